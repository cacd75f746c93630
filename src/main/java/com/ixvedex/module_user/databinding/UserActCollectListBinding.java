/*
 * Exposes the collect-list layout's title bar, tab strip, refresh container, two lists and
 * empty-state view as typed fields, alongside an optional CollectListVM. Instances come only from
 * the static inflate or bind methods. These pass user_act_collect_list to the data binding
 * library, which builds the concrete subclass and hands it the nine located views. The subclass
 * supplies setViewModel, and getViewModel reads the shared field it writes.
 */
package com.ixvedex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aries.ui.view.radius.RadiusTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.ixvedex.module_user.R;
import com.ixvedex.module_user.vm.activity.CollectListVM;

public abstract class UserActCollectListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh container from the layout; the binding only holds the reference and starts no refresh
   * itself.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A second RecyclerView distinct from recyclerView; each is found by its own id, so they are
   * never the same instance.
   */
  @NonNull
  public final RecyclerView smartRecyclerView;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final RadiusTextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until the concrete setViewModel or setVariable stores a model.
   */
  @Bindable
  protected CollectListVM mViewModel;

  /**
   * Nine views arrive already cast by the subclass, and each is assigned exactly once.
   */
  protected UserActCollectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleBar, ImageView imgClose, LinearLayout llEmpty,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, RecyclerView smartRecyclerView,
      SegmentTabLayout tabLayout, RadiusTextView tvSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.imgClose = imgClose;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.smartRecyclerView = smartRecyclerView;
    this.tabLayout = tabLayout;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CollectListVM viewModel);

  @Nullable
  public CollectListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates user_act_collect_list; with attachToRoot true the tree is added to root,
    // otherwise root only supplies layout params.
    return ViewDataBinding.<UserActCollectListBinding>inflateInternal(inflater, R.layout.user_act_collect_list, root, attachToRoot, component);
  }

  @NonNull
  public static UserActCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned root is unattached and has no parent layout params.
    return ViewDataBinding.<UserActCollectListBinding>inflateInternal(inflater, R.layout.user_act_collect_list, null, false, component);
  }

  public static UserActCollectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActCollectListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of a user_act_collect_list layout.
    return (UserActCollectListBinding)bind(component, view, R.layout.user_act_collect_list);
  }
}
