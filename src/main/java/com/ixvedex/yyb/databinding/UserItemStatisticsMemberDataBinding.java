/*
 * Exposes the thirteen views of the member row as final fields and keeps one bound flag,
 * mIsAllChain, which the concrete subclass writes through setIsAllChain and getIsAllChain reads
 * back. The static inflate methods build the layout through ViewDataBinding.inflateInternal, while
 * the bind methods wrap a view already inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated forms, so every path
 * ends in the same two library calls.
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.yyb.R;

/**
 * Binding for one member row of the statistics lists: name, today's and this month's score with
 * their arrows, and the three plan counts, which show only while isAllChain is true.
 */
public abstract class UserItemStatisticsMemberDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTodayArrow;

  @NonNull
  public final ImageView imgTotalArrow;

  @NonNull
  public final LinearLayout linCollectNum;

  @NonNull
  public final LinearLayout linCustomNum;

  @NonNull
  public final LinearLayout linNonDrugNum;

  @NonNull
  public final LinearLayout linToday;

  @NonNull
  public final LinearLayout linTotal;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCustomNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNonDrugNum;

  @NonNull
  public final TextView tvTodayIntegral;

  @NonNull
  public final TextView tvTotalIntegral;

  @Bindable
  protected boolean mIsAllChain;

  /**
   * Parameters are in name order. The subclass passes each one from its own slot index.
   */
  protected UserItemStatisticsMemberDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgTodayArrow, ImageView imgTotalArrow,
      LinearLayout linCollectNum, LinearLayout linCustomNum, LinearLayout linNonDrugNum,
      LinearLayout linToday, LinearLayout linTotal, TextView tvCollectNum, TextView tvCustomNum,
      TextView tvName, TextView tvNonDrugNum, TextView tvTodayIntegral, TextView tvTotalIntegral) {
    // The superclass gets the component, root and local field count first. The view references are
    // then kept exactly as passed, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTodayArrow = imgTodayArrow;
    this.imgTotalArrow = imgTotalArrow;
    this.linCollectNum = linCollectNum;
    this.linCustomNum = linCustomNum;
    this.linNonDrugNum = linNonDrugNum;
    this.linToday = linToday;
    this.linTotal = linTotal;
    this.tvCollectNum = tvCollectNum;
    this.tvCustomNum = tvCustomNum;
    this.tvName = tvName;
    this.tvNonDrugNum = tvNonDrugNum;
    this.tvTodayIntegral = tvTodayIntegral;
    this.tvTotalIntegral = tvTotalIntegral;
  }

  /**
   * Implemented by the subclass. getIsAllChain only returns what that implementation left in
   * mIsAllChain.
   */
  public abstract void setIsAllChain(boolean isAllChain);

  public boolean getIsAllChain() {
    return mIsAllChain;
  }

  @NonNull
  public static UserItemStatisticsMemberDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. A null root with false gives a
    // detached view whose layout params are not taken from any parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemStatisticsMemberDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemStatisticsMemberDataBinding>inflateInternal(inflater, R.layout.user_item_statistics_member_data, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemStatisticsMemberDataBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form, so layout params from the row's root tag have no parent to
    // resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemStatisticsMemberDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the returned root itself.
    return ViewDataBinding.<UserItemStatisticsMemberDataBinding>inflateInternal(inflater, R.layout.user_item_statistics_member_data, null, false, component);
  }

  public static UserItemStatisticsMemberDataBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemStatisticsMemberDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of user_item_statistics_member_data; the result is cast to this type.
    return (UserItemStatisticsMemberDataBinding)bind(component, view, R.layout.user_item_statistics_member_data);
  }
}
