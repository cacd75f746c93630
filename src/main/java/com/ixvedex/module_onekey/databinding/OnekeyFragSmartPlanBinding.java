/*
 * Wraps the views of R.layout.onekey_frag_smart_plan together with a SmartPlanVM slot, exposing
 * each view as a typed public final field. The field set, field types and constructor order match
 * the optional-plan binding exactly; only the view model type and the layout id differ. Every
 * inflate and bind overload reaches ViewDataBinding.inflateInternal or bind with that layout id,
 * and the overloads without a component use the default component. A concrete subclass resolves
 * the views, calls this constructor, and implements setViewModel over the shared mViewModel field.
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
import com.ixvedex.module_onekey.vm.fragment.SmartPlanVM;

public abstract class OnekeyFragSmartPlanBinding extends ViewDataBinding {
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
   * Held as a plain View, so it exposes only what every View offers unless the caller casts it.
   */
  @NonNull
  public final View viewPrice;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected SmartPlanVM mViewModel;

  /**
   * Assigns each argument to the field with the same name, so the caller's argument order decides
   * which view lands in which field. _localFieldCount sizes ViewDataBinding's tracking of
   * observable fields.
   */
  protected OnekeyFragSmartPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The concrete binding implements this by writing the argument into mViewModel.
   */
  public abstract void setViewModel(@Nullable SmartPlanVM viewModel);

  @Nullable
  public SmartPlanVM getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static OnekeyFragSmartPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; root supplies layout parameters and, when attachToRoot
    // is true, also becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyFragSmartPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the parented overloads; this is where the layout id is chosen.
    return ViewDataBinding.<OnekeyFragSmartPlanBinding>inflateInternal(inflater, R.layout.onekey_frag_smart_plan, root, attachToRoot, component);
  }

  @NonNull
  public static OnekeyFragSmartPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached until the caller adds getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyFragSmartPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so layout parameters from the XML root are not
    // resolved against any container.
    return ViewDataBinding.<OnekeyFragSmartPlanBinding>inflateInternal(inflater, R.layout.onekey_frag_smart_plan, null, false, component);
  }

  @NonNull
  public static OnekeyFragSmartPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnekeyFragSmartPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid when view is the root of an onekey_frag_smart_plan hierarchy.
    return (OnekeyFragSmartPlanBinding)bind(component, view, R.layout.onekey_frag_smart_plan);
  }
}
