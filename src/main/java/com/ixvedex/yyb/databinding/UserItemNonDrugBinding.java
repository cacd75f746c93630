/*
 * Gives typed access to the views of the user_item_non_drug layout. These are a ConstraintLayout
 * content view, an EasySwipeMenuLayout, an image and text views for category, delete, name, shop
 * name and sick. No bindable variable is declared, so callers set these views themselves. Views
 * reach the fields through the protected constructor. The static inflate and bind overloads create
 * or wrap the layout through ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.library_common.views.EasySwipeMenuLayout;
import com.ixvedex.yyb.R;

public abstract class UserItemNonDrugBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContentView;
    /**
     * Typed as the library's EasySwipeMenuLayout rather than a plain view, so its own methods are
     * reachable without a cast.
     */
    @NonNull
    public final EasySwipeMenuLayout es;
    @NonNull
    public final ImageView imgMore;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvSick;

    /**
     * Five of the eight arguments are TextView, so their order must match the field list exactly.
     * A swap compiles and binds the wrong view.
     */
    protected UserItemNonDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clContentView, EasySwipeMenuLayout es, ImageView imgMore,
        TextView tvCategory, TextView tvDelete, TextView tvName, TextView tvShopName, TextView tvSick) {
            super(_bindingComponent, _root, _localFieldCount);
        this.clContentView = clContentView;
        this.es = es;
        this.imgMore = imgMore;
        this.tvCategory = tvCategory;
        this.tvDelete = tvDelete;
        this.tvName = tvName;
        this.tvShopName = tvShopName;
        this.tvSick = tvSick;
    }

    @NonNull
    public static UserItemNonDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserItemNonDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserItemNonDrugBinding>inflateInternal(inflater, R.layout.user_item_non_drug, root, attachToRoot, component);
    }
    @NonNull
    public static UserItemNonDrugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserItemNonDrugBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserItemNonDrugBinding>inflateInternal(inflater, R.layout.user_item_non_drug, null, false, component);
    }
    /**
     * Wraps an existing view of user_item_non_drug, using the default component.
     */
    public static UserItemNonDrugBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserItemNonDrugBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserItemNonDrugBinding)bind(component, view, R.layout.user_item_non_drug);
    }
}
