// Stand-in for XPopup's ImageViewerPopupView (XPopup.Builder.asImageViewer): the pictures full
// screen on a coloured background, one page each in a ViewPager2 (endless when isInfinite), loaded
// through the caller's XPopupImageLoader, with a "n/total" indicator. Moving to another page tells
// the OnSrcViewUpdateListener; tapping a picture dismisses the viewer. While a page loads it shows
// the source view's picture when that page is the source's. The views are built in code.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Each page is a plain ImageView built in code, so a picture can't be pinched to zoom and there is
 * no save button. XPopup's viewer uses zoomable PhotoView pages and can show a button that saves
 * the picture.
 */
public class ImageViewerPopupView extends BasePopupView {

    /** An endless viewer holds the pictures this many times over and starts in the middle. */
    private static final int ENDLESS_ROUNDS = 1000;

    private final List<Object> urls = new ArrayList<>();
    private int position;
    private boolean isInfinite;
    private int bgColor = Color.BLACK;
    private ImageView srcView;
    private XPopupImageLoader imageLoader;
    private OnSrcViewUpdateListener srcViewUpdateListener;
    private OnImageViewerLongPressListener longPressListener;
    private TextView indicator;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    public ImageViewerPopupView setImageUrls(List<?> urls) {
        this.urls.clear();
        if (urls != null) this.urls.addAll(urls);
        return this;
    }

    /** The view the pictures come from, and the index of its picture. */
    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView isInfinite(boolean isInfinite) {
        this.isInfinite = isInfinite;
        return this;
    }

    public ImageViewerPopupView setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }

    /** Points the viewer at the view that now shows the current picture. */
    public void updateSrcView(ImageView imageView) {
        srcView = imageView;
    }

    @Override
    protected void applyContentLayout(LayoutParams lp) {
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void applyShadow(boolean hasShadowBg) {
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected View onCreateImplView(ViewGroup parent) {
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(bgColor);
        root.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));

        ViewPager2 pager = new ViewPager2(context);
        pager.setAdapter(new PageAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));

        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams indicatorLp = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorLp.bottomMargin = (int) (30 * density);
        root.addView(indicator, indicatorLp);
        indicator.setVisibility(urls.size() > 1 ? VISIBLE : GONE);

        if (urls.isEmpty()) return root;
        position = Math.max(0, Math.min(position, urls.size() - 1));
        int start = position;
        if (endless()) {
            start = urls.size() * (ENDLESS_ROUNDS / 2) + position;
        }
        pager.setCurrentItem(start, false);
        updateIndicator();
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int page) {
                position = page % urls.size();
                updateIndicator();
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, position);
                }
            }
        });
        return root;
    }

    private boolean endless() {
        return isInfinite && urls.size() > 1;
    }

    private void updateIndicator() {
        indicator.setText((position + 1) + "/" + urls.size());
    }

    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return endless() ? urls.size() * ENDLESS_ROUNDS : urls.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int page) {
            final int index = page % urls.size();
            ImageView imageView = (ImageView) holder.itemView;
            imageView.setImageDrawable(null);
            if (index == position && srcView != null && srcView.getDrawable() != null) {
                Drawable.ConstantState state = srcView.getDrawable().getConstantState();
                if (state != null) imageView.setImageDrawable(state.newDrawable());
            }
            if (imageLoader != null) imageLoader.loadImage(index, urls.get(index), imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            if (longPressListener != null) {
                imageView.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        longPressListener.onLongPressed(ImageViewerPopupView.this, index);
                        return true;
                    }
                });
            } else {
                imageView.setOnLongClickListener(null);
            }
        }
    }
}
