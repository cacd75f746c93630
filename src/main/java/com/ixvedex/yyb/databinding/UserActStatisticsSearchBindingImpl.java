/*
 * Keeps the search box and the view model's edtKeyword field in step in both directions, and
 * routes taps on the search icon to the view model. Data flows in through setViewModel or a change
 * to edtKeyword. Each sets a dirty bit and requests a rebind. executeBindings then reads the
 * keyword, writes it to edtSearch and re-registers the field observer. Typed text flows back
 * through edtSearchandroidTextAttrChanged. mDirtyFlags, guarded by synchronized(this), is shared
 * by every path: 0x1 marks a keyword change, 0x2 a new view model, and 0x4 a full invalidation.
 */
package com.ixvedex.yyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvedex.yyb.BR;
import com.ixvedex.yyb.R;

public class UserActStatisticsSearchBindingImpl extends UserActStatisticsSearchBinding implements com.ixvedex.yyb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only rv_chain needs an id lookup, at slot 3. Slots 0 to 2 hold the root refresh layout,
        // the edit text and the search image, whose tags the constructor then clears.
        sViewsWithIds.put(R.id.rv_chain, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Writes the edited search text back into the view model
    private androidx.databinding.InverseBindingListener edtSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the user edits the box. If viewModel or edtKeyword is null, the typed text is
        // dropped. Setting edtKeyword triggers onChangeViewModelEdtKeyword and a rebind.
        // TextViewBindingAdapter.setText leaves the box untouched when the text already matches,
        // so the edit does not loop back.
        @Override
        public void onChange() {
            // Inverse of viewModel.edtKeyword.get()
            //         is viewModel.edtKeyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSearch);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.edtKeyword
            androidx.databinding.ObservableField<java.lang.String> viewModelEdtKeyword = null;
            // viewModel.edtKeyword != null
            boolean viewModelEdtKeywordJavaLangObjectNull = false;
            // viewModel
            com.ixvedex.yyb.vm.activity.StatisticsSearchVM viewModel = mViewModel;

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
     * All ones until the constructor's invalidateAll replaces it with 0x4. Any nonzero value means
     * a pass is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserActStatisticsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers slots 0 through 3: three tagged views plus rv_chain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserActStatisticsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves registration slot 0, which executeBindings fills with
        // edtKeyword through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (com.aries.ui.view.radius.RadiusEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.edtSearch.setTag(null);
        this.imgSearch.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The id 1 given here comes back as sourceId whenever the search icon is tapped.
        mCallback1 = new com.ixvedex.yyb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. executeBindings treats this bit as everything dirty: the text is
                // rewritten, and the watcher and click listener are attached.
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
            setViewModel((com.ixvedex.yyb.vm.activity.StatisticsSearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixvedex.yyb.vm.activity.StatisticsSearchVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read edtKeyword from the new model and move the
            // observer to it, without re-attaching listeners. For example, flags 0x2 pass the 0x7
            // test but fail the 0x4 test.
            mDirtyFlags |= 0x2L;
        }
        // The field is @Bindable, so property callbacks for viewModel are told before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is edtKeyword, as registered in executeBindings. Any other id returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEdtKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEdtKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelEdtKeyword, int fieldId) {
        // fieldId 0 is the whole-value notice that ObservableField sends on set. It sets bit 0x1,
        // and returning true asks ViewDataBinding for a rebind.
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
            // Takes and clears the flags under the lock. A change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvedex.yyb.vm.activity.StatisticsSearchVM viewModel = mViewModel;
        java.lang.String viewModelEdtKeywordGet = null;
        // Mask 0x7 takes all three bits, so a keyword change, a new model or a full invalidation
        // each re-reads the keyword. With no model or no field, the text written is null.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel.edtKeyword
            androidx.databinding.ObservableField<java.lang.String> viewModelEdtKeyword = null;
            // read viewModel.edtKeyword != null
            boolean viewModelEdtKeywordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEdtKeyword = viewModel.getEdtKeyword();

                viewModelEdtKeywordJavaLangObjectNull = (viewModelEdtKeyword) != (null);
                if (viewModelEdtKeywordJavaLangObjectNull) {




                    viewModelEdtKeywordGet = viewModelEdtKeyword.get();
                }
            }


            // Moves the observer to the current edtKeyword, or drops it when that is null, so
            // after a model swap the old field no longer triggers rebinds.
            updateRegistration(0, viewModelEdtKeyword);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearch, viewModelEdtKeywordGet);
        }
        // Only a full invalidation attaches the text watcher and click listener, so this happens
        // after construction and not on every keyword change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchandroidTextAttrChanged);
            this.imgSearch.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixvedex.yyb.vm.activity.StatisticsSearchVM viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.search();
        }
    }
}
