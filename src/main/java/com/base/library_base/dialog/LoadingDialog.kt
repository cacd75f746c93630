/*
 * A DialogFragment that shows the base_dialog_loading layout in a wrap-content window with a
 * transparent background and no dimming. The companion show creates an instance and adds it under
 * the tag "loading". hide dismisses the instance and accepts null.
 */
package com.base.library_base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.base.library_base.R

/**
 *
 *  Loading
 */
class LoadingDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.base_dialog_loading, container)
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            setCanceledOnTouchOutside(false)
            // Back still cancels the dialog, while a tap outside it does not.
            setCancelable(true)
            window?.run {
                val params = attributes
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                params.dimAmount = 0.0f
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // The changed params are assigned back to the window so that they take effect.
                attributes = params
            }
        }
    }

    /**
     * Commits the add transaction allowing state loss, so it does not throw IllegalStateException
     * after the host has saved its state; dismissAllowingStateLoss matches this in hide.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().also { transaction ->
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        }
    }

    companion object {
        fun show(manager: FragmentManager): LoadingDialog {
            return LoadingDialog().also { dialog ->
                dialog.show(manager, "loading")
            }
        }

        fun hide(loading: LoadingDialog?) {
            loading?.dismissAllowingStateLoss()
        }
    }
}
