/*
 * A long press posts a runnable to a main-thread handler. The runnable calls the repeat listener
 * and re-posts itself every INTERVAL ms while the button stays pressed and a listener is set.
 */
package com.kl.operations.degin_view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

/** A button that, while held down after a long press, repeats its action every 100 ms. */
public class LongClickButton extends AppCompatButton {

    public interface LongClickRepeatListener {
        void repeatAction();
    }

    private static final long INTERVAL = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LongClickRepeatListener repeatListener;

    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            // Checked on every run, so releasing the button stops the chain within one interval; a
            // run that finds the button released does not re-post.
            if (isPressed() && repeatListener != null) {
                repeatListener.repeatAction();
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public LongClickButton(Context context) {
        this(context, null);
    }

    public LongClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                handler.post(repeat);
                // Returning true marks the long press as handled, so the release after it does not
                // also fire a normal click.
                return true;
            }
        });
    }

    public void setLongClickRepeatListener(LongClickRepeatListener listener) {
        this.repeatListener = listener;
    }
}
