package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for UIWidget's RadiusEditText: the app uses it only as a view type, so it is a plain
 * EditText (the layout sets android:background instead of the library's rounded-shape attributes).
 */
public class RadiusEditText extends EditText {

    public RadiusEditText(Context context) {
        super(context);
    }

    public RadiusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
