/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: a small
 * replacement written from this app's callers. A dialog that offers the options of the first
 * list (android.R.id.list); the confirm button (android.R.id.button1) hands the chosen position
 * to the listener, the cancel button (android.R.id.button2) closes it.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final List<T> options = new ArrayList<>();
    private String title = "";
    private int selected;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Only the first list is kept and the second and third are ignored in this stub, unlike
     * Android-PickerView, which shows them as further wheels; the listener therefore always gets 0
     * for options2 and options3.
     */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        options.clear();
        if (options1 != null) {
            options.addAll(options1);
        }
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setSelectOptions(int option1) {
        this.selected = option1;
    }

    public void show() {
        final Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setPadding(32, 24, 32, 24);
        root.addView(titleView);
        final ListView list = new ListView(context);
        list.setId(android.R.id.list);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        List<String> labels = new ArrayList<>();
        for (T option : options) {
            labels.add(String.valueOf(option));
        }
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, labels));
        if (selected >= 0 && selected < labels.size()) {
            list.setItemChecked(selected, true);
        }
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setId(android.R.id.button2);
        cancel.setText("取消");
        final Button sure = new Button(context);
        sure.setId(android.R.id.button1);
        sure.setText("确定");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = list.getCheckedItemPosition();
                dialog.dismiss();
                // A confirm with no checked row reports nothing in this stub, unlike
                // Android-PickerView, whose wheels always have a current item to report.
                if (position != ListView.INVALID_POSITION) {
                    listener.onOptionsSelect(position, 0, 0, sure);
                }
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }
}
