/*
 * Holds references to the twelve views of the custom medicine add layout and a nullable slot for
 * its view model, and offers static ways to obtain an instance. The inflate overloads that omit a
 * component pass the default one on. Every inflate path ends in inflateInternal with
 * R.layout.user_act_custom_medicine_add, and bind does the same for a view tree that already
 * exists. Subclasses hand the located views to the constructor and decide what setViewModel does.
 */
package com.ixvedex.yyb.databinding;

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
import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.CustomMedicineAddVM;

public abstract class UserActCustomMedicineAddBinding extends ViewDataBinding {
  @NonNull
  public final RadiusEditText edtMainMedicine;

  @NonNull
  public final RadiusEditText edtSickName;

  @NonNull
  public final ImageView imgAddAssist;

  @NonNull
  public final ImageView imgAddSymptom;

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
   * Set through the subclass's setViewModel and null until then. getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected CustomMedicineAddVM mViewModel;

  /**
   * The views are taken in name order, not layout order, so a subclass must put each located view
   * in its matching parameter. The fields are final and fixed for the binding's life.
   */
  protected UserActCustomMedicineAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusEditText edtMainMedicine, RadiusEditText edtSickName,
      ImageView imgAddAssist, ImageView imgAddSymptom, NestedScrollView nsv, RecyclerView rvAssist,
      RecyclerView rvSymptom, TextView tvDesc1, TextView tvDesc2, TextView tvDesc3, TextView tvDesc4,
      RadiusTextView tvSave) {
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
   * Abstract, so each concrete binding decides whether storing the model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable CustomMedicineAddVM viewModel);

  @Nullable
  public CustomMedicineAddVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActCustomMedicineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new view is added to root or
    // only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActCustomMedicineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the explicit component straight through with this layout's id.
    return ViewDataBinding.<UserActCustomMedicineAddBinding>inflateInternal(inflater, R.layout.user_act_custom_medicine_add, root, attachToRoot, component);
  }

  @NonNull
  public static UserActCustomMedicineAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActCustomMedicineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, which gives a detached root view with no layout parameters from a
    // parent.
    return ViewDataBinding.<UserActCustomMedicineAddBinding>inflateInternal(inflater, R.layout.user_act_custom_medicine_add, null, false, component);
  }

  public static UserActCustomMedicineAddBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActCustomMedicineAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, which holds only when the view came from
    // user_act_custom_medicine_add.
    return (UserActCustomMedicineAddBinding)bind(component, view, R.layout.user_act_custom_medicine_add);
  }
}
