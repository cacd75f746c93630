/*
 * Builds a custom entry from a disease name, one main drug and up to six assist drugs, each picked
 * from search results. Typing in the main drug field or in an assist row waits 500 ms on a shared
 * Timer, then asks the view model to search. The search results come back through LiveData and
 * open a popup list under the field that asked. Picking a result puts the drug id in that field's
 * tag and blocks new searches on that field for 1000 ms, through mHandler. Saving sends the tagged
 * ids to editRecipeDiy.
 */
package com.ixvedex.yyb.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.aries.ui.view.radius.RadiusEditText
import com.base.library_base.base.BaseTitleActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.hjq.toast.ToastUtils
import com.ixvedex.yyb.BR
import com.lxj.xpopup.XPopup
import com.ixvedex.library_common.mvvm.bean.KeyValueBean
import com.ixvedex.library_common.ppw.NormalTextListPpw
import com.ixvedex.yyb.R
import com.ixvedex.yyb.bean.SearchBean
import com.ixvedex.yyb.constant.Constant
import com.ixvedex.yyb.databinding.UserActCustomOneKeyAddBinding
import com.ixvedex.yyb.ui.adapter.CustomOneKeyAddAssistAdapter
import com.ixvedex.yyb.vm.activity.CustomOneKeyAddVM
import java.util.Timer
import java.util.TimerTask

/**
 * 自定义一键新增
 */
class CustomOneKeyAddAct : BaseTitleActivity<UserActCustomOneKeyAddBinding, CustomOneKeyAddVM>() {

    /**
     * Whether each field holds non-blank text; btnIsEnable combines them with the main drug tag.
     */
    private var sickNameEnabled = false
    private var mainMedicineEnabled = false

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CustomOneKeyAddAct::class.java))
        }
    }

    override fun getVariableId(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.user_act_custom_one_key_add

    /**
     * Runs setup: the assist list first, then text watchers on the disease and main drug fields.
     */
    override fun doBusiness() {
        setTitleView("一键快捷新增")

        initAdapter()

        binding.edtSickName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // Whitespace-only text counts as empty, so "  " leaves saving disabled.
                sickNameEnabled = s.toString().isNotBlank()
                btnIsEnable()
            }

        })

        binding.edtMainMedicine.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // Any edit drops the chosen drug id, so saving needs a new pick from the popup
                // after the text changes.
                binding.edtMainMedicine.tag = null
                mainMedicineEnabled = s.toString().isNotBlank()
                btnIsEnable()
                // mainCanSearch is false for 1000 ms after a pick, so the setText done by the
                // popup does not start a new search.
                if (mainMedicineEnabled && mainCanSearch) {
                    // Cancelling the pending task means only the last keystroke within 500 ms
                    // triggers a search.
                    mainTask?.cancel()
                    mainTask = object : TimerTask() {
                        override fun run() {
                            // Runs on the Timer thread and reads the live Editable, so text
                            // cleared during the wait skips the search.
                            if (s.toString().isNotBlank()) {
                                KeyboardUtils.hideSoftInput(this@CustomOneKeyAddAct)
                                viewModel.mainSearch(s.toString(), Constant.userId)
                            }
                        }
                    }.also { timer.schedule(it, 500) }
                }
            }

        })
    }

    private var mainPpw: NormalTextListPpw? = null
    private var subPpw: NormalTextListPpw? = null
    /**
     * Assist row whose text started the latest search; used to find the EditText when results
     * arrive and to reset that row's search flag.
     */
    private var subIndex = 0

    override fun addObserver() {
        super.addObserver()

        // An empty or null result only shows a toast; no popup is opened.
        viewModel.mainSearchLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                ToastUtils.show("无相关药品")
            } else {
                showMainPpw(binding.edtMainMedicine, it)
            }
        }

        viewModel.subSearchLiveData.observe(this) {
            if (it.isNullOrEmpty()) {
                ToastUtils.show("无相关药品")
            } else {
                // Looks up the row by subIndex, so results land under whichever row searched last.
                showSubPpw(
                    addAssistAdapter.getViewByPosition(
                        subIndex,
                        R.id.edt_name
                    ) as RadiusEditText, it
                )
            }
        }

        viewModel.saveSuccessLiveData.observe(this) {
            hideLoading()
            // A null value is ignored, so the screen stays open.
            if (it != null) {
                ToastUtils.show("新增成功")
                this.finish()
            }
        }

        // Maps error codes to toasts: 404 and 429 both mean the per-disease limit was reached, and
        // 4 is a network failure.
        viewModel.multiStateLiveData.observe(this) {
            hideLoading()
            when (it) {
                502 -> {
                    ToastUtils.show("服务器异常，请联系管理员")
                }
                500 -> {
                    ToastUtils.show("添加失败")
                }
                404, 429 -> {
                    ToastUtils.show("新增方案数量已到本疾病上限")
                }
                4 -> ToastUtils.show("网络异常，请检查您的网络")
                else -> {
                    ToastUtils.show("执行失败。code=$it")
                }
            }
        }
    }

    private val addAssistAdapter by lazy { CustomOneKeyAddAssistAdapter(null) }
    /**
     * One Timer thread serves both the main and the assist searches; onDestroy cancels it.
     */
    private val timer = Timer()
    private var mainTask: TimerTask? = null

    /**
     * Starts with one assist row. subCanSearchList gets a matching true entry, so indexes line up
     * with adapter rows.
     */
    private fun initAdapter() {
        addAssistAdapter.addData("请输入辅助用药1")
        binding.rvAssist.adapter = addAssistAdapter

        subCanSearchList.add(true)

        addAssistAdapter.confirm { name, i ->
            subIndex = i
            // Searches only when the row index has a flag, the text is non-blank and the row is
            // not inside its 1000 ms lockout after a pick.
            if (subCanSearchList.isNotEmpty() && subCanSearchList.size > subIndex && name.isNotBlank() && subCanSearchList[subIndex]) {
                // Unlike the main field, earlier tasks are not cancelled, so each qualifying
                // callback runs its own search 500 ms later.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        if (name.isNotBlank()) {
                            KeyboardUtils.hideSoftInput(this@CustomOneKeyAddAct)
                            viewModel.search(name, Constant.userId)
                        }
                    }
                }, 500)
            }
        }
    }

    fun clickListener(view: View) {
        when (view.id) {
            R.id.img_add_assist -> {
                // The check runs before adding, so the list grows to at most six rows: at size 5 a
                // sixth is added, at size 6 the tap does nothing.
                if (addAssistAdapter.data.size > 5) {
                    return
                }
                addAssistAdapter.addData("请输入辅助用药${addAssistAdapter.data.size + 1}")
                // Keeps subCanSearchList the same length as the adapter data.
                subCanSearchList.add(true)
            }
            R.id.tv_save -> {
                // 用药ID内容
                val list = mutableListOf<String>()
                // The tag of each assist row holds the picked drug id; rows never picked have a
                // null tag and are left out.
                addAssistAdapter.data.forEachIndexed { index, _ ->
                    val edt =
                        addAssistAdapter.getViewByPosition(index, R.id.edt_name) as RadiusEditText
                    if (edt.tag != null) {
                        list.add("${edt.tag}")
                    }
                }

                showLoading()
                // The main drug is passed as its tag, the id set when a popup item was picked.
                viewModel.editRecipeDiy(
                    list,
                    binding.edtSickName.text.toString(),
                    binding.edtMainMedicine.tag
                )
            }
        }
    }

    /**
     * Called from both text watchers and after a main drug pick, because the tag changes without a
     * text event.
     */
    private fun btnIsEnable() {
        // Saving needs a disease name and a main drug picked from the list (its id is the tag).
        binding.tvSave.isEnabled = sickNameEnabled && mainMedicineEnabled && binding.edtMainMedicine.tag != null
    }

    override fun onDestroy() {
        // Stops pending search tasks so none run after the activity is gone.
        timer.cancel()
        super.onDestroy()
    }

    /**
     * 主用药
     */
    private var mainCanSearch = true // 主用药搜索延时结束前是否可搜索（默认是可以搜索的）
    private fun showMainPpw(edt: EditText, beans: List<SearchBean>) {

        // Reused across searches, so it is cleared first to avoid adding to old results.
        mainList.clear()

        // The main popup is built once and reused for every later search.
        if (mainPpw == null) {
            mainPpw = XPopup.Builder(this@CustomOneKeyAddAct)
                .hasShadowBg(false)
                .popupWidth(edt.width)
                .atView(edt)
                .asCustom(NormalTextListPpw(this@CustomOneKeyAddAct)) as NormalTextListPpw
        }

        beans.forEach {
            // The value is "nickname---(manufacture)"; selection later keeps the part before "---"
            // as the field text.
            mainList.add(KeyValueBean(it.id.toString(), "${it.nickname}---(${it.manufacture})"))
        }

        mainPpw?.setData(mainList)
        mainPpw?.selectListener {
            mainCanSearch = false // 设为不可搜索
            // Message 1 sets mainCanSearch back to true after 1000 ms.
            mHandler.sendEmptyMessageDelayed(1, 1000)
            // setText must come before the tag is set, because the main field's watcher clears the
            // tag on every text change.
            edt.setText(it.value.split("---")[0])
            edt.tag = it.key
            btnIsEnable()
        }

        mainPpw?.toggle()
    }

    private val mainList: MutableList<KeyValueBean> = arrayListOf()
    private val subList: MutableList<KeyValueBean> = arrayListOf()
    private fun showSubPpw(edt: EditText, beans: List<SearchBean>) {
        subList.clear()

        // A new popup is built for each assist search and destroyed on dismiss, since the row it
        // anchors to can differ each time.
        subPpw = XPopup.Builder(this@CustomOneKeyAddAct)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .popupWidth(edt.width)
            .atView(edt)
            .asCustom(NormalTextListPpw(this@CustomOneKeyAddAct)) as NormalTextListPpw

        beans.forEach {
            subList.add(KeyValueBean(it.id.toString(), "${it.nickname}---(${it.manufacture})"))
        }

        subPpw?.setData(subList)
        subPpw?.selectListener {
            // The bounds check keeps a stale subIndex from throwing.
            if (subCanSearchList.isNotEmpty() && subCanSearchList.size > subIndex) {
                subCanSearchList[subIndex] = false
            }
            // Message 2 restores the flag of the picked row, carried in arg1, 1000 ms later.
            mHandler.sendMessageDelayed(mHandler.obtainMessage(2, subIndex, 0), 1000)
            edt.tag = it.key
            edt.setText(it.value.split("---")[0])
        }

        subPpw?.toggle()
    }


    /**
     * One flag per assist row, in adapter order; false means a pick in the last 1000 ms.
     */
    private var subCanSearchList: MutableList<Boolean> =
        arrayListOf() // 副用药搜索延时结束前是否可搜索（默认是可以搜索的）

    /**
     * Runs on the main thread and ends the 1000 ms search lockouts started by popup picks.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    mainCanSearch = true // 恢复可搜索状态
                }
                2 -> {
                    // Ignores an arg1 beyond the list, leaving the flags unchanged.
                    if (subCanSearchList.isNotEmpty() && subCanSearchList.size > msg.arg1) {
                        subCanSearchList[msg.arg1] = true
                    } // 恢复可搜索状态
                }
            }
        }
    }
}
