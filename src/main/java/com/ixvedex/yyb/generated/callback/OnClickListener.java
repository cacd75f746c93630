package com.ixvedex.yyb.generated.callback;

// Callback used to forward onClick events to a Listener together with the
// source id. The implementation of the Listener should be provided by the
// receiver of the callback.
public final class OnClickListener implements android.view.View.OnClickListener {
    final int mSourceId;
    final Listener mListener;
    
    /**
     * listener must be non-null, since every click calls it.
     */
    public OnClickListener(final Listener listener, final int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(final android.view.View view) {
        // The same id given at construction is passed back, so one Listener can tell apart the
        // views it serves.
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    // The interface to provide implementation in a receiver.
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }
}
