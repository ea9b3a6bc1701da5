// Stand-in for StartApp's banner view: no ad network is here, so a load shows nothing.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.view.View;

public class Banner extends View {

    public Banner(Activity activity) {
        super(activity);
    }

    public void loadAd() {
    }
}
