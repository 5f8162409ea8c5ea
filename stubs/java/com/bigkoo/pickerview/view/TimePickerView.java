/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: a small
 * replacement written from this app's callers. A dialog with the picker's own layout above a
 * date picker; returnData() hands the chosen day to the listener, dismiss() closes it.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final Dialog dialog;
    private final DatePicker datePicker;
    private final OnTimeSelectListener listener;
    private final View layout;

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes, CustomListener customListener) {
        this.listener = listener;
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        layout = LayoutInflater.from(context).inflate(layoutRes, root, false);
        root.addView(layout);
        datePicker = new DatePicker(context);
        root.addView(datePicker);
        dialog.setContentView(root);
        if (customListener != null) {
            customListener.customLayout(layout);
        }
    }

    public void show() {
        dialog.show();
    }

    public void returnData() {
        Calendar calendar = Calendar.getInstance();
        // Clearing first leaves hour, minute and second at zero, so the date is always midnight of
        // the chosen day in this stub, unlike Android-PickerView, which also carries the hour,
        // minute and second columns when the type shows them.
        calendar.clear();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        listener.onTimeSelect(calendar.getTime(), layout);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
