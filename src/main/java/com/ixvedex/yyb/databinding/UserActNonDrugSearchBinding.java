/*
 * Base binding type for the non-drug search layout. It holds the five views callers reach by
 * field, plus the NonDrugSearchVM that the layout's expressions read.
 * UserActNonDrugSearchBindingImpl supplies setViewModel and the code that moves data between view
 * model and views. Every static inflate and bind overload ends in the library's inflateInternal or
 * bind with this layout's resource id. Overloads without a component fill in DataBindingUtil's
 * default one.
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.NonDrugSearchVM;

public abstract class UserActNonDrugSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View viewSearchBg;

  @Bindable
  protected NonDrugSearchVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass registers; the
   * subclass passes 1. The views are assigned once here and never change afterward.
   */
  protected UserActNonDrugSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageView imgSearch, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, View viewSearchBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imgSearch = imgSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewSearchBg = viewSearchBg;
  }

  public abstract void setViewModel(@Nullable NonDrugSearchVM viewModel);

  @Nullable
  public NonDrugSearchVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActNonDrugSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActNonDrugSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params for the inflated root. The root is added to the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<UserActNonDrugSearchBinding>inflateInternal(inflater, R.layout.user_act_non_drug_search, root, attachToRoot, component);
  }

  @NonNull
  public static UserActNonDrugSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActNonDrugSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so LayoutInflater does not resolve the root's layout_ attributes
    // against any container.
    return ViewDataBinding.<UserActNonDrugSearchBinding>inflateInternal(inflater, R.layout.user_act_non_drug_search, null, false, component);
  }

  public static UserActNonDrugSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActNonDrugSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast assumes the view came from
    // user_act_non_drug_search.
    return (UserActNonDrugSearchBinding)bind(component, view, R.layout.user_act_non_drug_search);
  }
}
