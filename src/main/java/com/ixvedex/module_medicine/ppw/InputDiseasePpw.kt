/*
 * Partial-shadow popup with a text field for disease input. onCreate and onShow fill the field
 * from getJbInput. The search key or tvCommit hands the field's current text to the callback set
 * by confirm, and imgBack dismisses the popup.
 */
package com.ixvedex.module_medicine.ppw

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.impl.PartShadowPopupView
import com.ixvedex.library_common.ext.getJbInput
import com.ixvedex.library_common.ext.setJbInput
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.databinding.MedicinePpwInputDiseaseBinding
import org.jetbrains.anko.sdk27.coroutines.onClick

class InputDiseasePpw(mContext: Context) : PartShadowPopupView(mContext) {

    private lateinit var binding: MedicinePpwInputDiseaseBinding

    private var listener: (String) -> Unit = {}


    override fun getImplLayoutId(): Int {
        return R.layout.medicine_ppw_input_disease
    }

    override fun onCreate() {
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.edtWord.setText(getJbInput())
        binding.edtWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Blank or whitespace-only text disables tvCommit; the watcher is added after the
                // first setText, so that initial fill does not run it.
                binding.tvCommit.isEnabled = !s.toString().isBlank()
            }

        })

        binding.edtWord.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                listener.invoke(binding.edtWord.text.toString())
            } else {
                binding.edtWord.text.toString().setJbInput()
            }
            // Returning false leaves the action unconsumed, so default handling still runs.
            false
        }
        binding.imgBack.onClick {
            dismiss()
        }
        binding.tvCommit.onClick {
            listener.invoke(binding.edtWord.text.toString())
        }
    }

    override fun onShow() {
        super.onShow()
        // This setText fires the watcher, so tvCommit's enabled state follows the restored text.
        binding.edtWord.setText(getJbInput())
    }

    fun confirm(e: (String) -> Unit) {
        listener = e
    }

}
