// Stand-in for MultiStatePage's MultiState: one state a MultiStateContainer can show (empty,
// error, loading...). The container makes an instance with the no-argument constructor, asks it for
// its view and tells it once the view is made.
package com.zy.multistatepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class MultiState {

    /** Makes the view of this state; it is added to the container afterwards. */
    public abstract View onCreateMultiStateView(Context context, LayoutInflater inflater,
                                                MultiStateContainer container);

    /** The view made by onCreateMultiStateView, now in the container. */
    public abstract void onMultiStateViewCreate(View view);
}
