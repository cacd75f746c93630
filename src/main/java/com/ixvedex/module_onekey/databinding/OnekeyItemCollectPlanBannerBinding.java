/*
 * Gives typed references to the two id-tagged views of the onekey_item_collect_plan_banner layout,
 * a CheckedTextView and a TextView, and the usual static inflate and bind methods. No binding
 * variable is declared. Callers read tvCollect and tvSickName directly and set their content
 * themselves.
 */
package com.ixvedex.module_onekey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_onekey.R;

public abstract class OnekeyItemCollectPlanBannerBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView tvCollect;

  @NonNull
  public final TextView tvSickName;

  /**
   * Receives views already cast by the subclass: tvCollect from slot 2 and tvSickName from slot 1.
   */
  protected OnekeyItemCollectPlanBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView tvCollect, TextView tvSickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCollect = tvCollect;
    this.tvSickName = tvSickName;
  }

  /**
   * attachToRoot decides whether the item view is added to root; when false, root only shapes its
   * layout parameters.
   */
  @NonNull
  public static OnekeyItemCollectPlanBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so ViewDataBinding returns the subclass for this layout.
   */
  @NonNull
  @Deprecated
  public static OnekeyItemCollectPlanBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnekeyItemCollectPlanBannerBinding>inflateInternal(inflater, R.layout.onekey_item_collect_plan_banner, root, attachToRoot, component);
  }

  /**
   * Creates the item with no parent view.
   */
  @NonNull
  public static OnekeyItemCollectPlanBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyItemCollectPlanBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnekeyItemCollectPlanBannerBinding>inflateInternal(inflater, R.layout.onekey_item_collect_plan_banner, null, false, component);
  }

  /**
   * Wraps an item view already inflated from this layout.
   */
  @NonNull
  public static OnekeyItemCollectPlanBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyItemCollectPlanBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from onekey_item_collect_plan_banner.
    return (OnekeyItemCollectPlanBannerBinding)bind(component, view, R.layout.onekey_item_collect_plan_banner);
  }
}
