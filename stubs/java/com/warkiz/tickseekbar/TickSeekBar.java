/*
 * Stand-in for TickSeekBar (com.warkiz.tickseekbar), which no registry here serves: a small
 * replacement written from this app's callers. A seek bar (0 to its max) that reports its
 * progress to an OnSeekChangeListener.
 */
package com.warkiz.tickseekbar;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A plain SeekBar: the library's TickSeekBar draws its own track, ticks and tick texts, and none
 * of these are drawn here.
 */
public class TickSeekBar extends AppCompatSeekBar {

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSeekChangeListener(final OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onSeeking(new SeekParams(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onStartTrackingTouch(TickSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onStopTrackingTouch(TickSeekBar.this);
            }
        });
    }
}
