/*
 * Exposes the thirteen id-bearing views of the medicine_frag_medicine layout as public final
 * fields, along with a MedicineVM variable. The inflate overloads create a new hierarchy from that
 * layout, and the bind overloads attach to an existing one. Each overload passes the same layout
 * id to the library and casts the result to this type. The protected constructor receives views
 * the concrete subclass has already resolved and stores each one once.
 */
package com.ixvedex.module_medicine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvedex.module_medicine.R;
import com.ixvedex.module_medicine.vm.fragment.MedicineVM;

public abstract class MedicineFragMedicineBinding extends ViewDataBinding {

    /**
     * Filled from slot 4 of the mapped array.
     */
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager banner;

    /**
     * frameLayout1 to frameLayout4 come from slots 5, 7, 9 and 11. Each is followed in the array
     * by the image in the next slot.
     */
    @NonNull
    public final com.hjq.shape.layout.ShapeFrameLayout frameLayout1;

    @NonNull
    public final com.hjq.shape.layout.ShapeFrameLayout frameLayout2;

    @NonNull
    public final com.hjq.shape.layout.ShapeFrameLayout frameLayout3;

    @NonNull
    public final com.hjq.shape.layout.ShapeFrameLayout frameLayout4;

    /**
     * imgAd1 to imgAd4 come from slots 6, 8, 10 and 12, right after their matching frame slots.
     */
    @NonNull
    public final com.ixvedex.library_common.views.rclayout.RCImageView imgAd1;

    @NonNull
    public final com.ixvedex.library_common.views.rclayout.RCImageView imgAd2;

    @NonNull
    public final com.ixvedex.library_common.views.rclayout.RCImageView imgAd3;

    @NonNull
    public final com.ixvedex.library_common.views.rclayout.RCImageView imgAd4;

    /**
     * Filled from slot 3, just after the two bar views.
     */
    @NonNull
    public final com.ixvedex.library_common.views.rclayout.RCImageView imgCover;

    /**
     * Filled from slot 13, the last id-mapped view.
     */
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvWord;

    /**
     * viewStatusBar is slot 1 and viewTitleBar is slot 2, the first views after the root.
     */
    @NonNull
    public final View viewStatusBar;

    @NonNull
    public final View viewTitleBar;

    /**
     * Holds whatever setViewModel last stored. It stays null until then.
     */
    @Bindable
    protected MedicineVM mViewModel;

    /**
     * Parameters come in alphabetical field order, not slot order. The concrete class must pass
     * each view in exactly this position, or a field gets the wrong view.
     */
    protected MedicineFragMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zhpan.bannerview.BannerViewPager banner, com.hjq.shape.layout.ShapeFrameLayout frameLayout1, com.hjq.shape.layout.ShapeFrameLayout frameLayout2, com.hjq.shape.layout.ShapeFrameLayout frameLayout3, com.hjq.shape.layout.ShapeFrameLayout frameLayout4, com.ixvedex.library_common.views.rclayout.RCImageView imgAd1, com.ixvedex.library_common.views.rclayout.RCImageView imgAd2, com.ixvedex.library_common.views.rclayout.RCImageView imgAd3, com.ixvedex.library_common.views.rclayout.RCImageView imgAd4, com.ixvedex.library_common.views.rclayout.RCImageView imgCover, com.hjq.shape.view.ShapeTextView tvWord, View viewStatusBar, View viewTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.imgAd1 = imgAd1;
        this.imgAd2 = imgAd2;
        this.imgAd3 = imgAd3;
        this.imgAd4 = imgAd4;
        this.imgCover = imgCover;
        this.tvWord = tvWord;
        this.viewStatusBar = viewStatusBar;
        this.viewTitleBar = viewTitleBar;
    }

    /**
     * The concrete binding implements this, and setVariable routes the viewModel id here.
     */
    public abstract void setViewModel(@Nullable MedicineVM viewModel);

    @Nullable
    public MedicineVM getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the library's default component. With attachToRoot false, the parent only
     * shapes the root's layout params.
     */
    @NonNull
    public static MedicineFragMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicineFragMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast matches because this layout id is the one the binding type belongs to.
        return (MedicineFragMedicineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.medicine_frag_medicine, root, attachToRoot, component);
    }

    @NonNull
    public static MedicineFragMedicineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicineFragMedicineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the root's layout_* attributes have no container to
        // resolve against.
        return (MedicineFragMedicineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.medicine_frag_medicine, null, false, component);
    }

    @NonNull
    public static MedicineFragMedicineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static MedicineFragMedicineBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from medicine_frag_medicine instead of inflating a new
        // one.
        return (MedicineFragMedicineBinding)bind(component, view, R.layout.medicine_frag_medicine);
    }
}
