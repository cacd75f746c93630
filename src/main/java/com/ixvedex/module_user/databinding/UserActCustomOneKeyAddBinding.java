/*
 * Base binding for the user_act_custom_one_key_add layout. It exposes nine views, including the
 * two RadiusEditText inputs, one add ImageView with its RecyclerView, and the save button, and it
 * holds a bindable CustomOneKeyAddVM. Unlike the medicine-add binding, it has no symptom image or
 * symptom list. All of the static inflate and bind overloads resolve to ViewDataBinding with this
 * layout id. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.ixvedex.module_user.vm.activity.CustomOneKeyAddVM;

public abstract class UserActCustomOneKeyAddBinding extends ViewDataBinding {
  @NonNull
  public final RadiusEditText edtMainMedicine;

  @NonNull
  public final RadiusEditText edtSickName;

  @NonNull
  public final ImageView imgAddAssist;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvAssist;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final RadiusTextView tvSave;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel. May be null.
   */
  @Bindable
  protected CustomOneKeyAddVM mViewModel;

  /**
   * Fields are assigned in alphabetical parameter order, so a subclass must match that order when
   * passing views of the same type, such as the three TextViews.
   */
  protected UserActCustomOneKeyAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusEditText edtMainMedicine, RadiusEditText edtSickName,
      ImageView imgAddAssist, NestedScrollView nsv, RecyclerView rvAssist, TextView tvDesc1,
      TextView tvDesc2, TextView tvDesc3, RadiusTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMainMedicine = edtMainMedicine;
    this.edtSickName = edtSickName;
    this.imgAddAssist = imgAddAssist;
    this.nsv = nsv;
    this.rvAssist = rvAssist;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvSave = tvSave;
  }

  /**
   * Implemented by the generated subclass, which decides whether storing the view model also
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CustomOneKeyAddVM viewModel);

  /**
   * Returns the stored reference unchanged. It is null until a view model is set.
   */
  @Nullable
  public CustomOneKeyAddVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActCustomOneKeyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static UserActCustomOneKeyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<UserActCustomOneKeyAddBinding>inflateInternal(inflater, R.layout.user_act_custom_one_key_add, root, attachToRoot, component);
  }

  @NonNull
  public static UserActCustomOneKeyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static UserActCustomOneKeyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the returned binding's root is not placed in any hierarchy.
    return ViewDataBinding.<UserActCustomOneKeyAddBinding>inflateInternal(inflater, R.layout.user_act_custom_one_key_add, null, false, component);
  }

  public static UserActCustomOneKeyAddBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UserActCustomOneKeyAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from user_act_custom_one_key_add.
    return (UserActCustomOneKeyAddBinding)bind(component, view, R.layout.user_act_custom_one_key_add);
  }
}
