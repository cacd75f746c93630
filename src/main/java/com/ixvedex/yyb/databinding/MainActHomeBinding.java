/*
 * Gives typed access to the FrameLayout and CommonTabLayout of the main_act_home layout and holds
 * a HomeVM. The static inflate and bind overloads all end in ViewDataBinding with this layout id,
 * which returns the concrete binding. That binding passes both located views to the constructor
 * here, frameLayout first.
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.HomeVM;

public abstract class MainActHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Null until setViewModel stores a model, and getViewModel returns it as is.
   */
  @Bindable
  protected HomeVM mViewModel;

  /**
   * Stores both views as passed. The subclass supplies them from slots 1 and 2 of its scanned
   * array, in this parameter order.
   */
  protected MainActHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, CommonTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable HomeVM viewModel);

  @Nullable
  public HomeVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static MainActHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component, ending in inflateInternal with main_act_home.
   */
  @NonNull
  @Deprecated
  public static MainActHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActHomeBinding>inflateInternal(inflater, R.layout.main_act_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, leaving placement to the caller.
   */
  @NonNull
  public static MainActHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActHomeBinding>inflateInternal(inflater, R.layout.main_act_home, null, false, component);
  }

  /**
   * Binds an existing root view of main_act_home with the default component.
   */
  public static MainActHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component. The result is cast to this binding type.
   */
  @Deprecated
  public static MainActHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActHomeBinding)bind(component, view, R.layout.main_act_home);
  }
}
