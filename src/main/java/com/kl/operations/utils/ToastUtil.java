/*
 * Wraps Toast.makeText with LENGTH_SHORT for short messages.
 */
package com.kl.operations.utils;

import android.content.Context;
import android.widget.Toast;

/** Shows a short message at the bottom of the screen. */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** Shows the message at the given place of the screen (a Gravity). */
    public static void showToast(Context context, String msg, int gravity) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // The offsets are zero, so Gravity.CENTER puts the message in the middle of the screen.
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
