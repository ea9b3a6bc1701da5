// Stand-in for Google AdMob's adapter class, which keys the network extras of a request.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
