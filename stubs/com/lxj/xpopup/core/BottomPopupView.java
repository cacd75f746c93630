// Stand-in for XPopup's BottomPopupView: a popup whose content spans the bottom edge of the screen,
// no taller than getMaxHeight().
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    /** Height cap of the content in px; 0 for none. */
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected void applyContentLayout(LayoutParams lp) {
        lp.width = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        setContentMaxHeight(getMaxHeight());
    }
}
