/*
 * Runs the screen for adding a custom medication plan: the user enters a disease name, searches
 * and picks a main medicine, adds up to six symptom rows and up to six assist-medicine rows, then
 * saves. Typing in the main field or confirming an assist row schedules a search on a shared Timer
 * 500 ms later, and the view model's result opens a popup list anchored at that field. Picking an
 * entry writes the nickname into the field and stores the chosen id in the field's tag. A
 * can-search flag blocks new searches for one second while the handler waits to reset it. Save
 * collects the non-blank symptom names and the tagged assist ids and hands them, with the disease
 * name and the main id, to the view model. Observers then report the outcome.
 */
package com.ixvedex.yyb.ui.activity

import android.annotation.SuppressLint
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
import com.ixvedex.yyb.databinding.UserActCustomMedicineAddBinding
import com.ixvedex.yyb.ui.adapter.CustomMedicineAddSymptomAdapter
import com.ixvedex.yyb.ui.adapter.CustomOneKeyAddAssistAdapter
import com.ixvedex.yyb.vm.activity.CustomMedicineAddVM
import java.util.Timer
import java.util.TimerTask

@SuppressLint("SetTextI18n", "HandlerLeak")
class CustomMedicineAddAct : BaseTitleActivity<UserActCustomMedicineAddBinding, CustomMedicineAddVM>() {
    /**
     * Both adapters start with no data; initAdapter adds the first row of each.
     */
    private val addAssistAdapter: CustomOneKeyAddAssistAdapter by lazy { CustomOneKeyAddAssistAdapter(null) }
    private val addSymptomAdapter: CustomMedicineAddSymptomAdapter by lazy { CustomMedicineAddSymptomAdapter(null) }

    /**
     * This flag and the next are recomputed by the text watchers and combined in btnIsEnable.
     */
    private var sickNameEnabled = false
    private var mainMedicineEnabled = false
    /**
     * One Timer thread serves main and assist searches. It is cancelled in onDestroy, and
     * java.util.Timer throws IllegalStateException if schedule is called after that.
     */
    private val timer = Timer()
    /**
     * Only the main search's pending task is kept, so a newer keystroke can cancel it. Assist
     * searches are scheduled without a handle.
     */
    private var mainTask: TimerTask? = null

    /**
     * The main popup is built once and reused. The assist popup is rebuilt for every result.
     */
    private var mainPpw: NormalTextListPpw? = null
    private var subPpw: NormalTextListPpw? = null
    private val mainList = mutableListOf<KeyValueBean>()
    private val subList = mutableListOf<KeyValueBean>()
    /**
     * False for one second after a main pick, so the setText done by the pick does not start a new
     * search.
     */
    private var mainCanSearch = true
    /**
     * Index-aligned with assist rows: one true is added per row, in initAdapter and on
     * img_add_assist.
     */
    private val subCanSearchList = mutableListOf<Boolean>() //每个辅助用药是否可搜索

    /**
     * Messages restore search after a popup pick: what 1 clears the main-medicine block, what 2
     * clears the block for the assist row carried in arg1.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when(msg.what) {
                1 -> mainCanSearch = true //主用药恢复可搜索
                2 -> {
                    //当前辅助用药恢复可搜索
                    if (subCanSearchList.isNotEmpty() && subCanSearchList.size > msg.arg1) {
                        subCanSearchList[msg.arg1] = true
                    }
                }
            }
        }
    }

    override fun doBusiness() {
        setTitleView("智能用药新增")
        initAdapter()
        binding.edtSickName.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text counts as empty and keeps save disabled.
                sickNameEnabled = s.toString().isNotBlank()
                btnIsEnable()
            }
        })

        binding.edtMainMedicine.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any edit drops the previously picked id, so a typed-over name cannot be saved
                // with a stale id. The user has to pick again.
                binding.edtMainMedicine.tag = null
                mainMedicineEnabled = s.toString().isNotBlank()
                btnIsEnable()
                if (mainMedicineEnabled) {
                    if (mainCanSearch) {
                        // Each qualifying text change replaces the pending task with one 500 ms
                        // later on the Timer thread. The check below runs again then, because the
                        // Editable is live and may have been cleared in the meantime.
                        mainTask?.cancel()
                        mainTask = object : TimerTask() {
                            override fun run() {
                                if (s.toString().isNotBlank()) {
                                    KeyboardUtils.hideSoftInput(this@CustomMedicineAddAct)
                                    viewModel.mainSearch(s.toString(), Constant.userId)
                                }
                            }
                        }.also { timer.schedule(it, 500) }
                    }
                }
            }
        })
    }

    override fun addObserver() {
        super.addObserver()
        // An empty or null result only shows a toast, and no popup opens.
        viewModel.mainSearchLiveData.observe(this) { //主用药搜索结果
            if (it.isNullOrEmpty()) {
                ToastUtils.show("无相关药品")
                return@observe
            }
            showMainPpw(binding.edtMainMedicine, it)
        }

        viewModel.subSearchLiveData.observe(this){ //辅助用药搜索结果
            if (it.isNullOrEmpty()) {
                ToastUtils.show("无相关药品")
                return@observe
            }
            // subIndex is the row from the most recent confirm callback, so the popup anchors to
            // that row's name field.
            val view = addAssistAdapter.getViewByPosition(subIndex, R.id.edt_name)
            showSubPpw(view as RadiusEditText, it)
        }

        // Null means the save did not succeed. Any other value closes the screen.
        viewModel.saveSuccessLiveData.observe(this) {
            hideLoading()
            if (it == null) return@observe
            ToastUtils.show("新增成功")
            finish()
        }

        // Codes come from the view model. 429 and 404 share the per-disease limit message, and
        // unknown codes are shown as raw numbers.
        viewModel.multiStateLiveData.observe(this) {
            hideLoading()
            when(it) {
                4 -> ToastUtils.show("网络异常，请检查您的网络")
                429, 404 -> ToastUtils.show("新增方案数量已到本疾病上限")
                500 -> ToastUtils.show("添加失败")
                502 -> ToastUtils.show("服务器异常，请联系管理员")

                else -> ToastUtils.show("执行失败。code=$it")
            }
        }
    }

    /**
     * Shared by the confirm callback, the assist result observer and showSubPpw. It always holds
     * the row that started the latest assist search.
     */
    private var subIndex = 0
    private fun initAdapter() {
        //默认添加症状
        addSymptomAdapter.addData("症状1")
        binding.rvSymptom.adapter = addSymptomAdapter
        //默认添加辅助用药
        addAssistAdapter.addData("请输入辅助用药1")
        binding.rvAssist.adapter = addAssistAdapter
        // Matches the one assist row added above, keeping the flag list aligned with the rows.
        subCanSearchList.add(true)
        // Every confirm schedules its own 500 ms search, and earlier ones are not cancelled. A row
        // whose flag is false, for example just after a pick, is skipped.
        addAssistAdapter.confirm { name, index ->
            subIndex = index
            if (subCanSearchList.isNotEmpty() && subCanSearchList.size > index) {
                if (name.isNotBlank() && subCanSearchList[index]) {
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            if (name.isNotBlank()) {
                                KeyboardUtils.hideSoftInput(this@CustomMedicineAddAct)
                                viewModel.search(name, Constant.userId)
                            }
                        }
                    }, 500)
                }
            }
        }
    }

    fun clickListener(view: View){
        when (view.id) {
            //新增辅助用药
            R.id.img_add_assist -> {
                // The check runs before adding, so the list tops out at six rows: with 5 rows a
                // sixth is added, with 6 the click returns.
                if (addAssistAdapter.data.size > 5) return
                addAssistAdapter.addData("请输入辅助用药${addAssistAdapter.data.size + 1}")
                subCanSearchList.add(true)
            }
            //添加症状
            R.id.img_add_symptom -> {
                if (addSymptomAdapter.data.size > 5) return
                addSymptomAdapter.addData("症状${addSymptomAdapter.data.size + 1}")
            }
            //立即保存
            R.id.tv_save -> {
                val symptomNameList = mutableListOf<String>()
                // Row text is read from the bound views, not the adapter data, because the data
                // only holds the hint strings.
                addSymptomAdapter.data.forEachIndexed { index, _ ->
                    //症状名称
                    val symptomNameView = addSymptomAdapter.getViewByPosition(index, R.id.edt_name) as RadiusEditText
                    if (symptomNameView.text.isNotBlank()) symptomNameList.add(symptomNameView.text.toString())
                }
                val secondIdList = mutableListOf<String>()
                addAssistAdapter.data.forEachIndexed { index, _ ->
                    val medicineNameView = addAssistAdapter.getViewByPosition(index, R.id.edt_name) as RadiusEditText
                    // Only rows filled by a popup pick carry an id tag. Names typed without
                    // picking are left out of the request.
                    if (medicineNameView.tag != null) {
                        secondIdList.add(medicineNameView.tag.toString())
                    }
                }

                showLoading()
                viewModel.editSmartRecipeDiy(
                    symptomNameList,
                    secondIdList,
                    binding.edtSickName.text.toString(), //疾病名称
                    binding.edtMainMedicine.tag, //主用药id
                )

            }
            else -> {}
        }
    }

    private fun btnIsEnable() {
        // Save needs a non-blank disease name and a main medicine picked from the list (its id is
        // the tag).
        binding.tvSave.isEnabled = sickNameEnabled && mainMedicineEnabled && binding.edtMainMedicine.tag != null
    }

    private fun showMainPpw(edt: EditText, beans: List<SearchBean>) {
        mainList.clear()
        // Sized to the anchor field's width at first creation. Later calls reuse that popup.
        if (mainPpw == null) mainPpw = XPopup.Builder(this).hasShadowBg(false).popupWidth(edt.width)
            .atView(edt).asCustom(NormalTextListPpw(this)) as NormalTextListPpw
        for (item in beans) {
            // Key is the medicine id, and value is the display text that the pick handler splits.
            mainList.add(KeyValueBean(item.id.toString(), "${item.nickname}---(${item.manufacture})"))
        }
        mainPpw!!.setData(mainList)
        mainPpw!!.selectListener {
            // The flag is cleared before setText so the text watcher sees it and skips searching.
            // The message re-enables search 1000 ms later.
            mainCanSearch = false
            mHandler.sendEmptyMessageDelayed(1, 1000)
            // The chosen id is kept in the tag, set after setText since any text change clears it.
            // Display text is "nickname---(manufacture)", so splitting on "---" puts only the
            // nickname back into the field.
            edt.setText(it.value.split("---")[0])
            edt.tag = it.key
            btnIsEnable()
        }
        mainPpw!!.toggle()
    }

    private fun showSubPpw(edt: EditText, beans: List<SearchBean>) {
        subList.clear()
        // Destroyed on dismiss, so a fresh popup anchored at the current row is built every time.
        subPpw = XPopup.Builder(this).hasShadowBg(false).isDestroyOnDismiss(true).popupWidth(edt.width)
            .atView(edt).asCustom(NormalTextListPpw(this)) as NormalTextListPpw
        for (item in beans) {
            subList.add(KeyValueBean(item.id.toString(), "${item.nickname}---(${item.manufacture})"))
        }
        subPpw!!.setData(subList)
        subPpw!!.selectListener {
            if (subCanSearchList.isNotEmpty() && subCanSearchList.size > subIndex) {
                subCanSearchList[subIndex] = false
            }
            // The row index is copied into arg1 now, so the later reset targets this row even if
            // subIndex changes within the second.
            mHandler.sendMessageDelayed(mHandler.obtainMessage(2, subIndex, 0), 1000)  //当前辅助用药列表可搜索的标志延时1秒
            edt.tag = it.key
            edt.setText(it.value.split("---")[0])
        }
        subPpw!!.toggle()
    }

    companion object {
        /**
         * Starts the screen with no extras, so it always begins empty.
         */
        fun start(context: Context){
            context.startActivity(Intent(context, CustomMedicineAddAct::class.java))
        }
    }

    override fun getLayoutId() = R.layout.user_act_custom_medicine_add

    override fun getVariableId() = BR.viewModel

    override fun onDestroy() {
        // Cancelling the Timer discards any pending main or assist search, so none runs after the
        // screen is destroyed.
        timer.cancel()
        super.onDestroy()
    }
}
