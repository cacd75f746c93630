/*
 * Declares the binding for the user_item_non_drug layout, holding eight views as public final
 * fields and no bindable variable. A subclass supplies those views once, through the protected
 * constructor, after collecting them from the inflated tree. The static inflate overloads build
 * the tree from R.layout.user_item_non_drug with or without a parent, and bind wraps a view
 * already inflated from that layout. Each overload without a component argument fetches
 * DataBindingUtil's default component and passes it to the overload that takes one, which calls
 * into ViewDataBinding.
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

import com.ixvedex.library_common.views.EasySwipeMenuLayout;
import com.ixvedex.module_user.R;

public abstract class UserItemNonDrugBinding extends ViewDataBinding {
  /**
   * All fields are marked non-null and are assigned once in the constructor.
   */
  @NonNull
  public final ConstraintLayout clContentView;

  /**
   * Typed as EasySwipeMenuLayout so callers can use its own methods without casting.
   */
  @NonNull
  public final EasySwipeMenuLayout es;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSick;

  /**
   * The view parameters share types (five TextViews), so the caller's argument order alone decides
   * which view lands in which field.
   */
  protected UserItemNonDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContentView, EasySwipeMenuLayout es, ImageView imgMore,
      TextView tvCategory, TextView tvDelete, TextView tvName, TextView tvShopName, TextView tvSick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentView = clContentView;
    this.es = es;
    this.imgMore = imgMore;
    this.tvCategory = tvCategory;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvShopName = tvShopName;
    this.tvSick = tvSick;
  }

  @NonNull
  public static UserItemNonDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemNonDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemNonDrugBinding>inflateInternal(inflater, R.layout.user_item_non_drug, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemNonDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemNonDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root to a container.
    return ViewDataBinding.<UserItemNonDrugBinding>inflateInternal(inflater, R.layout.user_item_non_drug, null, false, component);
  }

  public static UserItemNonDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemNonDrugBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by user_item_non_drug, so the cast holds only for a view of that
    // layout.
    return (UserItemNonDrugBinding)bind(component, view, R.layout.user_item_non_drug);
  }
}
