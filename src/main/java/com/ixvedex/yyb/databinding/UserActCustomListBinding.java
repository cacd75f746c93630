/*
 * Declares the view references and the view-model slot for the custom list layout, and supplies
 * the static entry points that build it. Each inflate and bind overload ends in a call that names
 * R.layout.user_act_custom_list. Callers therefore get this type back either from a fresh
 * inflation or from an existing view tree. The concrete subclass fills the six view fields through
 * the constructor and implements setViewModel.
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aries.ui.view.radius.RadiusTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.CustomListVM;

public abstract class UserActCustomListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final RadiusTextView tvAdd;

  @NonNull
  public final RadiusTextView tvSearch;

  /**
   * Written by the subclass's setViewModel. It stays null until a model is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected CustomListVM mViewModel;

  /**
   * The number of observed fields comes from the subclass. The views arrive already located and
   * are stored unchanged in final fields.
   */
  protected UserActCustomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imgSearch, SwipeRefreshLayout refreshLayout,
      SegmentTabLayout tabLayout, RadiusTextView tvAdd, RadiusTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imgSearch = imgSearch;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvAdd = tvAdd;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewModel(@Nullable CustomListVM viewModel);

  @Nullable
  public CustomListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is passed straight through with this layout's id.
    return ViewDataBinding.<UserActCustomListBinding>inflateInternal(inflater, R.layout.user_act_custom_list, root, attachToRoot, component);
  }

  @NonNull
  public static UserActCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new root view gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<UserActCustomListBinding>inflateInternal(inflater, R.layout.user_act_custom_list, null, false, component);
  }

  public static UserActCustomListBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActCustomListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from user_act_custom_list.
    return (UserActCustomListBinding)bind(component, view, R.layout.user_act_custom_list);
  }
}
