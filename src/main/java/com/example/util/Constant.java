package com.example.util;

public class Constant {

    // The server's address. Not final, so that a run or a test can point it elsewhere.
    public static String API_URL = "https://example.com/api.php";

    public static boolean isBanner = true;
    public static String bannerAdType = "admob";
    public static String bannerId = "banner-unit-id";

    public static boolean isInterstitial = true;
    public static String interstitialAdType = "admob";
    public static String interstitialId = "interstitial-unit-id";
    public static int interstitialAdCount = 3;
    public static int AD_COUNT = 0;
}
