/*
 * Shows a waiting Dialog that the back key cannot dismiss, so the caller must keep the returned
 * dialog and pass it to closeDialog. closeDialog ignores null or already hidden dialogs.
 */
package com.kl.operations.utils;

import android.app.Dialog;
import android.content.Context;

import com.kl.operations.R;

/** The waiting dialog shown while a request runs. */
public class DialogUtils {

    public static Dialog showDialog_progressbar(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_progressbar);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
