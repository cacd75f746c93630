/*
 * Holds typed references to the views of the user_act_non_drug_list layout: a title bar with a
 * back icon and title, a search icon and search button, an add button, a list, and its
 * pull-to-refresh container. It also holds a NonDrugListVM variable, which a subclass sets. The
 * static inflate and bind methods create an instance for that layout or attach one to existing
 * views. The overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aries.ui.view.radius.RadiusTextView;
import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.NonDrugListVM;

public abstract class UserActNonDrugListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RadiusTextView tvAdd;

  @NonNull
  public final RadiusTextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NonDrugListVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the eight views
   * are stored exactly as they are passed in.
   */
  protected UserActNonDrugListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleBar, ImageView imgSearch, ImageView ivBack,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, RadiusTextView tvAdd,
      RadiusTextView tvSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.imgSearch = imgSearch;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAdd = tvAdd;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations decide how the view model reaches the views and whether a rebind is scheduled.
   */
  public abstract void setViewModel(@Nullable NonDrugListVM viewModel);

  @Nullable
  public NonDrugListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActNonDrugListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActNonDrugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a view tree that is not attached to any
    // parent; the layout id ties the result to this type.
    return ViewDataBinding.<UserActNonDrugListBinding>inflateInternal(inflater, R.layout.user_act_non_drug_list, null, false, component);
  }

  @NonNull
  public static UserActNonDrugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActNonDrugListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActNonDrugListBinding>inflateInternal(inflater, R.layout.user_act_non_drug_list, root, attachToRoot, component);
  }

  @NonNull
  public static UserActNonDrugListBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActNonDrugListBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActNonDrugListBinding)bind(component, view, R.layout.user_act_non_drug_list);
  }
}
