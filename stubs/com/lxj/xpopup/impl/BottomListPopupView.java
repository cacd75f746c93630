// Stand-in for XPopup's BottomListPopupView (XPopup.Builder.asBottomList): a list at the bottom of
// the screen with an optional title; tapping a row dismisses the popup, then reports the row. The
// views are built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Each row is a centred TextView inside a ScrollView. The builder's icons and checked position
 * have no place here, while XPopup's asBottomList can show an icon on each row and a mark on the
 * checked one.
 */
public class BottomListPopupView extends BottomPopupView {

    private final CharSequence title;
    private final String[] items;
    private final OnSelectListener selectListener;

    public BottomListPopupView(Context context, CharSequence title, String[] items,
                               OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.items = items == null ? new String[0] : items;
        this.selectListener = selectListener;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (getResources().getDisplayMetrics().heightPixels * 0.7f);
    }

    @Override
    protected View onCreateImplView(ViewGroup parent) {
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int rowHeight = (int) (50 * density);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        float radius = 10 * density;
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        panel.setBackground(background);
        panel.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = row(context, title, 0xFF999999, rowHeight);
            panel.addView(titleView);
        }
        ScrollView scroll = new ScrollView(context);
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView rowView = row(context, items[i], 0xFF222222, rowHeight);
            rowView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (selectListener != null) selectListener.onSelect(position, items[position]);
                }
            });
            rows.addView(rowView);
        }
        scroll.addView(rows);
        panel.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return panel;
    }

    private static TextView row(Context context, CharSequence text, int color, int height) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height));
        return view;
    }
}
