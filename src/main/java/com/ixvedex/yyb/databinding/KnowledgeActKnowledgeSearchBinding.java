/*
 * Holds the typed view references for the knowledge_act_knowledge_search layout: the search
 * EditText and ImageView, a RecyclerView, the SwipeRefreshLayout and a background View, plus a
 * bindable KnowledgeSearchVM. The static inflate overloads pass
 * R.layout.knowledge_act_knowledge_search to ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated. The subclass supplies setViewModel and decides how the view model
 * reaches the views.
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.KnowledgeSearchVM;

public abstract class KnowledgeActKnowledgeSearchBinding extends ViewDataBinding {
  /**
   * The subclass keeps this text two-way bound to the view model's keyword field, so writing to it
   * directly also changes the field.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgSearch;

  /**
   * The subclass neither binds nor clears any attribute on it, so the calling code must set its
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * In the concrete subclass this is slot 0, the layout root.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Typed only as View, so only View methods are available on it.
   */
  @NonNull
  public final View viewSearchBg;

  @Bindable
  protected KnowledgeSearchVM mViewModel;

  /**
   * Parameters are in alphabetical field order. The subclass passes views from its bindings array
   * in exactly this order.
   */
  protected KnowledgeActKnowledgeSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtSearch, ImageView imgSearch, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, View viewSearchBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.imgSearch = imgSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewSearchBg = viewSearchBg;
  }

  public abstract void setViewModel(@Nullable KnowledgeSearchVM viewModel);

  @Nullable
  public KnowledgeSearchVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static KnowledgeActKnowledgeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so it shares one inflateInternal call with the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeActKnowledgeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. attachToRoot decides whether the inflated root is added to
    // root.
    return ViewDataBinding.<KnowledgeActKnowledgeSearchBinding>inflateInternal(inflater, R.layout.knowledge_act_knowledge_search, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeActKnowledgeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and ends in an inflate with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeActKnowledgeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached.
    return ViewDataBinding.<KnowledgeActKnowledgeSearchBinding>inflateInternal(inflater, R.layout.knowledge_act_knowledge_search, null, false, component);
  }

  public static KnowledgeActKnowledgeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeActKnowledgeSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's root was inflated from knowledge_act_knowledge_search.
    return (KnowledgeActKnowledgeSearchBinding)bind(component, view, R.layout.knowledge_act_knowledge_search);
  }
}
