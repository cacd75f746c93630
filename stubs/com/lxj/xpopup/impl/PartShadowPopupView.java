// Stand-in for XPopup's PartShadowPopupView: a full-width popup placed right below its anchor
// (XPopup.Builder.atView); with hasShadowBg only the part of the screen below the anchor is dimmed.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * The content always goes below the anchor, whereas XPopup's version opens above it when the
 * anchor sits in the lower part of the screen.
 */
public class PartShadowPopupView extends BasePopupView {

    private final Paint shadowPaint = new Paint();
    private boolean partShadow;
    private int anchorBottom;

    public PartShadowPopupView(Context context) {
        super(context);
        shadowPaint.setColor(SHADOW_COLOR);
    }

    @Override
    protected void applyContentLayout(LayoutParams lp) {
        lp.width = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;
    }

    @Override
    protected void applyShadow(boolean hasShadowBg) {
        setBackgroundColor(Color.TRANSPARENT);
        partShadow = hasShadowBg;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] at = getAtViewRect();
        if (at != null) {
            setContentMaxHeight(Math.max(1, MeasureSpec.getSize(heightMeasureSpec) - at[3]));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] at = getAtViewRect();
        anchorBottom = at == null ? 0 : Math.max(0, at[3]);
        View content = getPopupContentView();
        content.layout(0, anchorBottom, content.getMeasuredWidth(),
                anchorBottom + content.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (partShadow) canvas.drawRect(0, anchorBottom, getWidth(), getHeight(), shadowPaint);
        super.dispatchDraw(canvas);
    }
}
