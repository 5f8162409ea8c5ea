/*
 * Every item gets identical offsets, so two neighbouring grid columns are separated by the right
 * value plus the left value.
 */
package com.kl.operations.degin_view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Map;

/**
 * Spaces a list's rows by the pixels given under "top_decoration", "bottom_decoration",
 * "left_decoration" and "right_decoration"; a missing key is no space.
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final Map<String, Integer> spaces;

    public RecyclerViewSpacesItemDecoration(Map<String, Integer> spaces) {
        this.spaces = spaces;
    }

    private int space(String key) {
        Integer value = spaces.get(key);
        // Unboxing a null Integer would throw, so a missing key becomes 0.
        return value == null ? 0 : value;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: left 10 and right 10 inset each item 10 px per side, leaving 20 px between
        // columns and 10 px at the list edges.
        outRect.set(space("left_decoration"), space("top_decoration"), space("right_decoration"), space("bottom_decoration"));
    }
}
