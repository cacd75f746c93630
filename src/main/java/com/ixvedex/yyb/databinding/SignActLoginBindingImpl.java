/*
 * Keeps the login form in two-way sync with a LoginVM and toggles the password clear icon. During
 * executeBindings, text flows from the view model's edtPhone and edtPwd ObservableFields into the
 * EditTexts. It flows back through two InverseBindingListeners that the text watchers fire on each
 * edit. Setters and field-change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and refreshes only the views whose mask
 * overlaps them. Observed fields are re-registered on each relevant pass, so a replaced field is
 * watched instead of the old one.
 */
package com.ixvedex.yyb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.yyb.BR;
import com.ixvedex.yyb.R;

public class SignActLoginBindingImpl extends SignActLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions take slots 4 to 9. The tagged views (the root,
        // the two EditTexts and imgPwdClear) take slots 0 to 3, which gives the 10-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_phone, 4);
        sViewsWithIds.put(R.id.img_pwd, 5);
        sViewsWithIds.put(R.id.tv_forget_pwd, 6);
        sViewsWithIds.put(R.id.cb_agreement, 7);
        sViewsWithIds.put(R.id.tv_agreement, 8);
        sViewsWithIds.put(R.id.tv_login, 9);
    }
    /**
     * Runs after the phone text changes: it reads the EditText's text and writes it into
     * viewModel.edtPhone. If the view model or its field is null, the edit is not stored anywhere.
     * The write notifies the field's observers, which sets flag 0x1 through
     * onChangeViewModelEdtPhone.
     */
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEdtPhone()
            //         is viewModel.getEdtPhone().set(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // localize variables for thread safety
            // viewModel
            com.ixvedex.yyb.vm.activity.LoginVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEdtPhone()
            androidx.databinding.ObservableField<java.lang.String> viewModelEdtPhone = null;
            // viewModel.getEdtPhone() != null
            boolean viewModelEdtPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEdtPhone = viewModel.getEdtPhone();

                viewModelEdtPhoneJavaLangObjectNull = (viewModelEdtPhone) != (null);
                if (viewModelEdtPhoneJavaLangObjectNull) {




                    viewModelEdtPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same flow as the phone listener, but for the password field: it targets viewModel.edtPwd,
     * and the resulting change sets flag 0x2.
     */
    private InverseBindingListener edtPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEdtPwd()
            //         is viewModel.getEdtPwd().set(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPwd);
            // localize variables for thread safety
            // viewModel.getEdtPwd()
            androidx.databinding.ObservableField<java.lang.String> viewModelEdtPwd = null;
            // viewModel
            com.ixvedex.yyb.vm.activity.LoginVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEdtPwd() != null
            boolean viewModelEdtPwdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEdtPwd = viewModel.getEdtPwd();

                viewModelEdtPwdJavaLangObjectNull = (viewModelEdtPwd) != (null);
                if (viewModelEdtPwdJavaLangObjectNull) {




                    viewModelEdtPwd.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public SignActLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SignActLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches edtPhone's ObservableField and slot 1 watches edtPwd's,
        // the same ids that updateRegistration and onFieldChange use. clRoot is the root at slot
        // 0.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[9]
            );
        // Only the four views tagged for lookup have their tags cleared; slots 4 to 9 were found
        // by id.
        this.clRoot.setTag(null);
        this.edtPhone.setTag(null);
        this.edtPwd.setTag(null);
        this.imgPwdClear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10), which every mask in executeBindings includes. The first
                // pass therefore reads both fields, attaches the text watchers and applies
                // clearImgIsShow.
                mDirtyFlags = 0x10L;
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
        if (BR.clearImgIsShow == variableId) {
            setClearImgIsShow((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ixvedex.yyb.vm.activity.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag, marks bit 0x4 so that only the clear icon is refreshed, notifies property
     * observers and schedules a rebind.
     */
    @Override
    public void setClearImgIsShow(boolean ClearImgIsShow) {
        this.mClearImgIsShow = ClearImgIsShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clearImgIsShow);
        super.requestRebind();
    }

    /**
     * Marks bit 0x8, which falls in the phone and password masks (0x19, 0x1a) but not in the
     * watcher or icon masks. A new view model therefore re-reads both fields without re-attaching
     * the watchers.
     */
    @Override
    public void setViewModel(@Nullable com.ixvedex.yyb.vm.activity.LoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for edtPhone and 1 for edtPwd.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEdtPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEdtPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEdtPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelEdtPhone, int fieldId) {
        // fieldId 0 is the whole-object id that ObservableField.set reports, and other property
        // ids are ignored. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEdtPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelEdtPwd, int fieldId) {
        // Same as the phone callback, for the password field, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means changes that arrive while the views
        // update set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean clearImgIsShow = mClearImgIsShow;
        java.lang.String viewModelEdtPhoneJavaLangObjectNullviewModelEdtPhoneGet = null;
        com.ixvedex.yyb.vm.activity.LoginVM viewModel = mViewModel;
        java.lang.String viewModelEdtPwdJavaLangObjectNullviewModelEdtPwdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEdtPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEdtPwd = null;

        // 0x19 covers flags 0, 3 and 4: the phone field changed, the view model was replaced, or
        // this is an invalidateAll pass. For example, after only setViewModel, dirtyFlags is 0x8
        // and 0x8 & 0x19 = 0x8, so this block runs.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEdtPhone()
                    viewModelEdtPhone = viewModel.getEdtPhone();
                }
                // Registering even when viewModelEdtPhone is null drops the listener on any
                // previous field, so an old field stops marking this binding dirty.
                updateRegistration(0, viewModelEdtPhone);


                // A null view model or field leaves the text null when it is passed to setText.
                if (viewModelEdtPhone != null) {
                    // read viewModel.getEdtPhone().get()
                    viewModelEdtPhoneJavaLangObjectNullviewModelEdtPhoneGet = viewModelEdtPhone.get();
                }
        }
        // 0x1a covers flags 1, 3 and 4: the password field changed, a new view model was set, or
        // this is an invalidateAll pass.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEdtPwd()
                    viewModelEdtPwd = viewModel.getEdtPwd();
                }
                updateRegistration(1, viewModelEdtPwd);


                if (viewModelEdtPwd != null) {
                    // read viewModel.getEdtPwd().get()
                    viewModelEdtPwdJavaLangObjectNullviewModelEdtPwdGet = viewModelEdtPwd.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, viewModelEdtPhoneJavaLangObjectNullviewModelEdtPhoneGet);
        }
        // Only passes that carry 0x10, which invalidateAll sets, attach the watchers; ordinary
        // field or view-model changes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPwd, viewModelEdtPwdJavaLangObjectNullviewModelEdtPwdGet);
        }
        // 0x14 covers flags 2 and 4, so this runs after setClearImgIsShow or on an invalidateAll
        // pass.
        if ((dirtyFlags & 0x14L) != 0) {

            com.ixvedex.library_common.mvvm.adapter.CustomBindingAdapter.showHide(this.imgPwdClear, clearImgIsShow);
        }
    }
    /**
     * All bits are set, so the binding reads as pending until the constructor's invalidateAll
     * narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.edtPhone
        flag 1 (0x2L): viewModel.edtPwd
        flag 2 (0x4L): clearImgIsShow
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
