/*
 * Connects the collect-search layout to a CollectSearchVM and keeps the search EditText's text in
 * step with the view model's edtKeyword ObservableField in both directions. Three bits in
 * mDirtyFlags record pending work: 0x1 means the keyword field changed, 0x2 means a new view model
 * was set, and 0x4 means everything was invalidated. executeBindings takes a snapshot of the flags
 * and clears them under a lock, re-registers the keyword field, and pushes its value into the
 * EditText. The inverse listener carries user edits back into the field, and a full invalidation
 * attaches that listener as a text watcher.
 */
package com.ixvedex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_user.BR;
import com.ixvedex.module_user.R;

public class UserActCollectSearchBindingImpl extends UserActCollectSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to a slot in the bindings array that mapBindings fills. The root (slot
        // 0) and edtSearch (slot 1) are not listed here because they are found through their
        // binding tags instead.
        sViewsWithIds.put(R.id.view_search_bg, 2);
        sViewsWithIds.put(R.id.img_search, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.ll_empty, 5);
    }
    @Nullable
    private final androidx.databinding.InverseBindingListener edtSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.edtKeyword.get()
            //         is viewModel.edtKeyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSearch);
            com.ixvedex.module_user.vm.activity.CollectSearchVM viewModel = mViewModel;
            boolean viewModelEdtKeywordJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelEdtKeyword = null;



            // One boolean is reused for both null checks. If there is no view model, or it returns
            // no keyword field, the typed text is dropped silently.
            viewModelEdtKeywordJavaLangObjectNull = (viewModel != null) ? true : false;
            if (viewModelEdtKeywordJavaLangObjectNull) {




                viewModelEdtKeyword = viewModel.getEdtKeyword();

                viewModelEdtKeywordJavaLangObjectNull = (viewModelEdtKeyword) != (null);
                if (viewModelEdtKeywordJavaLangObjectNull) {




                    viewModelEdtKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Every bit starts set, so hasPendingBindings reports true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public UserActCollectSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserActCollectSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only edtKeyword is observed, under local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        this.edtSearch.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than OR-ing it, which replaces any pending bits with
                // the full-invalidation bit. That bit alone installs the text watcher in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.ixvedex.module_user.vm.activity.CollectSearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvedex.module_user.vm.activity.CollectSearchVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit, then notifies anything observing this binding's viewModel
            // property before scheduling a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 matches the updateRegistration(0, ...) call in executeBindings. Any other
                // id is reported as unhandled.
                return onChangeViewModelEdtKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEdtKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelEdtKeyword, int fieldId) {
        // A dirty mark is set only for whole-object notifications. A notification for any other
        // fieldId returns false and schedules no rebind.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvedex.module_user.vm.activity.CollectSearchVM viewModel = mViewModel;
        java.lang.String edtKeywordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEdtKeyword = null;

        // The mask 0x7 covers all three bits, so a keyword change, a new view model, or a full
        // invalidation each re-read the keyword.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.edtKeyword
                    viewModelEdtKeyword = viewModel.getEdtKeyword();
                }
                // Passing null when the view model or its field is absent drops the earlier
                // registration, so the field of a replaced view model stops triggering rebinds.
                updateRegistration(0, viewModelEdtKeyword);


                if (viewModelEdtKeyword != null) {
                    // read viewModel.edtKeyword.get()
                    edtKeywordGet = viewModelEdtKeyword.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearch, edtKeywordGet);
        }
        // Only a full invalidation attaches the watcher. Setting a new view model reuses the
        // listener already in place, and that listener reads mViewModel whenever it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchandroidTextAttrChanged);
        }
    }
}
