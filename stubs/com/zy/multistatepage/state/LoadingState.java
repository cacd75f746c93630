// Stand-in for MultiStatePage's LoadingState: the loading state, a spinner over a "加载中" text.
package com.zy.multistatepage.state;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zy.multistatepage.MultiState;
import com.zy.multistatepage.MultiStateContainer;

/**
 * Unlike the library's LoadingState, this has no setLoadingMsg, so its text stays fixed.
 */
public class LoadingState extends MultiState {

    @Override
    public View onCreateMultiStateView(Context context, LayoutInflater inflater,
                                       MultiStateContainer container) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        view.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setTextColor(0xFF999999);
        text.setText("加载中");
        view.addView(text);
        return view;
    }

    @Override
    public void onMultiStateViewCreate(View view) {
    }
}
