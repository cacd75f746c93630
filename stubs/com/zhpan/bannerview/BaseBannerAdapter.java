// Stand-in for BannerViewPager's BaseBannerAdapter: the RecyclerView adapter behind the banner's
// ViewPager2. Each page inflates getLayoutId(viewType) and is filled by bindData.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    private final List<T> data = new ArrayList<>();
    private BannerViewPager.OnPageClickListener pageClickListener;

    /** Fills page position (of pageSize pages) with its item. */
    public abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    void setData(List<? extends T> list) {
        data.clear();
        if (list != null) data.addAll(list);
    }

    void setPageClickListener(BannerViewPager.OnPageClickListener listener) {
        pageClickListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(viewType), parent, false);
        // A page fills the banner (ViewPager2 refuses pages of any other size).
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder<T> holder, int position) {
        bindData(holder, data.get(position), position, data.size());
        if (pageClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int current = holder.getBindingAdapterPosition();
                    if (current != RecyclerView.NO_POSITION && pageClickListener != null) {
                        pageClickListener.onPageClick(v, current);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is exactly one page per item, so this stub never loops. The library's adapter
        // reports a far larger count to loop the pages when looping is on and there are several
        // items.
        return data.size();
    }
}
