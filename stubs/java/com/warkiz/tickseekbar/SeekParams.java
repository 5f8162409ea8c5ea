/*
 * Stand-in for TickSeekBar (com.warkiz.tickseekbar), which no registry here serves: where the
 * thumb of a TickSeekBar stands.
 */
package com.warkiz.tickseekbar;

public class SeekParams {

    /**
     * The library's SeekParams also carries fromUser, progressFloat and tickText, but only
     * progress exists here.
     */
    public int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
