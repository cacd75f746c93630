package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.yyb.R;

/**
 * Binding for one row of the chain pharmacy list. It declares no variables and exposes the name
 * view only.
 */
public abstract class UserItemStatisticsChainDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShopName;

  protected UserItemStatisticsChainDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static UserItemStatisticsChainDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemStatisticsChainDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemStatisticsChainDataBinding>inflateInternal(inflater, R.layout.user_item_statistics_chain_data, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemStatisticsChainDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemStatisticsChainDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the returned root itself.
    return ViewDataBinding.<UserItemStatisticsChainDataBinding>inflateInternal(inflater, R.layout.user_item_statistics_chain_data, null, false, component);
  }

  public static UserItemStatisticsChainDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemStatisticsChainDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of user_item_statistics_chain_data; the result is cast to this type.
    return (UserItemStatisticsChainDataBinding)bind(component, view, R.layout.user_item_statistics_chain_data);
  }
}
