/*
 * Builds a Dialog anchored to the bottom of the screen around a RecyclerView bound to
 * dialogAdapter. The adapter is made once in the constructor, so callers can attach row listeners
 * before or after showing it. Each showBottomDialog call builds a fresh Dialog and stores it in
 * dialog.
 */
package com.kl.operations.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kl.operations.R;

import java.util.List;

/**
 * A list of choices that slides up from the bottom of the screen; the caller listens to
 * dialogAdapter's row taps and closes dialog.
 */
public class DialogBottomList {

    public Dialog dialog;
    public BaseQuickAdapter<String, BaseViewHolder> dialogAdapter;
    private final Context context;

    public DialogBottomList(Context context, List<String> items) {
        this.context = context;
        dialogAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_bottom, items) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.item_text, item);
            }
        };
    }

    public void showBottomDialog() {
        // Replacing dialog leaves only the latest one reachable through the field. The cancel
        // button dismisses whatever dialog holds when it is tapped.
        dialog = new Dialog(context);
        View view = View.inflate(context, R.layout.dialog_bottom_list, null);
        RecyclerView recycler = view.findViewById(R.id.dialog_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(dialogAdapter);
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Gravity and full width are set after setContentView, on the dialog's own window. The
        // sheet then spans the bottom of the screen, with its height taken from its rows.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
