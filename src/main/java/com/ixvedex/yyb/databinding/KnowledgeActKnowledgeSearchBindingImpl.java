/*
 * Keeps the search box's text two-way bound to the view model's keyword ObservableField and sends
 * clicks on the search icon to viewModel.search(). Three dirty bits drive the work: 0x1 when the
 * keyword field changes, 0x2 when the view model is replaced, and 0x4 for a full invalidation.
 * executeBindings re-reads the keyword on any bit but installs the text watcher and click listener
 * only on 0x4. The flags are read and written under synchronized(this).
 */
package com.ixvedex.yyb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvedex.yyb.BR;
import com.ixvedex.yyb.R;
import com.ixvedex.yyb.generated.callback.OnClickListener;
import com.ixvedex.yyb.vm.activity.KnowledgeSearchVM;

public class KnowledgeActKnowledgeSearchBindingImpl extends KnowledgeActKnowledgeSearchBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only these two views have no binding expression. The root, edtSearch and imgSearch fill
    // slots 0, 1 and 2.
    sViewsWithIds.put(R.id.view_search_bg, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  // Writes text typed into edtSearch back into viewModel.getEdtKeyword()
  private InverseBindingListener edtSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text the EditText currently shows, which becomes the new keyword value.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtSearch);
            KnowledgeSearchVM viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // If either the view model or its keyword field is null, the typed text is dropped
            // without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            boolean viewModelEdtKeywordJavaLangObjectNull = false;
            ObservableField<String> viewModelEdtKeyword1 = null;
            if (viewModelJavaLangObjectNull) {
                viewModelEdtKeyword1 = viewModel.getEdtKeyword();

                viewModelEdtKeywordJavaLangObjectNull = (viewModelEdtKeyword1) != (null);
                if (viewModelEdtKeywordJavaLangObjectNull) {
                    // set notifies observers, which marks bit 0x1 and schedules a rebind.
                    // TextViewBindingAdapter.setText then skips text that is unchanged, so the two
                    // directions do not loop.
                    viewModelEdtKeyword1.set(((String) (callbackArg_0)));
                }
            }
        }
    };
  private long mDirtyFlags = -1L;
  /**
   * Built with this binding as listener and source id 1, and assigned to imgSearch during a full
   * binding pass.
   */
  private final View.OnClickListener mCallback2;

  public KnowledgeActKnowledgeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root at 0, edtSearch at 1, imgSearch at 2, view_search_bg at 3 and recyclerView
    // at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private KnowledgeActKnowledgeSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observable field slot, used by updateRegistration(0, ...) for the keyword field.
    super(bindingComponent, root, 1
        , (EditText) bindings[1]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[4]
        , (SwipeRefreshLayout) bindings[0]
        , (View) bindings[3]
        );
    // Clears the tags the inflated layout left on these views before the binding takes them over.
    this.edtSearch.setTag(null);
    this.imgSearch.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // mCallback2 is final, so it must be created here. This happens before invalidateAll schedules
    // the first pass that puts it on imgSearch.
    mCallback2 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 means a full rebind: the text is re-read and the watcher and click listener are
        // installed again.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((KnowledgeSearchVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable KnowledgeSearchVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass re-read the keyword from the new view model.
      // notifyPropertyChanged informs observers of BR.viewModel.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field id 0 matches the slot passed to updateRegistration for the keyword field.
        return onChangeViewModelEdtKeyword((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEdtKeyword(ObservableField<String> ViewModelEdtKeyword, int fieldId) {
    // fieldId 0 is the whole-object change that ObservableField.set reports. Any other fieldId is
    // ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags while holding the lock. Changes that arrive during the pass
        // set fresh bits and trigger another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        String viewModelEdtKeywordGet = null;
        KnowledgeSearchVM viewModel = mViewModel;
        ObservableField<String> viewModelEdtKeyword = null;

        // 0x7 covers all three bits. A keyword change alone (0x1) passes this test but fails the
        // 0x4 test below.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEdtKeyword()
                    viewModelEdtKeyword = viewModel.getEdtKeyword();
                }
                // Re-points slot 0 at the current field, so the old view model's field stops
                // triggering rebinds. A null field removes the registration.
                updateRegistration(0, viewModelEdtKeyword);

                if (viewModelEdtKeyword != null) {
                    // read viewModel.getEdtKeyword().get()
                    viewModelEdtKeywordGet = viewModelEdtKeyword.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.edtSearch, viewModelEdtKeywordGet);
        }
        // Listeners are set only on full invalidation. Replacing the view model does not need them
        // again, because both handlers read mViewModel when an event happens.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.edtSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtSearchandroidTextAttrChanged);
            this.imgSearch.setOnClickListener(mCallback2);
        }
  }

  /**
   * sourceId is not checked because only one click callback exists.
   */
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    KnowledgeSearchVM viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    // When no view model is set, the click does nothing.
    if (viewModelJavaLangObjectNull) {
        viewModel.search();
    }
  }
}
