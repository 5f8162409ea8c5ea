/*
 * Stores a checked flag, draws it as a pill-shaped track with a white knob, and flips it on a tap.
 * onClick calls setOncheck and then notifies the listener with the new state. setOncheck alone
 * only redraws, so code that sets the state does not trigger the listener.
 */
package com.kl.operations.degin_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch. A tap turns it over and tells the listener; setOncheck only sets the state.
 */
public class SwitchButton extends View implements View.OnClickListener {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton button, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registers itself as its own click listener; calling setOnClickListener later replaces
        // this and stops taps from toggling.
        setOnClickListener(this);
    }

    public void setOncheck(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        setOncheck(!checked);
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        rect.set(0, 0, w, h);
        paint.setColor(checked ? Color.parseColor("#FD6861") : Color.parseColor("#CCCCCC"));
        // A corner radius of half the height rounds the ends fully. For example, width 100 and
        // height 40 put the knob's centre at x 20 when off or 80 when on, with radius 17.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(checked ? w - h / 2 : h / 2, h / 2, h / 2 - 3, paint);
    }
}
