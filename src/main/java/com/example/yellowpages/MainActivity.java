/*
 * Launcher screen: it lays out activity_main, lets BannerAds fill the adView container, and puts a
 * SelectFragment into the container.
 */
package com.example.yellowpages;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.ivademecummx.R;
import com.example.fragment.SelectFragment;
import com.example.util.BannerAds;
import com.example.util.IsRTL;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IsRTL.ifSupported(this);
        setContentView(R.layout.activity_main);
        BannerAds.showBannerAds(this, findViewById(R.id.adView));
        // This runs only on a first start; after a recreation the fragment manager restores the
        // fragment itself, and replacing it again would throw that one away and reload.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new SelectFragment())
                    .commit();
        }
    }
}
