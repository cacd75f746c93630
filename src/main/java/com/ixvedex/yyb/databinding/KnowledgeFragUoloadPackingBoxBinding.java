/*
 * Exposes the RecyclerView of the knowledge_frag_uoload_packing_box layout and holds an
 * UploadPackingBoxVM. All inflate and bind overloads go through ViewDataBinding with this layout
 * id and return the concrete binding. That binding passes the located RecyclerView into the
 * constructor here and fills the model field through setViewModel.
 */
package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.fragment.UploadPackingBoxVM;

public abstract class KnowledgeFragUoloadPackingBoxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel assigns it, and getViewModel returns whatever is stored.
   */
  @Bindable
  protected UploadPackingBoxVM mViewModel;

  /**
   * Keeps the RecyclerView that the subclass pulled from slot 1 of its scanned views.
   */
  protected KnowledgeFragUoloadPackingBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable UploadPackingBoxVM viewModel);

  @Nullable
  public UploadPackingBoxVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default component. Passing false for attachToRoot leaves adding
   * the view to the caller.
   */
  @NonNull
  public static KnowledgeFragUoloadPackingBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component. This overload and the two-argument one both end
   * in inflateInternal.
   */
  @NonNull
  @Deprecated
  public static KnowledgeFragUoloadPackingBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KnowledgeFragUoloadPackingBoxBinding>inflateInternal(inflater, R.layout.knowledge_frag_uoload_packing_box, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, with the default component.
   */
  @NonNull
  public static KnowledgeFragUoloadPackingBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeFragUoloadPackingBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KnowledgeFragUoloadPackingBoxBinding>inflateInternal(inflater, R.layout.knowledge_frag_uoload_packing_box, null, false, component);
  }

  /**
   * Binds a view that is already the root of this layout, using the default component.
   */
  public static KnowledgeFragUoloadPackingBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component. The result is cast to this binding type.
   */
  @Deprecated
  public static KnowledgeFragUoloadPackingBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KnowledgeFragUoloadPackingBoxBinding)bind(component, view, R.layout.knowledge_frag_uoload_packing_box);
  }
}
