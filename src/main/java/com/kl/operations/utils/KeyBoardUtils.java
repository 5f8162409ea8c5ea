/*
 * Hides the soft keyboard for an activity's focused view. It also watches a root view's layouts
 * and scrolls a form so that a given view stays above the keyboard.
 */
package com.kl.operations.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/** The soft keyboard: closing it, and keeping a form's button above it. */
public class KeyBoardUtils {

    public static void closeKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused there is no window token to pass, so nothing happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Scrolls root up when the keyboard covers the bottom of subView, and back when it closes.
     */
    public static void keepLoginBtnNotOver(final View root, final View subView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                int hidden = root.getRootView().getHeight() - rect.bottom;
                // More than 100 pixels hidden below the visible frame counts as the keyboard being
                // up; for example, a root view 1920 high with the frame bottom at 1100 hides 820.
                if (hidden > 100) {
                    int[] location = new int[2];
                    subView.getLocationInWindow(location);
                    // cover is how far subView's bottom reaches below the frame: top at 1000 plus
                    // height 150 reaches 1150, which is 50 past a frame bottom of 1100, so root
                    // scrolls up 50.
                    int cover = location[1] + subView.getHeight() - rect.bottom;
                    if (cover > 0) {
                        root.scrollTo(0, cover);
                    }
                } else {
                    root.scrollTo(0, 0);
                }
            }
        });
    }
}
