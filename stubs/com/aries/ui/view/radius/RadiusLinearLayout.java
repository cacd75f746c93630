package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for UIWidget's RadiusLinearLayout: the app uses it only as a view type, so it is a plain
 * LinearLayout (the layout sets android:background instead of the library's rounded-shape attributes).
 */
public class RadiusLinearLayout extends LinearLayout {

    public RadiusLinearLayout(Context context) {
        super(context);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
