/*
 * Shows the symptoms of one disease as a checkable list and opens the medication plan screen for
 * the chosen ones. It first asks the view model for the disease's symptoms; if it gets none, it
 * asks for a recipe by disease name only, and otherwise it fills the list. Row clicks add or
 * remove items in userSymptomList, and the confirm button turns that list into the symptoms, name
 * and symptomIds strings before it asks for a recipe. The recipe observer passes name and
 * symptomIds to MedicinePlanAct and then finishes, so on the no-symptom path both strings are
 * still empty.
 */
package com.ixvedex.module_medicine.ui.activity

import android.content.Context
import android.content.Intent
import com.base.library_base.base.BaseTitleActivity
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.ixvedex.library_common.mvvm.bean.CheckBoxBean
import com.ixvedex.module_medicine.BR
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.bean.SmartSymptomItem
import com.ixvedex.module_medicine.config.Constant
import com.ixvedex.module_medicine.databinding.MedicineActSelectSymptomBinding
import com.ixvedex.module_medicine.ui.adapter.SelectSymptomAdapter
import com.ixvedex.module_medicine.vm.activity.SelectSymptomVM
import org.json.JSONArray
import org.json.JSONTokener

/**
SelectSymptomAct

@description: 选择症状
 */
class SelectSymptomAct :
    BaseTitleActivity<MedicineActSelectSymptomBinding, SelectSymptomVM>() {

    companion object {
        /**
         * The extra keys must match the ones read by the diseaseId and diseaseName delegates
         * below.
         */
        fun start(context: Context, diseaseName: String, diseaseId: Int) {
            val intent = Intent(context, SelectSymptomAct::class.java)
            intent.putExtra("diseaseId", diseaseId)
            intent.putExtra("diseaseName", diseaseName)
            context.startActivity(intent)
        }
    }
    private val mAdapter by lazy { SelectSymptomAdapter(null) }

    /**
     * Falls back to -1 when the extra is absent.
     */
    private val diseaseId by lazy { intent.getIntExtra("diseaseId", -1) }
    /**
     * A missing extra becomes the literal text "null", because toString is called on a nullable
     * String.
     */
    private val diseaseName by lazy { intent.getStringExtra("diseaseName").toString() }
    /**
     * Holds the same CheckBoxBean objects as the list built in initRv, in click order, so remove
     * and add keep both in step.
     */
    private val userSymptomList = mutableListOf<CheckBoxBean>()  //选中症状

    /**症状，症状ID，症状名*/
    private var symptoms = ""
    private var symptomIds= ""
    private var name = ""

    override fun getVariableId(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.medicine_act_select_symptom

    override fun doBusiness() {
        setTitleView("请选择症状")
        //获取疾病症状
        showLoading()
        viewModel.getSymptomsWithDisease(diseaseId)

        binding.tvConfirm.setOnClickListener{
            if (userSymptomList.isEmpty()) {
                ToastUtils.show("请选择症状")
                return@setOnClickListener
            }
            // Reset on every tap so a second confirm does not add to the previous strings.
            symptoms = ""
            symptomIds = ""
            name = ""
            // For clicks on A (id 3) and then B (id 7) this builds "A B " (trimmed later to "A
            // B"), "A、B、" and "3,7,"; symptomIds keeps its trailing comma.
            userSymptomList.forEach {
                symptoms += it.name
                symptoms += " "
                name += it.name + "、"
                symptomIds += it.id
                symptomIds += ","
            }
            // Drops the final 、 separator.
            if (name.isNotEmpty()) name = name.substring(0, name.length - 1)
            showLoading()
            symptoms = symptoms.trim()
            viewModel.whichRecipeWithSymptoms(Constant.userId, diseaseName,symptoms)
        }
    }

    override fun addObserver() {
        super.addObserver()
        // Hides the spinner whenever the view model's multi-state value changes.
        viewModel.multiStateLiveData.observe(this) {
            hideLoading()
        }

        viewModel.makeSymptomsLiveData.observe(this) { data ->
            hideLoading()
            if (data.symptoms.isEmpty()) {
                showLoading()
                // replaceAfter keeps the text up to and including the first space, so
                // "Hypertension stage1" becomes "Hypertension " and a name with no space is left
                // whole.
                val hypertension = diseaseName.replaceAfter(" ", "")
                viewModel.whichRecipe(Constant.userId, hypertension)

            } else
                initRv(data.symptoms)

        }
        viewModel.getWhichRecipeLiveData.observe(this) { bean ->
            hideLoading()
            // The first two types open the plan only when the recipe serializes to a top-level
            // JSON array; if it does not, no screen opens but the activity still finishes.
            when (bean.recipe_type) {
                "收藏方案" -> {
                    val toJson = GsonUtils.toJson(bean.recipe)
                    if (JSONTokener(toJson).nextValue() is JSONArray) {
                        MedicinePlanAct.start(this, diseaseId, diseaseName, name, symptomIds, 2, toJson)
                    }
                }
                "自定义方案" -> {
                    val toJson = GsonUtils.toJson(bean.recipe)
                    if (JSONTokener(toJson).nextValue() is JSONArray) {
                        MedicinePlanAct.start(this, diseaseId, diseaseName, name, symptomIds, 3, toJson)
                    }
                }
                else -> {
                    // Any other recipe type opens the plan with type 0 and no recipe JSON.
                    MedicinePlanAct.start(this, diseaseId, diseaseName, name, symptomIds, 0)
                }
            }

            finish()
        }
    }

    /**选择症状*/
    private fun initRv(symptoms: List<SmartSymptomItem>) {
        // The click listener captures this new list, so each call replaces both the rows and the
        // toggle target.
        val list = mutableListOf<CheckBoxBean>()
        symptoms.forEach { list.add(CheckBoxBean(it.name, it.id)) }
        mAdapter.setList(list)
        // Each click toggles the row's check state and the selection, then redraws every row.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (list[position].isChecked) {
                userSymptomList.remove(list[position])
                list[position].isChecked = false
            } else {
                userSymptomList.add(list[position])
                list[position].isChecked = true
            }
            mAdapter.notifyDataSetChanged()
        }
        binding.recyclerView.adapter = mAdapter
    }
}
