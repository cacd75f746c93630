/*
 * Exposes the views of the custom plan item layout as typed final fields and keeps a slot for a
 * CustomPlanItemVM. Creation goes through the static methods. inflate builds a new tree through
 * ViewDataBinding.inflateInternal with this layout's id, and bind wraps an existing one. In both
 * cases a concrete subclass passes every view to the protected constructor and implements
 * setViewModel, so all twenty-one view fields are set once either method returns.
 */
package com.ixvedex.module_medicine.databinding;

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
import com.ixvedex.module_medicine.R;
import com.ixvedex.module_medicine.vm.fragment.CustomPlanItemVM;

/**
 * Abstract, so callers get a subclass instance from inflate or bind and use it through this type.
 */
public abstract class MedicineFragCustomPlanItemBinding extends ViewDataBinding {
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

  /**
   * rvAssistNo and rvMainMedicineNo are TextViews, as their declared type shows, despite the rv
   * prefix.
   */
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

  @NonNull
  public final View viewPrice;

  /**
   * Assigned only by the subclass's setViewModel; null before that call.
   */
  @Bindable
  protected CustomPlanItemVM mViewModel;

  /**
   * Parameters arrive in field order and are copied one to one; views of the same type can be
   * swapped without a compile error, so the caller's order must match.
   */
  protected MedicineFragCustomPlanItemBinding(Object _bindingComponent, View _root,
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

  /**
   * Implemented by the subclass, which controls whether a new model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CustomPlanItemVM viewModel);

  /**
   * Returns the last stored model, or null if none has been stored.
   */
  @Nullable
  public CustomPlanItemVM getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default component; with attachToRoot false the tree stays detached but takes
   * layout parameters from root.
   */
  @NonNull
  public static MedicineFragCustomPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicineFragCustomPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding typed by the type argument.
    return ViewDataBinding.<MedicineFragCustomPlanItemBinding>inflateInternal(inflater, R.layout.medicine_frag_custom_plan_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static MedicineFragCustomPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicineFragCustomPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets no parent layout parameters.
    return ViewDataBinding.<MedicineFragCustomPlanItemBinding>inflateInternal(inflater, R.layout.medicine_frag_custom_plan_item, null, false, component);
  }

  /**
   * For a tree inflated elsewhere; adds the default component.
   */
  public static MedicineFragCustomPlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicineFragCustomPlanItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what the base bind returns, keyed by this class's layout id.
    return (MedicineFragCustomPlanItemBinding)bind(component, view, R.layout.medicine_frag_custom_plan_item);
  }
}
