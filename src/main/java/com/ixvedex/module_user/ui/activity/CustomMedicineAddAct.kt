/*
 * Screen for adding a custom medication plan: the user enters a disease name, picks a main
 * medicine, lists symptoms and picks assist medicines. Typing in the main medicine field or an
 * assist row schedules a delayed search on the shared Timer. Results come back through
 * searchLiveData and open a dropdown on the field chosen by selIndex. A pick stores the id and
 * name in essentialId/essentialName or in assistIDList/assistList. Save sends those, the symptom
 * rows and the disease name as a JSON body, and a non-null recipe result closes the screen.
 */
package com.ixvedex.module_user.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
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
import com.ixvedex.module_user.databinding.UserActCustomMedicineAddBinding
import com.ixvedex.module_user.ui.adapter.CustomMedicineAddSymptomAdapter
import com.ixvedex.module_user.ui.adapter.CustomOneKeyAddAssistAdapter
import com.ixvedex.module_user.vm.activity.CustomMedicineAddVM
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

//新增智能用药
class CustomMedicineAddAct :
    BaseTitleActivity<UserActCustomMedicineAddBinding, CustomMedicineAddVM>() {
    /**
     * Assist rows report each confirmed text and its row position through confirm, wired in
     * initAdapter.
     */
    private val addAssistAdapter by lazy {
        CustomOneKeyAddAssistAdapter(
                null
        )
    }
    private val addSymptomAdapter by lazy {
        CustomMedicineAddSymptomAdapter(
                null
        )
    }
    private val symptomList = mutableListOf<String>()
    /**
     * assistList and assistIDList are parallel: index i holds the name and id picked for assist
     * row i, with "" and 0 marking a row with no pick.
     */
    private val assistList = mutableListOf<String>()
    private val assistIDList = mutableListOf<Int>()
    /**
     * True only while the main medicine text equals the picked name, so editing after a pick
     * disables save until an item is picked again.
     */
    private var mainMedicineEnabled = false
    private var sickNameEnabled = false
    private var essentialId = 0
    private var essentialName = ""
    private var sickName = ""
    /**
     * Tells which field the next search result belongs to: 0 is the main medicine, k is assist row
     * k - 1.
     */
    private var selIndex = 0
    /**
     * Created on first use and reused for every dropdown.
     */
    private var listPopupWindow: ListPopupWindow? = null
    /**
     * A Timer runs its tasks on a background thread, which is why the main medicine search is
     * posted back with runOnUiThread.
     */
    val timer = Timer()

    override fun getLayoutId(): Int = R.layout.user_act_custom_medicine_add

    override fun getVariableId(): Int = BR.viewModel

    override fun doBusiness() {
        setTitleView("智能用药新增")
        initAdapter()


        binding.edtSickName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                sickNameEnabled = s.toString().isNotBlank()
                btnIsEnable()
                // Sent as "disease" on save.
                sickName = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.edtMainMedicine.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Picking "A" sets essentialName to "A" before setText, so this watcher then sees
                // equal text, enables save and starts no search.
                mainMedicineEnabled = s.toString().isNotBlank() && s.toString() == essentialName
                btnIsEnable()
                if (s.toString().isNotBlank() && s.toString() != essentialName) {
                    selIndex = 0
                    // Searches 500 ms later, posted to the UI thread; each change schedules its own
                    // task.
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            runOnUiThread {
                                if (s.toString().isNotBlank())
                                    viewModel.search(s.toString(), Constant.userId)
                            }
                        }
                }, 500)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun addObserver() {
        super.addObserver()
        // Routes each result by the value selIndex has when the result arrives.
        viewModel.searchLiveData.observe(this) {
            if (selIndex == 0)
                runOnUiThread {
                showListPopupWindow(binding.edtMainMedicine, it)
            } else {
                runOnUiThread  {
                    // The assist row is located by its child index in the RecyclerView, selIndex -
                    // 1.
                    showListPopupWindow(
                            binding.rvAssist.getChildAt(selIndex - 1)
                                    .findViewById<RadiusEditText>(R.id.edt_name), it)
                }
            }
        }
        // A non-null recipe result is taken as a successful save.
        viewModel.recipeLiveData.observe(this) {
            if (it != null) {
                ToastUtils.show("新增成功")
                finish()
            }
        }
        viewModel.multiStateLiveData.observe(this) {
            Log.d("error:", it.toString())
            // Status 429 or 404 is reported as the per-disease plan limit being reached.
            if (it == 429 || it == 404)
                ToastUtils.show("新增方案数量已到本疾病上限")
        }
    }

    private fun initAdapter() {
        // Each list starts with one row.
        addSymptomAdapter.addData("症状1")
        binding.rvSymptom.adapter = addSymptomAdapter
        addAssistAdapter.addData("请输入辅助用药1")
        binding.rvAssist.adapter = addAssistAdapter
        addAssistAdapter.confirm { name, position ->
            if (name.isNotBlank()) {
                // For a row that already has a stored entry, a search runs only when the text
                // differs from the stored name. Equal text, as after a pick fills the row, returns
                // without searching.
                if (position < assistList.size && assistIDList.size != 0)
                    if (name != assistList[position]) {
                        selIndex  = position + 1
                        // Unlike the main medicine search, this task calls the view model straight
                        // from the Timer thread.
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                if (name.isNotBlank())
                                    viewModel.search(name, Constant.userId)
                            }
                        }, 500)
                    } else return@confirm
                else {
                    // Rows past the stored entries, or any row while no ids are stored, always
                    // search.
                    selIndex = position + 1
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            if (name.isNotBlank())
                                viewModel.search(name, Constant.userId)
                        }
                    }, 500)
                }
            } else {
                // Clearing a picked row resets its id and name, so other rows keep their index.
                if (position < assistList.size && assistIDList.size > 0) {
                    assistIDList[position] = 0
                    assistList[position] = ""
                }
            }
        }
    }

    fun clickListener(view: View) {
        when (view.id) {
            R.id.img_add_symptom -> {
                // The check passes while there are five rows or fewer, so up to six rows exist: at
                // 5 rows "症状6" is added, and at 6 the click does nothing.
                if (addSymptomAdapter.data.size > 5) return
                else addSymptomAdapter.addData("症状${addSymptomAdapter.data.size + 1}")
            }
            R.id.img_add_assist -> {
                if (addAssistAdapter.data.size > 5) return
                else addAssistAdapter.addData("请输入辅助用药${addAssistAdapter.data.size + 1}")
            }
            R.id.tv_save -> {
                symptomList.clear()
                // Reads each symptom row's text by child index, blank rows included.
                for (i in 0..addSymptomAdapter.data.size - 1) {
                    symptomList.add(
                            binding.rvSymptom.getChildAt(i).findViewById<RadiusEditText>(R.id.edt_name).text.toString())
                }
                val sickArray = JSONArray()
                // Assist ids go out as "adjuvants" in row order; rows without a pick are skipped.
                for (i in assistIDList) {
                    if (i != 0) sickArray.put(i)
                }
                val symptomArray = JSONArray()
                for (i in symptomList) {
                    symptomArray.put(i)
                }
                // collect_set is always 1, and staff comes from Constant.userId.
                val jsonObject = JSONObject().apply {
                    put("recipe_type", "自定义方案")
                    put("adjuvants", sickArray)
                    put("disease", sickName)
                    put("essential", essentialId)
                    put("collect_set", 1)
                    put("staff", Constant.userId)
                    put("symptom", symptomArray)
                }
                // The JSON text is sent as an application/json request body.
                val requestBody =
                        RequestBody.create(MediaType.parse("application/json"),
                                jsonObject.toString())
                viewModel.editSmartRecipeDiy(requestBody)
            }
        }
    }

    private fun btnIsEnable() {
        // Save is enabled only when the disease is non-blank and the main medicine shows the
        // picked name.
        binding.tvSave.isEnabled = sickNameEnabled && mainMedicineEnabled
    }

    /*
 * 展示下拉框
 * */
    private fun showListPopupWindow(edText: EditText, beans: List<SearchBean>) {
        // Each result's nickname is the text shown in the dropdown, in the same order as beans.
        val city_name = ArrayList<String>(beans.size)
        for (i in 0..beans.size - 1) {
            city_name.add(beans[i].nickname)
        }
        if (listPopupWindow == null) {
            listPopupWindow = ListPopupWindow(this)
        }
        val popup = listPopupWindow!!
        // While a dropdown is open, newer results are dropped instead of replacing its list.
        if (popup.isShowing) {
            return
        }
        popup.setAdapter(
                ArrayAdapter(this, android.R.layout.simple_list_item_1,
                        city_name))
        popup.setAnchorView(edText)
        // A modal popup takes touches until it is dismissed.
        popup.isModal = true
        popup.setOnItemClickListener { parent, view, position, id ->
            if (position < beans.size) {
                if (selIndex > 0) {
                    // A row past the stored ones is padded up to its index and appended; otherwise
                    // it replaces. With 2 stored, selIndex 3 appends and selIndex 2 replaces index 1.
                    if (selIndex > assistIDList.size) {
                        while (assistIDList.size < selIndex - 1) {
                            assistIDList.add(0)
                            assistList.add("")
                        }
                        assistList.add(beans[position].nickname)
                        assistIDList.add(beans[position].id)
                    } else {
                        assistIDList[selIndex - 1] = beans[position].id
                        assistList[selIndex - 1] = beans[position].nickname
                    }
                } else {
                    // The main medicine pick is stored before setText so the watcher finds
                    // matching text.
                    essentialId = beans[position].id
                    essentialName = beans[position].nickname
                }
                // Setting the text fires that field's watcher or the row's confirm callback, which
                // recognise the picked name and skip another search.
                edText.setText(city_name[position])
            }
            // The popup closes on every item click, including out-of-range positions.
            listPopupWindow!!.dismiss()
        }
        popup.show()
    }

    companion object {
        /**
         * Opens this screen with no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, CustomMedicineAddAct::class.java)
            context.startActivity(intent)
        }
    }

    override fun onVisible() {
    }

    override fun onDestroy() {
        // Drops any pending searches. A cancelled Timer cannot take new tasks.
        timer.cancel()
        super.onDestroy()
    }
}
