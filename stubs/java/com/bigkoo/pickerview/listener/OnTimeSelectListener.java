/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: hears
 * the date chosen in a TimePickerView when it is confirmed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
