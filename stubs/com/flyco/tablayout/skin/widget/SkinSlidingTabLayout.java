package com.flyco.tablayout.skin.widget;

import android.content.Context;
import android.util.AttributeSet;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Stand-in for skin-support's FlycoTabLayout add-on SkinSlidingTabLayout: without skin switching
 * it is just the served SlidingTabLayout.
 */
public class SkinSlidingTabLayout extends SlidingTabLayout {

    public SkinSlidingTabLayout(Context context) {
        super(context);
    }

    public SkinSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
