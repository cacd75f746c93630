/*
 * Declares the binding for the user_frag_mine layout, exposing its thirteen id-bearing views as
 * public final fields plus a bindable MineVM reference. A subclass fills the view fields once,
 * through the protected constructor, from the array it builds from the inflated tree; after that,
 * fragment code reaches the views directly through these fields instead of looking them up by id.
 * The static inflate and bind overloads either create the tree from R.layout.user_frag_mine or
 * wrap an existing one, and each overload without a component forwards DataBindingUtil's default
 * component.
 */
package com.ixvedex.module_user.databinding;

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

import com.ixvedex.module_user.R;
import com.ixvedex.module_user.vm.fragment.MineVM;

public abstract class UserFragMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgCover;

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
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewUserInfoBg;

  /**
   * Bindable field read by getViewModel; its BR.viewModel id is the one setVariable in the
   * subclass accepts.
   */
  @Bindable
  protected MineVM mViewModel;

  /**
   * The argument order is fixed; the subclass passes array slots in exactly this order, so
   * reordering parameters would swap views of the same type without any compile error.
   */
  protected UserFragMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, ImageView imgCover, TextView tvAbout, TextView tvCollect,
      TextView tvCustom, TextView tvDuty, TextView tvName, TextView tvNonDrug, TextView tvShopName,
      TextView tvStatistics, TextView tvTitle, View viewStatusBar, View viewUserInfoBg) {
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
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
    this.viewUserInfoBg = viewUserInfoBg;
  }

  /**
   * Implemented by the subclass, which keeps the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable MineVM viewModel);

  @Nullable
  public MineVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserFragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with a non-null root and attachToRoot false still uses root to build the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragMineBinding>inflateInternal(inflater, R.layout.user_frag_mine, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, leaving the returned root unattached and without parent-derived layout
    // params.
    return ViewDataBinding.<UserFragMineBinding>inflateInternal(inflater, R.layout.user_frag_mine, null, false, component);
  }

  public static UserFragMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by user_frag_mine, so the cast holds only for views of that layout.
    return (UserFragMineBinding)bind(component, view, R.layout.user_frag_mine);
  }
}
