// Stand-in for Wortise's banner view: no ad network is here, so a load shows nothing.
package com.wortise.ads.banner;

import android.content.Context;
import android.view.View;

import com.wortise.ads.AdSize;

public class BannerAd extends View {

    public BannerAd(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd() {
    }
}
