/*
 * Concrete binding for the statistics layout. The public constructor maps the view tree once into
 * twenty-eight slots: slot 0 is the SmartRefreshLayout root and slots 1 to 27 are the ids in
 * sViewsWithIds. It passes them to the parent constructor, which expects them in alphabetical
 * field order. The layout has no binding expressions, so setViewModel only stores the reference,
 * onFieldChange reports nothing, and executeBindings just clears the flag set by invalidateAll.
 */
package com.ixvedex.yyb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.yyb.BR;
import com.ixvedex.yyb.R;

public class UserActStatisticsBindingImpl extends UserActStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout's view order. The largest, 27, gives the array size of 28
        // below.
        sViewsWithIds.put(R.id.tv_myself_data, 1);
        sViewsWithIds.put(R.id.view_today_bg, 2);
        sViewsWithIds.put(R.id.view_location, 3);
        sViewsWithIds.put(R.id.tv_today_desc, 4);
        sViewsWithIds.put(R.id.tv_today_onekey, 5);
        sViewsWithIds.put(R.id.tv_today_symptom, 6);
        sViewsWithIds.put(R.id.tv_today_sick, 7);
        sViewsWithIds.put(R.id.tv_today_sick_symptom, 8);
        sViewsWithIds.put(R.id.view_total_bg, 9);
        sViewsWithIds.put(R.id.tv_total_desc, 10);
        sViewsWithIds.put(R.id.tv_total_onekey, 11);
        sViewsWithIds.put(R.id.tv_total_symptom, 12);
        sViewsWithIds.put(R.id.tv_total_sick, 13);
        sViewsWithIds.put(R.id.tv_total_sick_symptom, 14);
        sViewsWithIds.put(R.id.view_collect_bg, 15);
        sViewsWithIds.put(R.id.tv_collect_num, 16);
        sViewsWithIds.put(R.id.view_custom_bg, 17);
        sViewsWithIds.put(R.id.tv_custom_num, 18);
        sViewsWithIds.put(R.id.view_non_drug_bg, 19);
        sViewsWithIds.put(R.id.tv_non_drug_num, 20);
        sViewsWithIds.put(R.id.lin_member, 21);
        sViewsWithIds.put(R.id.rv_member, 22);
        sViewsWithIds.put(R.id.cl_chain, 23);
        sViewsWithIds.put(R.id.tv_chain_data, 24);
        sViewsWithIds.put(R.id.tv_all_chain, 25);
        sViewsWithIds.put(R.id.tv_search, 26);
        sViewsWithIds.put(R.id.rv_chain, 27);
    }

    public UserActStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If a view is added to the layout, both this count and the id table must grow together,
        // or the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private UserActStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes jump around because arguments follow field order while slots follow layout
        // order. For example, clChain comes first and takes bindings[23], and tvMyselfData takes
        // bindings[1]. A wrong index here either throws on the cast or silently wires the wrong
        // view when both have the same type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[26]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.aries.ui.view.radius.RadiusTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Clears the tag that marked the root for binding, so it is free for other use.
        this.srl.setTag(null);
        // Stores this binding on the root view, so binding the same view again returns this
        // instance.
        setRootTag(root);
        // Makes the first pass run, though with no expressions it only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only flag in use. Any nonzero value keeps hasPendingBindings true.
                mDirtyFlags = 0x2L;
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
        // Ids other than viewModel return false.
        if (BR.viewModel == variableId) {
            // Throws ClassCastException if a value of another type is passed under BR.viewModel.
            setViewModel((com.ixvedex.yyb.vm.activity.StatisticsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixvedex.yyb.vm.activity.StatisticsVM ViewModel) {
        // Stores only, with no dirty flag or rebind, since the layout reads nothing from the view
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (field count 0), so no change can be relevant.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass is resetting the flags, which makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
