/*
 * Shows a recommended drug plan for one disease and its symptoms. The user can swap drugs, change
 * quantities and save the plan, and a running price total and a totalMaoli sum stay in step with
 * those edits. doBusiness reads the arguments and asks the view model for the plan, and each reply
 * comes back through a LiveData observed in addObserver. showData fills the main list (one item at
 * most) and the adjuvant list and sums both totals. A swap or a replacement from the change popup
 * adjusts the totals by the difference, drops the saved flag and calls initConflict, whose reply
 * flags conflicting rows in list order; quantity buttons change only the count text and the
 * totals.
 */
package com.ixvedex.module_medicine.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.aries.ui.view.radius.RadiusTextView
import com.base.library_base.base.BaseLazyFragment
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.ixvedex.library_common.ext.formatString
import com.ixvedex.library_common.multistate.EmptyCollectState
import com.ixvedex.library_common.multistate.showLoading
import com.ixvedex.library_common.multistate.showSuccess
import com.ixvedex.library_common.observer.CommonObserver
import com.ixvedex.module_medicine.BR
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.bean.SmartChangeDrugItem
import com.ixvedex.module_medicine.bean.SmartChangeRecipeBean
import com.ixvedex.module_medicine.bean.SmartDrugItem
import com.ixvedex.module_medicine.bean.SmartEssentialDrugBean
import com.ixvedex.module_medicine.bean.SmartEssentialItem
import com.ixvedex.module_medicine.config.Constant
import com.ixvedex.module_medicine.databinding.MedicineFragSmartPlanBinding
import com.ixvedex.module_medicine.ppw.ChangeMedicinePpw
import com.ixvedex.module_medicine.ppw.ConflictReasonPpw
import com.ixvedex.module_medicine.ui.adapter.MedicinePlanAdapter
import com.ixvedex.module_medicine.vm.fragment.SmartPlanVM
import com.zy.multistatepage.MultiStatePage
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.json.JSONArray
import org.json.JSONObject

/**
 * Fragment bound to the smart-plan layout and its view model; BR.viewModel is the binding variable
 * that receives the view model.
 */
class SmartPlanFrag : BaseLazyFragment<MedicineFragSmartPlanBinding, SmartPlanVM>() {

    companion object {
        /**
         * Wraps the bundle as the fragment's arguments. doBusiness reads the keys diseaseId,
         * diseaseName, symptomsName, is2symptom and symptomIds from it, and any key that is
         * missing falls back to the default given there.
         */
        fun newInstance(bundle: Bundle): SmartPlanFrag {
            val fragment = SmartPlanFrag()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.medicine_frag_smart_plan
    }

    /**
     * Change-drug popup for the pending replacement; a new one is built for each reply and set
     * back to null once the user confirms.
     */
    var changeMedicinePpw: ChangeMedicinePpw? = null

    /**
     * Second essential item that the herbal and western buttons swap with mainValues[0]; being
     * lateinit, it holds a value only after showData receives a non-empty essential list.
     */
    private lateinit var changedItem: SmartEssentialItem

    /**
     * Conflict-reason popup, built on first use and reused afterwards.
     */
    private var conflictReasonPpw: ConflictReasonPpw? = null

    /**
     * Whether the current plan is saved; a swap or a replacement resets it to false so the collect
     * button works again.
     */
    var isCollect: Boolean = false

    /**
     * Item the change popup will replace; a tv_change tap sets it before the request, and the
     * changeRecipeLiveData observer reads it when the reply arrives.
     */
    lateinit var switchEssentialItem: SmartEssentialItem

    /**
     * Running sum of sales minus purchase for each unit in the plan, skipping drugs whose purchase
     * is 0.
     */
    var totalMaoli = 0.0

    /**
     * Running sum of one unit's sales for each unit in the plan.
     */
    var totalPay: Double = 0.0

    /**
     * Body of the save request: disease, staff, type, collect flag and symptoms are set once in
     * doBusiness, while essential and adjuvants are filled in when the collect button is tapped.
     */
    private val recipeMap = JSONObject()

    /**
     * Stays -1 when the diseaseId argument is missing.
     */
    private var diseaseid: Int = -1

    private var diseaseName: String = ""

    private var symptomsName: String = ""

    /**
     * Symptom ids parsed from the symptomIds argument; when this stays empty, no plan request is
     * made.
     */
    private val symptomIds = JSONArray()

    /**
     * Adjuvant items in display order; index i matches row i of rvAssist and the value stored in
     * assistIndex.
     */
    val adjusvantsValues = ArrayList<SmartEssentialItem>()

    /**
     * Main item list. showData adds only one element, and swaps and replacements overwrite index
     * 0, so it never holds more than one.
     */
    val mainValues = ArrayList<SmartEssentialItem>(1)

    /**
     * Which list the pending replacement belongs to: true for the main row, false for the adjuvant
     * row at assistIndex.
     */
    var isMainEssential: Boolean = true

    var assistIndex: Int = -1

    val assistMedicineAdapter: MedicinePlanAdapter by lazy {
        MedicinePlanAdapter(null)
    }

    val mainMedicineAdapter: MedicinePlanAdapter by lazy {
        MedicinePlanAdapter(null)
    }

    /**
     * Conflict flag for each drug id, in the order initConflict sent them: the main drug first
     * when there is one, then the adjuvants.
     */
    private var isAdjustConflict = mutableListOf<Boolean>()

    /**
     * Body of the conflict request; the observer reads its drugs array again to match flags to
     * rows, so it must still hold the ids that were sent.
     */
    private val conflictMap = JSONObject()

    /**
     * Text shown in the conflict popup, rebuilt from each non-empty conflict reply.
     */
    private var conflictDesripction: String = ""

    private var is2symptom = true

    override fun initData() {
        // The multi-state view wraps binding.cl and shows loading until showData, the 500 branch
        // or the no-symptom branch replaces it.
        multiState = MultiStatePage.bindMultiState(binding.cl)
        multiState?.showLoading()
    }

    /**
     * Reads the arguments and fills the fixed fields of recipeMap. It then either shows the empty
     * state or starts the plan request, whose answer reaches showData through
     * makeEssentialLiveData.
     */
    override fun doBusiness() {
        arguments?.run {
            diseaseid = getInt("diseaseId", -1)
            diseaseName = getString("diseaseName", "")
            symptomsName = getString("symptomsName", "")
            is2symptom = getBoolean("is2symptom", true)
            val str = getString("symptomIds", "")
            // Strips the brackets and splits on commas, so "[3, 5]" yields 3 and 5. Blank parts,
            // such as the only part of "[]", are skipped, and a part that is not a whole number
            // makes toInt throw.
            val realS = str.replace("[", "").replace("]", "")
            realS.split(",").forEach {
                if (!TextUtils.isEmpty(it.trim()))
                    symptomIds.put(it.trim().toInt())
            }
            //默认传递病例信息参数
            recipeMap.put("disease", diseaseid)
            recipeMap.put("staff", Constant.userId)
            recipeMap.put("recipe_type", "智能方案")
            //保存为收藏
            recipeMap.put("collect_set", 1)
            recipeMap.put("symptom", symptomIds)
        }
        binding.tvSickName.text = diseaseName
        // No symptoms, or is2symptom false: the empty state is shown and the view model is never
        // called.
        if (symptomIds.length() == 0 || !is2symptom) {
            multiState?.show(EmptyCollectState::class.java, true) {
                it.apply {
                    setEmptyTitle("暂无对症药品")
                    setEmptyContent("")
                }
            }
        } else {
            //获取必要药品信息
            viewModel.makeEssential(diseaseid, Constant.userId, symptomIds)
        }
    }

    /**
     * Clears both lists and both totals before rebuilding them, so a second reply replaces the
     * first instead of adding to it. The success page is shown before the null check, so a null
     * reply leaves an empty success page.
     */
    private fun showData(essentialDrugBean: SmartEssentialDrugBean?) {
        multiState?.showSuccess()
        essentialDrugBean ?: return
        mainValues.clear()
        adjusvantsValues.clear()
        totalPay = 0.0
        totalMaoli = 0.0
        binding.tvRemark.text = essentialDrugBean.non_drug
        var mainChineseIndex = 0
        var mainWestIndex = 0
        // With no essential items, changedItem stays unset and the main list stays empty;
        // initMainMedicineRv then hides that list without attaching its adapter, so no row exists
        // for the swap buttons.
        if (!essentialDrugBean.essential.isNullOrEmpty()) {
            //必要药品
            if (essentialDrugBean.essential.size == 2) {
                // With two items, one goes to mainValues and the other to changedItem. If both
                // herbal values are equal, item 0 is shown. If they differ and item 0 carries the
                // checked herbal literal, item 0 is shown and the indices become 0 and 1.
                // Otherwise item 1 is shown and item 0 is kept for swapping.
                changedItem = if (essentialDrugBean.essential[0].drugs.herbal == essentialDrugBean.essential[1].drugs.herbal) {
                    mainValues.add(essentialDrugBean.essential[0])
                    totalPay += essentialDrugBean.essential[0].drugs.details.sales
                    if (essentialDrugBean.essential[0].drugs.details.purchase != 0.0f) {
                        totalMaoli += essentialDrugBean.essential[0].drugs.details.sales - essentialDrugBean.essential[0].drugs.details.purchase
                    }
                    mainWestIndex = 1
                    mainChineseIndex = mainWestIndex
                    essentialDrugBean.essential[1]
                } else if (essentialDrugBean.essential[0].drugs.herbal == "中药") {
                    mainValues.add(essentialDrugBean.essential[0])
                    totalPay += essentialDrugBean.essential[0].drugs.details.sales
                    if (essentialDrugBean.essential[0].drugs.details.purchase != 0.0f) {
                        totalMaoli += essentialDrugBean.essential[0].drugs.details.sales - essentialDrugBean.essential[0].drugs.details.purchase
                    }
                    mainWestIndex = 1
                    mainChineseIndex = 0
                    essentialDrugBean.essential[1]
                } else {
                    mainValues.add(essentialDrugBean.essential[1])
                    totalPay += essentialDrugBean.essential[1].drugs.details.sales
                    if (essentialDrugBean.essential[1].drugs.details.purchase != 0.0f) {
                        totalMaoli += essentialDrugBean.essential[1].drugs.details.sales - essentialDrugBean.essential[1].drugs.details.purchase
                    }
                    mainWestIndex = 1
                    mainChineseIndex = mainWestIndex
                    essentialDrugBean.essential[0]
                }
            } else {
                // One item, or more than two: item 0 is shown and is also stored as changedItem,
                // so a swap puts the same item back.
                mainValues.add(essentialDrugBean.essential[0])
                totalPay += essentialDrugBean.essential[0].drugs.details.sales
                if (essentialDrugBean.essential[0].drugs.details.purchase != 0.0f) {
                    totalMaoli += essentialDrugBean.essential[0].drugs.details.sales - essentialDrugBean.essential[0].drugs.details.purchase
                }
                mainWestIndex = 1
                mainChineseIndex = mainWestIndex
                changedItem = essentialDrugBean.essential[0]
            }
        }
        // True only in the differing-herbal case where item 0 carries the checked literal; its
        // negation is passed on as isShowCategory.
        val isShowChangeMedicine = mainChineseIndex != mainWestIndex
        //对症药品
        essentialDrugBean.adjuvants.forEach {
            adjusvantsValues.add(it)
            totalPay += it.drugs.details.sales
            if (it.drugs.details.purchase != 0.0f) {
                totalMaoli += it.drugs.details.sales - it.drugs.details.purchase
            }
        }
        // The main list is bound first. If it is empty, its showEmpty call runs before the
        // adjuvant list can show rvAssistNo, so only the second call can show the full empty
        // state.
        initMainMedicineRv(mainValues, !isShowChangeMedicine)
        initAssistMedicineRv(adjusvantsValues)
        //合计总价
        binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
        // The button label follows the reply's collect flag, and conflicts are then checked for
        // the freshly loaded drugs.
        showTotalMaoli()
        isCollect = essentialDrugBean.collect
        initCollect()
        initConflict()
    }

    /**
     * Hides tvTotalMaoli when the sum is exactly zero, for example when every purchase is 0;
     * otherwise shows the formatted sum.
     */
    fun showTotalMaoli() {
        if (totalMaoli == 0.0) {
            binding.tvTotalMaoli.visibility = View.GONE
        } else {
            binding.tvTotalMaoli.visibility = View.VISIBLE
            binding.tvTotalMaoli.text = formatString(totalMaoli)
        }
    }

    override fun addObserver() {
        super.addObserver()
        // Plan reply: hides the loading dialog and rebuilds the whole screen from it.
        viewModel.makeEssentialLiveData.observe(this) {
            hideLoading()
            showData(it)
        }

        // Replacement reply for switchEssentialItem. An empty drug list, or a list where no drug's
        // name differs from the current detail name, ends with a toast. Otherwise the popup list
        // is built, and the pick is applied to the list that isMainEssential selects.
        viewModel.changeRecipeLiveData.observe(this) { changeRecipeBean ->
            hideLoading()
            if (changeRecipeBean.drugs.isNullOrEmpty()) {
                ToastUtils.show("无其他替换药品")
                return@observe
            }
            // Compares each drug's own name with the current detail name; the result only decides
            // whether the popup opens.
            val dataMain = changeRecipeBean.drugs.firstOrNull { it.name != switchEssentialItem.drugs.details.name }
            if (dataMain == null) {
                ToastUtils.show("无其他替换药品")
                return@observe
            }
            val data = ArrayList<SmartChangeDrugItem>()
            // A drug is added once if any of its details differs in name; the popup lists all of
            // its details.
            changeRecipeBean.drugs.forEach { drugItem ->
                drugItem.details.forEach { detailsItem ->
                    if (detailsItem.name != switchEssentialItem.drugs.details.name && !data.contains(drugItem)) {
                        data.add(drugItem)
                    }
                }
            }
            // A fresh popup for each reply, destroyed on dismiss, which is why changeMedicinePpw
            // is rebuilt here each time.
            changeMedicinePpw = XPopup.Builder(requireContext())
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(
                    ChangeMedicinePpw(
                        requireContext()
                    )
                ) as ChangeMedicinePpw?
            changeMedicinePpw?.setData(
                data, switchEssentialItem
            )
            // it is the picked entry's flat index over all details of all drugs in data, the same
            // index getChangedItem reads; a negative value means nothing was picked.
            changeMedicinePpw?.confirm {
                changeMedicinePpw?.toggle()
                changeMedicinePpw = null
                if (it < 0) return@confirm
                // The row keeps its count across the swap, so all its units change drug.
                val row = if (isMainEssential) binding.rvMainMedicine.getChildAt(0) else binding.rvAssist.layoutManager!!.findViewByPosition(assistIndex)!!
                val count = row.findViewById<TextView>(R.id.tv_num).text.toString().toInt()
                //先减去原来药品的总价
                totalPay -= count * switchEssentialItem.drugs.details.sales
                if (switchEssentialItem.drugs.details.purchase != 0.0f) {
                    totalMaoli -= count * (switchEssentialItem.drugs.details.sales - switchEssentialItem.drugs.details.purchase)
                }
                if (isMainEssential) {
                    // Replaces index 0 and hands the list back to the adapter so the row redraws
                    // with the new drug.
                    mainValues[0] = getChangedItem(changeRecipeBean, data, it)
                    mainMedicineAdapter.setList(mainValues)
                    totalPay += count * mainValues[0].drugs.details.sales
                    if (mainValues[0].drugs.details.purchase != 0.0f) {
                        totalMaoli += count * (mainValues[0].drugs.details.sales - mainValues[0].drugs.details.purchase)
                    }
                } else {
                    adjusvantsValues[assistIndex] = getChangedItem(
                        changeRecipeBean,
                        data, it
                    )
                    assistMedicineAdapter.setList(adjusvantsValues)
                    totalPay += count * adjusvantsValues[assistIndex].drugs.details.sales
                    if (adjusvantsValues[assistIndex].drugs.details.purchase != 0.0f) {
                        totalMaoli += count * (adjusvantsValues[assistIndex].drugs.details.sales - adjusvantsValues[assistIndex].drugs.details.purchase)
                    }
                }
                binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                showTotalMaoli()
                // The set of drugs has changed, so conflicts are checked again and the saved state
                // is dropped until the user saves again.
                initConflict()
                //重新标识收藏列表状态
                isCollect = false
                initCollect()
            }
            changeMedicinePpw?.toggle()
        }

        // Conflict reply as a list of pairs with host, guest, description and notice. Each id in
        // conflictMap's drugs array is flagged when it appears as the host or the guest of any
        // pair; a null or empty reply clears every flag.
        viewModel.makeConflictLiveData.observe(this) {
            if (it != null && it.size > 0) {
                //如果不为空，显示冲突提示
                val jsonArray = conflictMap.getJSONArray("drugs")
                isAdjustConflict =
                    ArrayList(
                        jsonArray.length()
                    )
                for (i in 0 until jsonArray.length()) {
                    // Rebuilt on each pass over the same reply, so after the loop it holds the
                    // text of every pair, one per line, with the notice added after a comma when
                    // present.
                    conflictDesripction = ""
                    var isConflicts = false
                    it.forEach {
                        conflictDesripction += it.description
                        if (!TextUtils.isEmpty(it.notice)) {
                            conflictDesripction += ",${it.notice}\n"
                        } else {
                            conflictDesripction += "\n"
                        }
                        // For example, drugs [7, 9, 4] with a single pair whose host is 9 and
                        // guest is 4 give the flags false, true, true.
                        if (it.host == jsonArray.get(i) || it.guest == jsonArray.get(i)) {
                            isConflicts = true
                        }
                    }
                    isAdjustConflict.add(isConflicts)
                }
            } else {
                isAdjustConflict.clear()
            }
            //先全部消除
            binding.imgConflict.visibility = View.GONE
            // Flags follow initConflict's order. With a main row, flag 0 goes to it and flags 1
            // onward go to the adjuvants in order; without one, flags start at adjuvant 0. A row
            // with no matching flag is marked as not conflicting.
            if (mainMedicineAdapter.data.isNotEmpty()) {
                if (isAdjustConflict.size > 0) {
                    mainMedicineAdapter.data[0].conflict = isAdjustConflict[0]
                    if (isAdjustConflict[0]) {
                        binding.imgConflict.visibility = View.VISIBLE
                    }
                } else {
                    mainMedicineAdapter.data[0].conflict = false
                }
                var index = 1
                assistMedicineAdapter.data.forEach {
                    if (isAdjustConflict.size > index) {
                        it.conflict = isAdjustConflict[index]
                    } else {
                        it.conflict = false
                    }
                    index++
                    if (it.conflict) {
                        binding.imgConflict.visibility = View.VISIBLE
                    }
                }
            } else if (assistMedicineAdapter.data.isNotEmpty()) {
                if (isAdjustConflict.isNotEmpty()) {
                    //处理对症药品列表
                    isAdjustConflict.forEachIndexed { index, b ->
                        assistMedicineAdapter.data[index].conflict = b
                    }
                    assistMedicineAdapter.data.firstOrNull { it.conflict }?.run {
                        binding.imgConflict.visibility = View.VISIBLE
                    }
                } else {
                    assistMedicineAdapter.data.forEach {
                        it.conflict = false
                    }
                }
            }
            // The flags are written straight into the items, so both adapters are redrawn to show
            // them.
            mainMedicineAdapter.notifyDataSetChanged()
            assistMedicineAdapter.notifyDataSetChanged()
        }

        viewModel.multiStateLiveData.observe(this) {
            hideLoading()
            // Status 500 shows the same empty state as having no symptoms; any other status only
            // hides the loading dialog.
            if (it == 500) {
                multiState?.show(EmptyCollectState::class.java, true) {
                    it.apply {
                        setEmptyTitle("暂无对症药品")
                        setEmptyContent("")
                    }
                }
            }
        }

        //收藏药品封面更新
        CommonObserver.changeMedicineCover.observe(this) {
            // Cover update for one drug detail id: every row in either list whose detail has that
            // id gets the new cover as its encasement and is redrawn on its own.
            if (assistMedicineAdapter.data.isNotEmpty()) {
                assistMedicineAdapter.data.forEachIndexed { index, smartEssentialItem ->
                    if (smartEssentialItem.drugs.details.id == it.id) {
                        assistMedicineAdapter.data[index].drugs.details.encasement = it.cover
                        assistMedicineAdapter.notifyItemChanged(index)
                    }
                }
            }
            if (mainMedicineAdapter.data.isNotEmpty()) {
                mainMedicineAdapter.data.forEachIndexed { index, smartEssentialItem ->
                    if (smartEssentialItem.drugs.details.id == it.id) {
                        mainMedicineAdapter.data[index].drugs.details.encasement = it.cover
                        mainMedicineAdapter.notifyItemChanged(index)
                    }
                }
            }
        }

        // Save reply: the flag and the button follow the result, so a failure leaves the plan
        // unsaved and the button still able to save.
        viewModel.collectLiveData.observe(this) {
            hideLoading()
            if (it) {
                ToastUtils.show("收藏成功")

            } else {
                ToastUtils.show("收藏失败，请重试")
            }
            isCollect = it
            initCollect()
        }
    }

    /**
     * Binds the main list. An empty list is hidden (INVISIBLE keeps its space) and its placeholder
     * shown. Otherwise the main-medicine and category flags go to the adapter, the list is set and
     * the child click handlers are registered. This runs on each showData call.
     */
    private fun initMainMedicineRv(list: MutableList<SmartEssentialItem>, isShowCategory: Boolean) {
        if (list.isEmpty()) {
            binding.rvMainMedicine.visibility = View.INVISIBLE
            binding.rvMainMedicineNo.visibility = View.VISIBLE
            showEmpty()
            return
        }
        mainMedicineAdapter.setIsMainMedicine(true, isShowCategory)
        binding.rvMainMedicine.adapter = mainMedicineAdapter
        mainMedicineAdapter.apply {
            this.setList(list)
            addChildClickViewIds(
                R.id.tv_chinese_medicine,
                R.id.tv_west_medicine,
                R.id.tv_change,
                R.id.img_add,
                R.id.img_sub
            )
            // Rows are reached with getChildAt(position); since the main list holds a single row,
            // the child index and the position are both 0.
            setOnItemChildClickListener { _, view, position ->
                val tvChineseMedicine =
                    binding.rvMainMedicine.getChildAt(position).findViewById<RadiusTextView>(R.id.tv_chinese_medicine)
                val tvWestMedicine =
                    binding.rvMainMedicine.getChildAt(position).findViewById<RadiusTextView>(R.id.tv_west_medicine)
                val tvNum =
                    binding.rvMainMedicine.getChildAt(position).findViewById<TextView>(R.id.tv_num)
                when (view.id) {
                    R.id.tv_chinese_medicine -> {
                        // Both buttons swap mainValues[0] with changedItem and keep the count; the
                        // pressed button is disabled and the other enabled.
                        val count = tvNum.text.toString().toInt()
                        //切换中药
                        tvChineseMedicine.isEnabled = false
                        tvWestMedicine.isEnabled = true
                        //先减去原来药品的总价
                        totalPay -= count * mainValues[0].drugs.details.sales
                        if (mainValues[0].drugs.details.purchase != 0.0f) {
                            totalMaoli -= count * (mainValues[0].drugs.details.sales - mainValues[0].drugs.details.purchase)
                        }
                        val tt = mainValues[0]
                        mainValues[0] = changedItem
                        changedItem = tt
                        mainMedicineAdapter.setList(mainValues)
                        // For example, count 3, old sales 8 and new sales 6 take 24 off totalPay
                        // and add 18 back.
                        totalPay += count * mainValues[0].drugs.details.sales
                        if (mainValues[0].drugs.details.purchase != 0.0f) {
                            totalMaoli += count * (mainValues[0].drugs.details.sales - mainValues[0].drugs.details.purchase)
                        }
                        binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                        showTotalMaoli()
                        initConflict()
                        //重新标识收藏列表状态
                        isCollect = false
                        initCollect()
                    }
                    R.id.tv_west_medicine -> {
                        val count = tvNum.text.toString().toInt()
                        //切换西药
                        tvChineseMedicine.isEnabled = true
                        tvWestMedicine.isEnabled = false
                        //先减去原来药品的总价
                        totalPay -= count * mainValues[0].drugs.details.sales
                        if (mainValues[0].drugs.details.purchase != 0.0f) {
                            totalMaoli -= count * (mainValues[0].drugs.details.sales - mainValues[0].drugs.details.purchase)
                        }
                        val tt = mainValues[0]
                        mainValues[0] = changedItem
                        changedItem = tt
                        mainMedicineAdapter.setList(mainValues)
                        totalPay += count * mainValues[0].drugs.details.sales
                        if (mainValues[0].drugs.details.purchase != 0.0f) {
                            totalMaoli += count * (mainValues[0].drugs.details.sales - mainValues[0].drugs.details.purchase)
                        }
                        binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                        showTotalMaoli()
                        initConflict()
                        //重新标识收藏列表状态
                        isCollect = false
                        initCollect()
                    }
                    // Replacement for the main row: the request carries the item's own id, and the
                    // popup opens when changeRecipeLiveData answers.
                    R.id.tv_change -> {
                        isMainEssential = true
                        switchEssentialItem = mainValues[position]
                        showChangeMedicinePpw(mainValues[position].id)
                    }
                    R.id.img_add -> {
                        // One more unit adds one unit's sales, plus one unit's sales minus
                        // purchase when purchase is not 0. There is no upper limit.
                        val num = tvNum.text.toString().toInt() + 1
                        tvNum.text = num.toString()
                        totalPay += mainValues[position].drugs.details.sales
                        binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                        if (mainValues[position].drugs.details.purchase != 0.0f) {
                            totalMaoli += mainValues[position].drugs.details.sales - mainValues[position].drugs.details.purchase
                        }
                        showTotalMaoli()
                    }
                    R.id.img_sub -> {
                        // The count never drops below 1; a tap at 1 changes nothing.
                        if (tvNum.text.toString().toInt() <= 1) return@setOnItemChildClickListener
                        val num = tvNum.text.toString().toInt() - 1
                        tvNum.text = num.toString()
                        totalPay -= mainValues[position].drugs.details.sales
                        binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                        if (mainValues[position].drugs.details.purchase != 0.0f) {
                            totalMaoli -= mainValues[position].drugs.details.sales - mainValues[position].drugs.details.purchase
                        }
                        showTotalMaoli()
                    }
                }
            }
        }
    }

    /**
     * Shows the full empty state only when both placeholders are visible, otherwise the success
     * page.
     */
    private fun showEmpty() {
        if (binding.rvAssistNo.visibility == View.VISIBLE && binding.rvMainMedicineNo.visibility == View.VISIBLE) {
            multiState?.show(EmptyCollectState::class.java, true) {
                it.apply {
                    setEmptyTitle("暂无对症药品")
                    setEmptyContent("")
                }
            }
        } else {
            multiState?.showSuccess()
        }
    }

    /**
     * Binds the adjuvant list like the main one, but without the herbal and western swap buttons.
     */
    private fun initAssistMedicineRv(list: MutableList<SmartEssentialItem>) {
        if (list.isEmpty()) {
            binding.rvAssist.visibility = View.INVISIBLE
            binding.rvAssistNo.visibility = View.VISIBLE
            showEmpty()
            return
        }
        binding.rvAssist.adapter = assistMedicineAdapter
        assistMedicineAdapter.apply {
            setList(list)
            addChildClickViewIds(
                R.id.tv_change,
                R.id.img_add,
                R.id.img_sub
            )
            setOnItemChildClickListener { _, view, position ->
                val tvNum = binding.rvAssist.findViewHolderForAdapterPosition(position)?.itemView
                    ?.findViewById<TextView>(R.id.tv_num) ?: return@setOnItemChildClickListener
                when (view.id) {
                    R.id.tv_change -> {
                        // Records which row the reply must replace before the request starts.
                        isMainEssential = false
                        assistIndex = position
                        switchEssentialItem = adjusvantsValues[position]
                        showChangeMedicinePpw(adjusvantsValues[position].id)
                    }
                    R.id.img_add -> {
                        val num = tvNum.text.toString().toInt() + 1
                        tvNum.text = num.toString()
                        totalPay += adjusvantsValues[position].drugs.details.sales
                        binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                        if (adjusvantsValues[position].drugs.details.purchase != 0.0f) {
                            totalMaoli += adjusvantsValues[position].drugs.details.sales - adjusvantsValues[position].drugs.details.purchase
                        }
                        showTotalMaoli()
                    }
                    R.id.img_sub -> {
                        if (tvNum.text.toString().toInt() <= 1) return@setOnItemChildClickListener
                        val num = tvNum.text.toString().toInt() - 1
                        tvNum.text = num.toString()
                        totalPay -= adjusvantsValues[position].drugs.details.sales
                        binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                        if (adjusvantsValues[position].drugs.details.purchase != 0.0f) {
                            totalMaoli -= adjusvantsValues[position].drugs.details.sales - adjusvantsValues[position].drugs.details.purchase
                        }
                        showTotalMaoli()
                    }
                }
            }
        }
    }

    /**
     * Saving sends the detail ids (not the drug ids) of the main item and of each adjuvant, along
     * with the fields set in doBusiness. A tap on a plan that is already saved does nothing.
     */
    override fun clickListener() {
        binding.tvCollect.onClick {
            //收藏这个方案
            if (!isCollect) {
                if (mainValues.size > 0)
                    recipeMap.put("essential", mainValues[0].drugs.details.id)
                if (adjusvantsValues.size > 0) {
                    val array = JSONArray()
                    adjusvantsValues.forEach {
                        array.put(it.drugs.details.id)
                    }
                    recipeMap.put("adjuvants", array)
                }
                val jsonObject = recipeMap.toString()
                val body = jsonObject.toRequestBody("application/json".toMediaTypeOrNull())
                showLoading()
                viewModel.makeRecipe(body)
            }
        }

        binding.imgConflict.setOnClickListener {
            //如果存在冲突，提示冲突原因
            showConflictReasonPpw()
        }
    }

    /**
     * Checked with the saved label when isCollect is true, otherwise unchecked with the save
     * label.
     */
    fun initCollect() {
        if (isCollect) {
            binding.tvCollect.isChecked = true
            binding.tvCollect.text = "已收藏"
        } else {
            binding.tvCollect.isChecked = false
            binding.tvCollect.text = "收藏"
        }
    }

    //药品冲突接口
    fun initConflict() {
        // Sends drug ids (drugs.id), the main drug first and then the adjuvants; the conflict
        // observer maps its flags back to rows in this order. With no drugs, no request goes out
        // and conflictMap keeps its previous array.
        val array = JSONArray()
        if (mainValues.isNotEmpty()) {
            array.put(mainValues[0].drugs.id)
        }
        if (adjusvantsValues.isNotEmpty()) {
            adjusvantsValues.forEach {
                array.put(it.drugs.id)
            }
        }
        if (array.length() > 0) {
            conflictMap.put("drugs", array)
            val jsonObject = conflictMap.toString()
            val body = jsonObject.toRequestBody("application/json".toMediaTypeOrNull())
            viewModel.drugConflict(body)
        }
    }

    /**
     * recipeId is the essential item's id. The loading dialog stays until changeRecipeLiveData
     * fires.
     */
    private fun showChangeMedicinePpw(recipeId: Int) {
        showLoading()
        viewModel.changeEssential(
            diseaseid,
            recipeId,
            Constant.userId
        )
    }


    /**
     * Builds the replacement item from the reply. bean supplies the id, name, essential,
     * description (null becomes "") and disease, and conflict starts false. The drug starts as
     * bean.drugs[0] with its first detail and an empty diseases list. position then selects a
     * detail by flat index across data: for drugs A(a1, a2) and B(b1), position 2 gives B with b1.
     * A position past the end keeps the default drug.
     */
    fun getChangedItem(
        bean: SmartChangeRecipeBean,
        drugs: MutableList<SmartChangeDrugItem>,
        position: Int
    ): SmartEssentialItem {
        val list = ArrayList<Int>(1)
        val element = SmartDrugItem(
            bean.drugs[0].id, bean.drugs[0].name, bean.drugs[0].ingredients,
            bean.drugs[0].characteristics, bean.drugs[0].indications,
            bean.drugs[0].contraindications, bean.drugs[0].adr, bean.drugs[0].instructions,
            bean.drugs[0].remind2children, bean.drugs[0].remind2elders,
            bean.drugs[0].remind2pregnant, bean.drugs[0].storage, bean.drugs[0].herbal,
            bean.drugs[0].orally, bean.drugs[0].prescription, bean.drugs[0].drugtypes,
            list, bean.drugs[0].symptoms, bean.drugs[0].reaction,
            bean.drugs[0].details[0]
        )
        val changedItem = SmartEssentialItem(
            bean.id, bean.name, bean.essential, bean.description
                ?: "", bean.disease, element, false
        )
        // Counts across the details of every drug, so the index matches the popup's flat list.
        var index = -1
        drugs.forEach {
            it.details.forEach { details ->
                index++
                if (position == index) {
                    changedItem.drugs = SmartDrugItem(
                        it.id, it.name, it.ingredients, it.characteristics,
                        it.indications, it.contraindications, it.adr, it.instructions,
                        it.remind2children, it.remind2elders, it.remind2pregnant, it.storage,
                        it.herbal, it.orally, it.prescription, it.drugtypes, it.diseases,
                        it.symptoms, it.reaction, details
                    )
                }
            }
        }
        return changedItem
    }

    /**
     * Reuses one popup instance. Each call sets its text to the latest conflictDesripction and
     * registers confirm again before toggling it open.
     */
    private fun showConflictReasonPpw() {
        if (conflictReasonPpw == null)
            conflictReasonPpw = XPopup.Builder(requireContext())
                .hasShadowBg(true)
                .asCustom(
                    ConflictReasonPpw(
                        requireContext()
                    )
                ) as ConflictReasonPpw
        conflictReasonPpw?.setData(
            conflictDesripction
        )
        conflictReasonPpw?.confirm {
            conflictReasonPpw?.toggle()
        }
        conflictReasonPpw?.toggle()
    }


}
