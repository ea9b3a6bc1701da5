// Stand-in for Wortise's interstitial: no ad network is here, so every load fails, on the main
// looper after loadAd has returned.
package com.wortise.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wortise.ads.AdError;

public class InterstitialAd {

    public interface Listener {

        void onInterstitialShown(InterstitialAd ad);

        void onInterstitialClicked(InterstitialAd ad);

        void onInterstitialDismissed(InterstitialAd ad);

        void onInterstitialFailed(InterstitialAd ad, AdError error);

        void onInterstitialLoaded(InterstitialAd ad);
    }

    private Listener listener;

    public InterstitialAd(Context context, String adUnitId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInterstitialFailed(this, new AdError()));
    }

    public boolean isAvailable() {
        return false;
    }

    public void showAd() {
    }
}
