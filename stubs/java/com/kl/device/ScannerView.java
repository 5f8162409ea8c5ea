/*
 * Stand-in for the phone's camera and its code decoder, a device that is not here: a plain view
 * shown where the camera picture would be. It reports the text that is held in front of it
 * (the start's "scan" command, or a test, calls hold) to the screen's listener.
 */
package com.kl.device;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ScannerView extends FrameLayout {

    public interface OnScanListener {
        /** @param text the decoded code, or null when the code could not be read */
        void onScan(String text);
    }

    private static ScannerView shown;
    private OnScanListener listener;

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
        TextView hint = new TextView(context);
        hint.setText("将二维码放入框内");
        hint.setTextColor(Color.WHITE);
        hint.setGravity(Gravity.CENTER);
        addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnScanListener(OnScanListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        shown = this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (shown == this) {
            shown = null;
        }
    }

    /**
     * Holds a code in front of the camera that is shown; an empty text is a code that cannot be
     * read. Returns false when no camera is shown.
     */
    public static boolean hold(String text) {
        ScannerView view = shown;
        if (view == null || view.listener == null) {
            return false;
        }
        view.listener.onScan(text == null || text.isEmpty() ? null : text);
        return true;
    }
}
