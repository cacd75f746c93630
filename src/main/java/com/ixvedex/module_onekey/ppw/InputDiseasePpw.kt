/*
 * A partial-shadow popup where the user types a word and submits it to a callback registered
 * through confirm. The commit button is enabled only while the text is non-blank. The keyboard
 * search action and the commit button both pass the current text to that callback and cancel the
 * timer, but neither closes the popup. The back image dismisses it, and every dismiss also cancels
 * the timer.
 */
package com.ixvedex.module_onekey.ppw

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.impl.PartShadowPopupView
import com.ixvedex.module_onekey.R
import com.ixvedex.module_onekey.databinding.OnekeyPpwInputDiseaseBinding
import java.util.Timer
import org.jetbrains.anko.sdk27.coroutines.onClick

class InputDiseasePpw (mContext: Context) : PartShadowPopupView(mContext) {

    private lateinit var binding: OnekeyPpwInputDiseaseBinding
    var timer = Timer()

    override fun getImplLayoutId(): Int {
        return R.layout.onekey_ppw_input_disease
    }

    override fun onCreate() {
        // Binds to popupImplView, the view inflated from getImplLayoutId; every listener below
        // uses this binding, so it must be set first.
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.edtWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A whitespace-only entry such as "  " disables the button, while "a" enables it.
                binding.tvCommit.isEnabled = !s.toString().isBlank()
            }
        })
        binding.edtWord.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                listener(binding.edtWord.text.toString())
                timer.cancel()
            }
            false
        }
        binding.tvCommit.onClick {
            listener(binding.edtWord.text.toString())
            timer.cancel()
        }
        binding.imgBack.onClick {
            dismiss()
        }
    }

    /**
     * Starts as a no-op, so submitting before confirm is called does nothing.
     */
    private var listener: (name: String) -> Unit = {}
    fun confirm(e: (name: String) -> Unit) {
        listener = e
    }

    /**
     * Runs on every dismiss, including the one from imgBack, so the timer is cancelled however the
     * popup closes.
     */
    override fun onDismiss() {
        super.onDismiss()
        timer.cancel()
    }


}
