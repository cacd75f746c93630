// Stand-in for MultiStatePage's EmptyState: the "no data" state, a centred "暂无数据" text.
package com.zy.multistatepage.state;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zy.multistatepage.MultiState;
import com.zy.multistatepage.MultiStateContainer;

/**
 * Unlike the library's EmptyState, this has no icon and no setEmptyMsg.
 */
public class EmptyState extends MultiState {

    @Override
    public View onCreateMultiStateView(Context context, LayoutInflater inflater,
                                       MultiStateContainer container) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF999999);
        view.setText("暂无数据");
        return view;
    }

    @Override
    public void onMultiStateViewCreate(View view) {
    }
}
