/*
 * Shows a self-chosen medicine plan for one disease and its symptoms. doBusiness reads the
 * arguments, fills recipeMap and calls viewModel.makeEssential, and the observed result fills one
 * main row and a list of adjuvant rows through showData. totalPay and totalMaoli are running sums
 * that showData rebuilds; every later change (count buttons, Chinese/Western toggle, replacement
 * popup) moves them by a difference instead. After each drug change, initConflict posts the
 * current drug ids, and the conflict observer flags rows in that same order: the main drug first,
 * then the adjuvants. Collecting posts recipeMap with the current detail ids, and any drug change
 * resets the collected state.
 */
package com.ixvedex.module_medicine.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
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
import com.ixvedex.module_medicine.bean.SmartDrugDetailItem
import com.ixvedex.module_medicine.bean.SmartDrugItem
import com.ixvedex.module_medicine.bean.SmartEssentialDrugBean
import com.ixvedex.module_medicine.bean.SmartEssentialItem
import com.ixvedex.module_medicine.config.Constant
import com.ixvedex.module_medicine.databinding.MedicineFragOptionalPlanBinding
import com.ixvedex.module_medicine.ppw.ChangeMedicinePpw
import com.ixvedex.module_medicine.ppw.ConflictReasonPpw
import com.ixvedex.module_medicine.ui.adapter.MedicinePlanAdapter
import com.ixvedex.module_medicine.vm.fragment.OptionalPlanVM
import com.zy.multistatepage.MultiStatePage
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.json.JSONArray
import org.json.JSONObject

/**
 * Suppresses the lint warning for TextView text built by string templates, which the total and
 * count labels here use.
 */
@SuppressLint("SetTextI18n")
class OptionalPlanFrag : BaseLazyFragment<MedicineFragOptionalPlanBinding, OptionalPlanVM>() {
    /**
     * Whether the plan on screen is collected. It is set from the loaded bean and from
     * collectLiveData, cleared on any drug change, and read by the collect click to skip a repeat
     * request.
     */
    var isCollect = false
    /**
     * Running sum of sales prices. showData adds each row's sales once, and later steps add or
     * subtract sales once per unit changed.
     */
    var totalPay = 0.0
    /**
     * Running sum of sales minus purchase, counted only for drugs whose purchase is not exactly
     * 0.0f. When the sum is exactly 0.0, showTotalMaoli hides its label.
     */
    var totalMaoli = 0.0
    /**
     * JSON body for makeRecipe. The fixed keys are put once in doBusiness, and essential and
     * adjuvants are put just before each collect request, so they hold the drugs shown at click
     * time.
     */
    private val recipeMap = JSONObject()
    /**
     * Stays -1 when the argument is missing, and is sent as-is in every request.
     */
    private var diseaseid = -1
    private var diseaseName = ""
    /**
     * Symptom ids parsed once from the argument string. The same JSONArray object is put into
     * recipeMap, and a length of 0 leads straight to the empty state.
     */
    private val symptomIds = JSONArray()

    /**
     * The row whose replacement popup was asked for. The changeRecipeLiveData observer and its
     * confirm callback read it, so it must be set before showChangeMedicinePpw is called.
     */
    lateinit var switchEssentialItem: SmartEssentialItem
    /**
     * showData puts at most one item here. Index 0 is the main drug that the toggle, swap,
     * conflict and collect code read.
     */
    val mainValues: MutableList<SmartEssentialItem> = mutableListOf()
    /**
     * Adjuvant rows, in the same order as the assist adapter positions and as conflict flags from
     * index 1 onward when a main drug exists.
     */
    val adjusvantsValues: MutableList<SmartEssentialItem> = mutableListOf()
    /**
     * The other essential, which the toggle buttons swap with mainValues[0]. It is lateinit and is
     * only set when the essential list is not empty.
     */
    private lateinit var changedItem: SmartEssentialItem
    /**
     * Tells the replacement confirm callback whether to write into mainValues[0] or into
     * adjusvantsValues[assistIndex].
     */
    var isMainEssential = true
    /**
     * Stays -1 until an adjuvant row's change button sets it to that row's position.
     */
    var assistIndex = -1
    /**
     * Each list has its own adapter, created on first use. The conflict observer and the cover
     * observer change their data in place.
     */
    val assistMedicineAdapter by lazy { MedicinePlanAdapter(null) }
    val mainMedicineAdapter by lazy { MedicinePlanAdapter(null) }
    /**
     * Created anew for each changeRecipeLiveData result and set back to null once confirmed.
     */
    var changeMedicinePpw: ChangeMedicinePpw? = null

    /**
     * One flag per drug id in the last conflict request, in the order initConflict put the ids in.
     */
    private var isAdjustConflict: MutableList<Boolean> = ArrayList()
    /**
     * Created on first use and then reused for every conflict popup.
     */
    private var conflictReasonPpw: ConflictReasonPpw? = null
    /**
     * Request body for drugConflict. The conflict observer reads the "drugs" array last put here
     * to map each result back to a row.
     */
    private val conflictMap = JSONObject()
    /**
     * Text for the conflict popup, rebuilt from each non-empty conflict response.
     */
    private var conflictDesripction: String = ""

    /**
     * When false, doBusiness shows the empty state and sends no request.
     */
    private var is2symptom = true

    override fun getLayoutId(): Int = R.layout.medicine_frag_optional_plan
    override fun getVariableId(): Int = BR.viewModel

    companion object {
        /**
         * The bundle should carry the diseaseId, diseaseName, is2symptom and symptomIds keys that
         * doBusiness reads.
         */
        fun newInstance(bundle: Bundle): OptionalPlanFrag {
            val frag = OptionalPlanFrag()
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * Binds the multi-state page to the root layout and shows loading until a result or the empty
     * state replaces it.
     */
    override fun initData() {
        multiState = MultiStatePage.bindMultiState(binding.cl)
        multiState?.showLoading()
    }

    override fun doBusiness() {
        arguments?.apply {
            diseaseid = getInt("diseaseId", -1)
            diseaseName = getString("diseaseName", "")
            is2symptom = getBoolean("is2symptom", true)
            // Accepts a bracketed, comma-separated list: for example "[3, 7]" gives the ids 3 and
            // 7. Blank pieces are skipped, and a piece that is not an integer throws from toInt.
            var symptoms = getString("symptomIds", "")
            symptoms = symptoms.replace("[", "")
            symptoms = symptoms.replace("]", "")
            symptoms.split(",").forEach {
                if (!TextUtils.isEmpty(it.trim())) {
                    symptomIds.put(it.trim().toInt())
                }
            }

            // These keys are put once. essential and adjuvants are added only when the user
            // collects the plan.
            recipeMap.put("disease", diseaseid)
            recipeMap.put("staff", Constant.userId)
            recipeMap.put("recipe_type", "自选方案")
            recipeMap.put("collect_set", 1)
            recipeMap.put("symptom", symptomIds)
        }

        binding.tvSickName.text = diseaseName
        // In this case no request is made, so showData never runs and both lists stay empty.
        if (symptomIds.length() == 0 || !is2symptom) {
            multiState?.show(EmptyCollectState::class.java, true) {
                (it as EmptyCollectState).emptyTitle = "暂无对症药品"
                it.emptyContent = ""
            }
        } else {
            // The result arrives in the makeEssentialLiveData observer, which calls showData.
            viewModel.makeEssential(diseaseid, Constant.userId, symptomIds)
        }
    }

    /**
     * Rebuilds the lists and totals from one result. A null bean still switches to the success
     * state but leaves the earlier lists and totals untouched.
     */
    private fun showData(essentialDrugBean: SmartEssentialDrugBean?) {
        multiState?.showSuccess()
        essentialDrugBean ?: return

        mainValues.clear()
        adjusvantsValues.clear()
        // The totals must restart at zero, because every other step only moves them by a
        // difference.
        totalPay = 0.0
        totalMaoli = 0.0

        binding.tvRemark.text = essentialDrugBean.non_drug
        var showChineseMedicine = false
        var showWestMedicine = false

        essentialDrugBean.essential.apply {
            if (!isNullOrEmpty()) {
                // With two essentials, one is shown and the other is kept in changedItem for the
                // Chinese/Western toggle. When the first is "中药", only the Chinese flag is set,
                // so the row shows the 中药/西药 toggle in place of the category.
                if (size == 2) {
                    // Both essentials have the same herbal value: the first is shown and the
                    // second is kept as the alternative.
                    if (this[0].drugs.herbal == this[1].drugs.herbal) {
                        mainValues.add(this[0])
                        totalPay += this[0].drugs.details.sales
                        // For example, sales 20 with purchase 12 adds 8 to totalMaoli. A purchase
                        // of exactly 0.0f adds nothing.
                        if (this[0].drugs.details.purchase != 0.0f) totalMaoli += this[0].drugs.details.sales - this[0].drugs.details.purchase
                        changedItem = this[1]
                        showChineseMedicine = true
                        showWestMedicine = true
                    } else if (this[0].drugs.herbal == "中药") {
                        mainValues.add(this[0])
                        totalPay += this[0].drugs.details.sales
                        if (this[0].drugs.details.purchase != 0.0f) totalMaoli += this[0].drugs.details.sales - this[0].drugs.details.purchase
                        changedItem = this[1]
                        showChineseMedicine = true
                    } else {
                        mainValues.add(this[1])
                        totalPay += this[1].drugs.details.sales
                        if (this[1].drugs.details.purchase != 0.0f) totalMaoli += this[1].drugs.details.sales - this[1].drugs.details.purchase
                        changedItem = this[0]
                        showChineseMedicine = true
                        showWestMedicine = true
                    }
                } else {
                    // One essential, or more than two: only the first is used, and changedItem
                    // points to that same item, so a toggle swap leaves the shown drug the same.
                    mainValues.add(this[0])
                    totalPay += this[0].drugs.details.sales
                    if (this[0].drugs.details.purchase != 0.0f) totalMaoli += this[0].drugs.details.sales - this[0].drugs.details.purchase
                    changedItem = this[0]
                    showChineseMedicine = true
                    showWestMedicine = true
                }
            }
        }

        // Each adjuvant adds its sales once to totalPay.
        essentialDrugBean.adjuvants.forEach {
            adjusvantsValues.add(it)
            totalPay += it.drugs.details.sales
            if (it.drugs.details.purchase != 0.0f) totalMaoli += it.drugs.details.sales - it.drugs.details.purchase
        }

        // 初始化药品
        initMainMedicineRv(mainValues, !(showChineseMedicine != showWestMedicine))
        initAssistMedicineRv(adjusvantsValues)
        binding.run {
            tvTotalPrice.text = "合计总价：¥${totalPay.formatString()}"
            showTotalMaoli()
        }
        // The collected state comes from the server result, so a freshly loaded plan can already
        // show as collected.
        isCollect = essentialDrugBean.collect
        initCollect()
        // 冲突
        initConflict()
    }

    /**
     * Shows the label only while the running sum is not exactly 0.0. It is called after every step
     * that changes totalMaoli.
     */
    fun showTotalMaoli() {
        if (totalMaoli == 0.0) {
            binding.tvTotalMaoli.visibility = View.GONE
        } else {
            binding.tvTotalMaoli.visibility = View.VISIBLE
            binding.tvTotalMaoli.text = totalMaoli.formatString()
        }
    }

    override fun addObserver() {
        super.addObserver()
        // Hides the loading dialog and passes each plan result, null included, to showData.
        viewModel.makeEssentialLiveData.observe(this, Observer {
            hideLoading()
            showData(it)
        })

        // Receives replacement candidates for switchEssentialItem. An empty list, or one where no
        // drug's name differs from the current detail name, gives a toast and no popup.
        viewModel.changeRecipeLiveData.observe(this, Observer {
            hideLoading()
            if (it.drugs.isEmpty()) {
                ToastUtils.show("无其他替换药品")
                return@Observer
            }
            val d = it.drugs.find { item ->
                item.name != switchEssentialItem.drugs.details.name
            }
            if (d == null) {
                ToastUtils.show("无其他替换药品")
                return@Observer
            }
            val tempList: MutableList<SmartChangeDrugItem> = mutableListOf()
            // An item is added once if any of its details differs in name from the current drug.
            // The popup position is counted in the same flattened way that getChangedItem uses.
            it.drugs.forEach { item ->
                item.details.forEach { d ->
                    if (d.name != switchEssentialItem.drugs.details.name && !tempList.contains(item)) {
                        tempList.add(item)
                    }
                }
            }
            // The popup gets only the candidates collected above. Its confirm position indexes
            // their details in the flattened order.
            changeMedicinePpw = XPopup.Builder(requireContext()).hasShadowBg(true).asCustom(ChangeMedicinePpw(requireContext())) as ChangeMedicinePpw
            changeMedicinePpw?.setData(tempList, switchEssentialItem)
            changeMedicinePpw?.confirm { postion ->
                changeMedicinePpw?.toggle()
                changeMedicinePpw = null
                // A negative position closes the popup and changes nothing.
                if (postion < 0) return@confirm
                // The row keeps its count across the swap, so all its units change drug.
                val row = if (isMainEssential) binding.rvMainMedicine.getChildAt(0) else binding.rvAssist.layoutManager!!.findViewByPosition(assistIndex)!!
                val count = row.findViewById<TextView>(R.id.tv_num).text.toString().toInt()

                // The old drug's price and margin come off before the new one's are added. For
                // example, swapping a drug with sales 30 for one with sales 25 lowers the total by
                // 5 for each unit counted.
                totalPay -= count * switchEssentialItem.drugs.details.sales
                if (switchEssentialItem.drugs.details.purchase != 0.0f) totalMaoli -= count * (switchEssentialItem.drugs.details.sales - switchEssentialItem.drugs.details.purchase)
                if (isMainEssential) {
                    // getChangedItem builds the new item from the response and the chosen
                    // flattened position.
                    mainValues[0] = getChangedItem(it, tempList, postion)
                    mainMedicineAdapter.setList(mainValues)
                    totalPay += count * mainValues[0].drugs.details.sales
                    if (mainValues[0].drugs.details.purchase != 0.0f) totalMaoli += count * (mainValues[0].drugs.details.sales - mainValues[0].drugs.details.purchase)
                } else {
                    adjusvantsValues[assistIndex] = getChangedItem(it, tempList, postion)
                    assistMedicineAdapter.setList(adjusvantsValues)
                    totalPay += count * adjusvantsValues[assistIndex].drugs.details.sales
                    if (adjusvantsValues[assistIndex].drugs.details.purchase != 0.0f) totalMaoli += count * (adjusvantsValues[assistIndex].drugs.details.sales - adjusvantsValues[assistIndex].drugs.details.purchase)
                }
                binding.tvTotalPrice.text = "合计总价：¥${totalPay.formatString()}"
                showTotalMaoli()

                // 冲突
                initConflict()

                // A changed plan is no longer the collected one, so the collect button goes back
                // to its uncollected state.
                isCollect = false
                initCollect()
            }
            // Opens the popup. The confirm callback above runs only when the user picks a
            // candidate.
            changeMedicinePpw?.toggle()
        })

        // For each id in conflictMap's drugs array, the drug is flagged when it is the host or
        // guest of any returned conflict. For example, ids [5, 9] with one conflict whose host is
        // 9 give [false, true].
        viewModel.makeConflictLiveData.observe(this, Observer {
            if (it != null && it.isNotEmpty()) {
                val drugs = conflictMap.getJSONArray("drugs")
                isAdjustConflict = ArrayList(drugs.length())
                for (i in 0 until drugs.length()) {
                    var isConflict = false
                    // The text is rebuilt for every drug index, so the last pass leaves the text
                    // of all conflicts. Each entry is its description, then "," and the notice
                    // when there is one, then a newline.
                    conflictDesripction = ""
                    it.forEach { item ->
                        conflictDesripction += item.description
                        conflictDesripction += if (TextUtils.isEmpty(item.notice)) {
                            "\n"
                        } else {
                            "," + item.notice + "\n"
                        }
                        if (item.host == drugs.get(i) || item.guest == drugs.get(i)) {
                            isConflict = true
                        }
                    }

                    isAdjustConflict.add(isConflict)
                }
            } else {
                // A null or empty result clears the flags, so every row gets false below.
                isAdjustConflict.clear()
            }
            // The icon is hidden first and shown again only if some row ends up flagged.
            binding.imgConflict.visibility = View.GONE
            // With a main row, flag 0 goes to it and flag k goes to adjuvant k-1, matching the
            // order initConflict sent. Adjuvants beyond the flag list get false.
            if (mainMedicineAdapter.data.isNotEmpty()) {
                if (isAdjustConflict.size > 0) {
                    mainMedicineAdapter.data[0].conflict = isAdjustConflict[0]
                    if (isAdjustConflict[0]) binding.imgConflict.visibility = View.VISIBLE
                } else {
                    mainMedicineAdapter.data[0].conflict = false
                }
                var index = 1
                assistMedicineAdapter.data.forEach { item ->
                    if (isAdjustConflict.size > index) {
                        item.conflict = isAdjustConflict[index]
                    } else {
                        item.conflict = false
                    }
                    index += 1
                    if (item.conflict) binding.imgConflict.visibility = View.VISIBLE
                }
            } else if (assistMedicineAdapter.data.isNotEmpty()) {
                // Without a main row, initConflict sent only adjuvant ids, so the flags map to
                // adjuvant positions one for one.
                if (isAdjustConflict.isNotEmpty()) {
                    isAdjustConflict.forEachIndexed { index, b ->
                        assistMedicineAdapter.data[index].conflict = b
                    }
                    assistMedicineAdapter.data.forEach { item ->
                        if (item.conflict) binding.imgConflict.visibility = View.VISIBLE
                    }
                } else {
                    assistMedicineAdapter.data.forEach { item ->
                        item.conflict = false
                    }
                }
            }

            // The flags were set on the items in place, so both lists are fully redrawn.
            mainMedicineAdapter.notifyDataSetChanged()
            assistMedicineAdapter.notifyDataSetChanged()
        })

        viewModel.multiStateLiveData.observe(this, androidx.lifecycle.Observer {
            hideLoading()
            // Only code 500 is handled here, and it shows the empty state. Any other code only
            // hides loading.
            when(it) {
                500 -> multiState?.show(EmptyCollectState::class.java, true) {
                    (it as EmptyCollectState).emptyTitle = "暂无对症药品"
                    it.emptyContent = ""
                }
            }
        })

        // 监听更換包裝
        CommonObserver.changeMedicineCover.observe(this, androidx.lifecycle.Observer {
            // Rows are matched by detail id, and only the changed rows are redrawn. The totals are
            // not touched.
            if (assistMedicineAdapter.data.isNotEmpty()) {
                assistMedicineAdapter.data.forEachIndexed { index, item ->
                    if (item.drugs.details.id == it.id) {
                        assistMedicineAdapter.data[index].drugs.details.encasement = it.cover
                        assistMedicineAdapter.notifyItemChanged(index)
                    }
                }
            }

            if (mainMedicineAdapter.data.isNotEmpty()) {
                mainMedicineAdapter.data.forEachIndexed { index, item ->
                    if (item.drugs.details.id == it.id) {
                        mainMedicineAdapter.data[index].drugs.details.encasement = it.cover
                        mainMedicineAdapter.notifyItemChanged(index)
                    }
                }
            }
        })

        viewModel.collectLiveData.observe(this, androidx.lifecycle.Observer {
            hideLoading()
            if (it) {
                ToastUtils.show("收藏成功")
            } else {
                ToastUtils.show("收藏失败，请重试")
            }
            // The result sets isCollect directly, so a failed request leaves the button in the
            // uncollected state.
            isCollect = it
            initCollect()
        })
    }

    private fun showEmpty() {
        // Decides from the placeholders' current visibility, so the whole page goes empty only
        // once both list inits have marked their lists empty.
        if (binding.rvAssistNo.visibility == View.VISIBLE && binding.rvMainMedicineNo.visibility == View.VISIBLE) {
            multiState?.show(EmptyCollectState::class.java, true) {
                (it as EmptyCollectState).emptyTitle = "暂无对症药品"
                it.emptyContent = ""
            }
        } else {
            multiState?.showSuccess()
        }
    }
    /**
     * An empty list shows the placeholder instead. Otherwise the adapter is bound in main mode
     * with isShowCategory, and the toggle, change and count buttons are wired up.
     */
    private fun initMainMedicineRv(values: MutableList<SmartEssentialItem>, isShowCategory: Boolean) {
        if (values.isEmpty()) {
            binding.rvMainMedicine.visibility = View.INVISIBLE
            binding.rvMainMedicineNo.visibility = View.VISIBLE
            showEmpty()
            return
        }
        mainMedicineAdapter.setIsMainMedicine(true, isShowCategory)
        binding.rvMainMedicine.adapter = mainMedicineAdapter
        mainMedicineAdapter.setList(values)
        mainMedicineAdapter.addChildClickViewIds(
            R.id.tv_chinese_medicine,
            R.id.tv_west_medicine,
            R.id.tv_change,
            R.id.img_add,
            R.id.img_sub
        )
        // Row views are found with getChildAt(position), which matches the adapter position
        // because showData gives this list at most one row.
        mainMedicineAdapter.setOnItemChildClickListener { _, view, position ->
            val tvChinese = binding.rvMainMedicine.getChildAt(position).findViewById<RadiusTextView>(R.id.tv_chinese_medicine)
            val tvWest = binding.rvMainMedicine.getChildAt(position).findViewById<RadiusTextView>(R.id.tv_west_medicine)
            val tvNum = binding.rvMainMedicine.getChildAt(position).findViewById<TextView>(R.id.tv_num)
            when(view.id) {
                R.id.tv_chinese_medicine -> {
                    val count = tvNum.text.toString().toInt()
                    // Both toggle buttons swap mainValues[0] with changedItem, so two taps restore
                    // the original. Totals move by the difference between the two drugs' prices,
                    // once for each unit the row counts.
                    tvChinese.isEnabled = false
                    tvWest.isEnabled = true
                    totalPay -= count * mainValues[0].drugs.details.sales
                    if (mainValues[0].drugs.details.purchase != 0.0f) totalMaoli -= count * (mainValues[0].drugs.details.sales - mainValues[0].drugs.details.purchase)
                    val temp = mainValues[0]
                    mainValues[0] = changedItem
                    changedItem = temp
                    mainMedicineAdapter.setList(mainValues)
                    totalPay += count * mainValues[0].drugs.details.sales
                    if (mainValues[0].drugs.details.purchase != 0.0f) totalMaoli += count * (mainValues[0].drugs.details.sales - mainValues[0].drugs.details.purchase)
                    binding.tvTotalPrice.text = "合计总价：¥${totalPay.formatString()}"
                    showTotalMaoli()

                    // 冲突
                    initConflict()

                    isCollect = false
                    initCollect()
                }
                // Mirrors the Chinese button with the enabled states reversed. The swap and the
                // total changes are the same, so either button moves to the other drug.
                R.id.tv_west_medicine -> {
                    val count = tvNum.text.toString().toInt()
                    tvChinese.isEnabled = true
                    tvWest.isEnabled = false
                    totalPay -= count * mainValues[0].drugs.details.sales
                    if (mainValues[0].drugs.details.purchase != 0.0f) totalMaoli -= count * (mainValues[0].drugs.details.sales - mainValues[0].drugs.details.purchase)
                    val temp = mainValues[0]
                    mainValues[0] = changedItem
                    changedItem = temp
                    mainMedicineAdapter.setList(mainValues)
                    totalPay += count * mainValues[0].drugs.details.sales
                    if (mainValues[0].drugs.details.purchase != 0.0f) totalMaoli += count * (mainValues[0].drugs.details.sales - mainValues[0].drugs.details.purchase)
                    binding.tvTotalPrice.text = "合计总价：¥${totalPay.formatString()}"
                    showTotalMaoli()

                    // 冲突
                    initConflict()

                    isCollect = false
                    initCollect()
                }
                R.id.tv_change -> {
                    // Marks the main row as the target and asks for replacements. The popup opens
                    // when changeRecipeLiveData delivers them.
                    isMainEssential = true
                    switchEssentialItem = mainValues[position]
                    showChangeMedicinePpw(mainValues[position].id)
                }
                R.id.img_add -> {
                    // Adds one unit: for example, a total of 50 with a row priced at sales 12
                    // becomes 62. Sales minus purchase is added only when purchase is not 0.0f.
                    tvNum.text = "${tvNum.text.toString().toInt() + 1}"
                    totalPay += mainValues[position].drugs.details.sales
                    binding.tvTotalPrice.text = "合计总价：¥${totalPay.formatString()}"
                    if (mainValues[position].drugs.details.purchase != 0.0f) totalMaoli += mainValues[position].drugs.details.sales - mainValues[position].drugs.details.purchase
                    showTotalMaoli()
                }
                R.id.img_sub -> {
                    // The count never goes below 1. At 1 the tap changes nothing.
                    if (tvNum.text.toString().toInt() > 1) {
                        tvNum.text = "${tvNum.text.toString().toInt() - 1}"
                        totalPay -= mainValues[position].drugs.details.sales
                        binding.tvTotalPrice.text = "合计总价：¥${totalPay.formatString()}"
                        if (mainValues[position].drugs.details.purchase != 0.0f) totalMaoli -= mainValues[position].drugs.details.sales - mainValues[position].drugs.details.purchase
                        showTotalMaoli()
                    }
                }
            }
        }
    }

    /**
     * Works like the main list but without the toggle buttons or category flag. Clicks are keyed
     * by adapter position into adjusvantsValues.
     */
    private fun initAssistMedicineRv(values: MutableList<SmartEssentialItem>) {
        if (values.size == 0) {
            binding.rvAssist.visibility = View.INVISIBLE
            binding.rvAssistNo.visibility = View.VISIBLE
            showEmpty()
            return
        }
        binding.rvAssist.adapter = assistMedicineAdapter
        assistMedicineAdapter.setList(values)
        assistMedicineAdapter.addChildClickViewIds(
            R.id.tv_change,
            R.id.img_add,
            R.id.img_sub
        )
        assistMedicineAdapter.setOnItemChildClickListener { _, view, position ->
            val tvNum = binding.rvAssist.layoutManager!!.findViewByPosition(position)!!.findViewById<TextView>(R.id.tv_num)
            when(view.id) {
                R.id.tv_change -> {
                    // These target fields must be set before the request, because the
                    // changeRecipeLiveData observer reads them when the result arrives.
                    isMainEssential = false
                    assistIndex = position
                    switchEssentialItem = adjusvantsValues[position]
                    showChangeMedicinePpw(adjusvantsValues[position].id)
                }
                R.id.img_add -> {
                    tvNum.text = "${tvNum.text.toString().toInt() + 1}"
                    totalPay += adjusvantsValues[position].drugs.details.sales
                    binding.tvTotalPrice.text = "合计总价：¥${totalPay.formatString()}"
                    if (adjusvantsValues[position].drugs.details.purchase != 0.0f) totalMaoli += adjusvantsValues[position].drugs.details.sales - adjusvantsValues[position].drugs.details.purchase
                    showTotalMaoli()
                }
                R.id.img_sub -> {
                    if (tvNum.text.toString().toInt() > 1) {
                        tvNum.text = "${tvNum.text.toString().toInt() - 1}"
                        totalPay -= adjusvantsValues[position].drugs.details.sales
                        binding.tvTotalPrice.text = "合计总价：¥${totalPay.formatString()}"
                        if (adjusvantsValues[position].drugs.details.purchase != 0.0f) totalMaoli -= adjusvantsValues[position].drugs.details.sales - adjusvantsValues[position].drugs.details.purchase
                        showTotalMaoli()
                    }
                }
            }
        }
    }

    override fun clickListener() {
        binding.run {
            tvCollect.onClick {
                // Only an uncollected plan sends a request. Tapping a collected plan does nothing.
                if (!isCollect) {
                    if (mainValues.size > 0) {
                        // Sends the detail id of the main drug. A key put by an earlier collect
                        // stays in recipeMap, because keys are only ever overwritten.
                        recipeMap.put("essential", mainValues[0].drugs.details.id)
                    }

                    if (adjusvantsValues.size > 0) {
                        val adjuvants = JSONArray()
                        adjusvantsValues.forEach {
                            adjuvants.put(it.drugs.details.id)
                        }
                        recipeMap.put("adjuvants", adjuvants)
                    }
                    val content = recipeMap.toString()
                    val requestBody = content.toRequestBody(
                        "application/json".toMediaTypeOrNull()
                    )
                    showLoading()
                    // The outcome comes back through collectLiveData, which hides loading and
                    // updates the button.
                    this@OptionalPlanFrag.viewModel.makeRecipe(requestBody)
                }
            }

            imgConflict.setOnClickListener {
                // Shows the text from the last non-empty conflict response.
                showConflictReasonPpw()
            }
        }
    }

    /**
     * The checked state and the label both follow isCollect. It is called after every change to
     * that field.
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

    /**
     * Builds the drug id list in row order, main drug first, using drugs.id rather than the detail
     * id. With no drugs, nothing is sent and the earlier flags stay as they were.
     */
    fun initConflict() {
        val conflictIds = JSONArray()
        if (mainValues.isNotEmpty()) conflictIds.put(mainValues[0].drugs.id)
        if (adjusvantsValues.isNotEmpty()) {
            adjusvantsValues.forEach {
                conflictIds.put(it.drugs.id)
            }
        }
        if (conflictIds.length() > 0) {
            conflictMap.put("drugs", conflictIds)
            val conflict = conflictMap.toString()
            val requestBody = conflict.toRequestBody(
                "application/json".toMediaTypeOrNull())
            viewModel.drugConflict(requestBody)
        }
    }

    /**
     * The id passed is the row's SmartEssentialItem id. Loading is hidden by the
     * changeRecipeLiveData observer.
     */
    private fun showChangeMedicinePpw(recipeId: Int) {
        showLoading()
        viewModel.changeEssential(diseaseid, recipeId, Constant.userId)
    }

    /**
     * Builds the replacement row: the recipe fields come from bean, and drugs comes from the
     * candidate whose detail sits at postion in the flattened order of candidates and their
     * details. For example, with candidates [A with 2 details, B with 1], position 2 picks B's
     * only detail. A position past the end keeps the bean.drugs[0] default.
     */
    fun getChangedItem(bean: SmartChangeRecipeBean, drugs: MutableList<SmartChangeDrugItem>, postion: Int) : SmartEssentialItem {
        // The default copies bean.drugs[0] with an empty disease list and its first detail, so
        // bean.drugs needs at least one drug with at least one detail.
        val drugItem = SmartDrugItem(bean.drugs[0].id, bean.drugs[0].name, bean.drugs[0].ingredients,
            bean.drugs[0].characteristics, bean.drugs[0].indications, bean.drugs[0].contraindications,
            bean.drugs[0].adr, bean.drugs[0].instructions, bean.drugs[0].remind2children, bean.drugs[0].remind2elders,
            bean.drugs[0].remind2pregnant, bean.drugs[0].storage, bean.drugs[0].herbal, bean.drugs[0].orally,
            bean.drugs[0].prescription, bean.drugs[0].drugtypes, mutableListOf(), bean.drugs[0].symptoms,
            bean.drugs[0].reaction, bean.drugs[0].details[0] as SmartDrugDetailItem)
        val item = SmartEssentialItem(
            bean.id, bean.name, bean.essential, bean.description, bean.disease, drugItem, false
        )
        var order = -1
        drugs.forEach { changeDrugItem ->
            changeDrugItem.details.forEach { d ->
                order ++
                if (postion == order) {
                    item.drugs = SmartDrugItem(changeDrugItem.id, changeDrugItem.name, changeDrugItem.ingredients,
                        changeDrugItem.characteristics, changeDrugItem.indications, changeDrugItem.contraindications,
                        changeDrugItem.adr, changeDrugItem.instructions, changeDrugItem.remind2children, changeDrugItem.remind2elders,
                        changeDrugItem.remind2pregnant, changeDrugItem.storage, changeDrugItem.herbal, changeDrugItem.orally,
                        changeDrugItem.prescription, changeDrugItem.drugtypes, changeDrugItem.diseases, changeDrugItem.symptoms,
                        changeDrugItem.reaction, d)
                }
            }
        }
        return item
    }

    /**
     * Built once and reused. Each show puts in the current conflict text, and confirm closes the
     * popup.
     */
    private fun showConflictReasonPpw() {
        if (conflictReasonPpw == null) {
            conflictReasonPpw = XPopup.Builder(requireContext()).hasShadowBg(true).asCustom(
                ConflictReasonPpw(requireContext())
            ) as ConflictReasonPpw
        }
        conflictReasonPpw?.run {
            setData(conflictDesripction)
            confirm {
                conflictReasonPpw?.toggle()
            }
            toggle()
        }
    }
}
