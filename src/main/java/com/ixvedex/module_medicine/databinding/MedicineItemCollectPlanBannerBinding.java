/*
 * Gives typed access to the two text views in the medicine_item_collect_plan_banner layout; it has
 * no data-binding variables. A new item is built with the static inflate overloads, and an
 * existing item view is wrapped with bind. Both forward the layout id to ViewDataBinding, which
 * creates the matching binding. The two view fields are final and fixed once the constructor has
 * run.
 */
package com.ixvedex.module_medicine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_medicine.R;

public abstract class MedicineItemCollectPlanBannerBinding extends ViewDataBinding {

  @NonNull
  public final CheckedTextView tvCollect;

  @NonNull
  public final TextView tvSickName;

  /**
   * The subclass resolves both views first. _localFieldCount is the number of observable fields
   * passed on to ViewDataBinding.
   */
  protected MedicineItemCollectPlanBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView tvCollect, TextView tvSickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCollect = tvCollect;
    this.tvSickName = tvSickName;
  }

  @NonNull
  public static MedicineItemCollectPlanBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicineItemCollectPlanBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is attached to root only when attachToRoot is true. Otherwise root just shapes
    // its layout parameters.
    return ViewDataBinding.<MedicineItemCollectPlanBannerBinding>inflateInternal(inflater, R.layout.medicine_item_collect_plan_banner, root, attachToRoot, component);
  }

  @NonNull
  public static MedicineItemCollectPlanBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicineItemCollectPlanBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned item view is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<MedicineItemCollectPlanBannerBinding>inflateInternal(inflater, R.layout.medicine_item_collect_plan_banner, null, false, component);
  }

  /**
   * Wraps an item view already inflated from this layout instead of inflating a new one.
   */
  public static MedicineItemCollectPlanBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicineItemCollectPlanBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding ViewDataBinding creates, and the cast narrows it to this
    // type.
    return (MedicineItemCollectPlanBannerBinding)bind(component, view, R.layout.medicine_item_collect_plan_banner);
  }
}
