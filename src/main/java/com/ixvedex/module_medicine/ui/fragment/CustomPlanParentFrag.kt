/*
 * Shows a disease's custom treatment plans as pages of a ViewPager, one child fragment per plan.
 * doBusiness reads the arguments: a disease name, symptom names, a tab index and, for tab 3 only,
 * a JSON list of plans. Parsed JSON is shown at once; blank or unparsable JSON makes it ask the
 * view model instead, whose result takes the same empty-or-pages path in addObserver. multiState
 * is bound in initData and reached only through safe calls, and the error state's retry reruns
 * doBusiness from the start.
 */
package com.ixvedex.module_medicine.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.base.library_base.base.BaseLazyFragment
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.ixvedex.library_common.multistate.EmptyCollectState
import com.ixvedex.library_common.multistate.showLoading
import com.ixvedex.library_common.multistate.showSuccess
import com.ixvedex.library_common.mvvm.adapter.MyPagerAdapter
import com.ixvedex.module_medicine.BR
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.bean.SmartRecipeBean
import com.ixvedex.module_medicine.config.Constant
import com.ixvedex.module_medicine.databinding.MedicineFragCustomPlanParentBinding
import com.ixvedex.module_medicine.vm.fragment.CustomPlanParentVM
import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.OnNotifyListener
import com.zy.multistatepage.state.ErrorState

class CustomPlanParentFrag : BaseLazyFragment<MedicineFragCustomPlanParentBinding, CustomPlanParentVM>() {

    private var diseaseid = -1 //id

    //诊断是否等同于症状
    private var isEqualSymptom = false
    private var mJson: String? = null
    private val symptomName: MutableList<String> = arrayListOf()

    //传入的病名 如果没有，这里置空
    private var diseaseName = ""
    /**
     * Only the value 3 makes doBusiness read the "json" argument; any other value sends the
     * request to the view model.
     */
    private var tabIndex = -1

    companion object {
        fun newInstance(bundle: Bundle): CustomPlanParentFrag {
            val frag = CustomPlanParentFrag()
            frag.arguments = bundle
            return frag
        }
    }

    override fun getVariableId() = BR.viewModel

    override fun getLayoutId() = R.layout.medicine_frag_custom_plan_parent

    override fun initData() {
        multiState = MultiStatePage.bindMultiState(binding.viewPager)
        multiState?.showLoading()
    }

    override fun doBusiness() {
        // Retry calls doBusiness again, so the list is cleared first; without this, symptoms would
        // pile up on each retry.
        symptomName.clear()
        arguments?.let {
            diseaseid = it.getInt("diseaseId", -1)
            tabIndex = it.getInt("tabIndex", -1)
            diseaseName = it.getString("diseaseName", "")
            if (tabIndex == 3){
                mJson = it.getString("json")
            }
            isEqualSymptom = it.getBoolean("isEqualSymptom", false)
            // Pieces are trimmed and blank ones dropped, e.g. "头痛、 、发热" gives ["头痛", "发热"].
            val splits = it.getString("symptomsName", "").split("、")
            splits.forEach { str ->
                if (!TextUtils.isEmpty(str.trim()))symptomName.add(str.trim())
            }
        }
        // After this both colon forms split the same way, e.g. "感冒:咳嗽" becomes "感冒：咳嗽" and disName
        // is "感冒".
        diseaseName = diseaseName.replace(":", "：") //统一中文：问题
        val disName = diseaseName.split("：")[0]
        // Used only when the symptom argument gave nothing; "感冒：咳嗽、发热" adds "咳嗽" and "发热", here
        // without trimming or dropping blanks.
        if (symptomName.size == 0 && diseaseName.split("：").size > 1) {
            diseaseName.split("：")[1].split("、").forEach { str ->
                symptomName.add(str)
            }
        }
        if (isEqualSymptom){
            symptomName.add("症状")
        }

        if (mJson.isNullOrBlank()){
            viewModel.makeEssential(disName, symptomName, Constant.userId)
        }else{
            //先解析一遍
            try {
                val arrayPrescribeType = object : TypeToken<MutableList<SmartRecipeBean>?>() {}.type
                // A parse exception lands in the catch below, which sends the request to the view
                // model as if no JSON had been passed.
                val bean = GsonUtils.fromJson<MutableList<SmartRecipeBean>?>(mJson, arrayPrescribeType)
                when {
                    bean == null || bean.isEmpty() -> {
                        multiState?.show(EmptyCollectState::class.java,true, OnNotifyListener {
                            (it as EmptyCollectState).apply {
                                setEmptyTitle("暂无自定义")
                                setEmptyContent(resources.getString(R.string.medicine_empty_custom_plan))
                            }
                        })
                    }
                    else -> {
                        multiState?.showSuccess()
                        initFrag(bean.size, bean)
                    }
                }
            } catch (e: Exception) {
                viewModel.makeEssential(disName, symptomName, Constant.userId)
            }

        }


    }

    override fun addObserver() {
        super.addObserver()
        // Handles the view model's answer with the same empty-or-pages choice as the JSON branch
        // in doBusiness.
        viewModel.makeEssentialLiveData.observe(this, Observer {
            hideLoading()
            when {
                it.isEmpty() -> {
                    multiState?.show(EmptyCollectState::class.java,true, OnNotifyListener {
                        (it as EmptyCollectState).apply {
                            setEmptyTitle("暂无自定义")
                            setEmptyContent(resources.getString(R.string.medicine_empty_custom_plan))
                        }
                    })
                }
                else -> {
                    multiState?.showSuccess()
                    initFrag(it.size, it)
                }
            }
        })

        // Any value on this LiveData shows the error state, whatever it holds.
        viewModel.multiStateLiveData.observe(this, Observer {
            hideLoading()
            multiState?.show(ErrorState::class.java, true, OnNotifyListener {
                (it as ErrorState).apply {
                    retry {
                        doBusiness()
                    }
                }
            })
        })
    }

    /** 翻页 */
    private fun initFrag(count: Int, modular: List<SmartRecipeBean>) {
        // Each page gets its index, the total count, the full normalized disease name (not just
        // the part before the colon) and its own bean; both callers pass count equal to the list
        // size.
        val fragmentList = ArrayList<Fragment>()
        for (i in 0 until count) {
            fragmentList.add(CustomPlanItemFrag.newInstance(Bundle().apply {
                putInt("selectPos", i)
                putInt("dataSize", count)
                putString("diseaseName", diseaseName)
                putSerializable("bean", modular[i])
            }))
        }
        binding.viewPager.adapter = MyPagerAdapter(childFragmentManager, fragmentList)
        // Asks the pager to keep every page alive at once, so switching pages does not rebuild
        // them.
        binding.viewPager.offscreenPageLimit = fragmentList.size - 1
    }
}
