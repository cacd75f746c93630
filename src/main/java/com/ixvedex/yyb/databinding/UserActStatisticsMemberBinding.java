/*
 * Base binding type for the member statistics layout. It exposes four views (a LinearLayout, a
 * NestedScrollView, a RecyclerView and a TextView) and holds the StatisticsMemberVM that a
 * subclass sets through the abstract setViewModel. Every static inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.user_act_statistics_member. Overloads
 * without a component use DataBindingUtil's default one.
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.StatisticsMemberVM;

public abstract class UserActStatisticsMemberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linMember;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TextView tvMemberData;

  @Bindable
  protected StatisticsMemberVM mViewModel;

  /**
   * A subclass must pass the views in this exact order. All four types differ, so a wrong order
   * fails at compile time.
   */
  protected UserActStatisticsMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linMember, NestedScrollView nsv, RecyclerView rvMember,
      TextView tvMemberData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linMember = linMember;
    this.nsv = nsv;
    this.rvMember = rvMember;
    this.tvMemberData = tvMemberData;
  }

  public abstract void setViewModel(@Nullable StatisticsMemberVM viewModel);

  @Nullable
  public StatisticsMemberVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActStatisticsMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActStatisticsMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent provides layout params. The root is added to it only when attachToRoot is true.
    return ViewDataBinding.<UserActStatisticsMemberBinding>inflateInternal(inflater, R.layout.user_act_statistics_member, root, attachToRoot, component);
  }

  @NonNull
  public static UserActStatisticsMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActStatisticsMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container.
    return ViewDataBinding.<UserActStatisticsMemberBinding>inflateInternal(inflater, R.layout.user_act_statistics_member, null, false, component);
  }

  public static UserActStatisticsMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActStatisticsMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from user_act_statistics_member.
    return (UserActStatisticsMemberBinding)bind(component, view, R.layout.user_act_statistics_member);
  }
}
