// Stand-in for BannerViewPager's BannerViewPager: a frame whose first child is a ViewPager2 showing
// one page per item through a BaseBannerAdapter. Set up with the chainable setters, then create();
// refreshData gives the items. The pages do not turn by themselves.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private Lifecycle lifecycle;
    private int offScreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Kept for the owner's lifecycle; with no automatic page turning there is nothing to pause. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycleRegistry) {
        lifecycle = lifecycleRegistry;
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> bannerAdapter) {
        adapter = bannerAdapter;
        if (adapter != null) adapter.setPageClickListener(pageClickListener);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) adapter.setPageClickListener(listener);
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    /** Puts the adapter into the ViewPager2; call after setAdapter. */
    public void create() {
        if (adapter == null) throw new IllegalStateException("Call setAdapter before create");
        viewPager.setAdapter(adapter);
    }

    /** Shows these items, one page each. */
    public void refreshData(List<? extends T> list) {
        if (adapter == null) throw new IllegalStateException("Call setAdapter before refreshData");
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    /**
     * Pages kept on each side of the current one. The value is kept as given; ViewPager2 only
     * gets values it accepts (1 or more, or OFFSCREEN_PAGE_LIMIT_DEFAULT), so 0 for a one-page
     * banner leaves it at its default.
     */
    public void setOffScreenPageLimit(int limit) {
        offScreenPageLimit = limit;
        if (limit >= 1 || limit == ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            viewPager.setOffscreenPageLimit(limit);
        }
    }

    public int getOffScreenPageLimit() {
        return offScreenPageLimit;
    }
}
