/*
 * Stand-in for customcardview (com.bigman.wmzx.customcardview.library), which no registry here
 * serves: a small replacement written from this app's callers. A frame with a white, rounded
 * card background around its content.
 */
package com.bigman.wmzx.customcardview.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        card.setStroke(1, Color.parseColor("#E0E0E0"));
        setBackground(card);
    }
}
