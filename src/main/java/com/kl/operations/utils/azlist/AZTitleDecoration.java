/*
 * Draws a letter bar in space reserved above the first row of each letter. getItemOffsets adds
 * itemHeight above such rows, and onDraw paints the bar and the letter into that gap. A row starts
 * a letter when it is at position 0 or its letter differs from the row before. The adapter must
 * therefore be an AZBaseAdapter with rows grouped by letter; any other adapter gets no bars.
 */
package com.kl.operations.utils.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/** Draws the letter bar above the first row of each letter of an A-Z list. */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {

    /** How the letter bar looks. */
    public static class TitleAttributes {
        int itemHeight;
        int textPadding;
        int backgroundColor = Color.parseColor("#F2F2F2");
        int textColor = Color.parseColor("#666666");
        float textSize;

        public TitleAttributes(Context context) {
            itemHeight = dp(context, 28);
            textPadding = dp(context, 16);
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        }

        private static int dp(Context context, float dp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }
    }

    private final TitleAttributes attributes;
    /**
     * The paints are made once and reused on every draw.
     */
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        this.attributes = attributes;
        background.setColor(attributes.backgroundColor);
        text.setColor(attributes.textColor);
        text.setTextSize(attributes.textSize);
    }

    private static boolean startsLetter(RecyclerView parent, int position) {
        // Views being removed report position -1 and get no bar.
        if (!(parent.getAdapter() instanceof AZBaseAdapter) || position < 0) {
            return false;
        }
        AZBaseAdapter<?, ?> adapter = (AZBaseAdapter<?, ?>) parent.getAdapter();
        return position == 0 || !adapter.getSortLetters(position).equals(adapter.getSortLetters(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, startsLetter(parent, parent.getChildAdapterPosition(view)) ? attributes.itemHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsLetter(parent, position)) {
                // The bar fills the gap reserved by getItemOffsets, from itemHeight above the
                // child's top down to that top.
                int bottom = child.getTop();
                int top = bottom - attributes.itemHeight;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, background);
                String letter = ((AZBaseAdapter<?, ?>) parent.getAdapter()).getSortLetters(position);
                // The baseline sits half the spare height above the row: an 84 px bar with 42 px
                // text puts it 21 px above the child's top, which roughly centres the letter.
                c.drawText(letter, parent.getPaddingLeft() + attributes.textPadding,
                        bottom - (attributes.itemHeight - attributes.textSize) / 2, text);
            }
        }
    }
}
