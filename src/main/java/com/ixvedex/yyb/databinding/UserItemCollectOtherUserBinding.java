/*
 * Gives typed access to the views of the user_item_collect_other_user layout: a ConstraintLayout
 * content view, a divider, a nested RecyclerView and three text views. No bindable variable is
 * declared, so callers fill these views directly. The constructor takes the views from a subclass
 * in field order. The static inflate and bind overloads create or wrap the layout through
 * ViewDataBinding, and they use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvedex.yyb.R;

public abstract class UserItemCollectOtherUserBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContentView;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvSick;

    /**
     * Views are assigned positionally. Three of them are TextView, so swapping tvName, tvShopName
     * or tvSick still compiles but wires the wrong view.
     */
    protected UserItemCollectOtherUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clContentView, View dividerLine, RecyclerView recyclerView, TextView tvName,
        TextView tvShopName, TextView tvSick) {
            super(_bindingComponent, _root, _localFieldCount);
        this.clContentView = clContentView;
        this.dividerLine = dividerLine;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
        this.tvShopName = tvShopName;
        this.tvSick = tvSick;
    }

    @NonNull
    public static UserItemCollectOtherUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserItemCollectOtherUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserItemCollectOtherUserBinding>inflateInternal(inflater, R.layout.user_item_collect_other_user, root, attachToRoot, component);
    }
    @NonNull
    public static UserItemCollectOtherUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserItemCollectOtherUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserItemCollectOtherUserBinding>inflateInternal(inflater, R.layout.user_item_collect_other_user, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static UserItemCollectOtherUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserItemCollectOtherUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserItemCollectOtherUserBinding)bind(component, view, R.layout.user_item_collect_other_user);
    }
}
