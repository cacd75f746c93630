/*
 * Connects the layout's two text inputs, both directions, to two ObservableField<String> values on
 * CustomOneKeyAddVM. When a value changes in the model, onFieldChange sets a bit in mDirtyFlags
 * and requests a rebind, and executeBindings then pushes the current strings into the inputs. When
 * the user types, the two InverseBindingListener instances write the new text back into the same
 * fields. mDirtyFlags is the state shared by these paths: each bit names one kind of change, and
 * it is read or written only while holding the object lock.
 */
package com.ixvedex.yyb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusEditText;
import com.aries.ui.view.radius.RadiusTextView;
import com.ixvedex.yyb.BR;
import com.ixvedex.yyb.R;
import com.ixvedex.yyb.vm.activity.CustomOneKeyAddVM;

public class UserActCustomOneKeyAddBindingImpl extends UserActCustomOneKeyAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots in the bindings
        // array. Slots 0 to 2 (the root scroll view and the two edit texts) are not listed;
        // mapBindings finds them by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_desc1, 3);
        sViewsWithIds.put(R.id.tv_desc2, 4);
        sViewsWithIds.put(R.id.tv_desc3, 5);
        sViewsWithIds.put(R.id.img_add_assist, 6);
        sViewsWithIds.put(R.id.rv_assist, 7);
        sViewsWithIds.put(R.id.tv_save, 8);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener edtMainMedicineandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the main-medicine input's text changes and copies that text into
        // viewModel.edtMainMedicine. Nothing is written when the view model or its field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.edtMainMedicine.get()
            //         is viewModel.edtMainMedicine.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtMainMedicine);
            // localize variables for thread safety
            // viewModel
            CustomOneKeyAddVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.edtMainMedicine
            ObservableField<String> viewModelEdtMainMedicine = null;
            // viewModel.edtMainMedicine != null
            boolean viewModelEdtMainMedicineJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEdtMainMedicine = viewModel.getEdtMainMedicine();

                viewModelEdtMainMedicineJavaLangObjectNull = (viewModelEdtMainMedicine) != (null);
                if (viewModelEdtMainMedicineJavaLangObjectNull) {




                    // Setting the field notifies slot 0, so onFieldChange marks 0x1 and a rebind
                    // follows. TextViewBindingAdapter.setText leaves the view alone when the text
                    // already matches, so the round trip ends there.
                    viewModelEdtMainMedicine.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the sick-name input: its text goes into viewModel.edtSickName, which feeds
     * back through slot 1.
     */
    private InverseBindingListener edtSickNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.edtSickName.get()
            //         is viewModel.edtSickName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtSickName);
            // localize variables for thread safety
            // viewModel
            CustomOneKeyAddVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.edtSickName
            ObservableField<String> viewModelEdtSickName = null;
            // viewModel.edtSickName != null
            boolean viewModelEdtSickNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEdtSickName = viewModel.getEdtSickName();

                viewModelEdtSickNameJavaLangObjectNull = (viewModelEdtSickName) != (null);
                if (viewModelEdtSickNameJavaLangObjectNull) {




                    viewModelEdtSickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 means edtMainMedicine's value changed, 0x2 means edtSickName's
     * value changed, 0x4 means the view model was replaced, and 0x8 means everything was
     * invalidated. The field starts at -1 (all bits set) until the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public UserActCustomOneKeyAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array (indexes 0 to 8) with the views found under root, using
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserActCustomOneKeyAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 watches edtMainMedicine and slot 1 watches
        // edtSickName. The array indexes line up with sViewsWithIds and the binding tags.
        super(bindingComponent, root, 2
            , (RadiusEditText) bindings[2]
            , (RadiusEditText) bindings[1]
            , (ImageView) bindings[6]
            , (NestedScrollView) bindings[0]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RadiusTextView) bindings[8]
            );
        // mapBindings has already used these tags to find the views, so they are reset to null;
        // setRootTag then records this binding on the root view.
        this.edtMainMedicine.setTag(null);
        this.edtSickName.setTag(null);
        this.nsv.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which attaches the text watchers and loads both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them: 0x8 on its own already passes every
                // mask in executeBindings (0xf, 0xd, 0x8 and 0xe).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including the 0x8 left by the constructor before
            // the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id returns false so the
        // caller can tell the value was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((CustomOneKeyAddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomOneKeyAddVM ViewModel) {
        // The reference is stored before the flag is set, so the requested rebind reads the new
        // view model. Bit 0x4 passes both 0xd and 0xe, so both fields are re-read and their
        // listeners re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEdtMainMedicine((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelEdtSickName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEdtMainMedicine(ObservableField<String> ViewModelEdtMainMedicine, int fieldId) {
        // An ObservableField reports fieldId 0 when its value is set. Any other id is ignored, and
        // the method returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEdtSickName(ObservableField<String> ViewModelEdtSickName, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit set while this pass runs
            // stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.edtMainMedicine
        ObservableField<String> viewModelEdtMainMedicine = null;
        // viewModel
        CustomOneKeyAddVM viewModel = mViewModel;
        // viewModel.edtSickName
        ObservableField<String> viewModelEdtSickName = null;
        // viewModel.edtMainMedicine.get()
        java.lang.String viewModelEdtMainMedicineGet = null;
        // viewModel.edtSickName.get()
        java.lang.String viewModelEdtSickNameGet = null;


        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 | 0x4 | 0x8, so this field is re-read when its own value changed, the
                // view model changed, or everything was invalidated. For example, dirtyFlags 0x2
                // (only edtSickName changed) gives 0x2 & 0xd = 0, which skips this branch, while
                // 0x2 & 0xe is non-zero, which runs the sick-name branch.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel.edtMainMedicine
                        viewModelEdtMainMedicine = null;
                    if (viewModel != null) {
                        // read viewModel.edtMainMedicine
                        viewModelEdtMainMedicine = viewModel.getEdtMainMedicine();
                    }
                    // Points slot 0's listener at the current field object, which is null when
                    // there is no view model. After this, set calls on that object reach
                    // onFieldChange.
                    updateRegistration(0, viewModelEdtMainMedicine);


                    if (viewModelEdtMainMedicine != null) {
                        // read viewModel.edtMainMedicine.get()
                        viewModelEdtMainMedicineGet = viewModelEdtMainMedicine.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        // read viewModel.edtSickName
                        viewModelEdtSickName = null;
                    if (viewModel != null) {
                        // read viewModel.edtSickName
                        viewModelEdtSickName = viewModel.getEdtSickName();
                    }
                    updateRegistration(1, viewModelEdtSickName);


                    if (viewModelEdtSickName != null) {
                        // read viewModel.edtSickName.get()
                        viewModelEdtSickNameGet = viewModelEdtSickName.get();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The string passed is null when the view model or the field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMainMedicine, viewModelEdtMainMedicineGet);
        }
        // Watchers are attached only on a full invalidation, not when a value or the view model
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMainMedicine, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMainMedicineandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSickNameandroidTextAttrChanged);
        }
        // Uses the same 0xe mask that guarded the read above. Outside that mask,
        // viewModelEdtSickNameGet would still be null and would clear the input.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSickName, viewModelEdtSickNameGet);
        }
    }
}
