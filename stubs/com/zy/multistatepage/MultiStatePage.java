// Stand-in for MultiStatePage's MultiStatePage: bindMultiState puts a MultiStateContainer in the
// place of a view (same parent, index and layout parameters) and moves the view into it.
package com.zy.multistatepage;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public final class MultiStatePage {

    private MultiStatePage() {
    }

    /** The container of targetView; a view bound before keeps the container it got then. */
    public static MultiStateContainer bindMultiState(View targetView) {
        ViewParent parent = targetView.getParent();
        if (parent instanceof MultiStateContainer) return (MultiStateContainer) parent;
        MultiStateContainer container = new MultiStateContainer(targetView.getContext(), targetView);
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(targetView);
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            group.removeViewAt(index);
            if (params != null) {
                group.addView(container, index, params);
            } else {
                group.addView(container, index);
            }
        }
        container.addView(targetView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return container;
    }
}
