/*
 * Two-way binding between the search EditText and viewModel.edtKeyword. executeBindings reads the
 * keyword and writes it into edtSearch. The text watcher, installed on the first full pass, calls
 * edtSearchandroidTextAttrChanged, which writes the typed text back into the ObservableField. Bits
 * in mDirtyFlags pick which steps run: 0x1 means the keyword changed, 0x2 means the view model was
 * replaced, 0x4 means full invalidation. updateRegistration keeps the binding subscribed to
 * whichever ObservableField the current view model holds, and when that field changes
 * onFieldChange raises 0x1 and a rebind follows.
 */
package com.ixvedex.yyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.yyb.BR;
import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.NonDrugSearchVM;

public class UserActNonDrugSearchBindingImpl extends UserActNonDrugSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three id-only views are listed. Slots 0 and 1 (refreshLayout and edtSearch) are
        // the views whose tags the constructor clears. The highest index, 4, gives the array size
        // of 5.
        sViewsWithIds.put(R.id.view_search_bg, 2);
        sViewsWithIds.put(R.id.img_search, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    /**
     * Runs on each text change once the watcher is installed. It writes the EditText's text into
     * edtKeyword and does nothing if the view model or the field is null. Example: typing "ab"
     * sets edtKeyword to "ab". The field then notifies, 0x1 is raised, and executeBindings calls
     * setText with "ab". Since the text is unchanged, setText leaves the view alone, so the cycle
     * stops there.
     */
    private androidx.databinding.InverseBindingListener edtSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.edtKeyword.get()
            //         is viewModel.edtKeyword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSearch);
            // localize variables for thread safety
            // viewModel.edtKeyword
            androidx.databinding.ObservableField<java.lang.String> viewModelEdtKeyword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.edtKeyword != null
            boolean viewModelEdtKeywordJavaLangObjectNull = false;
            // viewModel
            NonDrugSearchVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEdtKeyword = viewModel.getEdtKeyword();

                viewModelEdtKeywordJavaLangObjectNull = (viewModelEdtKeyword) != (null);
                if (viewModelEdtKeywordJavaLangObjectNull) {




                    viewModelEdtKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public UserActNonDrugSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one more than the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserActNonDrugSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable this binding watches: edtKeyword, registered as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        // Both tag-marked views get their tags cleared after mapping, leaving the tags free for
        // other use.
        this.edtSearch.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Raises 0x4, so the first pass both sets the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is still complete, because every step in
                // executeBindings runs when 0x4 is set.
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
            setViewModel((com.ixvedex.yyb.vm.activity.NonDrugSearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvedex.yyb.vm.activity.NonDrugSearchVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as replaced so the next pass re-reads edtKeyword from the new
            // instance and re-registers on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Without this, the new view model's keyword would not reach the EditText until some other
        // change triggered a pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot passed to updateRegistration(0, ...) in
                // executeBindings. No other slot is registered.
                return onChangeViewModelEdtKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEdtKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelEdtKeyword, int fieldId) {
        // ObservableField.set reports its change with field id 0. Any other id leaves the flags
        // untouched and returns false.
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
            // The flags are copied and cleared together under the lock. A change that arrives
            // later in this method then sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.edtKeyword != null
        boolean viewModelEdtKeywordJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.edtKeyword.get()
        java.lang.String viewModelEdtKeywordGet = null;
        // viewModel.edtKeyword
        androidx.databinding.ObservableField<java.lang.String> viewModelEdtKeyword = null;
        // viewModel
        NonDrugSearchVM viewModel = mViewModel;

        // Any of the three bits means the keyword must be re-read, whether the field's value
        // changed, the view model changed, or everything is stale.
        if ((dirtyFlags & 0x7L) != 0) {



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelEdtKeyword = viewModel.getEdtKeyword();
                }
                // With a null view model this registers null, which drops the listener on any
                // previously watched field.
                updateRegistration(0, viewModelEdtKeyword);


                viewModelEdtKeywordJavaLangObjectNull = (viewModelEdtKeyword) != (null);
                if (viewModelEdtKeywordJavaLangObjectNull) {




                    viewModelEdtKeywordGet = viewModelEdtKeyword.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The keyword is null when the view model or its field is missing, and that null is
            // passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearch, viewModelEdtKeywordGet);
        }
        // Only a full invalidation installs the watcher, so it is set once at first bind rather
        // than on every keyword change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.edtKeyword
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
