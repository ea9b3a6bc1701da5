/*
 * Applies a right-to-left layout direction to the activity's whole window when the isRTL string
 * resource parses as "true", on API 17 and above where setLayoutDirection exists.
 */
package com.example.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.app.ivademecummx.R;

public class IsRTL {

    public static void ifSupported(Activity act) {
        boolean isRTL = Boolean.parseBoolean(act.getString(R.string.isRTL));
        if (isRTL && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            act.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }
}
