/*
 * Runs a screen for building a custom recipe: the user enters a disease name, searches for and
 * picks one main medicine, optionally picks up to six assist medicines, then saves the recipe.
 * Typing in the main field, or confirming an assist row, sets selIndex and schedules a search 500
 * ms later on the shared timer. The view model's search results come back through searchLiveData.
 * They are shown in a popup anchored to the field that selIndex names, and a pick there stores the
 * id and name. Saving builds a JSON body from the stored picks and sends it through editRecipeDiy.
 */
package com.ixvedex.module_user.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText

import androidx.appcompat.widget.ListPopupWindow

import com.aries.ui.view.radius.RadiusEditText
import com.base.library_base.base.BaseTitleActivity
import com.hjq.toast.ToastUtils
import com.ixvedex.module_user.BR
import com.ixvedex.module_user.R
import com.ixvedex.module_user.bean.SearchBean
import com.ixvedex.module_user.config.Constant
import com.ixvedex.module_user.databinding.UserActCustomOneKeyAddBinding
import com.ixvedex.module_user.ui.adapter.CustomOneKeyAddAssistAdapter
import com.ixvedex.module_user.vm.activity.CustomOneKeyAddVM

import java.util.Timer
import java.util.TimerTask

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * 自定义方案-一键快捷新增方案
 */
class CustomOneKeyAddAct  : BaseTitleActivity<UserActCustomOneKeyAddBinding, CustomOneKeyAddVM>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CustomOneKeyAddAct::class.java))
        }
    }


    /**
     * Starts with no data; rows are added as numbered placeholder labels by initAdapter and the
     * add button.
     */
    private val addAssistAdapter by lazy {
        CustomOneKeyAddAssistAdapter(null)
    }
    /**
     * Kept parallel to assistIDList and indexed by assist row; an empty name with id 0 marks a row
     * with nothing picked.
     */
    private val assistList = mutableListOf<String>()
    private val assistIDList = mutableListOf<Int>()
    private var sickNameEnabled = false
    private var mainMedicineEnabled = false
    private var listPopupWindow: ListPopupWindow? = null
    /**
     * 0 means the main medicine field owns the next search result; n > 0 means assist row n - 1
     * owns it.
     */
    private var selIndex: Int = 0   //选中点击的索引
    private var essentialId: Int = 0    //主药id
    private var essentialName: String = ""  //主药名字
    private var sickName: String ="" //病名

    /**
     * One timer serves every delayed search, and its tasks run on the timer's own thread;
     * onDestroy cancels it.
     */
    val timer = Timer()

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.user_act_custom_one_key_add
    }

    override fun onVisible() {
    }

    override fun doBusiness() {
        //初始化toolbar
        setTitleView("一键快捷新增")
        //初始化adapter
        initAdapter()

        //监听
        binding.edtSickName.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Holds the disease name's state for btnIsEnable, which also needs the main
                // medicine picked.
                sickNameEnabled = p0.toString().isNotBlank()
                btnIsEnable()

                sickName = p0.toString()
            }

        })

        binding.edtMainMedicine.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                mainMedicineEnabled = p0.toString().isNotBlank()
                btnIsEnable()
                //避免一窜联动请求
                if (mainMedicineEnabled && p0.toString() != essentialName) {
                    // Sends the next result to the main medicine popup. When a popup pick writes
                    // essentialName into the field, the text matches and no new search starts.
                    selIndex = 0
                    // The search runs 500 ms later, posted to the UI thread, and reads the Editable
                    // at that moment, so it uses the latest text, not the text that triggered it.
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            runOnUiThread {
                                if (p0.toString().isNotBlank()) {
                                    viewModel.search(p0.toString(), Constant.userId)
                                }
                            }
                        }
                    },500)
                }
            }

        })
    }

    override fun addObserver() {
        super.addObserver()
        // The result goes to whichever field last set selIndex. A later search therefore redirects
        // the popup to its own field.
        viewModel.searchLiveData.observe(this) {
            if (selIndex == 0) {
                runOnUiThread {
                    showListPopupWindow(binding.edtMainMedicine, it)
                }
            } else {
                runOnUiThread {
                    // Assist row n is read as child n - 1 of rvAssist, using that row's edt_name
                    // field as the anchor.
                    val etName = binding.rvAssist.getChildAt(selIndex - 1).findViewById<RadiusEditText>(
                        R.id.edt_name)
                    showListPopupWindow(etName, it) //显示提示框
                }
            }
        }
        // A non-null recipe means the save succeeded, so the screen closes.
        viewModel.recipeLiveData.observe(this) {
            if (it != null) {
                ToastUtils.show("新增成功")
                finish()
            }
        }
        viewModel.multiStateLiveData.observe(this) {
            Log.d("error:", it.toString())
            // Either of these two states is reported as the disease having reached its recipe
            // limit.
            if (it == 429 || it == 404 ) {
                ToastUtils.show("新增方案数量已到本疾病上限")
            }
        }
    }

    private fun initAdapter() {
        // The first row's label ends in 1, and later rows continue the count in clickListener.
        addAssistAdapter.addData("请输入辅助用药" + 1)
        binding.rvAssist.adapter = addAssistAdapter

        //监听辅药名称变化
        addAssistAdapter.confirm { name: String, i: Int ->
            //辅药为空时，删除对应成分
            if (name.isBlank()) {
                // Only an entry that exists is cleared; clearing a row that was never picked
                // changes nothing.
                if (i < assistList.size && assistIDList.size > 0) {
                    assistIDList[i] = 0
                    assistList[i] = ""
                }

                return@confirm
            }

            //请求药品
            if (i >= assistList.size || assistIDList.size == 0) {
                selIndex = i + 1
                // This task calls search directly on the timer thread. The main field's task posts
                // to the UI thread instead.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        if (!name.isNullOrBlank()) {
                            viewModel.search(name, Constant.userId)
                        }
                    }
                },500)
            } else {
                if (name == assistList[i]) {
                    return@confirm
                }
                selIndex = i + 1
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        if (!name.isNullOrBlank()) {
                            viewModel.search(name, Constant.userId)
                        }
                    }
                },500)
            }
        }
    }

    /**
     * 监听
     */
    fun clickListener(view: View) {
        when (view.id) {
            R.id.img_add_assist -> {
                // Rows are added only while there are at most five, so the list stops at six. For
                // example, with 3 rows the new label ends in 4.
                if (addAssistAdapter.data.size > 5) return

                addAssistAdapter.addData("请输入辅助用药" + (addAssistAdapter.data.size + 1))
            }
            R.id.tv_save -> {
                val arr = JSONArray()
                // Assist IDs go into adjuvants in row order; rows without a pick are skipped.
                assistIDList.filter { it != 0 }.forEach {
                    arr.put(it)
                }

                // essentialId is 0 only if nothing was picked, but btnIsEnable keeps save disabled
                // in that case.
                val body= JSONObject().apply {
                    put("recipe_type","自定义方案")
                    put("adjuvants",arr)
                    put("disease",sickName)
                    put("essential",essentialId)    //主药
                    put("collect_set",1)
                    put("staff",Constant.userId)
                }
                // Sends the JSON as the request body with an application/json content type.
                val requestBody =
                    RequestBody.create(MediaType.parse("application/json"), body.toString())
                viewModel.editRecipeDiy(requestBody)
            }
        }
    }

    /**
     * 按钮是否禁用
     */
    private fun btnIsEnable() {
        // Save is enabled only when the disease name contains non-blank text and the main
        // medicine text is the one picked from the popup.
        val b = sickNameEnabled && mainMedicineEnabled && essentialId != 0 &&
                binding.edtMainMedicine.text.toString() == essentialName
        // Called from both watchers, so each edit and each popup pick, through the setText it
        // triggers, re-checks this state.
        binding.tvSave.isEnabled = b
    }

    private fun showListPopupWindow(eb: EditText, list1: List<SearchBean>) {
        // An empty result list shows nothing and leaves the field as typed.
        if (list1.size == 0) return
        val list = ArrayList<String>(list1.size)    //药品名字列表
        list1.forEach {
            list.add(it.nickname)
        }
        // One popup is created lazily and reused. While it is showing, new results are dropped
        // instead of replacing the list.
        if (listPopupWindow == null)
            listPopupWindow = ListPopupWindow(this)
        val mListPopWindow = listPopupWindow ?: return
        if (mListPopWindow.isShowing) {
            return
        }
        /* 设置弹出窗口的列表选项适配器*/
        mListPopWindow.setAdapter(ArrayAdapter(this, android.R.layout.simple_list_item_1, list))

        // 设置弹出菜单占用的view，弹出菜单会出现在它的下方，宽度和view 一样宽
        mListPopWindow.anchorView = eb

        //设置为对话框的形式
        mListPopWindow.isModal = true

        /*
         *  菜单中的选项点击之后的监听
         */
        mListPopWindow.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                if (position < list1.size) {
                    // list and list1 share positions, so position indexes both the display name
                    // and the bean.
                    if (selIndex > 0) {
                        // Earlier rows without an entry are padded first; an index past the
                        // stored entries is appended, otherwise the entry at selIndex - 1 is replaced.
                        while (assistIDList.size < selIndex - 1) {
                            assistList.add("")
                            assistIDList.add(0)
                        }
                        // Example: selIndex 3 with both lists empty gets two padding entries, then
                        // 3 > 2 appends the pick, so assistIDList becomes [0, 0, id]. A second
                        // pick for row 3 then replaces index 2.
                        if (selIndex>assistIDList.size) {
                            assistList.add(list1[position].nickname)
                            assistIDList.add(list1[position].id)
                        }else {
                            assistIDList[selIndex - 1] = list1[position].id
                            assistList[selIndex - 1] = list1[position].nickname
                        }
                    } else {
                        // essentialId and essentialName are set before setText. The main watcher
                        // then finds the text equal to essentialName, enables save and skips a new
                        // search.
                        essentialId = list1[position].id
                        essentialName = list1[position].nickname
                    }
                    eb.setText(list[position])
                }
                // The popup closes on every click, even one whose position is out of range.
                mListPopWindow.dismiss()
            }
        mListPopWindow.show()
    }

    override fun onDestroy() {
        // Cancelling drops any pending searches so none run after the screen is gone.
        timer.cancel()
        super.onDestroy()
    }
}
