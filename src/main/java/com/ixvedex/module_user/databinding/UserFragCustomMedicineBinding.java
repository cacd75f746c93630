/*
 * Declares the binding for the user_frag_custom_medicine layout, holding one bindable
 * CustomMedicineVM reference and static factories that either inflate that layout or attach to a
 * view already inflated from it. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the overloads that take one, which pass the
 * layout id to ViewDataBinding. A subclass supplies setViewModel; getViewModel only reads the
 * shared field.
 */
package com.ixvedex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_user.R;
import com.ixvedex.module_user.vm.fragment.CustomMedicineVM;

public abstract class UserFragCustomMedicineBinding extends ViewDataBinding {
  @Bindable
  protected CustomMedicineVM mViewModel;

  protected UserFragCustomMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CustomMedicineVM viewModel);

  @Nullable
  public CustomMedicineVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserFragCustomMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: a null root with false returns a
    // binding over a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragCustomMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragCustomMedicineBinding>inflateInternal(inflater, R.layout.user_frag_custom_medicine, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragCustomMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragCustomMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed, the root gets no layout params from a container and stays unattached
    // until the caller adds it.
    return ViewDataBinding.<UserFragCustomMedicineBinding>inflateInternal(inflater, R.layout.user_frag_custom_medicine, null, false, component);
  }

  public static UserFragCustomMedicineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragCustomMedicineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from user_frag_custom_medicine, because the binding is looked
    // up by that layout id.
    return (UserFragCustomMedicineBinding)bind(component, view, R.layout.user_frag_custom_medicine);
  }
}
