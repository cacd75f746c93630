/*
 * Connects the search input, both directions, to CustomSearchVM's edtKeyword field.
 * executeBindings writes the keyword into the input whenever it or the view model changes, and the
 * InverseBindingListener copies typed text back into the field. A single observable slot watches
 * that field, and mDirtyFlags records what changed between passes. The flags are read and cleared
 * under the object lock. The other views are only looked up here and receive no bound values.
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
import com.ixvedex.yyb.vm.activity.CustomSearchVM;

public class UserActCustomtSearchBindingImpl extends UserActCustomtSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps ids to slots 2 to 4 of the bindings array. Slot 0 (the refresh layout) and slot 1
        // (the search input) are found by their binding tags instead.
        sViewsWithIds.put(R.id.view_search_bg, 2);
        sViewsWithIds.put(R.id.img_search, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener edtSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the input's current text into viewModel.edtKeyword, and skips the write when the
        // view model or the field is null. That set call comes back through slot 0 as a rebind;
        // setText then finds the same text and leaves the view unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.edtKeyword.get()
            //         is viewModel.edtKeyword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtSearch);
            // localize variables for thread safety
            // viewModel
            CustomSearchVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.edtKeyword
            ObservableField<String> viewModelEdtKeyword = null;
            // viewModel.edtKeyword != null
            boolean viewModelEdtKeywordJavaLangObjectNull = false;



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
    /**
     * Bits: 0x1 means the edtKeyword value changed, 0x2 means the view model was replaced, and 0x4
     * means everything was invalidated. The -1 starting value is replaced by 0x4 in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public UserActCustomtSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserActCustomtSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used for edtKeyword. The SwipeRefreshLayout in slot 0 is the root
        // view.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            , (View) bindings[2]
            );
        this.edtSearch.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which attaches the text watcher and loads the keyword.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks in executeBindings (0x7 and 0x4), so it covers every other
                // bit.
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
        // Any variable id other than viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CustomSearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomSearchVM ViewModel) {
        // Sets bit 0x2 after storing the reference, so the rebind re-reads and re-registers
        // edtKeyword from the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEdtKeyword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEdtKeyword(ObservableField<String> ViewModelEdtKeyword, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set.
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
            // Copying and then clearing under the lock keeps any bit set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        CustomSearchVM viewModel = mViewModel;
        // viewModel.edtKeyword.get()
        java.lang.String viewModelEdtKeywordGet = null;
        // viewModel.edtKeyword
        ObservableField<String> viewModelEdtKeyword = null;


        // 0x7 covers all three bits, so the keyword is re-read on any change. For example, after
        // setViewModel the flags are 0x2, and 0x2 & 0x7 = 2 runs this branch.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.edtKeyword
                    viewModelEdtKeyword = null;
                if (viewModel != null) {
                    // read viewModel.edtKeyword
                    viewModelEdtKeyword = viewModel.getEdtKeyword();
                }
                // Moves slot 0's listener to the current field, or to nothing when the view model
                // is null.
                updateRegistration(0, viewModelEdtKeyword);


                if (viewModelEdtKeyword != null) {
                    // read viewModel.edtKeyword.get()
                    viewModelEdtKeywordGet = viewModelEdtKeyword.get();
                }
        }
        // Uses the same mask as the read above, so a null keyword is written only when the field
        // or the view model is actually missing.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearch, viewModelEdtKeywordGet);
        }
        // The watcher is attached only on a full invalidation, such as the one the constructor
        // causes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchandroidTextAttrChanged);
        }
    }
}
