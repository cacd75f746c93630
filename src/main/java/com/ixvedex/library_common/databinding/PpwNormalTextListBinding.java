/*
 * Declares the RecyclerView field of the ppw_normal_text_list layout and the static ways to get a
 * binding for it. Each inflate overload ends in inflateInternal with that layout, and each bind
 * overload ends in the base lookup of an existing root. PpwNormalTextListBindingImpl supplies the
 * RecyclerView found in slot 1 and has no variables, so there is nothing to set.
 */
package com.ixvedex.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvedex.library_common.R;

/**
 * Binding for ppw_normal_text_list: the list of the popup, no bindable variables.
 */
public abstract class PpwNormalTextListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes 0 local fields because nothing in this layout is observed.
   */
  protected PpwNormalTextListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static PpwNormalTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component set through DataBindingUtil reaches this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PpwNormalTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PpwNormalTextListBinding>inflateInternal(inflater, R.layout.ppw_normal_text_list, root, attachToRoot, component);
  }

  @NonNull
  public static PpwNormalTextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PpwNormalTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are dropped, so
    // whoever adds the view decides its size.
    return ViewDataBinding.<PpwNormalTextListBinding>inflateInternal(inflater, R.layout.ppw_normal_text_list, null, false, component);
  }

  public static PpwNormalTextListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PpwNormalTextListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ppw_normal_text_list layout.
    return (PpwNormalTextListBinding)bind(component, view, R.layout.ppw_normal_text_list);
  }
}
