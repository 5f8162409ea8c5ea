/*
 * Builds the chain of dialogs for answering an application and reports the choice through one
 * Answer callback. show opens a bottom sheet, and each of its two buttons closes the sheet before
 * opening the next dialog. pass asks for confirmation and reject asks for a reason. send is called
 * only from their confirm buttons, so cancelling anywhere sends nothing.
 */
package com.kl.operations.ui.my_approval_center;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.kl.operations.R;
import com.kl.operations.utils.ToastUtil;

/**
 * The answer to an application waiting for my approval: a bottom sheet offering pass (confirmed,
 * resultCode 2) or reject (with a reason, resultCode 3).
 */
public final class AnswerDialogs {

    /** Sends the answer. */
    public interface Answer {
        /**
         * Pass sends an empty reason with "2"; reject sends the trimmed, non-empty reason with
         * "3".
         */
        void send(String reason, String resultCode);
    }

    /**
     * The class has only static methods and is never instantiated.
     */
    private AnswerDialogs() {
    }

    /** The sheet; question is asked before a pass, e.g. "您是否通过该设备申领？". */
    public static void show(final Activity activity, final String question, final Answer answer) {
        final Dialog sheet = new Dialog(activity, R.style.DialogTheme);
        View dialogView = View.inflate(activity, R.layout.dialog_approve, null);
        sheet.setContentView(dialogView);
        Window window = sheet.getWindow();
        // The sheet is anchored to the bottom and stretched to full width, with its height fitting
        // the content.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        sheet.show();
        dialogView.findViewById(R.id.tv_pass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the next dialog opens, so backing out of that dialog
                // doesn't return to it.
                sheet.dismiss();
                pass(activity, question, answer);
            }
        });
        dialogView.findViewById(R.id.tv_nopass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.dismiss();
                reject(activity, answer);
            }
        });
    }

    private static void pass(Activity activity, String question, final Answer answer) {
        final AlertDialog confirm = new AlertDialog.Builder(activity).create();
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_sign_sure, null);
        confirm.setView(dialogView);
        // Touching outside doesn't close it, and of its two buttons only bt_yes sends.
        confirm.setCanceledOnTouchOutside(false);
        confirm.show();
        ((TextView) dialogView.findViewById(R.id.tv_title)).setText("确认通过");
        ((TextView) dialogView.findViewById(R.id.content)).setText(question);
        TextView yes = dialogView.findViewById(R.id.bt_yes);
        yes.setText("通过");
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason is empty because a pass needs none.
                answer.send("", "2");
                confirm.dismiss();
            }
        });
        dialogView.findViewById(R.id.bt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm.dismiss();
            }
        });
    }

    private static void reject(Activity activity, final Answer answer) {
        final AlertDialog reasonDialog = new AlertDialog.Builder(activity).create();
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_reason, null);
        reasonDialog.setView(dialogView);
        reasonDialog.setCanceledOnTouchOutside(false);
        reasonDialog.show();
        final EditText etContent = dialogView.findViewById(R.id.et_content);
        final TextView words = dialogView.findViewById(R.id.tv_words);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the raw text, spaces included; for example, "ab " shows 3/50, while the
                // reason sent is trimmed.
                words.setText(s.length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        dialogView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason = etContent.getText().toString().trim();
                // An empty or all-space reason only shows a toast; the dialog stays open and
                // nothing is sent.
                if (TextUtils.isEmpty(reason)) {
                    ToastUtil.showToast(v.getContext(), "请输入拒绝原因！！");
                    return;
                }
                answer.send(reason, "3");
                reasonDialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing here sends nothing.
                reasonDialog.dismiss();
            }
        });
    }
}
