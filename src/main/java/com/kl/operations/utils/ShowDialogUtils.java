/*
 * Shows a dialog that makes the user log in again, clearing the stored token at once;
 * LoginClickListener on its confirm button reopens the login screen.
 */
package com.kl.operations.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.kl.operations.R;

public class ShowDialogUtils {
    public static void restLoginDialog(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        View v = activity.getLayoutInflater().inflate(R.layout.dialog_other_login, null);
        dialog.setView(v);
        // Not cancelable, so the confirm button is the only way out.
        dialog.setCancelable(false);
        dialog.show();
        SharedPreferencesUtil.getInstance(activity).putSP("token", "");
        Button btSure = v.findViewById(R.id.bt_sure);
        btSure.setOnClickListener(new LoginClickListener(activity,dialog));
    }
}
