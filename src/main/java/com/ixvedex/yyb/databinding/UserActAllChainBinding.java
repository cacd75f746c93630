package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.AllChainVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for user_act_all_chain: the SmartRefreshLayout root (srl), which pages the chain list,
 * and the RecyclerView of pharmacy headers and their members.
 */
public abstract class UserActAllChainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChain;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Null until setViewModel stores one.
   */
  @Bindable
  protected AllChainVM mViewModel;

  protected UserActAllChainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChain, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChain = rvChain;
    this.srl = srl;
  }

  public abstract void setViewModel(@Nullable AllChainVM viewModel);

  @Nullable
  public AllChainVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActAllChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActAllChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActAllChainBinding>inflateInternal(inflater, R.layout.user_act_all_chain, root, attachToRoot, component);
  }

  @NonNull
  public static UserActAllChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActAllChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the returned root itself.
    return ViewDataBinding.<UserActAllChainBinding>inflateInternal(inflater, R.layout.user_act_all_chain, null, false, component);
  }

  public static UserActAllChainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActAllChainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of user_act_all_chain; the result is cast to this type.
    return (UserActAllChainBinding)bind(component, view, R.layout.user_act_all_chain);
  }
}
