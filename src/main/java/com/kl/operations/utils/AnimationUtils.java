/*
 * Sets a TextView's text, then slides the view horizontally from 30 px left to 30 px right of its
 * place over 25 ms, which gives a short shake.
 */
package com.kl.operations.utils;

import android.view.animation.TranslateAnimation;
import android.widget.TextView;

public class AnimationUtils {

    public static void moveAnimation(float fromXType, float toXType,
                              float fromYType, float toYType, int duration, TextView textView, String str)

    {
        textView.setText(str);
        TranslateAnimation animation = new TranslateAnimation(-30,30,0,0);
        animation.setDuration(25);
        textView.startAnimation(animation);
    }


}
