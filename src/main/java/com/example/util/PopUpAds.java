/*
 * Places an interstitial ad before opening a details screen. showInterstitialAds counts calls in
 * the shared static Constant.AD_COUNT, and only when the count equals Constant.interstitialAdCount
 * does it load an ad from the network named in Constant.interstitialAdType. Every outcome of that
 * ad calls goDetailsScreen: dismissed, hidden, failed to load and failed to show. Calls below the
 * threshold, or with interstitials off, navigate at once. goDetailsScreen picks the target
 * activity from detailsType and passes the id, type and name as extras.
 */
package com.example.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.example.yellowpages.CategoryDetailsActivity;
import com.example.yellowpages.Clase_Med_Item_Activity;
import com.example.yellowpages.LaboratoryDetailsActivity;
import com.example.yellowpages.ListingDetailsActivity;
import com.example.yellowpages.Pat_Med_Item_Activity;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixidev.gdpr.GDPRChecker;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class PopUpAds {

    /**
     * detailsType picks the destination screen, and categoryId, cId and name are forwarded
     * unchanged as intent extras. Several branches cast context to Activity, so it must be an
     * Activity.
     */
    public static void showInterstitialAds(Context context, final String detailsType, final String categoryId,
                                           final String cId, final String name) {

        // With interstitials turned off, the counter is left untouched and navigation is
        // immediate.
        if (Constant.isInterstitial) {
            Constant.AD_COUNT++;
            // Worked example: with interstitialAdCount = 3, the first two calls navigate directly
            // and the third loads an ad. That network branch resets AD_COUNT to 0, so the sixth
            // call is the next to show an ad. The test is equality, so the counter only resets
            // inside a matching network case.
            if (Constant.AD_COUNT == Constant.interstitialAdCount) {
                switch (Constant.interstitialAdType) {
                    case "facebook":
                    case "admob":
                        // For non-personalized consent the AdMob "npa" extra is set to "1" before
                        // the request is built.
                        GDPRChecker.Request request = GDPRChecker.getRequest();
                        AdRequest.Builder builder = new AdRequest.Builder();
                        if (request == GDPRChecker.Request.NON_PERSONALIZED) {
                            Bundle extras = new Bundle();
                            extras.putString("npa", "1");
                            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                        }
                        // The counter is reset before the load starts, so a failed load still
                        // restarts the cycle rather than retrying on the next call.
                        Constant.AD_COUNT = 0;
                        InterstitialAd.load(context, Constant.interstitialId, builder.build(), new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                                super.onAdLoaded(interstitialAd);
                                interstitialAd.show((Activity) context);
                                // Navigation waits until the ad is dismissed or fails to show, so
                                // the details screen opens after the ad closes.
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        goDetailsScreen(context, detailsType, categoryId, cId, name);
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        goDetailsScreen(context, detailsType, categoryId, cId, name);
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                // A load failure still navigates, so the user reaches the details
                                // screen without an ad.
                                goDetailsScreen(context, detailsType, categoryId, cId, name);
                            }
                        });
                        break;
                    case "applovins":
                        Constant.AD_COUNT = 0;
                        // The AppLovin interstitial needs an Activity, so context is cast here.
                        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(Constant.interstitialId, (Activity) context);
                        interstitialAd.loadAd();
                        interstitialAd.setListener(new MaxAdListener() {

                            @Override
                            public void onAdLoaded(MaxAd ad) {
                                // The ad is shown as soon as it loads; navigation happens in
                                // onAdHidden or in either failure callback.
                                interstitialAd.showAd();
                            }

                            @Override
                            public void onAdDisplayed(MaxAd ad) {
                            }

                            @Override
                            public void onAdHidden(MaxAd ad) {
                                goDetailsScreen(context, detailsType, categoryId, cId, name);
                            }

                            @Override
                            public void onAdClicked(MaxAd ad) {
                            }

                            @Override
                            public void onAdLoadFailed(String adUnitId, MaxError error) {
                                goDetailsScreen(context, detailsType, categoryId, cId, name);
                            }

                            @Override
                            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                                goDetailsScreen(context, detailsType, categoryId, cId, name);
                            }
                        });
                        break;
                    case "startapp":
                        Constant.AD_COUNT = 0;
                        // StartApp loads a full-page ad and shows it only after onReceiveAd.
                        StartAppAd startAppAd = new StartAppAd(context);
                        startAppAd.loadAd(StartAppAd.AdMode.FULLPAGE, new AdEventListener() {
                            @Override
                            public void onReceiveAd(@NonNull Ad ad) {
                                startAppAd.showAd(new AdDisplayListener() {
                                    @Override
                                    public void adHidden(Ad ad) {
                                        // Hidden, not displayed and failed to receive all lead to
                                        // the same navigation.
                                        goDetailsScreen(context, detailsType, categoryId, cId, name);
                                    }

                                    @Override
                                    public void adDisplayed(Ad ad) {
                                    }

                                    @Override
                                    public void adClicked(Ad ad) {
                                    }

                                    @Override
                                    public void adNotDisplayed(Ad ad) {
                                        goDetailsScreen(context, detailsType, categoryId, cId, name);
                                    }
                                });
                            }

                            @Override
                            public void onFailedToReceiveAd(Ad ad) {
                                goDetailsScreen(context, detailsType, categoryId, cId, name);
                            }
                        });
                        break;
                    case "wortise":
                        Constant.AD_COUNT = 0;
                        // Wortise's interstitial is created with the shared interstitial unit id;
                        // its listener is attached before loadAd so no callback is missed.
                        final com.wortise.ads.interstitial.InterstitialAd mInterstitial = new com.wortise.ads.interstitial.InterstitialAd(context, Constant.interstitialId);
                        mInterstitial.setListener(new com.wortise.ads.interstitial.InterstitialAd.Listener() {

                            @Override
                            public void onInterstitialShown(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {
                            }

                            @Override
                            public void onInterstitialClicked(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {
                            }

                            @Override
                            public void onInterstitialDismissed(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {
                                goDetailsScreen(context, detailsType, categoryId, cId, name);
                            }

                            @Override
                            public void onInterstitialFailed(com.wortise.ads.interstitial.InterstitialAd interstitialAd, com.wortise.ads.AdError error) {
                                goDetailsScreen(context, detailsType, categoryId, cId, name);
                            }

                            @Override
                            public void onInterstitialLoaded(com.wortise.ads.interstitial.InterstitialAd interstitialAd) {
                                // The ad is shown on load only if isAvailable reports it ready.
                                if (mInterstitial.isAvailable()) {
                                    mInterstitial.showAd();
                                }
                            }
                        });
                        mInterstitial.loadAd();
                        break;
                }

            } else {
                // Below the threshold the call is only counted and the user goes straight to the
                // details screen.
                goDetailsScreen(context, detailsType, categoryId, cId, name);
            }

        } else {
            goDetailsScreen(context, detailsType, categoryId, cId, name);
        }
    }

    /**
     * Maps detailsType "1" to "5" onto five detail activities, and any other value onto
     * ListingDetailsActivity. Each intent carries categoryId as "Id", cId as "Type" and name as
     * "name".
     */
    private static void goDetailsScreen(Context context, String detailsType, String categoryId, String cId, String name) {
        Intent intent;
        switch (detailsType) {
            case "1":
                intent = new Intent(context, CategoryDetailsActivity.class);
                intent.putExtra("Id", categoryId);
                intent.putExtra("Type", cId);
                intent.putExtra("name", name);
                context.startActivity(intent);
                break;
            case "2":
                intent = new Intent(context, Clase_Med_Item_Activity.class);
                intent.putExtra("Id", categoryId);
                intent.putExtra("Type", cId);
                intent.putExtra("name", name);
                context.startActivity(intent);
                break;
            case "3":
                intent = new Intent(context, ListingDetailsActivity.class);
                intent.putExtra("Id", categoryId);
                intent.putExtra("Type", cId);
                intent.putExtra("name", name);
                context.startActivity(intent);
                break;
            case "4":
                intent = new Intent(context, Pat_Med_Item_Activity.class);
                intent.putExtra("Id", categoryId);
                intent.putExtra("Type", cId);
                intent.putExtra("name", name);
                context.startActivity(intent);
                break;
            case "5":
                intent = new Intent(context, LaboratoryDetailsActivity.class);
                intent.putExtra("Id", categoryId);
                intent.putExtra("Type", cId);
                intent.putExtra("name", name);
                context.startActivity(intent);
                break;
            // Unknown types open ListingDetailsActivity, the same target as "3".
            default:
                intent = new Intent(context, ListingDetailsActivity.class);
                intent.putExtra("Id", categoryId);
                intent.putExtra("Type", cId);
                intent.putExtra("name", name);
                context.startActivity(intent);
                break;
        }
    }
}
