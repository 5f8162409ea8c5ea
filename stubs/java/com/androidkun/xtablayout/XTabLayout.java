/*
 * Stand-in for XTabLayout (com.androidkun.xtablayout), which no registry here serves: a small
 * replacement written from this app's callers. A row of tabs linked to a ViewPager: the tabs are
 * the pager adapter's page titles, tapping a tab moves the pager there, moving the pager selects
 * its tab, and the listener hears of every change.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** One tab of the row. */
    public static class Tab {
        private final XTabLayout parent;
        private final int position;
        final TextView view;

        Tab(XTabLayout parent, int position, TextView view) {
            this.parent = parent;
            this.position = position;
            this.view = view;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            parent.selectTab(this);
        }
    }

    /**
     * Tab text colours are fixed in this stub, unlike XTabLayout, which takes the normal and
     * selected colours from the view's attributes and also draws an indicator under the selected
     * tab.
     */
    private static final int SELECTED = Color.parseColor("#1E88E5");
    private static final int NORMAL = Color.parseColor("#666666");

    private final List<Tab> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private ViewPager pager;
    private Tab selected;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.pager = viewPager;
        removeAllViews();
        tabs.clear();
        selected = null;
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            TextView view = new TextView(getContext());
            view.setText(viewPager.getAdapter().getPageTitle(i));
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 24, 0, 24);
            view.setTextColor(NORMAL);
            final Tab tab = new Tab(this, i, view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    tab.select();
                }
            });
            tabs.add(tab);
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null && tab != selected) {
                    selectTab(tab);
                }
            }
        });
        if (!tabs.isEmpty()) {
            selectTab(tabs.get(viewPager.getCurrentItem()));
        }
    }

    void selectTab(Tab tab) {
        Tab previous = selected;
        if (previous == tab) {
            if (listener != null) {
                listener.onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        if (previous != null) {
            previous.view.setTextColor(NORMAL);
            if (listener != null) {
                listener.onTabUnselected(previous);
            }
        }
        tab.view.setTextColor(SELECTED);
        if (pager != null && pager.getCurrentItem() != tab.getPosition()) {
            pager.setCurrentItem(tab.getPosition());
        }
        if (listener != null) {
            listener.onTabSelected(tab);
        }
    }
}
