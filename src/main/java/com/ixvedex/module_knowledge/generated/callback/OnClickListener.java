/*
 * Turns a View click into a call on the shared Listener and passes along the integer source id
 * fixed at construction, so that one listener can tell apart the many views it serves.
 */
package com.ixvedex.module_knowledge.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The id stored at construction goes first, so one _internalCallbackOnClick implementation
        // can branch on which view was clicked.
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }
    public interface Listener {

        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
