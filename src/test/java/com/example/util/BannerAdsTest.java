/*
 * Checks BannerAds.showBannerAds for each value of Constant.bannerAdType: which view class it
 * adds, the height it gives the AppLovin view, and how it treats banners switched off and an
 * unknown type. Every call gets a fresh LinearLayout, so children added for one type never add to
 * another type's count. The ad views load nothing here, so only classes, visibility and layout
 * params are checked.
 */
package com.example.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.app.ivademecummx.R;
import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;
import com.wortise.ads.banner.BannerAd;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerAdsTest {

    private Activity activity;

    @Before
    public void setUp() {
        // These statics are shared with other tests, so they are reset before each one.
        Constant.isBanner = true;
        Constant.bannerAdType = "admob";
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private LinearLayout show() {
        LinearLayout container = new LinearLayout(activity);
        BannerAds.showBannerAds(activity, container);
        return container;
    }

    @Test
    public void eachKnownTypeAddsItsOwnNetworksBanner() {
        // The "facebook" type is expected to add the same AdView class as "admob".
        Map<String, Class<?>> views = Map.of("admob", AdView.class, "facebook", AdView.class,
                "applovins", MaxAdView.class, "startapp", Banner.class, "wortise", BannerAd.class);
        for (Map.Entry<String, Class<?>> entry : views.entrySet()) {
            Constant.bannerAdType = entry.getKey();
            LinearLayout container = show();
            assertEquals(entry.getKey(), 1, container.getChildCount());
            assertEquals(entry.getKey(), entry.getValue(), container.getChildAt(0).getClass());
        }
        // The dimension is read in pixels to match the layout params; only the applovins view is
        // checked for it.
        int height = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
        Constant.bannerAdType = "applovins";
        assertEquals(height, show().getChildAt(0).getLayoutParams().height);
    }

    @Test
    public void bannersOffHideTheContainerAndAnUnknownTypeAddsNothing() {
        // When banners are off, the container is hidden and nothing is added to it.
        Constant.isBanner = false;
        LinearLayout off = show();
        assertEquals(View.GONE, off.getVisibility());
        assertEquals(0, off.getChildCount());

        Constant.isBanner = true;
        // An unknown type leaves the container visible but empty.
        Constant.bannerAdType = "unknown";
        LinearLayout unknown = show();
        assertEquals(View.VISIBLE, unknown.getVisibility());
        assertEquals(0, unknown.getChildCount());
    }
}
