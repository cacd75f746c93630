/*
 * Keeps a search screen's text box and its view model's keyword field in two-way sync. Setting the
 * view model, a change to the keyword's ObservableField, or a full invalidation each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes those flags under the lock and
 * copies the keyword into the text box. In the other direction, the text watcher attached on the
 * first pass calls the inverse listener, which writes each edit back into the keyword field.
 */
package com.ixvedex.yyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvedex.yyb.BR;
import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.CollectSearchVM;

public class UserActCollectSearchBindingImpl extends UserActCollectSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag, each id mapped to its slot in the bindings array.
        // Slots 0 and 1, the root and the search box, have no entry here: they are located by
        // their tags, and the constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_search_bg, 2);
        sViewsWithIds.put(R.id.img_search, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // Inverse Binding Event Handlers
    // Writes the edited search text back into viewModel.edtKeyword
    private InverseBindingListener edtSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(edtSearch);
            CollectSearchVM viewModel = mViewModel;
            // With no view model, or a model whose keyword field is null, the typed text is
            // dropped and stored nowhere.
            if (viewModel != null) {
                ObservableField<String> viewModelEdtKeyword = viewModel.getEdtKeyword();
                if (viewModelEdtKeyword != null) {
                    viewModelEdtKeyword.set(textString);
                }
            }
        }
    };

    public UserActCollectSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserActCollectSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Its only slot, 0, is filled by the keyword field
        // in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        // Clears the tags that were used to find these views while the bindings were mapped.
        this.edtSearch.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starts with a full pass so that the text watcher gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 by itself marks everything dirty: executeBindings tests 0x7 for the text
                // and 0x4 for the watcher, so both steps run.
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
                        setViewModel((com.ixvedex.yyb.vm.activity.CollectSearchVM) variable);
            }
            else {
                variableSet = false;
            }
        
        return variableSet;
    }

    public void setViewModel(@Nullable com.ixvedex.yyb.vm.activity.CollectSearchVM ViewModel) {
        // The model is stored before the flags are set, so the pass that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the text from the new model. Because 0x4 is absent, the watcher
            // that is already attached stays in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the keyword field registered by updateRegistration(0, ...). No other
                // slot exists, because the constructor asked for one.
                return onChangeViewModelEdtKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEdtKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelEdtKeyword, int fieldId) {
        // ObservableField.set notifies with id 0, so this catches each new keyword value. Other
        // ids are ignored and return false.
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
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelEdtKeyword = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelEdtKeyword = null;
        com.ixvedex.yyb.vm.activity.CollectSearchVM viewModel = mViewModel;

        // 0x7 is any of three cases: keyword changed (0x1), model replaced (0x2) or full
        // invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.edtKeyword
                    viewModelEdtKeyword = viewModel.getEdtKeyword();
                }
                // Registering on every pass moves the listener to the current model's field.
                // Registering null when no model is set drops the old listener.
                updateRegistration(0, viewModelEdtKeyword);


                // Without a model or a field the value stays null, and null is what the search box
                // is given.
                if (viewModelEdtKeyword != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEdtKeyword = viewModelEdtKeyword.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel the flags are 0x2. 0x2 & 0x7 is nonzero, so the text is
            // copied, while 0x2 & 0x4 is zero, so the watcher step is skipped.
            TextViewBindingAdapter.setText(this.edtSearch, androidxDatabindingViewDataBindingSafeUnboxViewModelEdtKeyword);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The three callback slots are null, so the only hook is
            // edtSearchandroidTextAttrChanged, which runs on each text change.
            TextViewBindingAdapter.setTextWatcher(this.edtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
