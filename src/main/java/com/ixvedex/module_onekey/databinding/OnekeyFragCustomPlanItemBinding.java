/*
 * Exposes typed references to each id-bearing view of the custom plan item layout, plus a slot for
 * a CustomPlanItemVM, so screen code can reach the views without looking them up by id. A caller
 * gets an instance from one of the static inflate overloads, which inflate
 * onekey_frag_custom_plan_item, or from bind, which wraps a view that is already inflated. Both
 * routes pass the layout resource to ViewDataBinding, which creates the concrete subclass. That
 * subclass fills every view field through the protected constructor and decides what setViewModel
 * does with the model.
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
import com.ixvedex.module_onekey.vm.fragment.CustomPlanItemVM;

/**
 * Kept abstract because ViewDataBinding creates the instance, and callers only need these fields
 * and methods.
 */
public abstract class OnekeyFragCustomPlanItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a reference read from it stays
   * the same for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clCollect;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgConflict;

  @NonNull
  public final LinearLayout linAssist;

  @NonNull
  public final LinearLayout linIndicator;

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

  /**
   * Typed as CheckedTextView, so the view carries a checked state as well as its text.
   */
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
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewPrice;

  @Bindable
  protected CustomPlanItemVM mViewModel;

  /**
   * Parameters are in alphabetical field-name order, not layout order. A subclass must pass the
   * views in exactly this order, or views end up in the wrong fields.
   */
  protected OnekeyFragCustomPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCollect, ConstraintLayout clRoot, ImageView imgConflict, LinearLayout linAssist,
      LinearLayout linIndicator, LinearLayout linNotice, LinearLayout linRemark, RecyclerView rvAssist,
      TextView rvAssistNo, RecyclerView rvMainMedicine, TextView rvMainMedicineNo, CheckedTextView tvCollect,
      TextView tvDesc1, TextView tvDesc2, TextView tvDesc3, RadiusTextView tvNotice, RadiusTextView tvRemark,
      TextView tvSickName, TextView tvTotalMaoli, TextView tvTotalPrice, View viewPrice) {
    // The base class is set up first; _localFieldCount is the number of observable fields the
    // binding tracks, and the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollect = clCollect;
    this.clRoot = clRoot;
    this.imgConflict = imgConflict;
    this.linAssist = linAssist;
    this.linIndicator = linIndicator;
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
   * Left abstract, so whether storing a model also schedules a rebind is up to the implementation.
   */
  public abstract void setViewModel(@Nullable CustomPlanItemVM viewModel);

  @Nullable
  public CustomPlanItemVM getViewModel() {
    // Returns null until a model has been set, and again after null is set.
    return mViewModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent held by DataBindingUtil.
   */
  @NonNull
  public static OnekeyFragCustomPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, it supplies the layout params for the inflated tree; the tree is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static OnekeyFragCustomPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnekeyFragCustomPlanItemBinding>inflateInternal(inflater, R.layout.onekey_frag_custom_plan_item, root, attachToRoot, component);
  }

  @NonNull
  public static OnekeyFragCustomPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyFragCustomPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view gets no layout params until the caller
    // adds it to a container.
    return ViewDataBinding.<OnekeyFragCustomPlanItemBinding>inflateInternal(inflater, R.layout.onekey_frag_custom_plan_item, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  @NonNull
  public static OnekeyFragCustomPlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyFragCustomPlanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from onekey_frag_custom_plan_item; the layout id tells the
    // library which binding to create.
    return (OnekeyFragCustomPlanItemBinding)bind(component, view, R.layout.onekey_frag_custom_plan_item);
  }
}
