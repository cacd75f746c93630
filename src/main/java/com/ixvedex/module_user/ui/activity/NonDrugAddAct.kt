/*
 * Form for adding a non-drug recipe: a disease name and a non-drug treatment. Each field's watcher
 * records the latest text and whether it is non-blank, then re-evaluates the commit button, which
 * is enabled only when both fields have content. Commit passes the stored text and user id to the
 * view model. A success result shows a toast and closes the screen, while a failure shows a toast
 * and leaves the form open for another try.
 */
package com.ixvedex.module_user.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import com.base.library_base.base.BaseTitleActivity
import com.hjq.toast.ToastUtils
import com.ixvedex.module_user.BR
import com.ixvedex.module_user.R
import com.ixvedex.module_user.config.Constant
import com.ixvedex.module_user.databinding.UserActNonDrugAddBinding
import com.ixvedex.module_user.vm.activity.NonDrugAddVM

class NonDrugAddAct :
    BaseTitleActivity<UserActNonDrugAddBinding, NonDrugAddVM>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, NonDrugAddAct::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Each flag is true while its field holds non-whitespace text; btnIsEnable requires both to be
     * true.
     */
    private var nonDrugEnabled = false
    private var sickNameEnabled = false
    /**
     * These hold the raw field text, surrounding spaces included, because blankness is only
     * checked, never trimmed.
     */
    var sickName = ""
    var sickDrug = ""


    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.user_act_non_drug_add
    }

    override fun doBusiness() {
        setTitleView("非药品方案新增")

        binding.edtSickName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The flag is updated before btnIsEnable so that the button reflects the edit that
                // just happened.
                sickNameEnabled = !s.toString().isBlank()
                btnIsEnable()

                sickName = s.toString()
            }
        })
        binding.edtNonDrug.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                nonDrugEnabled = !s.toString().isBlank()
                btnIsEnable()

                sickDrug = s.toString()
            }
        })
        binding.tvCommit.setOnClickListener {
            // Sends the text last captured by the two watchers, not a fresh read of the fields.
            viewModel.commit(
                sickName, sickDrug,Constant.userId
            )
        }
    }

    override fun addObserver() {
        super.addObserver()

        viewModel.recipeLiveData.observe(this) {
            // Any value from recipeLiveData counts as success and ends the activity.
            ToastUtils.show("添加成功")
            finish()
        }
        viewModel.multiStateLiveData.observe(this) {
            ToastUtils.show("保存失败")
        }
    }

    override fun onVisible() {
    }

    private fun btnIsEnable() {
        // For example, name "a" with treatment "   " leaves the button disabled until the
        // treatment has a visible character.
        binding.tvCommit.isEnabled = sickNameEnabled && nonDrugEnabled
    }
}
