package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for UIWidget's RadiusTextView: the app uses it only as a view type, so it is a plain
 * TextView (the layout sets android:background instead of the library's rounded-shape attributes).
 */
public class RadiusTextView extends TextView {

    public RadiusTextView(Context context) {
        super(context);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
