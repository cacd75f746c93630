/*
 * Holds the typed view references for the user_frag_mine layout, together with a bindable MineVM
 * slot. The references are avatar and cover images, eight text views and three plain views. A
 * subclass supplies the views through the protected constructor and implements setViewModel. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing tree. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.library_common.views.rclayout.RCImageView;
import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.fragment.MineVM;

public abstract class UserFragMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final RCImageView imgCover;
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvCustom;
    @NonNull
    public final TextView tvDuty;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNonDrug;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvStatistics;
    @NonNull
    public final View viewStatusBar;
    @NonNull
    public final View viewTitleBar;
    @NonNull
    public final View viewUserInfoBg;

    /**
     * Null until a subclass's setViewModel stores a model. getViewModel returns it as is, so
     * callers must handle null.
     */
    @Bindable
    protected MineVM mViewModel;

    /**
     * Arguments are assigned in the order of the parameter list, so a subclass must pass the views
     * in exactly this order. Swapping two of the TextView arguments would still compile but would
     * wire the wrong view to each field.
     */
    protected UserFragMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgAvatar, RCImageView imgCover, TextView tvAbout, TextView tvCollect,
        TextView tvCustom, TextView tvDuty, TextView tvName, TextView tvNonDrug,
        TextView tvShopName, TextView tvStatistics, View viewStatusBar, View viewTitleBar,
        View viewUserInfoBg) {
            super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.imgCover = imgCover;
        this.tvAbout = tvAbout;
        this.tvCollect = tvCollect;
        this.tvCustom = tvCustom;
        this.tvDuty = tvDuty;
        this.tvName = tvName;
        this.tvNonDrug = tvNonDrug;
        this.tvShopName = tvShopName;
        this.tvStatistics = tvStatistics;
        this.viewStatusBar = viewStatusBar;
        this.viewTitleBar = viewTitleBar;
        this.viewUserInfoBg = viewUserInfoBg;
    }

    public abstract void setViewModel(@Nullable MineVM viewModel);

    @Nullable
    public MineVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UserFragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserFragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserFragMineBinding>inflateInternal(inflater, R.layout.user_frag_mine, root, attachToRoot, component);
    }
    @NonNull
    public static UserFragMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserFragMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserFragMineBinding>inflateInternal(inflater, R.layout.user_frag_mine, null, false, component);
    }
    /**
     * Wraps a view already inflated from user_frag_mine, using the default component.
     */
    public static UserFragMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserFragMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserFragMineBinding)bind(component, view, R.layout.user_frag_mine);
    }
}
