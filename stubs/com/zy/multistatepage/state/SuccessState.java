// Stand-in for MultiStatePage's SuccessState: the state in which MultiStateContainer shows its
// original content. It has no view of its own; the container shows the content for it.
package com.zy.multistatepage.state;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zy.multistatepage.MultiState;
import com.zy.multistatepage.MultiStateContainer;

public class SuccessState extends MultiState {

    @Override
    public View onCreateMultiStateView(Context context, LayoutInflater inflater,
                                       MultiStateContainer container) {
        return new View(context);
    }

    @Override
    public void onMultiStateViewCreate(View view) {
    }
}
