package com.ixvedex.yyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aries.ui.view.radius.RadiusTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.CollectListVM;

/**
 * Binding for user_act_collect_list: its own title bar, the two-tab switch, and under the pull
 * to refresh the search entry and the container the tab fragments are put in.
 */
public abstract class UserActCollectListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final RadiusTextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewModel stores one.
   */
  @Bindable
  protected CollectListVM mViewModel;

  /**
   * Views are taken in name order. The subclass passes each one from its own slot.
   */
  protected UserActCollectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleBar, FrameLayout frameLayout, ImageView imgBack, ImageView imgSearch,
      SwipeRefreshLayout refreshLayout, SegmentTabLayout tabLayout, RadiusTextView tvSearch,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.frameLayout = frameLayout;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.refreshLayout = refreshLayout;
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
    // No parent and not attached: the caller adds the returned root itself.
    return ViewDataBinding.<UserActCollectListBinding>inflateInternal(inflater, R.layout.user_act_collect_list, null, false, component);
  }

  public static UserActCollectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActCollectListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of user_act_collect_list; the result is cast to this type.
    return (UserActCollectListBinding)bind(component, view, R.layout.user_act_collect_list);
  }
}
