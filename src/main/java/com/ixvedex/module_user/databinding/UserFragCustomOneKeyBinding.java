/*
 * Declares the binding for the user_frag_custom_one_key layout, holding a bindable CustomOneKeyVM
 * field and static entry points that inflate the layout or bind to a view already inflated from
 * it. Each short overload adds DataBindingUtil's default component and forwards to the matching
 * overload, which hands R.layout.user_frag_custom_one_key to ViewDataBinding. setViewModel is left
 * to the subclass, while getViewModel returns whatever that subclass last stored.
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
import com.ixvedex.module_user.vm.fragment.CustomOneKeyVM;

public abstract class UserFragCustomOneKeyBinding extends ViewDataBinding {
  @Bindable
  protected CustomOneKeyVM mViewModel;

  protected UserFragCustomOneKeyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CustomOneKeyVM viewModel);

  @Nullable
  public CustomOneKeyVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserFragCustomOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragCustomOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragCustomOneKeyBinding>inflateInternal(inflater, R.layout.user_frag_custom_one_key, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragCustomOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragCustomOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<UserFragCustomOneKeyBinding>inflateInternal(inflater, R.layout.user_frag_custom_one_key, null, false, component);
  }

  public static UserFragCustomOneKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragCustomOneKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by the one-key layout id, so a view from another layout does not
    // yield this type.
    return (UserFragCustomOneKeyBinding)bind(component, view, R.layout.user_frag_custom_one_key);
  }
}
