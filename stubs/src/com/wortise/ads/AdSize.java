// Stand-in for Wortise's banner size.
package com.wortise.ads;

public class AdSize {

    public static final AdSize HEIGHT_50 = new AdSize();
}
