/*
 * Checks PopUpAds.showInterstitialAds in two ways: the counter cycle against
 * Constant.interstitialAdCount for each ad network type, and which details screen each kind opens,
 * with its extras. setUp resets the shared statics and builds a plain activity whose
 * ShadowActivity records every start. The ad classes used here never deliver an ad, so every cycle
 * ends with the fallback that opens the screen.
 */
package com.example.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.yellowpages.CategoryDetailsActivity;
import com.example.yellowpages.Clase_Med_Item_Activity;
import com.example.yellowpages.LaboratoryDetailsActivity;
import com.example.yellowpages.ListingDetailsActivity;
import com.example.yellowpages.Pat_Med_Item_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PopUpAdsTest {

    private Activity activity;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        Constant.isInterstitial = true;
        Constant.interstitialAdCount = 3;
        Constant.AD_COUNT = 0;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadow = shadowOf(activity);
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so each call sees the next start, or
     * null if there was none.
     */
    private String opened() {
        Intent intent = shadow.getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void everyThirdOpeningTriesAnAdAndStillOpensTheScreenWhenNoneComes() {
        for (String type : new String[]{"admob", "facebook", "applovins", "startapp", "wortise"}) {
            Constant.interstitialAdType = type;
            // With a count limit of 3 and the counter starting at 0, the first two calls open the
            // screen directly.
            for (int call = 1; call <= 2; call++) {
                PopUpAds.showInterstitialAds(activity, "1", "7", "7", "Cardiology");
                assertEquals(type, CategoryDetailsActivity.class.getName(), opened());
            }
            PopUpAds.showInterstitialAds(activity, "1", "7", "7", "Cardiology");
            // On the third call the interstitial classes post their load failure to the main
            // looper instead of calling back inline, so nothing has opened yet, and the counter is
            // already back at 0.
            assertNull(type, opened());
            assertEquals(type, 0, Constant.AD_COUNT);
            // Running the posted failure opens the screen. Because the counter is back at 0, the
            // next type starts the same cycle.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(type, CategoryDetailsActivity.class.getName(), opened());
        }
    }

    @Test
    public void eachDetailsTypeOpensItsScreenAtOnceWithInterstitialsOff() {
        Constant.isInterstitial = false;
        // Each pair is a kind and the screen it opens; kind "9", outside 1 to 5, opens
        // ListingDetailsActivity just as kind "3" does.
        String[][] screens = {{"1", CategoryDetailsActivity.class.getName()}, {"2", Clase_Med_Item_Activity.class.getName()},
                {"3", ListingDetailsActivity.class.getName()}, {"4", Pat_Med_Item_Activity.class.getName()},
                {"5", LaboratoryDetailsActivity.class.getName()}, {"9", ListingDetailsActivity.class.getName()}};
        for (String[] screen : screens) {
            PopUpAds.showInterstitialAds(activity, screen[0], "7", "12", "Cardiology");
            Intent intent = shadow.getNextStartedActivity();
            assertEquals(screen[0], screen[1], intent.getComponent().getClassName());
            // Id and Type use different values, "7" and "12", so a swap between them would be
            // caught.
            assertEquals("7", intent.getStringExtra("Id"));
            assertEquals("12", intent.getStringExtra("Type"));
            assertEquals("Cardiology", intent.getStringExtra("name"));
        }
        // With interstitials off, the counter is never increased.
        assertEquals(0, Constant.AD_COUNT);
    }
}
