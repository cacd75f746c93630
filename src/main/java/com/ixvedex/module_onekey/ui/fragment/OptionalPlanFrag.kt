/*
 * Shows one disease's self-selected medicine plan: at most one main drug plus a list of adjuvant
 * drugs, each row with a quantity, and keeps a running total price and total margin. doBusiness
 * reads the disease from the arguments and requests the plan. The makeEssential observer passes it
 * to showData, which fills the shared lists, sets up both adapters and starts a conflict check.
 * Quantity taps and drug swaps then adjust totalPay and totalMaoli by per-unit amounts times the
 * row count, so the totals stay right only while the lists and the displayed counts agree. Swaps
 * also re-run the conflict check and clear the collected mark, and the collect button posts the
 * current selection as JSON through makeRecipe.
 */
package com.ixvedex.module_onekey.ui.fragment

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
import com.ixvedex.module_onekey.BR
import com.ixvedex.module_onekey.R
import com.ixvedex.module_onekey.bean.ChangeDrugItem
import com.ixvedex.module_onekey.bean.ChangeRecipeBean
import com.ixvedex.module_onekey.bean.DrugItem
import com.ixvedex.module_onekey.bean.EssentialDrugBean
import com.ixvedex.module_onekey.bean.EssentialItem
import com.ixvedex.module_onekey.config.Constant
import com.ixvedex.module_onekey.databinding.OnekeyFragOptionalPlanBinding
import com.ixvedex.module_onekey.ppw.ChangeMedicinePpw
import com.ixvedex.module_onekey.ppw.ConflictReasonPpw
import com.ixvedex.module_onekey.ui.adapter.MedicinePlanAdapter
import com.ixvedex.module_onekey.vm.fragment.OptionalPlanVM
import com.zy.multistatepage.MultiStatePage
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.json.JSONArray
import org.json.JSONObject

/**
 * Lazy-loaded fragment that gets its layout binding and view model through the base class type
 * parameters; the view model is bound to the layout under BR.viewModel.
 */
class OptionalPlanFrag : BaseLazyFragment<OnekeyFragOptionalPlanBinding, OptionalPlanVM>() {



    /**
     * Popup for picking a replacement drug; a new one is built for each replacement response, and
     * it is set back to null once the user confirms.
     */
    var changeMedicinePpw: ChangeMedicinePpw? = null

    /**
     * Whether the shown combination is marked as collected. It is taken from the loaded plan and
     * from collect results, and set back to false after any drug swap, since the list shown then
     * differs from what was loaded or saved.
     */
    var isCollect = false

    /**
     * The main-drug variant held in reserve for the Chinese/Western toggle; showData picks it and
     * each toggle swaps it with mainValues[0]. With a single essential item it is the same object
     * as the shown main drug.
     */
    private lateinit var changedItem: EssentialItem

    /**
     * Running margin: the sum over rows of count × (sales − purchase), skipping rows whose
     * purchase is 0; the label is hidden while it is exactly 0.0.
     */
    var totalMaoli = 0.0
    /**
     * Running price: the sum of count × sales over the main and adjuvant rows, changed step by
     * step rather than recomputed.
     */
    var totalPay = 0.0

    /**
     * Body for makeRecipe: disease, staff, recipe_type and collect_set are set once in doBusiness,
     * while essential and adjuvants are written at each collect tap.
     */
    private var recipeMap = JSONObject()

    /**
     * Stays -1 until read from the arguments; it is sent both to makeEssential and to
     * changeEssential.
     */
    private var diseaseid = -1
    private var diseaseName = ""

    private var conflictReasonPpw: ConflictReasonPpw? = null

    companion object{

        /**
         * The bundle should carry diseaseId as an Int and diseaseName as a String; doBusiness
         * falls back to -1 and an empty name when they are absent.
         */
        fun newInstance(bundle: Bundle): OptionalPlanFrag {
            val fragment = OptionalPlanFrag()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.onekey_frag_optional_plan
    }

    /**
     * Binds the multi-state page to the root container and shows loading until showData or the
     * empty state replaces it.
     */
    override fun initData() {
        multiState = MultiStatePage.bindMultiState(binding.cl)
        multiState?.showLoading()
    }

    /**
     * Fills the fixed fields of the recipe body before anything can be collected, then loads the
     * plan, whose result arrives through makeEssentialLiveData.
     */
    override fun doBusiness() {
        arguments?.apply {
            diseaseid = getInt("diseaseId", -1)
            diseaseName = getString("diseaseName", "")
            recipeMap.put("disease", diseaseid)
            recipeMap.put("staff", Constant.userId)
            recipeMap.put("recipe_type", "自选方案")
            recipeMap.put("collect_set", diseaseid)
        }
        binding.tvSickName.text = diseaseName

        viewModel.makeEssential(diseaseid, Constant.userId)

        // The conflict icon opens a popup with the text built by the conflict observer.
        binding.imgConflict.setOnClickListener {
            showConflictReasonPpw()
        }
    }

    /**
     * Rebuilds both lists and both totals from a freshly loaded plan. Each row adds its sales once
     * to totalPay here, and its margin once when its purchase is not 0. It ends by setting up the
     * adapters, labels, collect state and conflict check.
     */
    private fun showData(essentialDrugBean: EssentialDrugBean?) {
        // Success is shown before the null check, so the loading page is cleared even when no plan
        // arrives.
        multiState?.showSuccess()
        if (essentialDrugBean == null) return
        // The lists are shared with the adapters and the swap handlers, so they and the totals are
        // reset before refilling.
        mainValues.clear()
        adjusvantsValues.clear()
        totalPay = 0.0
        totalMaoli = 0.0
        binding.tvRemark.text = essentialDrugBean.non_drug
        var isChineseMedicine = false
        if (!essentialDrugBean.essential.isNullOrEmpty()) {
            if (essentialDrugBean.essential.size == 2) {
                // With two essential items one is shown and the other reserved. Example: [A marked
                // 西药, B marked 中药] differ in herbal and A is not 中药, so B is shown and A goes to
                // changedItem; equal herbal values show the first item.
                if (essentialDrugBean.essential[0].drugs.herbal == essentialDrugBean.essential[1].drugs.herbal) {
                    mainValues.add(essentialDrugBean.essential[0])
                    totalPay += essentialDrugBean.essential[0].drugs.details.sales

                    // A purchase price of 0 adds nothing to the margin; sales 12.5 with purchase 8
                    // adds 4.5.
                    if (essentialDrugBean.essential[0].drugs.details.purchase != 0f)
                        totalMaoli += essentialDrugBean.essential[0].drugs.details.sales - essentialDrugBean.essential[0].drugs.details.purchase

                    changedItem = essentialDrugBean.essential[1]
                } else {
                    if (essentialDrugBean.essential[0].drugs.herbal == "中药") {
                        mainValues.add(essentialDrugBean.essential[0])
                        totalPay += essentialDrugBean.essential[0].drugs.details.sales

                        if (essentialDrugBean.essential[0].drugs.details.purchase != 0f)
                            totalMaoli += essentialDrugBean.essential[0].drugs.details.sales - essentialDrugBean.essential[0].drugs.details.purchase

                        changedItem = essentialDrugBean.essential[1]
                        isChineseMedicine = true
                    } else {
                        mainValues.add(essentialDrugBean.essential[1])
                        totalPay += essentialDrugBean.essential[1].drugs.details.sales

                        if (essentialDrugBean.essential[1].drugs.details.purchase != 0f)
                            totalMaoli += essentialDrugBean.essential[1].drugs.details.sales - essentialDrugBean.essential[1].drugs.details.purchase

                        changedItem = essentialDrugBean.essential[0]
                    }
                }
            } else {
                // With one essential item (or more than two) only the first is used, and it is
                // both shown and held as changedItem.
                mainValues.add(essentialDrugBean.essential[0])
                totalPay += essentialDrugBean.essential[0].drugs.details.sales

                if (essentialDrugBean.essential[0].drugs.details.purchase != 0f)
                    totalMaoli += essentialDrugBean.essential[0].drugs.details.sales - essentialDrugBean.essential[0].drugs.details.purchase

                changedItem = essentialDrugBean.essential[0]
            }

        }
        // Every adjuvant is kept in list order, which later fixes its slot in the conflict request
        // after the main drug.
        essentialDrugBean.adjuvants.forEach {
            adjusvantsValues.add(it)
            totalPay += it.drugs.details.sales
            if (it.drugs.details.purchase != 0f)
                totalMaoli += it.drugs.details.sales - it.drugs.details.purchase
        }

        // The second flag passed to the adapter is false only when the 中药 branch chose the main
        // drug.
        initMainMedicineRv(mainValues, !isChineseMedicine)
        initAssistMedicineRv(adjusvantsValues)

        binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
        showTotalMaoli()

        // Collect state and conflict check come last, since initConflict reads the lists just
        // filled.
        isCollect = essentialDrugBean.collect
        initCollect()

        initConflict()

    }

    /**
     * Hides the margin label when the total is exactly 0.0, for example when every row has
     * purchase 0; otherwise shows the formatted value.
     */
    fun showTotalMaoli() {
        if (totalMaoli == 0.0) binding.tvTotalMaoli.visibility = View.GONE else {
            binding.tvTotalMaoli.visibility = View.VISIBLE
            binding.tvTotalMaoli.text = formatString(totalMaoli)
        }
    }

    /**
     * Registers observers for plan loading, replacement candidates, conflict results, the error
     * state, cover updates and collect results; all but the conflict and cover observers hide the
     * loading dialog first.
     */
    override fun addObserver() {
        super.addObserver()
        viewModel.makeEssentialLiveData.observe(this) {
            hideLoading()

            showData(it)
        }

        // Handles replacement candidates for switchEssentialItem, which a change tap sets just
        // before showChangeMedicinePpw sends the request.
        viewModel.changeRecipeLiveData.observe(this) {
            hideLoading()

            if (it.drugs.isEmpty()) {
                ToastUtils.show("无其他替换药品")
                return@observe
            }
            // Replacement is offered only if some returned drug has a name that differs from the
            // drug being swapped; a list holding just the current drug counts as empty.
            val itemTemp = it.drugs.firstOrNull { tempItem ->
                val tempName = switchEssentialItem.drugs.details.name
                tempItem.name != tempName
            }
            if (itemTemp == null) {
                ToastUtils.show("无其他替换药品")
                return@observe
            }
            changeMedicinePpw = XPopup.Builder(requireContext())
                .hasShadowBg(true)
                .asCustom(ChangeMedicinePpw(requireContext())) as ChangeMedicinePpw

            // A returned drug is added once if any of its details differs in name from the
            // current one.
            val drugTemp = mutableListOf<ChangeDrugItem>()
            it.drugs.onEach {
                it.details.forEach { detailsItem ->
                    if (detailsItem.name != switchEssentialItem.drugs.details.name && !drugTemp.contains(it)) {
                        drugTemp.add(it)
                    }
                }
            }
            // The popup lists the filtered candidates, and its confirm position indexes their
            // details laid out one after another.
            changeMedicinePpw?.setData(drugTemp, switchEssentialItem)
            changeMedicinePpw?.confirm { position ->
                changeMedicinePpw?.toggle()
                changeMedicinePpw = null
                // A negative position means nothing was chosen; the popup is still closed and
                // released first.
                if (position < 0) return@confirm
                // The row keeps its count across the swap, so all its units change drug.
                val row = if (isMainEssential) binding.rvMainMedicine.getChildAt(0) else binding.rvAssist.layoutManager!!.findViewByPosition(assistIndex)!!
                // The row is read for its count: the first child for the main list, or the row at
                // assistIndex, the position saved by the adjuvant change tap.
                val count = row.findViewById<TextView>(R.id.tv_num).text.toString().toInt()
                // Example: count 3, old sales 10, new sales 12: totalPay drops by 30 and then
                // rises by 36, a net +6; the margin changes the same way, using each drug's own
                // purchase test.
                totalPay -= count * switchEssentialItem.drugs.details.sales
                if (switchEssentialItem.drugs.details.purchase != 0f)
                    totalMaoli -= count * (switchEssentialItem.drugs.details.sales - switchEssentialItem.drugs.details.purchase)

                if (isMainEssential) {
                    // The replacement is built from the response and the chosen position, then
                    // pushed back into the adapter.
                    mainValues[0] = getChangedItem(it, drugTemp, position)
                    mainMedicineAdapter.setList(mainValues)

                    totalPay += count * mainValues[0].drugs.details.sales
                    if (mainValues[0].drugs.details.purchase != 0f)
                        totalMaoli += count * (mainValues[0].drugs.details.sales - mainValues[0].drugs.details.purchase)

                } else {
                    adjusvantsValues[assistIndex] = getChangedItem(it, drugTemp, position)
                    assistMedicineAdapter.setList(adjusvantsValues)

                    totalPay += count * adjusvantsValues[assistIndex].drugs.details.sales
                    if (adjusvantsValues[assistIndex].drugs.details.purchase != 0f)
                        totalMaoli += count * (adjusvantsValues[assistIndex].drugs.details.sales - adjusvantsValues[assistIndex].drugs.details.purchase)

                }
                binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                showTotalMaoli()
                // A swap changes the combination, so conflicts are checked again and the collected
                // mark is cleared.
                initConflict()
                isCollect = false
                initCollect()
            }
            changeMedicinePpw?.toggle()
        }

        // Maps conflict pairs onto the drug list last sent in conflictMap: slot 0 is the main drug
        // when present, and the later slots are the adjuvants in order, as initConflict builds
        // them. A slot is flagged when its drug id equals a pair's host or guest.
        // conflictDesripction ends up holding every pair's description, plus its notice when
        // present, one pair per line.
        viewModel.makeConflictLiveData.observe(this) {
            if (it != null && it.size > 0) {
                val tempDrugs = conflictMap.getJSONArray("drugs")
                // Sized to the sent drug count, so flag i lines up with drugs[i].
                isAdjustConflict = ArrayList(tempDrugs.length())
                for (index in 0 until tempDrugs.length()) {
                    var isAdjust = false
                    conflictDesripction = ""
                    it.forEach { conflictItem ->
                        conflictDesripction += conflictItem.description
                        if (!TextUtils.isEmpty(conflictItem.notice)) {
                            conflictDesripction += "," + conflictItem.notice + "\n"
                        } else {
                            conflictDesripction += "\n"
                        }
                        if (conflictItem.host == tempDrugs[index] || conflictItem.guest == tempDrugs[index]) {
                            isAdjust = true
                        }
                    }
                    isAdjustConflict.add(isAdjust)
                }
            } else {
                // A null or empty result clears all flags, so every row below is marked as not
                // conflicting.
                isAdjustConflict.clear()
            }
            // Adjuvant flags start at index 1 because slot 0 belongs to the main drug whenever one
            // is shown.
            var isAdjust_index = 1
            // The icon is hidden first and shown again only if some row ends up flagged.
            binding.imgConflict.visibility = View.GONE
            if (mainMedicineAdapter.data.isNotEmpty()) {
                if (isAdjustConflict.size > 0) {
                    mainMedicineAdapter.data[0].conflict = isAdjustConflict[0]
                    if (isAdjustConflict[0]) {
                        binding.imgConflict.visibility = View.VISIBLE
                    }
                } else {
                    mainMedicineAdapter.data[0].conflict = false
                }
                assistMedicineAdapter.data.forEach { drug ->
                    if (isAdjustConflict.size > isAdjust_index) {
                        drug.conflict = isAdjustConflict[isAdjust_index]
                    } else {
                        drug.conflict = false
                    }
                    isAdjust_index++
                    if (drug.conflict) binding.imgConflict.visibility = View.VISIBLE

                }
            } else {
                // Without a main drug initConflict sent only the adjuvants, so their flags start
                // at index 0.
                if (assistMedicineAdapter.data.isNotEmpty()) {
                    if (isAdjustConflict.isNotEmpty()) {
                        isAdjustConflict.forEachIndexed { index, conflict ->
                            assistMedicineAdapter.data[index].conflict = conflict
                        }
                        val item = assistMedicineAdapter.data.firstOrNull { item ->
                            item.conflict
                        }
                        if (item != null) {
                            binding.imgConflict.visibility = View.VISIBLE
                        }
                    } else {
                        assistMedicineAdapter.data.forEach { drug ->
                            drug.conflict = false
                        }
                    }
                }
            }
            // Both lists are redrawn in full so that each row shows its new conflict flag.
            mainMedicineAdapter.notifyDataSetChanged()
            assistMedicineAdapter.notifyDataSetChanged()
        }

        // A value of 500 switches the page to the empty state titled 暂无对症药品 with no content; other
        // values only hide the loading dialog.
        viewModel.multiStateLiveData.observe(this) {
            hideLoading()
            if (it == 500) {
                multiState?.show(EmptyCollectState::class.java, true) { state ->
                    state.emptyTitle = "暂无对症药品"
                    state.emptyContent = ""
                }
            }
        }

        // Applies a cover update from CommonObserver: any row in either list whose detail id
        // matches gets the new encasement and is redrawn on its own.
        CommonObserver.changeMedicineCover.observe(this) {
            val assistFlag = assistMedicineAdapter.data.isNotEmpty()
            if (assistFlag) {
                assistMedicineAdapter.data.forEachIndexed { index, item ->
                    if (item.drugs.details.id == it.id) {
                        assistMedicineAdapter.data[index].drugs.details.encasement = it.cover
                        assistMedicineAdapter.notifyItemChanged(index)
                    }
                }
            }

            val mainFlag = mainMedicineAdapter.data.isNotEmpty()
            if (mainFlag) {
                mainMedicineAdapter.data.forEachIndexed { index, item ->
                    if (item.drugs.details.id == it.id) {
                        mainMedicineAdapter.data[index].drugs.details.encasement = it.cover
                        mainMedicineAdapter.notifyItemChanged(index)
                    }
                }
            }
        }

        // Shows success or retry text and takes the result as the new collected state.
        viewModel.collectLiveData.observe(this){
            hideLoading()
            if (it){
                ToastUtils.show("收藏成功")
            }else{
                ToastUtils.show("收藏失败，请重试")
            }
            isCollect = it
            initCollect()

        }

    }

    /**
     * The adjuvant list shared with assistMedicineAdapter; its indexes match adapter positions and
     * the conflict slots that follow the main drug.
     */
    val adjusvantsValues: MutableList<EssentialItem> = mutableListOf()
    /**
     * Holds at most one entry, the shown main drug.
     */
    val mainValues = ArrayList<EssentialItem>(1)

    //当前替换的是否为主要方药品
    var isMainEssential = true
    /**
     * Stays -1 until an adjuvant change button is tapped.
     */
    var assistIndex = -1

    /**
     * Shows the placeholder instead when the list is empty. Otherwise the Chinese and Western
     * buttons swap the shown drug with changedItem and keep the row count, change asks for
     * replacements, and add and subtract move the count by one.
     */
    private fun initMainMedicineRv(list: MutableList<EssentialItem>, isShowCategory: Boolean) {
        if (list.size == 0) {
            binding.rvMainMedicine.visibility = View.INVISIBLE
            binding.rvMainMedicineNo.visibility = View.VISIBLE
            return
        }
        mainMedicineAdapter.setIsMainMedicine(true, isShowCategory)
        binding.rvMainMedicine.adapter = mainMedicineAdapter
        mainMedicineAdapter.setList(list)
        mainMedicineAdapter.addChildClickViewIds(
            R.id.tv_chinese_medicine,
            R.id.tv_west_medicine,
            R.id.tv_change,
            R.id.img_add,
            R.id.img_sub
        )
        // getChildAt(position) finds the right row here because the main list holds at most one
        // row.
        mainMedicineAdapter.setOnItemChildClickListener { _, view, position ->
            val tv_chinese_medicine =
                binding.rvMainMedicine.getChildAt(position)
                    .findViewById<RadiusTextView>(R.id.tv_chinese_medicine)
            val tv_west_medicine =
                binding.rvMainMedicine.getChildAt(position)
                    .findViewById<RadiusTextView>(R.id.tv_west_medicine)
            val tv_num = binding.rvMainMedicine.getChildAt(position)
                .findViewById<TextView>(R.id.tv_num)
            when (view.id) {
                R.id.tv_chinese_medicine -> {
                    val count = tv_num.text.toString().toInt()
                    // Disabling the tapped button and enabling the other marks which variant is
                    // now shown.
                    tv_chinese_medicine.isEnabled = false
                    tv_west_medicine.isEnabled = true

                    // The old drug's count × price is removed before the swap and the new one's is
                    // added after it; with count 2 and sales 8 → 11, totalPay rises by 6.
                    totalPay -= count * mainValues[0].drugs.details.sales
                    if (mainValues[0].drugs.details.purchase != 0f)
                        totalMaoli -= count * (mainValues[0].drugs.details.sales - mainValues[0].drugs.details.purchase)

                    // The shown drug and the reserve trade places, so tapping again swaps them
                    // back.
                    val temp = mainValues[0]
                    mainValues[0] = changedItem
                    changedItem = temp

                    mainMedicineAdapter.setList(mainValues)

                    totalPay += count * mainValues[0].drugs.details.sales
                    if (mainValues[0].drugs.details.purchase != 0f)
                        totalMaoli += count * (mainValues[0].drugs.details.sales - mainValues[0].drugs.details.purchase)
                    binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                    showTotalMaoli()
                    initConflict()
                    isCollect = false
                    initCollect()
                }
                R.id.tv_west_medicine -> {
                    val count = tv_num.text.toString().toInt()
                    tv_chinese_medicine.isEnabled = true
                    tv_west_medicine.isEnabled = false

                    totalPay -= count * mainValues[0].drugs.details.sales
                    if (mainValues[0].drugs.details.purchase != 0f)
                        totalMaoli -= count * (mainValues[0].drugs.details.sales - mainValues[0].drugs.details.purchase)

                    val temp = mainValues[0]
                    mainValues[0] = changedItem
                    changedItem = temp

                    mainMedicineAdapter.setList(mainValues)

                    totalPay += count * mainValues[0].drugs.details.sales
                    if (mainValues[0].drugs.details.purchase != 0f)
                        totalMaoli += count * (mainValues[0].drugs.details.sales - mainValues[0].drugs.details.purchase)

                    binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                    showTotalMaoli()
                    initConflict()
                    isCollect = false
                    initCollect()
                }
                R.id.tv_change -> {
                    isMainEssential = true
                    // switchEssentialItem must be set before the request, because the replacement
                    // observer reads it.
                    switchEssentialItem = mainValues[position]
                    showChangeMedicinePpw(mainValues[position].id)
                }
                R.id.img_add -> {
                    tv_num.text = (tv_num.text.toString().toInt() + 1).toString()
                    totalPay += mainValues[position].drugs.details.sales
                    binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                    if (mainValues[position].drugs.details.purchase != 0f)
                        totalMaoli += mainValues[position].drugs.details.sales - mainValues[position].drugs.details.purchase
                    showTotalMaoli()
                }
                R.id.img_sub -> {
                    // Subtract stops at 1, so a row's price never leaves the total.
                    if (tv_num.text.toString().toInt() > 1) {
                        tv_num.text = (tv_num.text.toString().toInt() - 1).toString()
                        totalPay -= mainValues[position].drugs.details.sales
                        binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                        if (mainValues[position].drugs.details.purchase != 0f)
                            totalMaoli -= mainValues[position].drugs.details.sales - mainValues[position].drugs.details.purchase
                        showTotalMaoli()
                    }
                }
            }
        }
    }


    /**
     * Both adapters are created on first use and kept for the fragment's lifetime, so the
     * observers and handlers keep working on the same instances.
     */
    val assistMedicineAdapter: MedicinePlanAdapter by lazy { MedicinePlanAdapter(null) }
    val mainMedicineAdapter: MedicinePlanAdapter by lazy { MedicinePlanAdapter(null) }

    /**
     * The row being replaced; a change tap sets it before changeRecipeLiveData delivers.
     */
    lateinit var switchEssentialItem: EssentialItem

    /**
     * Conflict flags by sent slot: main drug first when present, then the adjuvants.
     */
    var isAdjustConflict: MutableList<Boolean> = mutableListOf()

    /**
     * Shows the placeholder instead when the list is empty; otherwise handles change, add and
     * subtract for each adjuvant row by its position.
     */
    private fun initAssistMedicineRv(list: MutableList<EssentialItem>) {
        if (list.size == 0) {
            binding.rvAssist.visibility = View.INVISIBLE
            binding.rvAssistNo.visibility = View.VISIBLE
            return
        }
        binding.rvAssist.adapter = assistMedicineAdapter
        assistMedicineAdapter.setList(list)
        assistMedicineAdapter.addChildClickViewIds(R.id.tv_change, R.id.img_add, R.id.img_sub)
        // The row view comes from findViewHolderForAdapterPosition, and a tap is ignored when that
        // row is not laid out.
        assistMedicineAdapter.setOnItemChildClickListener { _, view, position ->
            val tv_num = binding.rvAssist.findViewHolderForAdapterPosition(position)?.itemView
                ?.findViewById<TextView>(R.id.tv_num) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.tv_change -> {
                    isMainEssential = false
                    assistIndex = position
                    switchEssentialItem = adjusvantsValues[position]
                    showChangeMedicinePpw(adjusvantsValues[position].id)
                }
                R.id.img_add -> {
                    tv_num.text = (tv_num.text.toString().toInt() + 1).toString()
                    totalPay += adjusvantsValues[position].drugs.details.sales
                    binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                    if (adjusvantsValues[position].drugs.details.purchase != 0f)
                        totalMaoli += (adjusvantsValues[position].drugs.details.sales - adjusvantsValues[position].drugs.details.purchase)

                    showTotalMaoli()
                }
                R.id.img_sub -> {
                    if (tv_num.text.toString().toInt() > 1) {
                        tv_num.text = (tv_num.text.toString().toInt() - 1).toString()

                        totalPay -= adjusvantsValues[position].drugs.details.sales
                        binding.tvTotalPrice.text = "合计总价：¥${formatString(totalPay)}"
                        if (adjusvantsValues[position].drugs.details.purchase != 0f)
                            totalMaoli -= (adjusvantsValues[position].drugs.details.sales - adjusvantsValues[position].drugs.details.purchase)

                        showTotalMaoli()
                    }
                }
            }
        }
    }

    /**
     * Collects only when not already collected. The body uses each row's details id, the chosen
     * specification, while initConflict sends drugs.id. The result arrives through
     * collectLiveData.
     */
    override fun clickListener() {
        binding.tvCollect.onClick {
            if (!isCollect){
                if (mainValues.size > 0) {
                    recipeMap.put("essential", mainValues[0].drugs.details.id)
                }
                if (adjusvantsValues.size > 0) {
                    val array = JSONArray()
                    adjusvantsValues.forEach {
                        array.put(it.drugs.details.id)
                    }
                    recipeMap.put("adjuvants", array)
                }
                val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
                val requestBody = recipeMap.toString().toRequestBody(mediaType)
                showLoading()
                viewModel.makeRecipe(requestBody)
            }

        }
    }

    /**
     * Keeps the collect button's checked state and label in step with isCollect.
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
     * The last conflict request body; the observer reads its drugs array to line results up with
     * rows.
     */
    private var conflictMap = JSONObject()

    /**
     * Sends the main drug first and then the adjuvants in list order; when both lists are empty
     * nothing is sent and the old flags remain.
     */
    fun initConflict() {
        val drugs = JSONArray()
        if (mainValues.isNotEmpty()) {
            drugs.put(mainValues[0].drugs.id)
        }
        if (adjusvantsValues.isNotEmpty()) {
            adjusvantsValues.forEach { item ->
                drugs.put(item.drugs.id)
            }
        }
        if (drugs.length() > 0) {
            conflictMap.put("drugs", drugs)
            val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
            val requestBody = conflictMap.toString().toRequestBody(mediaType)
            viewModel.drugConflict(requestBody)
        }

    }


    /**
     * Shows loading and asks for replacements of the given item id within the current disease; the
     * response reaches changeRecipeLiveData.
     */
    private fun showChangeMedicinePpw(recipeId: Int) {
        showLoading()
        viewModel.changeEssential(diseaseid, recipeId, Constant.userId)

    }

    /**
     * Builds the item for a chosen replacement. Recipe fields come from the response, with a null
     * description turned into an empty string. drugs first holds the first returned drug with its
     * first detail. The loop counts details across all candidates, and at the matching index drugs
     * is replaced with that candidate and detail. Example: A with 2 details and B with 3, so
     * position 3 picks B's second detail; a position past the end keeps the first.
     */
    fun getChangedItem(
        item: ChangeRecipeBean, changeItems: List<ChangeDrugItem>, position: Int
    ): EssentialItem {
        // Empty list passed in the diseases slot of the first drug, while a matched candidate
        // passes its own diseases.
        val idents = ArrayList<Int>(1)
        val drugItem = DrugItem(
            item.drugs[0].id,
            item.drugs[0].name,
            item.drugs[0].ingredients,
            item.drugs[0].characteristics,
            item.drugs[0].indications,
            item.drugs[0].contraindications,
            item.drugs[0].adr,
            item.drugs[0].instructions,
            item.drugs[0].remind2children,
            item.drugs[0].remind2elders,
            item.drugs[0].remind2pregnant,
            item.drugs[0].storage,
            item.drugs[0].herbal,
            item.drugs[0].orally,
            item.drugs[0].prescription,
            item.drugs[0].drugtypes,
            idents,
            item.drugs[0].symptoms,
            item.drugs[0].reaction,
            item.drugs[0].details[0]
        )
        val changedEssItem = EssentialItem(
            item.id, item.name, item.essential, item.description ?: "", item.disease, drugItem, false
        )
        //position 为所有药品规格依次展开后的序号
        var index = -1
        changeItems.forEach { changeItem ->
            changeItem.details.forEach { detail ->
                index += 1
                if (position == index) {
                    changedEssItem.drugs = DrugItem(
                        changeItem.id,
                        changeItem.name,
                        changeItem.ingredients,
                        changeItem.characteristics,
                        changeItem.indications,
                        changeItem.contraindications,
                        changeItem.adr,
                        changeItem.instructions,
                        changeItem.remind2children,
                        changeItem.remind2elders,
                        changeItem.remind2pregnant,
                        changeItem.storage,
                        changeItem.herbal,
                        changeItem.orally,
                        changeItem.prescription,
                        changeItem.drugtypes,
                        changeItem.diseases,
                        changeItem.symptoms,
                        changeItem.reaction,
                        detail
                    )
                }
            }
        }
        return changedEssItem
    }

    /**
     * Text for the conflict popup; it is rewritten only when a non-empty conflict result arrives.
     */
    var conflictDesripction = ""
    /**
     * The popup is created once and reused; each opening loads the current text, and confirm
     * closes it.
     */
    private fun showConflictReasonPpw() {
        if (conflictReasonPpw == null) {
            conflictReasonPpw = XPopup.Builder(requireContext())
                .hasShadowBg(true)
                .asCustom(ConflictReasonPpw(requireContext())) as ConflictReasonPpw
        }
        conflictReasonPpw?.setData(conflictDesripction)
        conflictReasonPpw?.confirm {
            conflictReasonPpw?.toggle()
        }
        conflictReasonPpw?.toggle()

    }
}
