/*
 * Typed binding for the empty-collect layout. The static inflate and bind methods all pass
 * R.layout.common_mult_empty_collect to ViewDataBinding and cast what comes back. title and
 * content live in protected fields: the subclass's setters write them and its executeBindings
 * reads them, while the getters here only return them.
 */
package com.ixvedex.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.library_common.R;

/**
 * Binding for common_mult_empty_collect: no public views, two bindable variables, title and
 * content.
 */
public abstract class CommonMultEmptyCollectBinding extends ViewDataBinding {
  /**
   * Stays null until setTitle runs, and the getter answers that null.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mContent;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * CommonMultEmptyCollectBindingImpl passes 0.
   */
  protected CommonMultEmptyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implementation marks the title dirty, notifies property 7 and requests a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The subclass implementation marks the content dirty, notifies property 2 and requests a
   * rebind.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static CommonMultEmptyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, while the deprecated overload below lets the
    // caller choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMultEmptyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonMultEmptyCollectBinding>inflateInternal(inflater, R.layout.common_mult_empty_collect, root, attachToRoot, component);
  }

  @NonNull
  public static CommonMultEmptyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root stands alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMultEmptyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonMultEmptyCollectBinding>inflateInternal(inflater, R.layout.common_mult_empty_collect, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static CommonMultEmptyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonMultEmptyCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated common_mult_empty_collect layout.
    return (CommonMultEmptyCollectBinding)bind(component, view, R.layout.common_mult_empty_collect);
  }
}
