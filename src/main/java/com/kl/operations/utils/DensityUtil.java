/*
 * dp2px rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, and adding 0.5 before
 * truncating gives 28.
 */
package com.kl.operations.utils;

import android.content.res.Resources;

/** Turns dp into pixels at the screen's density. */
public class DensityUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
