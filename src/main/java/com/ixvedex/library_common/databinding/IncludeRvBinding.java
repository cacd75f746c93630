/*
 * Declares the RecyclerView field and the view model slot of the include_rv layout, plus the
 * static ways to inflate or bind it. The inflate overloads end in inflateInternal with include_rv.
 * The bind overloads look up the binding of a root that was already inflated. IncludeRvBindingImpl
 * fills recyclerView from slot 1 and implements setViewModel by storing into mViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvedex.library_common.R;

/**
 * Binding for include_rv: a RecyclerView and a viewModel variable that no expression reads.
 */
public abstract class IncludeRvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed Object: the list fragments pass view models of different classes as variable 8.
   */
  @Bindable
  protected Object mViewModel;

  /**
   * _localFieldCount is the number of observed fields; IncludeRvBindingImpl passes 0 because it
   * observes none.
   */
  protected IncludeRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * IncludeRvBindingImpl also routes setVariable with BR.viewModel here. It only stores the value,
   * so setting it changes no view.
   */
  public abstract void setViewModel(@Nullable Object viewModel);

  /**
   * Returns null until setViewModel or setVariable has stored a value.
   */
  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRvBinding>inflateInternal(inflater, R.layout.include_rv, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeRvBinding>inflateInternal(inflater, R.layout.include_rv, null, false, component);
  }

  public static IncludeRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated include_rv layout.
    return (IncludeRvBinding)bind(component, view, R.layout.include_rv);
  }
}
