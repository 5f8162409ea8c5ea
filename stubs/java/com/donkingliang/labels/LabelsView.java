/*
 * Stand-in for LabelsView (com.donkingliang.labels), which no registry here serves: a small
 * replacement written from this app's callers. A wrapping row of text labels, one of which is
 * selected at a time: a tap selects a label, tells the select-change listener of the label left
 * and the label taken, and the click listener of the tap.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends ViewGroup {

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private static final int GAP = 16;
    private OnLabelClickListener clickListener;
    private OnLabelSelectChangeListener selectListener;
    private int selected = -1;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        selected = -1;
        for (int i = 0; i < labels.size(); i++) {
            final TextView label = new TextView(getContext());
            final int position = i;
            final T data = labels.get(i);
            label.setTag(data);
            label.setPadding(24, 12, 24, 12);
            label.setText(provider == null ? String.valueOf(data) : provider.getLabelText(label, i, data));
            paint(label, false);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                    if (clickListener != null) {
                        clickListener.onLabelClick(label, data, position);
                    }
                }
            });
            addView(label);
        }
    }

    /** Selects the label at the position (a single selection). */
    public void setSelects(int position) {
        select(position);
    }

    private void select(int position) {
        if (position == selected || position < 0 || position >= getChildCount()) {
            return;
        }
        if (selected >= 0) {
            TextView old = (TextView) getChildAt(selected);
            paint(old, false);
            if (selectListener != null) {
                selectListener.onLabelSelectChange(old, old.getTag(), false, selected);
            }
        }
        selected = position;
        TextView label = (TextView) getChildAt(position);
        paint(label, true);
        if (selectListener != null) {
            selectListener.onLabelSelectChange(label, label.getTag(), true, position);
        }
    }

    /**
     * Label colours are fixed in this stub, unlike LabelsView, which takes label text colour, size
     * and background from the view's attributes.
     */
    private static void paint(TextView label, boolean selected) {
        label.setSelected(selected);
        label.setTextColor(selected ? Color.WHITE : Color.parseColor("#363636"));
        label.setBackgroundColor(selected ? Color.parseColor("#1E88E5") : Color.parseColor("#EEEEEE"));
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.selectListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + GAP;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + GAP;
            width = Math.max(width, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(y + rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + GAP;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + GAP;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
