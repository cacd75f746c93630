/*
 * Base binding for the user_act_custom_medicine_add layout. It exposes twelve views, including two
 * RadiusEditText inputs, two add ImageViews with matching RecyclerViews, and a save
 * RadiusTextView, and it holds a bindable CustomMedicineAddVM. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with this layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass finds the views and implements setViewModel.
 */
package com.ixvedex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.ixvedex.module_user.R;
import com.ixvedex.module_user.vm.activity.CustomMedicineAddVM;

public abstract class UserActCustomMedicineAddBinding extends ViewDataBinding {
  @NonNull
  public final RadiusEditText edtMainMedicine;

  @NonNull
  public final RadiusEditText edtSickName;

  @NonNull
  public final ImageView imgAddAssist;

  @NonNull
  public final ImageView imgAddSymptom;

  /**
   * The scroll view is the layout's root view, so callers set it as the screen content.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvAssist;

  @NonNull
  public final RecyclerView rvSymptom;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final RadiusTextView tvSave;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel. Null until a view
   * model is set.
   */
  @Bindable
  protected CustomMedicineAddVM mViewModel;

  /**
   * The views arrive in alphabetical field order, not layout order. The subclass must pass each
   * one in the matching parameter position, or a view of the same type could end up in the wrong
   * field.
   */
  protected UserActCustomMedicineAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusEditText edtMainMedicine, RadiusEditText edtSickName,
      ImageView imgAddAssist, ImageView imgAddSymptom, NestedScrollView nsv,
      RecyclerView rvAssist, RecyclerView rvSymptom, TextView tvDesc1, TextView tvDesc2,
      TextView tvDesc3, TextView tvDesc4, RadiusTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMainMedicine = edtMainMedicine;
    this.edtSickName = edtSickName;
    this.imgAddAssist = imgAddAssist;
    this.imgAddSymptom = imgAddSymptom;
    this.nsv = nsv;
    this.rvAssist = rvAssist;
    this.rvSymptom = rvSymptom;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvSave = tvSave;
  }

  /**
   * Abstract so the generated subclass decides whether setting the view model also triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CustomMedicineAddVM viewModel);

  @Nullable
  public CustomMedicineAddVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActCustomMedicineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the component overload with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static UserActCustomMedicineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<UserActCustomMedicineAddBinding>inflateInternal(inflater, R.layout.user_act_custom_medicine_add, root, attachToRoot, component);
  }

  @NonNull
  public static UserActCustomMedicineAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static UserActCustomMedicineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is detached from any hierarchy.
    return ViewDataBinding.<UserActCustomMedicineAddBinding>inflateInternal(inflater, R.layout.user_act_custom_medicine_add, null, false, component);
  }

  public static UserActCustomMedicineAddBinding bind(@NonNull View view) {
    // Uses the default component to bind a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UserActCustomMedicineAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from user_act_custom_medicine_add.
    return (UserActCustomMedicineAddBinding)bind(component, view, R.layout.user_act_custom_medicine_add);
  }
}
