/*
 * Declares the typed handle for the user_act_statistics_search layout. It holds four public view
 * references that a subclass supplies from the inflated tree, plus a bindable StatisticsSearchVM
 * slot. The static inflate and bind methods reach ViewDataBinding's inflateInternal or bind with
 * that layout id. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). Storing the view model is left abstract so the subclass
 * can mark it dirty and rebind.
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.StatisticsSearchVM;

public abstract class UserActStatisticsSearchBinding extends ViewDataBinding {
    @NonNull
    public final com.aries.ui.view.radius.RadiusEditText edtSearch;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChain;

    /**
     * Read by getViewModel and by the subclass's bindings. It is null until setViewModel runs, so
     * any read must allow for null.
     */
    @Bindable
    protected StatisticsSearchVM mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
     * The views arrive already cast, in the order of the parameter list, which a subclass must
     * follow exactly.
     */
    protected UserActStatisticsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.aries.ui.view.radius.RadiusEditText edtSearch, ImageView imgSearch,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
        androidx.recyclerview.widget.RecyclerView rvChain) {
            super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.imgSearch = imgSearch;
        this.refreshLayout = refreshLayout;
        this.rvChain = rvChain;
    }

    public abstract void setViewModel(@Nullable StatisticsSearchVM viewModel);

    @Nullable
    public StatisticsSearchVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static UserActStatisticsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActStatisticsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserActStatisticsSearchBinding>inflateInternal(inflater, R.layout.user_act_statistics_search, root, attachToRoot, component);
    }
    @NonNull
    public static UserActStatisticsSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActStatisticsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserActStatisticsSearchBinding>inflateInternal(inflater, R.layout.user_act_statistics_search, null, false, component);
    }
    /**
     * Wraps a view already inflated from user_act_statistics_search, using the default component.
     */
    public static UserActStatisticsSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserActStatisticsSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserActStatisticsSearchBinding)bind(component, view, R.layout.user_act_statistics_search);
    }
}
