// Stand-in for MultiStatePage's ErrorState: the failure state, a centred "加载失败" text. Once a
// retry action is given, a "点击重试" line shows and a tap on the state runs the action.
package com.zy.multistatepage.state;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zy.multistatepage.MultiState;
import com.zy.multistatepage.MultiStateContainer;

public class ErrorState extends MultiState {

    public interface OnRetryClickListener {
        void retry();
    }

    private OnRetryClickListener retryListener;
    private TextView retryHint;

    @Override
    public View onCreateMultiStateView(Context context, LayoutInflater inflater,
                                       MultiStateContainer container) {
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        TextView text = new TextView(context);
        text.setTextColor(0xFF999999);
        text.setText("加载失败");
        view.addView(text);
        retryHint = new TextView(context);
        retryHint.setTextColor(0xFF999999);
        retryHint.setText("点击重试");
        retryHint.setVisibility(retryListener == null ? View.GONE : View.VISIBLE);
        view.addView(retryHint);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) retryListener.retry();
            }
        });
        return view;
    }

    @Override
    public void onMultiStateViewCreate(View view) {
    }

    /** The action a tap on this state runs. */
    public void retry(OnRetryClickListener listener) {
        retryListener = listener;
        if (retryHint != null) retryHint.setVisibility(listener == null ? View.GONE : View.VISIBLE);
    }
}
