package com.kl.operations.utils;

import android.content.Context;
import android.widget.Toast;

/** Shows a short message at the bottom of the screen. */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
