/*
 * Shows the diseases that match the symptom IDs passed in the intent, lets the user pick one and
 * then opens MedicinePlanAct with a recipe for it. doBusiness posts the symptom IDs as JSON to
 * getDiseaseWithSymptoms, and the disease observer fills a single-choice list. If exactly one
 * disease comes back, it is selected and confirm is clicked automatically. Confirm calls
 * whichRecipeWithSymptoms. Its observer narrows the symptom names and IDs to the chosen disease,
 * using the state that selectItem stored in diseaseName and selectDisease, and then starts the
 * plan screen.
 */
package com.ixvedex.module_medicine.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.base.library_base.base.BaseTitleActivity
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.mvvm.bean.CheckBoxBean
import com.ixvedex.module_medicine.BR
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.bean.DiseaseBaseItem
import com.ixvedex.module_medicine.config.Constant
import com.ixvedex.module_medicine.databinding.MedicineActSelectSickBinding
import com.ixvedex.module_medicine.ui.adapter.SelectSickAdapter
import com.ixvedex.module_medicine.vm.activity.SelectSickVM

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class SelectSickAct: BaseTitleActivity<MedicineActSelectSickBinding, SelectSickVM>() {

    companion object {
        /**
         * names and diseaseIds are parallel lists; the recipe observer reads index i of names,
         * diseaseIds and symptomIds as one entry.
         */
        fun start(context: Context, symptomName: String,  symptomIds:ArrayList<Int>, diseaseIds:ArrayList<Int>, names:ArrayList<String>) {
            val starter =
                Intent(context, SelectSickAct::class.java)
            starter.putIntegerArrayListExtra("symptomIds", symptomIds)
            starter.putExtra("symptomName", symptomName)
            starter.putStringArrayListExtra("names", names)
            starter.putIntegerArrayListExtra("diseaseIds", diseaseIds)
            context.startActivity(starter)
        }

        /**
         * Same as start, but the comma-separated bids replaces names; bid entries pair with
         * diseaseIds by position.
         */
        fun start1(context: Context, symptomName: String,  symptomIds:ArrayList<Int>, diseaseIds:ArrayList<Int>, bids:String) {
            val starter =
                Intent(context, SelectSickAct::class.java)
            starter.putIntegerArrayListExtra("symptomIds", symptomIds)
            starter.putExtra("symptomName", symptomName)
            starter.putExtra("bids", bids)
            starter.putIntegerArrayListExtra("diseaseIds", diseaseIds)
            context.startActivity(starter)
        }
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.medicine_act_select_sick
    }

    private val mAdapter by lazy {
        SelectSickAdapter(null)
    }

    /**
     * Extras are read lazily on first use; the list extras may be absent, hence the null-safe
     * access below.
     */
    private val symptomIds by lazy { intent.getIntegerArrayListExtra("symptomIds") }
    private val symptomName by lazy { intent.getStringExtra("symptomName").toString() }
    private val names by lazy { intent.getStringArrayListExtra("names") }
    /**
     * A missing extra leaves bids empty, so the bid-based narrowing in the recipe observer is
     * skipped.
     */
    private val bids by lazy { intent.getStringExtra("bids").orEmpty() }
    private val diseaseIds by lazy { intent.getIntegerArrayListExtra("diseaseIds") }

    /**
     * Set together with selectDisease by selectItem; while empty, confirm shows a toast instead of
     * requesting a recipe.
     */
    private var diseaseName = ""
    var selectDisease: Int = -1

    override fun doBusiness() {
        setTitleView("请选择疾病")
        // For symptom IDs [3, 7] the body becomes {"symptoms":[3,7],"staff":userId}.
        val jsonArray = JSONArray()
        symptomIds?.forEach {
            jsonArray.put(it)
        }
        val jsonObj = JSONObject()
        jsonObj.put("symptoms", jsonArray)
        jsonObj.put("staff", Constant.userId)
        val obj = jsonObj.toString()
        val requestBody = obj.toRequestBody("application/json".toMediaTypeOrNull())
        // Each observer below calls hideLoading, including multiStateLiveData, so the spinner also
        // clears on a failed state.
        showLoading()
        viewModel.getDiseaseWithSymptoms(requestBody)
    }

    override fun addObserver() {
        super.addObserver()
        viewModel.makeDiseasesLiveData.observe(this){
            hideLoading()
            initRv(it.diseases)
            // With one candidate, the user's choice is skipped: index 0 is selected and the
            // confirm view's click handler runs at once.
            if (it.diseases.size == 1) {
                selectItem(0)
                binding.tvConfirm.performClick()
            }
        }

        viewModel.getWhichRecipeLiveData.observe(this) {
            hideLoading()
            // Defaults are all symptom IDs and the names joined with 、 instead of commas; the
            // blocks below may replace both.
            var symptoms_ids = symptomIds
            var symptoms_mz = symptomName.replace(",", "、")
            // 查找与所选疾病对应的名称和症状ID
            if (!diseaseIds.isNullOrEmpty() && !names.isNullOrEmpty() && names!!.size == diseaseIds!!.size) {
                var mzs = ""
                val ssIds = mutableListOf<Int>()
                // If symptomIds is shorter than diseaseIds, the exception is caught and the IDs
                // gathered so far are kept.
                try {
                    for (i in 0 until diseaseIds!!.size) {
                        if (diseaseIds!![i] == selectDisease) { //找名称
                            // A name already contained in mzs, even as a substring, is not
                            // appended again.
                            if (!mzs.contains(names!![i]))
                                mzs += "${names!![i]}、"
                            ssIds.add(symptomIds!![i])
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Drops the trailing 、 added after the last name.
                symptoms_mz = if (!TextUtils.isEmpty(mzs)) {
                    mzs.substring(0, mzs.length - 1)
                } else {
                    symptomName.replace(",", "、")
                }
                if (ssIds.isNotEmpty()) {
                    symptoms_ids = ssIds as ArrayList<Int>
                }
            }

            // 按bid取所选疾病对应的症状ID
            if (!TextUtils.isEmpty(bids)) {
                val ssIds = mutableListOf<Int>()
                val bidArr = bids.split(",")
                // The last element of the split is never read, so a single-element bids value adds
                // nothing. Entries pair with diseaseIds by position.
                for (i in 0 until bidArr.size - 1) {
                    if (diseaseIds!![i] == selectDisease) {
                        ssIds.add(bidArr[i].trim().toInt())
                    }
                }
                // When it yields IDs, this block overrides the IDs from the names block above.
                if (ssIds.isNotEmpty()) {
                    symptoms_ids = ssIds as ArrayList<Int>
                }
            }

            var recipeType = 0
            // "自定义方案" (custom plan) maps to 3 and "收藏方案" (saved plan) maps to 2; any other value
            // keeps 0.
            when (it.recipe_type) {
                "自定义方案" -> {
                    recipeType = 3
                }
                "收藏方案" -> {
                    recipeType = 2
                }
            }
            when (recipeType) {
                2, 3 -> {
                    // The recipe is serialized with Gson, and the plan screen starts only if that
                    // JSON is an array; otherwise nothing opens.
                    val json = GsonUtils.toJson(it.recipe)
                    val jsonElement = JSONTokener(json).nextValue()
                    if (jsonElement is JSONArray) {
                        // symptoms_ids.toString() passes list text such as "[1, 3]".
                        MedicinePlanAct.start(this, selectDisease, diseaseName, symptoms_mz, symptoms_ids.toString(), recipeType, json)
                    }
                }
                else ->
                    MedicinePlanAct.start(this, selectDisease, diseaseName, symptoms_mz, symptoms_ids.toString(), recipeType)
            }
        }

        viewModel.multiStateLiveData.observe(this) {
            hideLoading()
        }
    }

    /**
     * Each disease becomes a CheckBoxBean carrying its name and id, which selectItem later reads
     * back by position.
     */
    private fun initRv(disease:MutableList<DiseaseBaseItem>) {
        val dataList = ArrayList<CheckBoxBean>()
        disease.forEach {
            dataList.add(CheckBoxBean(it.name, id = it.id))
        }
        mAdapter.setList(dataList)
        mAdapter.setOnItemClickListener { _, _, position ->
            selectItem(position)
        }
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * Single choice: clears every check and then marks one. An out-of-range position throws.
     */
    fun selectItem(position: Int) {
        mAdapter.data.run {
            forEach {
                it.isChecked = false
            }
            this[position].isChecked = true
            diseaseName = this[position].name
            selectDisease = this[position].id
        }
        // Redraws every row, because any previously checked row may have changed.
        mAdapter.notifyDataSetChanged()
    }

    fun clickListener(view: View) {
        when(view.id) {
            R.id.tv_confirm -> {
                if (TextUtils.isEmpty(diseaseName)) {
                    ToastUtils.show("请选择疾病")
                    return
                }
                showLoading()
                // Symptom names are sent space-separated, so "a、b" becomes "a b". The result
                // arrives in getWhichRecipeLiveData.
                val mz = symptomName.replace("、", " ")
                viewModel.whichRecipeWithSymptoms(Constant.userId, diseaseName, mz)
            }
        }
    }

}
