/*
 * Wraps the onekey_frag_collect_plan_item layout with typed references to its twenty-one named
 * views and a nullable CollectPlanItemVM slot. The views include two ConstraintLayouts, four
 * LinearLayouts, two RecyclerViews, a CheckedTextView, two RadiusTextViews, several TextViews and
 * one plain View. The inflate overloads all end in ViewDataBinding.inflateInternal, and the bind
 * overloads in ViewDataBinding.bind, for that layout. Either path returns the concrete subclass,
 * which hands the resolved views to the protected constructor; callers then supply the view model
 * through setViewModel.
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
import com.ixvedex.module_onekey.vm.fragment.CollectPlanItemVM;

public abstract class OnekeyFragCollectPlanItemBinding extends ViewDataBinding {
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
   * Unlike the other text views, this one holds a checked state as well as text.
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
   * Typed as a plain View, so only base View operations such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View viewPrice;

  /**
   * Null until setViewModel stores a value; getViewModel returns it as-is.
   */
  @Bindable
  protected CollectPlanItemVM mViewModel;

  /**
   * Parameters run in alphabetical order of field name, not layout order, so the subclass must
   * match each slot to its position here. Swapping two arguments of the same type, such as tvDesc1
   * and tvDesc2, would compile and silently wire each field to the other view.
   */
  protected OnekeyFragCollectPlanItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCollect, ConstraintLayout clRoot,
      ImageView imgConflict, LinearLayout linAssist, LinearLayout linIndicator,
      LinearLayout linNotice, LinearLayout linRemark, RecyclerView rvAssist, TextView rvAssistNo,
      RecyclerView rvMainMedicine, TextView rvMainMedicineNo, CheckedTextView tvCollect,
      TextView tvDesc1, TextView tvDesc2, TextView tvDesc3, RadiusTextView tvNotice,
      RadiusTextView tvRemark, TextView tvSickName, TextView tvTotalMaoli, TextView tvTotalPrice,
      View viewPrice) {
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

  public abstract void setViewModel(@Nullable CollectPlanItemVM viewModel);

  @Nullable
  public CollectPlanItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnekeyFragCollectPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so component-scoped binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyFragCollectPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnekeyFragCollectPlanItemBinding>inflateInternal(inflater, R.layout.onekey_frag_collect_plan_item, root, attachToRoot, component);
  }

  @NonNull
  public static OnekeyFragCollectPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyFragCollectPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, so the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<OnekeyFragCollectPlanItemBinding>inflateInternal(inflater, R.layout.onekey_frag_collect_plan_item, null, false, component);
  }

  public static OnekeyFragCollectPlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnekeyFragCollectPlanItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of an onekey_frag_collect_plan_item layout.
    return (OnekeyFragCollectPlanItemBinding)bind(component, view, R.layout.onekey_frag_collect_plan_item);
  }
}
