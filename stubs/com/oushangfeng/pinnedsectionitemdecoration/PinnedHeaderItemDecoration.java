/*
 * Each frame, onDrawOver walks back from the first visible item to the nearest pinned-type
 * position. It binds that item into a holder kept per view type, measures it to the list's inner
 * width, and draws it at the top padding, shifted up by the gap to the next header. Unlike the
 * library's Builder, this one offers no divider or header-click options.
 */
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for PinnedSectionItemDecoration's PinnedHeaderItemDecoration: items whose view type is
 * one of the pinned types are section headers. onDrawOver draws the header of the section at the
 * top of the list pinned there (a copy bound by the list's own adapter), pushed up while the next
 * section's header scrolls into its place. It only draws; touches go to the list below.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final int[] pinnedTypes;
    private final SparseArray<RecyclerView.ViewHolder> holders = new SparseArray<>();

    private PinnedHeaderItemDecoration(int[] pinnedTypes) {
        this.pinnedTypes = pinnedTypes;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                (RecyclerView.Adapter<RecyclerView.ViewHolder>) parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION || first >= adapter.getItemCount()) {
            return;
        }
        int headerPosition = RecyclerView.NO_POSITION;
        for (int p = first; p >= 0; p--) {
            if (isPinned(adapter.getItemViewType(p))) {
                headerPosition = p;
                break;
            }
        }
        if (headerPosition == RecyclerView.NO_POSITION) {
            return;
        }

        int type = adapter.getItemViewType(headerPosition);
        RecyclerView.ViewHolder holder = holders.get(type);
        if (holder == null) {
            holder = adapter.createViewHolder(parent, type);
            holders.put(type, holder);
        }
        adapter.bindViewHolder(holder, headerPosition);
        View header = holder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        int headerHeight = header.getMeasuredHeight();

        // The next section's header pushes the pinned one up once it reaches it.
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && position > headerPosition
                    && position < adapter.getItemCount() && isPinned(adapter.getItemViewType(position))) {
                int top = child.getTop() - parent.getPaddingTop();
                if (top < headerHeight) {
                    offset = top - headerHeight;
                }
                break;
            }
        }

        int save = c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        header.draw(c);
        c.restoreToCount(save);
    }

    private boolean isPinned(int viewType) {
        for (int type : pinnedTypes) {
            if (type == viewType) {
                return true;
            }
        }
        return false;
    }

    public static class Builder {

        private final int[] pinnedTypes;

        public Builder(int... pinnedTypes) {
            this.pinnedTypes = pinnedTypes;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(pinnedTypes);
        }
    }
}
