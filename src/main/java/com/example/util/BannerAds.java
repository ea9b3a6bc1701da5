/*
 * Fills a given LinearLayout with a banner from the ad network named in Constant.bannerAdType, or
 * hides the layout when Constant.isBanner is false. Each branch builds the network's banner view,
 * configures it, adds it to the container and starts a load. The "facebook" and "admob" values
 * share the AdMob branch.
 */
package com.example.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.ivademecummx.R;
import com.applovin.mediation.ads.MaxAdView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ixidev.gdpr.GDPRChecker;
import com.startapp.sdk.ads.banner.Banner;
import com.wortise.ads.banner.BannerAd;

public class BannerAds {

    public static void showBannerAds(Context context, LinearLayout adView) {
        if (Constant.isBanner) {

            // A type string matching no case adds nothing, and the container stays visible but
            // empty.
            switch (Constant.bannerAdType) {
                case "facebook":
                case "admob":
                    AdView admobView = new AdView(context);
                    admobView.setAdSize(AdSize.BANNER);
                    admobView.setAdUnitId(Constant.bannerId);
                    AdRequest.Builder builder = new AdRequest.Builder();
                    // When GDPRChecker reports non-personalized consent, the AdMob "npa" extra is
                    // set to "1" so the request asks for non-personalized ads.
                    if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
                        Bundle extras = new Bundle();
                        extras.putString("npa", "1");
                        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                    }
                    admobView.loadAd(builder.build());
                    adView.addView(admobView);
                    adView.setGravity(Gravity.CENTER);
                    break;
                case "applovins":
                    MaxAdView maxAdView = new MaxAdView(Constant.bannerId, context);
                    // The AppLovin banner is sized to match the parent's width and the
                    // banner_height dimension resource.
                    int height = context.getResources().getDimensionPixelSize(R.dimen.banner_height);
                    maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
                    adView.addView(maxAdView);
                    maxAdView.loadAd();
                    break;
                case "startapp":
                    // The context is cast to Activity here, so this branch throws
                    // ClassCastException if a non-Activity context is passed.
                    Banner startAppBanner = new Banner((Activity) context);
                    startAppBanner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    adView.addView(startAppBanner);
                    startAppBanner.loadAd();
                    break;
                case "wortise":
                    BannerAd wortiseAds = new BannerAd(context);
                    wortiseAds.setAdSize(com.wortise.ads.AdSize.HEIGHT_50);
                    wortiseAds.setAdUnitId(Constant.bannerId);
                    wortiseAds.loadAd();
                    adView.addView(wortiseAds);
                    adView.setGravity(Gravity.CENTER);
                    break;
            }
        } else {
            // Disabling banners removes the container from layout entirely instead of leaving
            // empty space.
            adView.setVisibility(View.GONE);
        }
    }
}
