/*
 * Wraps the views of layout R.layout.onekey_frag_optional_plan and a slot for an OptionalPlanVM,
 * so callers reach each view through a typed public final field instead of looking it up by id.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * one layout id, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The constructor only stores view references that a concrete subclass has already resolved from
 * the inflated tree. Storing the view model is left to that subclass's setViewModel, and
 * getViewModel reads the shared mViewModel field back.
 */
package com.ixvedex.module_onekey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusTextView;
import com.ixvedex.module_onekey.R;
import com.ixvedex.module_onekey.vm.fragment.OptionalPlanVM;

public abstract class OnekeyFragOptionalPlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imgConflict;

  @NonNull
  public final LinearLayout linAssist;

  @NonNull
  public final LinearLayout linNotice;

  @NonNull
  public final LinearLayout linRemark;

  @NonNull
  public final RecyclerView rvAssist;

  @NonNull
  public final TextView rvAssistNo;

  @NonNull
  public final RecyclerView rvMainMedicine;

  @NonNull
  public final TextView rvMainMedicineNo;

  @NonNull
  public final CheckedTextView tvCollect;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final RadiusTextView tvNotice;

  @NonNull
  public final RadiusTextView tvRemark;

  @NonNull
  public final TextView tvSickName;

  @NonNull
  public final TextView tvTotalMaoli;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Declared as a plain View, so only generic View operations such as visibility or background are
   * available on it without a cast.
   */
  @NonNull
  public final View viewPrice;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected OptionalPlanVM mViewModel;

  /**
   * Each view parameter is assigned to the field of the same name, so a subclass must pass them in
   * exactly this order. _localFieldCount tells ViewDataBinding how many observable fields to
   * track.
   */
  protected OnekeyFragOptionalPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageView imgConflict, LinearLayout linAssist, LinearLayout linNotice,
      LinearLayout linRemark, RecyclerView rvAssist, TextView rvAssistNo,
      RecyclerView rvMainMedicine, TextView rvMainMedicineNo, CheckedTextView tvCollect,
      TextView tvDesc1, TextView tvDesc2, TextView tvDesc3, RadiusTextView tvNotice,
      RadiusTextView tvRemark, TextView tvSickName, TextView tvTotalMaoli, TextView tvTotalPrice,
      View viewPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.imgConflict = imgConflict;
    this.linAssist = linAssist;
    this.linNotice = linNotice;
    this.linRemark = linRemark;
    this.rvAssist = rvAssist;
    this.rvAssistNo = rvAssistNo;
    this.rvMainMedicine = rvMainMedicine;
    this.rvMainMedicineNo = rvMainMedicineNo;
    this.tvCollect = tvCollect;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvNotice = tvNotice;
    this.tvRemark = tvRemark;
    this.tvSickName = tvSickName;
    this.tvTotalMaoli = tvTotalMaoli;
    this.tvTotalPrice = tvTotalPrice;
    this.viewPrice = viewPrice;
  }

  /**
   * Implemented by the concrete binding, which stores the value into mViewModel.
   */
  public abstract void setViewModel(@Nullable OptionalPlanVM viewModel);

  @Nullable
  public OptionalPlanVM getViewModel() {
    // Returns null if setViewModel has not been called yet or was called with null.
    return mViewModel;
  }

  @NonNull
  public static OnekeyFragOptionalPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated root is added to
    // root; with it false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyFragOptionalPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths converge here, so changing the layout id in this call changes what every
    // overload inflates.
    return ViewDataBinding.<OnekeyFragOptionalPlanBinding>inflateInternal(inflater, R.layout.onekey_frag_optional_plan, root, attachToRoot, component);
  }

  @NonNull
  public static OnekeyFragOptionalPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add binding.getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyFragOptionalPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnekeyFragOptionalPlanBinding>inflateInternal(inflater, R.layout.onekey_frag_optional_plan, null, false, component);
  }

  @NonNull
  public static OnekeyFragOptionalPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyFragOptionalPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an onekey_frag_optional_plan hierarchy.
    return (OnekeyFragOptionalPlanBinding)bind(component, view, R.layout.onekey_frag_optional_plan);
  }
}
