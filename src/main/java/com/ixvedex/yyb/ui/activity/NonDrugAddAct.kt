/*
 * Screen for adding a non-drug plan. Two text fields copy their text into sickName and sickDrug,
 * and every edit re-checks whether the commit button should be enabled, which needs both fields to
 * be non-blank. Tapping commit passes the two strings and Constant.userId to the view model. A
 * value on recipeLiveData shows a success toast and closes the screen, while any value on
 * multiStateLiveData shows a failure toast and leaves the screen open.
 */
package com.ixvedex.yyb.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.base.library_base.base.BaseTitleActivity
import com.hjq.toast.ToastUtils
import com.ixvedex.yyb.BR
import com.ixvedex.yyb.R
import com.ixvedex.yyb.constant.Constant
import com.ixvedex.yyb.databinding.UserActNonDrugAddBinding
import com.ixvedex.yyb.vm.activity.NonDrugAddVM

/**
 * Description: 非药品方案新增
 */
class NonDrugAddAct : BaseTitleActivity<UserActNonDrugAddBinding, NonDrugAddVM>() {

    /**
     * Both flags start false, so typing into only one field can never enable the button through
     * btnIsEnable.
     */
    private var nonDrugEnabled: Boolean = false
    private var sickNameEnabled: Boolean = false

    var sickName: String = ""
    var sickDrug: String = ""

    override fun doBusiness() {
        setTitleView("非药品方案新增")

        binding.edtSickName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text counts as empty for the button but is still stored as
                // typed, e.g. "  " disables the button yet sickName becomes "  ".
                sickNameEnabled = s.toString().isNotBlank()
                btnIsEnable()
                sickName = s.toString()
            }
        })


        binding.edtNonDrug.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                nonDrugEnabled = s.toString().isNotBlank()
                btnIsEnable()
                sickDrug = s.toString()
            }
        })

        binding.tvCommit.setOnClickListener {
            // Sends whatever the fields last held, including any surrounding whitespace.
            viewModel.commit(sickName, sickDrug, Constant.userId)
        }
    }

    override fun addObserver() {
        super.addObserver()
        viewModel.recipeLiveData.observe(this){ data ->
            ToastUtils.show("添加成功")
            finish()
        }

        viewModel.multiStateLiveData.observe(this) {
            ToastUtils.show("保存失败")
        }
    }


    /**
     * Enabled only when both flags are true, e.g. name "a" with an empty plan field keeps the
     * button disabled.
     */
    private fun btnIsEnable() {
        binding.tvCommit.isEnabled = sickNameEnabled && nonDrugEnabled
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, NonDrugAddAct::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.user_act_non_drug_add

    override fun getVariableId(): Int = BR.viewModel
}
