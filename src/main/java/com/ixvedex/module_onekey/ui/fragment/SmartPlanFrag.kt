/*
 * Builds a treatment plan screen for one disease, split into one main-drug list and one adjuvant
 * list, from the view model's essential-drug result. The fragment keeps a running total price
 * (totalPay) and margin (totalMaoli). Each swap, quantity change and replacement adjusts these
 * totals step by step instead of summing them again. showData resets both lists and both totals
 * from a fresh result. Row clicks either swap the main drug with its stored alternative, change a
 * quantity, or request replacement candidates, which then open a picker popup. After each change
 * of drugs, initConflict posts the current drug ids, and the conflict result flags rows and shows
 * the conflict icon.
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
import com.ixvedex.module_onekey.databinding.OnekeyFragSmartPlanBinding
import com.ixvedex.module_onekey.ppw.ChangeMedicinePpw
import com.ixvedex.module_onekey.ppw.ConflictReasonPpw
import com.ixvedex.module_onekey.ui.adapter.MedicinePlanAdapter
import com.ixvedex.module_onekey.vm.fragment.SmartPlanVM
import com.zy.multistatepage.MultiStatePage
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.json.JSONArray
import org.json.JSONObject

class SmartPlanFrag : BaseLazyFragment<OnekeyFragSmartPlanBinding, SmartPlanVM>() {
    companion object {
        /**
         * Callers put diseaseId (Int) and diseaseName (String) in the bundle; doBusiness reads
         * them with the defaults -1 and an empty string.
         */
        fun newInstance(bundle: Bundle): SmartPlanFrag {
            val fragment = SmartPlanFrag()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Built anew each time a candidate list arrives and set back to null after the picker
     * confirms, so each replacement request gets its own popup instance.
     */
    var changeMedicinePpw: ChangeMedicinePpw? = null
    /**
     * The alternative main drug that the Chinese/Western toggle swaps with mainValues[0]. It is
     * lateinit and only showData assigns it, so showData must have run with a non-empty essential
     * list before any toggle click reads it.
     */
    private lateinit var changedItem: EssentialItem //备选药物
    private var conflictReasonPpw: ConflictReasonPpw? = null
    /**
     * Whether the current plan counts as saved. Any drug swap or replacement resets it to false,
     * and the collect click does nothing while it is true.
     */
    var isCollect = false
    /**
     * The row being replaced. A tv_change click sets it just before the candidate request, and the
     * candidate observer reads it to skip its name and to subtract its price.
     */
    lateinit var switchEssentialItem: EssentialItem
    /**
     * Kept in step with the rows: each unit of an item adds sales minus purchase, but only when
     * its purchase price is not 0.0f.
     */
    var totalMaoli = 0.0 //毛利
    /**
     * Each unit of an item adds its sales price here, whatever its purchase price.
     */
    var totalPay = 0.0 //合计总价

    /**
     * Request body for saving the plan. doBusiness sets disease, staff, recipe_type and
     * collect_set once, and each collect click overwrites essential and adjuvants.
     */
    private val recipeMap = JSONObject()
    private var diseaseid: Int = -1
    private var diseaseName = ""

    override fun getLayoutId(): Int = R.layout.onekey_frag_smart_plan

    override fun getVariableId(): Int = BR.viewModel

    /**
     * Backing list for assistMedicineAdapter through setList. Its indices match the adapter
     * positions used by the click handlers and by assistIndex.
     */
    val adjusvantsValues = mutableListOf<EssentialItem>()
    /**
     * Holds at most one item; every reader treats index 0 as the main drug.
     */
    val mainValues: MutableList<EssentialItem> = ArrayList(1)
    /**
     * Tells the candidate observer whether to write the chosen drug into mainValues[0] or into
     * adjusvantsValues[assistIndex]. Whichever list's tv_change was tapped last sets it.
     */
    var isMainEssential = true
    /**
     * Stays -1 until an adjuvant row's change button is tapped; from then on it holds that row's
     * adapter position.
     */
    var assistIndex = -1
    override fun initData() {
        // The loading state shown here stays until the first essential result reaches showData,
        // which calls showSuccess.
        multiState = MultiStatePage.bindMultiState(binding.cl)
        multiState?.showLoading()
    }

    override fun doBusiness() {
        // When arguments are null, diseaseid stays -1 and recipeMap gets none of these keys.
        arguments?.also {
            diseaseid = it.getInt("diseaseId", -1)
            diseaseName = it.getString("diseaseName", "")
            recipeMap.put("disease", diseaseid)
            recipeMap.put("staff", Constant.userId)
            recipeMap.put("recipe_type", "智能方案")
            recipeMap.put("collect_set", 1)
        }
        binding.tvSickName.text = diseaseName
        // The result comes back through makeEssentialLiveData, whose observer calls showData.
        viewModel.makeEssential(diseaseid, Constant.userId)
        binding.imgConflict.setOnClickListener {
            showConflictReasonPpw()
        }
    }

    /**
     * Rebuilds both lists and both totals from scratch, so a second result replaces the first
     * instead of adding to it. The totals count one unit of each listed item.
     */
    private fun showData(essentialDrugBean: EssentialDrugBean?) {
        // Runs before the null check, so the loading state clears even when the result is empty.
        multiState?.showSuccess()
        if (essentialDrugBean == null) return
        mainValues.clear()
        adjusvantsValues.clear()
        totalPay = 0.0
        totalMaoli = 0.0
        binding.tvRemark.text = essentialDrugBean.non_drug
        val essentials = essentialDrugBean.essential
        var isShowCategory = false
        if (!essentials.isNullOrEmpty()) {
            // With the same herbal value, the first item is the main drug and the second is the
            // alternative. Otherwise a first item of "中药" is main. In every other case the second
            // item is main. Example: [西药 A, 中药 B] gives main B, changedItem A, isShowCategory
            // true.
            if (essentials.size == 2) { //两种类型不同时优先显示中药
                if (essentials[0].drugs.herbal == essentials[1].drugs.herbal) {
                    mainValues.add(essentials[0])
                    totalPay = totalPay.plus(essentials[0].drugs.details.sales)
                    // Example: sales 30 and purchase 18 add 30 to totalPay and 12 to totalMaoli.
                    // With a purchase of 0.0f only the 30 is added.
                    if (essentials[0].drugs.details.purchase != 0.0f)
                        totalMaoli = totalMaoli.plus(essentials[0].drugs.details.sales - essentials[0].drugs.details.purchase)
                    changedItem = essentials[1]
                    isShowCategory = true
                } else if (essentials[0].drugs.herbal == "中药") {
                    mainValues.add(essentials[0])
                    totalPay = totalPay.plus(essentials[0].drugs.details.sales)
                    if (essentials[0].drugs.details.purchase != 0.0f)
                        totalMaoli = totalMaoli.plus(essentials[0].drugs.details.sales - essentials[0].drugs.details.purchase)
                    changedItem = essentials[1]
                } else {
                    mainValues.add(essentials[1])
                    totalPay = totalPay.plus(essentials[1].drugs.details.sales)
                    if (essentials[1].drugs.details.purchase != 0.0f)
                        totalMaoli = totalMaoli.plus(essentials[1].drugs.details.sales - essentials[1].drugs.details.purchase)
                    changedItem = essentials[0]
                    isShowCategory = true
                }
            } else {
                // With one item, or more than two, only the first is used. changedItem is then
                // that same item, so a toggle swaps it with itself.
                mainValues.add(essentials[0])
                totalPay = totalPay.plus(essentials[0].drugs.details.sales)
                if (essentials[0].drugs.details.purchase != 0.0f)
                    totalMaoli = totalMaoli.plus(essentials[0].drugs.details.sales - essentials[0].drugs.details.purchase)
                changedItem = essentials[0]
                isShowCategory = true
            }
        }
        val addMedicine = essentialDrugBean.adjuvants
        // Every adjuvant is added at one unit, in server order, which is also the order
        // initConflict sends them in.
        for (i in addMedicine) {
            adjusvantsValues.add(i)
            totalPay = totalPay.plus(i.drugs.details.sales)
            if (i.drugs.details.purchase != 0.0f)
                totalMaoli = totalMaoli.plus(i.drugs.details.sales - i.drugs.details.purchase)
        }
        // Runs on every result, so the click ids are added again and the child-click listener is
        // set again on the same adapter.
        initMainMedicineRv(mainValues, isShowCategory)
        initAssistMedicineRv(adjusvantsValues)
        binding.tvTotalPrice.text = "合计总价：¥${totalPay.formatString()}"
        showTotalMaoli()
        isCollect = essentialDrugBean.collect
        initCollect()
        // Runs last because it reads the mainValues and adjusvantsValues lists that were just
        // filled.
        initConflict()
    }

    internal fun showTotalMaoli() {
        // The margin line is hidden when the total is exactly 0.0, for example when every purchase
        // price is 0.0f.
        if (totalMaoli == 0.0) {
            binding.tvTotalMaoli.visibility = View.GONE
        } else {
            binding.tvTotalMaoli.visibility = View.VISIBLE
            binding.tvTotalMaoli.text = totalMaoli.formatString()
        }
    }

    override fun addObserver() {
        super.addObserver()
        viewModel.makeEssentialLiveData.observe(this) {
            hideLoading()
            showData(it)
        }
        // Receives the replacement candidates for switchEssentialItem. A toast ends the handler
        // when the list is empty, or when no candidate drug's name differs from the replaced
        // item's detail name.
        viewModel.changeRecipeLiveData.observe(this) { recipeBean ->
            hideLoading()
            if (recipeBean.drugs.isEmpty()) {
                ToastUtils.show("无其他替换药品")
                return@observe
            }

            val result = recipeBean.drugs.find {
                it.name != switchEssentialItem.drugs.details.name
            }

            if (result == null) {
                ToastUtils.show("无其他替换药品")
                return@observe
            }

            changeMedicinePpw = XPopup.Builder(requireContext())
                .hasShadowBg(true)
                .asCustom(ChangeMedicinePpw(requireContext())) as ChangeMedicinePpw
            val drugList = arrayListOf<ChangeDrugItem>()

            // A drug is added once if any of its details differs in name from the item being
            // replaced, and getChangedItem counts positions against this exact list.
            recipeBean.drugs.map {
                it.details.map { ii ->
                    if (ii.name != switchEssentialItem.drugs.details.name && !drugList.contains(it)) {
                        drugList.add(it)
                    }
                }
            }
            // The index sent back to confirm counts the details of every drug in drugList, in
            // order, which is the numbering getChangedItem walks.
            changeMedicinePpw?.setData(drugList, switchEssentialItem)
            changeMedicinePpw?.confirm {
                changeMedicinePpw?.toggle()
                changeMedicinePpw = null
                // A negative index means nothing was chosen; the popup is already closed and
                // nothing else changes.
                if (it < 0) return@confirm
                // The row keeps its count across the swap, so all its units change drug.
                val row = if (isMainEssential) binding.rvMainMedicine.getChildAt(0) else binding.rvAssist.layoutManager!!.findViewByPosition(assistIndex)!!
                // The count is read from the row's tv_num text. The main row is child 0. An
                // adjuvant row is looked up by assistIndex and must be laid out, or the non-null
                // assertion throws.
                val count = row.findViewById<TextView>(R.id.tv_num).text.toString().toInt()
                // The replaced item's price and margin are taken out before the new item's are
                // added, so the totals always match the listed items. Example: replacing sales
                // 20/purchase 12 with sales 25/purchase 15 moves totalPay by +5 and totalMaoli by
                // +2 for each unit counted.
                totalPay = totalPay.minus(count * switchEssentialItem.drugs.details.sales)
                if (switchEssentialItem.drugs.details.purchase != 0.0f)
                    totalMaoli =
                        totalMaoli.minus(count * (switchEssentialItem.drugs.details.sales - switchEssentialItem.drugs.details.purchase))
                if (isMainEssential) {
                    // Builds the new item from the chosen detail position; the old item's count is
                    // kept and applied to the new price.
                    mainValues[0] = getChangedItem(recipeBean, drugList, it)
                    mainMedicineAdapter.setList(mainValues)
                    totalPay = totalPay.plus(count * mainValues[0].drugs.details.sales)
                    if (mainValues[0].drugs.details.purchase != 0.0f)
                        totalMaoli =
                            totalMaoli.plus(count * (mainValues[0].drugs.details.sales - mainValues[0].drugs.details.purchase))
                } else {
                    adjusvantsValues[assistIndex] = getChangedItem(recipeBean, drugList, it)
                    assistMedicineAdapter.setList(adjusvantsValues)
                    totalPay = totalPay.plus(count * adjusvantsValues[assistIndex].drugs.details.sales)
                    if (adjusvantsValues[assistIndex].drugs.details.purchase != 0.0f)
                        totalMaoli =
                            totalMaoli.plus(count * (adjusvantsValues[assistIndex].drugs.details.sales - adjusvantsValues[assistIndex].drugs.details.purchase))
                }
                // After a replacement, the conflicts are checked again and the plan is marked
                // unsaved, because it no longer matches any saved plan.
                binding.tvTotalPrice.text = "合计总价：¥${totalPay.formatString()}"
                showTotalMaoli()
                initConflict()
                isCollect = false
                initCollect()
            }
            changeMedicinePpw?.toggle()
        }
        // Builds one flag for each drug id in the last conflict request, in the order initConflict
        // put them: the main drug first, then the adjuvants. A drug is flagged when any conflict
        // names it as host or guest.
        viewModel.makeConflictLiveData.observe(this) { conflictBeans ->
            if (conflictBeans != null && conflictBeans.size > 0) {
                // The array read here is the one initConflict last stored in conflictMap, so flag
                // indices line up with the rows.
                val drugArr = conflictMap.getJSONArray("drugs")
                isAdjustConflict = ArrayList(drugArr.length())
                for (drug in 0 until drugArr.length()) {
                    // The text is reset for each drug and rebuilt from all conflicts, so after the
                    // loop it lists every conflict once. Description "X" with notice "Y" gives
                    // "X,Y\n"; an empty notice gives "X\n".
                    conflictDesripction = ""
                    var isConflict = false
                    conflictBeans.forEach { element ->
                        conflictDesripction += element.description
                        if (!TextUtils.isEmpty(element.notice)) conflictDesripction += "," + element.notice + "\n"
                        else conflictDesripction += "\n"
                        if (element.host == drugArr.get(drug) ||
                            element.guest == drugArr.get(drug)
                        ) {
                            isConflict = true
                        }
                    }
                    isAdjustConflict.add(isConflict)
                }
            } else {
                // A null or empty result clears every flag, so the branches below reset all rows
                // to false.
                isAdjustConflict.clear()
            }
            // The icon is hidden first and shown again only when some row ends up flagged.
            binding.imgConflict.visibility = View.GONE
            // When a main drug exists, flag 0 belongs to it and flag i+1 to adjuvant i. Example:
            // flags [false, true, false] mark only adjuvant 0.
            if (mainMedicineAdapter.data.isNotEmpty()) {
                if (isAdjustConflict.size > 0) {
                    mainMedicineAdapter.data[0].conflict = isAdjustConflict[0]
                    if (isAdjustConflict[0]) {
                        binding.imgConflict.visibility = View.VISIBLE
                    }
                } else {
                    mainMedicineAdapter.data[0].conflict = false
                }
                assistMedicineAdapter.data.forEachIndexed { index, details ->
                    if (isAdjustConflict.size > index + 1) {
                        details.conflict = isAdjustConflict[index + 1]
                    } else {
                        details.conflict = false
                    }
                    if (details.conflict) {
                        binding.imgConflict.visibility = View.VISIBLE
                    }
                }
            } else if (assistMedicineAdapter.data.isNotEmpty()) {
                if (isAdjustConflict.isNotEmpty()) {
                    isAdjustConflict.forEachIndexed { index, b ->
                        assistMedicineAdapter.data[index].conflict = b
                    }
                    assistMedicineAdapter.data.find {
                        it.conflict
                    }?.also {
                        binding.imgConflict.visibility = View.VISIBLE
                    }
                } else {
                    assistMedicineAdapter.data.forEach {
                        it.conflict = false
                    }
                }
            }
            // Both adapters are fully refreshed, because the conflict fields were changed in place
            // on their items.
            mainMedicineAdapter.notifyDataSetChanged()
            assistMedicineAdapter.notifyDataSetChanged()
        }
        viewModel.multiStateLiveData.observe(this) {
            hideLoading()
            // Only code 500 is handled: it shows the empty state with a title and no content.
            when (it) {
                500 -> {
                    multiState?.show(EmptyCollectState::class.java, true) { state ->
                        (state as EmptyCollectState).apply {
                            emptyTitle = "暂无对症药品"
                            emptyContent = ""
                        }
                    }
                }
            }
        }
        // Updates encasement on every row, in either list, whose detail id matches the event, and
        // refreshes just that row.
        CommonObserver.changeMedicineCover.observe(this) { medicineBean ->
            if (assistMedicineAdapter.data.isNotEmpty()) {
                assistMedicineAdapter.data.forEachIndexed { index, details ->
                    if (details.drugs.details.id == medicineBean.id) {
                        assistMedicineAdapter.data[index].drugs.details.encasement = medicineBean.cover
                        assistMedicineAdapter.notifyItemChanged(index)
                    }
                }
            }
            if (mainMedicineAdapter.data.isNotEmpty()) {
                mainMedicineAdapter.data.forEachIndexed { index, details ->
                    if (details.drugs.details.id == medicineBean.id) {
                        mainMedicineAdapter.data[index].drugs.details.encasement = medicineBean.cover
                        mainMedicineAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
        // Whatever the result, isCollect takes its value, so a failure leaves the button ready to
        // try again.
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
     * Created with no data on first use. The same instance is reused across showData calls, so its
     * listener and click ids stay registered.
     */
    private val assistMedicineAdapter by lazy {
        MedicinePlanAdapter(null)
    }

    private val mainMedicineAdapter by lazy {
        MedicinePlanAdapter(null)
    }

    /**
     * One flag per drug in conflictMap's drugs array, read by index to mark conflicting rows.
     */
    var isAdjustConflict = mutableListOf<Boolean>()

    private fun initMainMedicineRv(listData: MutableList<EssentialItem>, isShowCategory: Boolean) {
        // An empty list hides the RecyclerView and shows the placeholder instead of binding the
        // adapter.
        if (listData.size == 0) {
            binding.rvMainMedicine.visibility = View.INVISIBLE
            binding.rvMainMedicineNo.visibility = View.VISIBLE
        } else {
            mainMedicineAdapter.setIsMainMedicine(true, isShowCategory)
            binding.rvMainMedicine.adapter = mainMedicineAdapter
            mainMedicineAdapter.setList(listData)
            mainMedicineAdapter.addChildClickViewIds(
                R.id.tv_chinese_medicine,
                R.id.tv_west_medicine,
                R.id.tv_change,
                R.id.img_add,
                R.id.img_sub
            )
            // Row views are looked up with getChildAt(position), which works because the single
            // main row is child 0.
            mainMedicineAdapter.setOnItemChildClickListener { _, view, position ->
                val chineseTextView =
                    binding.rvMainMedicine.getChildAt(position).findViewById<RadiusTextView>(R.id.tv_chinese_medicine)
                val wMedicineTextView =
                    binding.rvMainMedicine.getChildAt(position).findViewById<RadiusTextView>(R.id.tv_west_medicine)
                val numberTextView = binding.rvMainMedicine.getChildAt(position).findViewById<TextView>(R.id.tv_num)
                when (view.id) {
                    // The tapped button is disabled and the other enabled, so each button marks
                    // the current choice. The count stays the same while the drug is swapped with
                    // changedItem.
                    R.id.tv_chinese_medicine -> {
                        val count = numberTextView.text.toString().toInt()
                        chineseTextView.isEnabled = false
                        wMedicineTextView.isEnabled = true
                        // Example with count 2: old sales 10 and purchase 6, new sales 15 and
                        // purchase 0. totalPay moves by −20+30, and totalMaoli moves by −8 with
                        // nothing added back.
                        totalPay = totalPay.minus(count * mainValues[0].drugs.details.sales)
                        if (mainValues[0].drugs.details.purchase != 0.0f)
                            totalMaoli = totalMaoli.minus(
                                count * (mainValues[0].drugs.details.sales - mainValues[0].drugs.details.purchase)
                            )
                        val temp = mainValues[0]
                        mainValues[0] = changedItem
                        changedItem = temp
                        mainMedicineAdapter.setList(mainValues)
                        totalPay = totalPay.plus(count * mainValues[0].drugs.details.sales)
                        if (mainValues[0].drugs.details.purchase != 0.0f)
                            totalMaoli = totalMaoli.plus(
                                count * (mainValues[0].drugs.details.sales - mainValues[0].drugs.details.purchase)
                            )
                        binding.tvTotalPrice.text = "合计总价：¥${totalPay.formatString()}"
                        showTotalMaoli()
                        initConflict()
                        isCollect = false
                        initCollect()
                    }
                    // Mirrors the Chinese branch with the enabled states reversed. Both branches
                    // do the same swap, so the two items trade places on either tap.
                    R.id.tv_west_medicine -> {
                        val count = numberTextView.text.toString().toInt()
                        chineseTextView.isEnabled = true
                        wMedicineTextView.isEnabled = false
                        totalPay = totalPay.minus(count * mainValues[0].drugs.details.sales)
                        if (mainValues[0].drugs.details.purchase != 0.0f)
                            totalMaoli = totalMaoli.minus(
                                count * (mainValues[0].drugs.details.sales - mainValues[0].drugs.details.purchase)
                            )
                        val temp = mainValues[0]
                        mainValues[0] = changedItem
                        changedItem = temp
                        mainMedicineAdapter.setList(mainValues)
                        totalPay = totalPay.plus(count * mainValues[0].drugs.details.sales)
                        if (mainValues[0].drugs.details.purchase != 0.0f)
                            totalMaoli = totalMaoli.plus(
                                count * (mainValues[0].drugs.details.sales - mainValues[0].drugs.details.purchase)
                            )
                        binding.tvTotalPrice.text = "合计总价：¥${totalPay.formatString()}"
                        showTotalMaoli()
                        initConflict()
                        isCollect = false
                        initCollect()
                    }
                    R.id.tv_change -> {
                        // Both fields are set before the request, because the candidate observer
                        // reads them when the result arrives.
                        isMainEssential = true
                        switchEssentialItem = mainValues[position]
                        showChangeMedicinePpw(mainValues[position].id)
                    }
                    R.id.img_add -> {
                        // Adds one unit, with no upper limit: one sales price to totalPay and,
                        // when the purchase price is not 0.0f, one margin.
                        val temp = numberTextView.text.toString().toInt() + 1
                        numberTextView.text = temp.toString()
                        totalPay = totalPay.plus(mainValues[position].drugs.details.sales)
                        binding.tvTotalPrice.text = "合计总价：¥${totalPay.formatString()}"
                        if (mainValues[position].drugs.details.purchase != 0.0f)
                            totalMaoli = totalMaoli.plus(
                                mainValues[position].drugs.details.sales - mainValues[position].drugs.details.purchase
                            )
                        showTotalMaoli()
                    }
                    R.id.img_sub -> {
                        // The count never drops below 1, so a tap at 1 changes nothing.
                        if (numberTextView.text.toString().toInt() > 1) {
                            val temp = numberTextView.text.toString().toInt() - 1
                            numberTextView.text = temp.toString()
                            totalPay = totalPay.minus(mainValues[position].drugs.details.sales)
                            binding.tvTotalPrice.text = "合计总价：¥${totalPay.formatString()}"
                            if (mainValues[position].drugs.details.purchase != 0.0f)
                                totalMaoli = totalMaoli.minus(
                                    mainValues[position].drugs.details.sales - mainValues[position].drugs.details.purchase
                                )
                            showTotalMaoli()
                        }
                    }
                }
            }
        }
    }

    private fun initAssistMedicineRv(listData: List<EssentialItem>) {
        if (listData.isEmpty()) {
            // An empty list hides the RecyclerView and shows the placeholder instead of binding
            // the adapter.
            binding.rvAssist.visibility = View.INVISIBLE
            binding.rvAssistNo.visibility = View.VISIBLE
        } else {
            binding.rvAssist.adapter = assistMedicineAdapter
            assistMedicineAdapter.setList(listData)
            assistMedicineAdapter.addChildClickViewIds(
                R.id.tv_change,
                R.id.img_add,
                R.id.img_sub
            )
            assistMedicineAdapter.setOnItemChildClickListener { _, view, position ->
                val numberTextView = binding.rvAssist.findViewHolderForAdapterPosition(position)?.itemView
                    ?.findViewById<TextView>(R.id.tv_num) ?: return@setOnItemChildClickListener
                when (view.id) {
                    R.id.tv_change -> {
                        isMainEssential = false
                        // The position is stored so the candidate observer can replace this exact
                        // adjuvant and read its count.
                        assistIndex = position
                        switchEssentialItem = adjusvantsValues[position]
                        showChangeMedicinePpw(adjusvantsValues[position].id)
                    }
                    R.id.img_add -> {
                        val temp = numberTextView.text.toString().toInt() + 1
                        numberTextView.text = temp.toString()
                        totalPay = totalPay.plus(adjusvantsValues[position].drugs.details.sales)
                        binding.tvTotalPrice.text = "合计总价：¥${totalPay.formatString()}"
                        if (adjusvantsValues[position].drugs.details.purchase != 0.0f)
                            totalMaoli = totalMaoli.plus(
                                adjusvantsValues[position].drugs.details.sales - adjusvantsValues[position].drugs.details.purchase
                            )
                        showTotalMaoli()
                    }
                    R.id.img_sub -> {
                        // The count never drops below 1; each step takes one sales price and, when
                        // purchase is not 0.0f, one margin.
                        if (numberTextView.text.toString().toInt() > 1) {
                            val temp = numberTextView.text.toString().toInt() - 1
                            numberTextView.text = temp.toString()
                            totalPay = totalPay.minus(adjusvantsValues[position].drugs.details.sales)
                            binding.tvTotalPrice.text = "合计总价：¥${totalPay.formatString()}"
                            if (adjusvantsValues[position].drugs.details.purchase != 0.0f)
                                totalMaoli = totalMaoli.minus(
                                    adjusvantsValues[position].drugs.details.sales - adjusvantsValues[position].drugs.details.purchase
                                )
                            showTotalMaoli()
                        }
                    }
                }
            }
        }
    }

    override fun clickListener() {
        binding.tvCollect.onClick {
            // The save request goes out only while the plan is unsaved. It sends the detail ids
            // (drugs.details.id), while the conflict check sends drugs.id.
            if (!isCollect) {
                if (mainValues.size > 0) {
                    recipeMap.put("essential", mainValues[0].drugs.details.id)
                }
                if (adjusvantsValues.size > 0) {
                    val assistIds = org.json.JSONArray()
                    adjusvantsValues.forEach {
                        assistIds.put(it.drugs.details.id)
                    }
                    recipeMap.put("adjuvants", assistIds)
                }
                // The whole recipeMap is serialized and posted as application/json; the
                // collectLiveData observer handles the reply.
                val recipeBody = recipeMap.toString()
                val requestBody = recipeBody.toRequestBody("application/json".toMediaTypeOrNull())
                showLoading()
                viewModel.makeRecipe(requestBody)
            }
        }
    }

    internal fun initCollect() {
        // Checked state and label both follow isCollect; every path that changes isCollect calls
        // this afterwards.
        if (isCollect) {
            binding.tvCollect.isChecked = true;
            binding.tvCollect.text = "已收藏"
        } else {
            binding.tvCollect.isChecked = false;
            binding.tvCollect.text = "收藏"
        }
    }

    internal fun initConflict() {
        // The ids go in order, main drug first and then each adjuvant, which is the order the
        // conflict observer uses to map flags to rows.
        val drugs = org.json.JSONArray()
        if (mainValues.isNotEmpty()) {
            drugs.put(mainValues[0].drugs.id)
        }
        if (adjusvantsValues.isNotEmpty()) {
            adjusvantsValues.forEach {
                drugs.put(it.drugs.id)
            }
        }
        // With both lists empty no request is sent, and the previous flags stay on the rows.
        if (drugs.length() > 0) {
            conflictMap.put("drugs", drugs)
            val conflict = conflictMap.toString()
            val conflictBody = conflict.toRequestBody("application/json".toMediaTypeOrNull())
            viewModel.drugConflict(conflictBody)
        }
    }

    /**
     * Reused for every conflict request; its drugs key is replaced on each call and read back when
     * the result arrives.
     */
    private val conflictMap = JSONObject()
    /**
     * Text shown in the conflict popup, rebuilt by the conflict observer.
     */
    var conflictDesripction = ""
    /**
     * Only shows loading and requests the candidates; changeRecipeLiveData's observer opens the
     * popup.
     */
    private fun showChangeMedicinePpw(essentialId: Int) {
        showLoading()
        viewModel.changeEssential(diseaseid, essentialId, Constant.userId)
    }

    // 根据所选替换药品（所有药品规格的顺序位置）构造新的方案项
    internal fun getChangedItem(
        recipeBean: ChangeRecipeBean,
        drugList: MutableList<ChangeDrugItem>,
        index: Int
    ): EssentialItem {
        // Starts from the first candidate and its first detail, with an empty disease list. The
        // loop replaces the drug when it reaches the given position, and an index past the end
        // keeps this default.
        val newItem = EssentialItem(
            recipeBean.id,
            recipeBean.name,
            recipeBean.essential,
            recipeBean.description ?: "",
            recipeBean.disease,
            DrugItem(
                drugList[0].id,
                drugList[0].name,
                drugList[0].ingredients,
                drugList[0].characteristics,
                drugList[0].indications,
                drugList[0].contraindications,
                drugList[0].adr,
                drugList[0].instructions,
                drugList[0].remind2children,
                drugList[0].remind2elders,
                drugList[0].remind2pregnant,
                drugList[0].storage,
                drugList[0].herbal,
                drugList[0].orally,
                drugList[0].prescription,
                drugList[0].drugtypes,
                arrayListOf(),
                drugList[0].symptoms,
                drugList[0].reaction,
                drugList[0].details[0]
            ),
            false
        )
        var detailIndex = -1
        // Positions start at 0 and count details across drugs in order. With drugList [A(a1, a2),
        // B(b1)], index 2 picks B with b1.
        drugList.forEachIndexed { _, changeDrugItem ->
            changeDrugItem.details.forEach { details ->
                if (index == ++detailIndex) {
                    // A match carries the candidate's diseases, while the default built above has
                    // an empty list.
                    newItem.drugs = DrugItem(
                        changeDrugItem.id,
                        changeDrugItem.name,
                        changeDrugItem.ingredients,
                        changeDrugItem.characteristics,
                        changeDrugItem.indications,
                        changeDrugItem.contraindications,
                        changeDrugItem.adr,
                        changeDrugItem.instructions,
                        changeDrugItem.remind2children,
                        changeDrugItem.remind2elders,
                        changeDrugItem.remind2pregnant,
                        changeDrugItem.storage,
                        changeDrugItem.herbal,
                        changeDrugItem.orally,
                        changeDrugItem.prescription,
                        changeDrugItem.drugtypes,
                        changeDrugItem.diseases,
                        changeDrugItem.symptoms,
                        changeDrugItem.reaction,
                        details,
                    )
                }
            }
        }
        return newItem
    }

    private fun showConflictReasonPpw() {
        // The popup is created once and reused; each open refreshes its text and sets its confirm
        // handler again.
        if (conflictReasonPpw == null)
            conflictReasonPpw = XPopup.Builder(requireContext())
                .hasShadowBg(true)
                .asCustom(ConflictReasonPpw(requireContext())) as ConflictReasonPpw
        conflictReasonPpw?.setData(conflictDesripction)
        conflictReasonPpw?.confirm {
            conflictReasonPpw?.toggle()
        }
        conflictReasonPpw?.toggle()
    }
}
