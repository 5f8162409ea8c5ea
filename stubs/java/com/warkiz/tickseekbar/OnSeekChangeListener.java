/*
 * Stand-in for TickSeekBar (com.warkiz.tickseekbar), which no registry here serves: what a
 * TickSeekBar reports while it is moved.
 */
package com.warkiz.tickseekbar;

public interface OnSeekChangeListener {

    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
