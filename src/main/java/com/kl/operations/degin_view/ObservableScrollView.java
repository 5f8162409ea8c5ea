/*
 * A plain ScrollView subclass that adds no behaviour; its two constructors serve creation from
 * code and inflation from XML attributes.
 */
package com.kl.operations.degin_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The scrolling frame of the my-stores screen. */
public class ObservableScrollView extends ScrollView {

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
