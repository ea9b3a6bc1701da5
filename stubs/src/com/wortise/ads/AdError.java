// Stand-in for Wortise's ad error.
package com.wortise.ads;

public class AdError {
}
