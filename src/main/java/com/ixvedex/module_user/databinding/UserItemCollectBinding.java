/*
 * Declares the binding for the user_item_collect layout: nine views held as public final fields,
 * with no bindable variable. Those fields are filled once through the protected constructor, from
 * the array a subclass builds from the inflated tree. The static inflate overloads create that
 * tree from R.layout.user_item_collect with or without a parent, and bind wraps a view inflated
 * from it. Each overload without a component forwards DataBindingUtil's default component.
 */
package com.ixvedex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvedex.library_common.views.EasySwipeMenuLayout;
import com.ixvedex.yyb.R;

public abstract class UserItemCollectBinding extends ViewDataBinding {
  /**
   * Every field is non-null because each one is read from a slot the layout guarantees.
   */
  @NonNull
  public final ConstraintLayout clContentView;

  @NonNull
  public final View dividerLine;

  /**
   * Held as EasySwipeMenuLayout so its own methods can be called without a cast.
   */
  @NonNull
  public final EasySwipeMenuLayout es;

  @NonNull
  public final ImageView imgMore;

  /**
   * A nested RecyclerView inside the item; it needs its own adapter and layout manager before it
   * shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSick;

  /**
   * The constructor takes views in a fixed order; the subclass passes array slots in that order,
   * so moving parameters of the same type would swap views silently.
   */
  protected UserItemCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContentView, View dividerLine, EasySwipeMenuLayout es, ImageView imgMore,
      RecyclerView recyclerView, TextView tvDelete, TextView tvName, TextView tvShopName,
      TextView tvSick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentView = clContentView;
    this.dividerLine = dividerLine;
    this.es = es;
    this.imgMore = imgMore;
    this.recyclerView = recyclerView;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvShopName = tvShopName;
    this.tvSick = tvSick;
  }

  @NonNull
  public static UserItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemCollectBinding>inflateInternal(inflater, R.layout.user_item_collect, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view has no layout params taken from a container.
    return ViewDataBinding.<UserItemCollectBinding>inflateInternal(inflater, R.layout.user_item_collect, null, false, component);
  }

  public static UserItemCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by user_item_collect, so the cast holds only for a view inflated from
    // that layout.
    return (UserItemCollectBinding)bind(component, view, R.layout.user_item_collect);
  }
}
