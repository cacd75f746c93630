// Stand-in for XPopup's AttachPopupView: a popup shown at its anchor (XPopup.Builder.atView), just
// below it, or just above it when the space below is too small. Without an anchor it is centred.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void applyContentLayout(LayoutParams lp) {
        if (popupInfo.atView != null) lp.gravity = Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] at = getAtViewRect();
        if (at != null) {
            // As tall as the larger space, below or above the anchor.
            int height = MeasureSpec.getSize(heightMeasureSpec);
            setContentMaxHeight(Math.max(1, Math.max(height - at[3], at[1])));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] at = getAtViewRect();
        if (at == null) return;
        View content = getPopupContentView();
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int y = at[3];
        if (y + height > getHeight() && at[1] - height >= 0) y = at[1] - height;
        int x = Math.max(0, Math.min(at[0], getWidth() - width));
        content.layout(x, y, x + width, y + height);
    }
}
