/*
 * Runs the medicine home screen. It shows a cover image, up to four ad images and a banner
 * carousel from MedicineVM, and turns text typed into a popup into a jump to a plan, symptom or
 * disease screen. The text goes through parse to getParseLiveData, which reorders the terms,
 * builds searchName and calls getDiseaseOrSymptom. That answer is classified by setInputType and
 * then routed to an activity, to SelectSymptomDialog, or to whichRecipe or whichRecipeSymptom,
 * whose result opens MedicinePlanAct. searchName, smartId, symptomList and symptomData are fields
 * written by one observer and trimmed or read by a later one, so each search depends on this chain
 * running in order.
 */
package com.ixvedex.module_medicine.ui.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.base.library_base.base.BaseLazyFragment
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.ixvedex.library_common.ext.getUserId
import com.ixvedex.library_common.ext.setJbInput
import com.ixvedex.library_common.ext.showBigImg
import com.ixvedex.library_common.mvvm.adapter.AdAdapter
import com.ixvedex.library_common.mvvm.bean.PictureBean
import com.ixvedex.library_common.utils.GlideUtils
import com.ixvedex.module_medicine.BR
import com.ixvedex.module_medicine.R
import com.ixvedex.module_medicine.bean.DiseaseBaseItem
import com.ixvedex.module_medicine.bean.DiseaseBean
import com.ixvedex.module_medicine.bean.DiseaseItem
import com.ixvedex.module_medicine.bean.SmartSimpleSymptomItem
import com.ixvedex.module_medicine.bean.SmartSymptomBaseBean
import com.ixvedex.module_medicine.bean.SmartSymptomItem
import com.ixvedex.module_medicine.bean.WhichSmartEssentialBean
import com.ixvedex.module_medicine.bean.WhichSmartEssentialDrugBean
import com.ixvedex.module_medicine.config.Constant
import com.ixvedex.module_medicine.databinding.MedicineFragMedicineBinding
import com.ixvedex.module_medicine.dialog.NoDiseaseDialog
import com.ixvedex.module_medicine.dialog.SelectSymptomDialog
import com.ixvedex.module_medicine.ppw.InputDiseasePpw
import com.ixvedex.module_medicine.ui.activity.MedicinePlanAct
import com.ixvedex.module_medicine.ui.activity.SelectSickAct
import com.ixvedex.module_medicine.ui.activity.SelectSymptomAct
import com.ixvedex.module_medicine.vm.fragment.MedicineVM
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class MedicineFrag : BaseLazyFragment<MedicineFragMedicineBinding, MedicineVM>() {

    /**
     * Hands the view model to the layout's viewModel data-binding variable.
     */
    override fun getVariableId(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.medicine_frag_medicine

    override fun doBusiness() {
        // Stored first because parse, whichRecipe and whichRecipeSymptom all read Constant.userId.
        Constant.userId = getUserId()
        // viewStatusBar is the spacer sized to the status bar, and keyboardEnable(false) stops
        // ImmersionBar from adjusting the layout for the keyboard. init() must run after the
        // settings so that they take effect.
        val bar = ImmersionBar.with(this, false)
        bar.statusBarView(binding.viewStatusBar)
        bar.keyboardEnable(false)
        bar.init()
        initAdRv()
    }

    /**
     * 添加LiveData观察者
     */
    override fun addObserver() {
        super.addObserver()

        // 软键盘弹出收起的监听
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height: Int ->
            if (height == 0) { // 隐藏键盘
                // A height of 0 means the keyboard closed, so the input popup closes with it. Any
                // other height shows the popup again, which keeps the popup and keyboard in step.
                // The listener stays registered until onDestroy.
                inputDiseasePpw?.dismiss()
            } else {
                inputDiseasePpw?.show()
            }
        }

        viewModel.coverLiveData.observe(this) {
            // The url is kept so that tapping the cover opens the same image full size.
            coverUrl = it
            // 显示封面图，没有时显示默认图
            GlideUtils.showImg(coverUrl, binding.imgCover, R.drawable.default_shop_cover, false)
            hideLoading()
        }
        viewModel.coverListLiveData.observe(this) {
            // Only the first url is used. An empty list leaves coverUrl at its earlier value,
            // which is then shown again.
            if (it.isNotEmpty()) {
                coverUrl = it[0]
            }
            // 显示封面图，没有时显示默认图
            GlideUtils.showImg(coverUrl, binding.imgCover, R.drawable.default_shop_cover, false)
            hideLoading()
        }
        viewModel.bannerLiveData.observe(this) {
            // A null or empty banner list returns early, skipping initBanner and also the
            // hideLoading call.
            if (it.isNullOrEmpty()) return@observe
            initBanner(it)
            hideLoading()
        }
        viewModel.adListLiveData.observe(this) {
            // The earlier ads are cleared and only the first four urls are kept, because setAdData
            // has exactly four image views; six urls would show the first four.
            adList.clear()
            // 只需要4条数据
            adList.addAll(it.take(4))
            setAdData()
        }

        /**
         * 解析文字监听
         */
        viewModel.getParseLiveData.observe(this) {
            hideLoading()
            if (!it.isNullOrEmpty()) {
                // Hiding the keyboard fires the listener above with height 0, which also dismisses
                // the input popup.
                KeyboardUtils.hideSoftInputByToggle(requireActivity())
                var value = ""
                searchName = ""
                // 顺序重新变换，把疾病换到前面
                if (it[0].origin != "疾病") {

                    // Each item whose origin is the disease marker is swapped with index 0, so a
                    // disease term leads the list. The swap mutates the observed list in place.
                    it.forEachIndexed { index, parseItem ->
                        if (parseItem.origin == "疾病") {
                            val temp = it[0]
                            it[0] = it[index]
                            it[index] = temp
                        }
                    }
                }
                // Builds two strings. value joins every name with spaces for the lookup.
                // searchName puts the first name before a full-width colon and then adds only the
                // non-disease names. For [Flu(disease), cough, fever], value is "Flu cough fever "
                // and searchName is "Flu：cough、fever、".
                for (parseItem in it) {
                    value += parseItem.name
                    value += " "
                    if (TextUtils.isEmpty(searchName)) {
                        searchName += parseItem.name
                        searchName += "："
                    } else {
                        // 如果不是疾病，拼接体征
                        if (parseItem.origin != "疾病") {
                            searchName += parseItem.name
                            searchName += "、"
                        }
                    }

                }

                if (!TextUtils.isEmpty(searchName)) {
                    // Drops the trailing separator, so "Flu：cough、fever、" becomes
                    // "Flu：cough、fever". A lone term such as "Flu：" becomes "Flu".
                    searchName = searchName.substring(0, searchName.length - 1)
                }
                // 根据关键字，获取体症类型
                showLoading()
                // The lookup gets every name with its trailing space, and the answer arrives in
                // getDiseaseSymptomLiveData.
                viewModel.getDiseaseOrSymptom(value)
            } else {
                // An empty parse result means no term was recognised, so the no-disease dialog is
                // shown instead of a lookup.
                noDiseaseDialog.showDialog()
            }
        }

        /**
         * 解析文字没有返回数据返回的状态码 500
         */
        viewModel.multiStateLiveData.observe(this) {
            hideLoading()
            if (it == 500) {
                noDiseaseDialog.showDialog()
            }
        }

        /**
         * 获取到疾病还是症状
         */
        viewModel.getDiseaseSymptomLiveData.observe(this) {
            hideLoading()
            "".setJbInput()
            var hasSymptom = true
            // The routing below reads it[0].has_diy, it[1].disease and it[2].symptom, so a
            // non-empty answer is expected to carry those three slots in this order.
            if (it.isNullOrEmpty()) {
                noDiseaseDialog.showDialog()
                return@observe
            }
            // Must run before routing, because it sets isEqualSymptom, which every
            // MedicinePlanAct.start below forwards, and it also sets Constant.wordType.
            setInputType(it)

            // 疾病预置词
            if (it[0].has_diy) {
                // 疾病预置词
                val disease: List<DiseaseItem>? = it[1].disease
                // In the has_diy path the first disease goes straight to the plan page. The
                // symptom data only decides smartId and hasSymptom.
                if (!disease.isNullOrEmpty()) {
                    try {
                        // symptom can be either one object or an array, so it is turned back into
                        // JSON and JSONTokener's first value tells which shape it is.
                        val j = GsonUtils.toJson(it[2].symptom)
                        val o: Any = JSONTokener(j).nextValue()
                        if (o is JSONObject) { // {}
                            val item = GsonUtils.fromJson(j, SmartSymptomItem::class.java)
                            // Ids are stored with a trailing comma. The recipe observer strips the
                            // last character before use.
                            smartId = item.id.toString() + ","
                            // A single symptom counts as real only when it has a non-zero pid. A
                            // null or 0 pid gives false.
                            hasSymptom = if (item.pid != null) {
                                item.pid != 0
                            } else {
                                false
                            }
                        } else if (o is JSONArray) { // []
                            // 体征词
                            smartId = ""
                            val list: List<SmartSymptomItem> =
                                GsonUtils.fromJson(
                                    j,
                                    object : TypeToken<List<SmartSymptomItem?>?>() {}.type
                                )
                            if (!list.isNullOrEmpty()) {
                                // 没有二级标签时拼接体征id
                                val childList: List<SmartSymptomItem>? =
                                    list[0].children
                                // Ids are collected only when the first symptom has no children.
                                // For ids 4 and 6, smartId is "4,6,", and when there are children
                                // it stays "".
                                if (childList.isNullOrEmpty()) {
                                    for (symptomItem in list) {
                                        smartId += symptomItem.id.toString() + ","
                                    }
                                }
                            }
                            // A one-element list follows the same pid rule as the object case, for
                            // example pid 0 gives false. Two or more symptoms always count as
                            // having symptoms.
                            hasSymptom = if (list.size == 1) {
                                if (list[0].pid != null) {
                                    list[0].pid != 0
                                } else {
                                    false
                                }
                            } else {
                                true
                            }
                        }
                    } catch (e: Exception) {
                        // A parse failure keeps whatever smartId and hasSymptom were set before
                        // it, and the plan page still opens.
                        e.printStackTrace()
                    }
                    // Opens the plan for the first disease with page type 3. The recipe observer
                    // below uses the same number for a custom plan.
                    MedicinePlanAct.start(
                        requireActivity(),
                        disease[0].id,
                        searchName,
                        "",
                        smartId,
                        3,
                        is2symptom = hasSymptom,
                        isEqualSymptom = isEqualSymptom
                    )
                    return@observe
                } else {
                    // 疾病预置词没有返回值，弹框
                    noDiseaseDialog.showDialog()
                }
            }
            // 疾病词 某一个疾病下面有可能有多个体征
            val disease: List<DiseaseItem>? = it[1].disease
            // This is the disease-word path. A non-empty disease list means at least one disease
            // term matched.
            if (!disease.isNullOrEmpty()) {
                // 清空旧数据
                symptomList.clear()
                // These fields are reused across searches. Clearing them keeps options from an
                // earlier query out of the dialog.
                symptomData.clear()
                // 多个疾病选择弹框
                for (diseaseItem in disease) {
                    // searchName is reset for each disease with an ASCII colon. Symptom names may
                    // be appended later, and the recipe observer trims the last character.
                    searchName = diseaseItem.name + ":"
                    // For an is1 disease, each child becomes a one-id option in a single dialog
                    // group, and the user's pick opens SelectSymptomAct.
                    if (diseaseItem.is1) {
                        val childList: List<DiseaseBaseItem>? =
                            diseaseItem.children
                        if (childList != null) {
                            for (childItem in childList) {
                                val list = ArrayList<Int>()
                                list.add(childItem.id)
                                val diseaseBean = SmartSimpleSymptomItem(childItem.name, false, list)
                                symptomList.add(diseaseBean)
                            }
                        }
                        symptomData.add(symptomList)
                        selectSymptomDialog.setData(symptomData)
                        selectSymptomDialog.showDialog()
                        // Every option was built with one id, so ids[0] is the chosen child's id.
                        selectSymptomDialog.confirm { name, ids ->
                            selectSymptomDialog.dismissDialog()
                            // 跳转到具体的治疗方案
                            SelectSymptomAct.start(requireActivity(), name, ids[0])
                        }
                        // Each branch in this loop returns, so the first disease decides where the
                        // user goes. Later items are reached only when the symptom JSON is neither
                        // an object nor an array, or when parsing throws.
                        return@observe
                    }
                    // 是体征
                    try {
                        // Uses the same object-or-array check as the has_diy path.
                        val j = GsonUtils.toJson(it[2].symptom)
                        val o: Any = JSONTokener(j).nextValue()
                        if (o is JSONObject) { // {}
                            val item = GsonUtils.fromJson(j, SmartSymptomItem::class.java)
                            if (item != null) {
                                smartId = item.id.toString() + ","
                                // 没有二级标签直接查方案，否则跳转选择体征
                                val childList: List<SmartSymptomItem>? = item.children
                                // A symptom without second-level children is looked up by disease
                                // name. The answer comes back through getWhichRecipeLiveData with
                                // smartId set to "id,".
                                if (childList.isNullOrEmpty()) {
                                    // 体征下面没有子节点,直接去查方案
                                    showLoading()
                                    viewModel.whichRecipe(Constant.userId, diseaseItem.name)
                                    return@observe
                                }
                            }
                            // A symptom with children, or a null parse, sends the user to
                            // SelectSymptomAct to pick a child first.
                            SelectSymptomAct.start(requireActivity(), diseaseItem.name, diseaseItem.id)
                            return@observe
                        } else if (o is JSONArray) { // []
                            // 体征词
                            val list: List<SmartSymptomItem> =
                                GsonUtils.fromJson(
                                    j,
                                    object : TypeToken<List<SmartSymptomItem?>?>() {}.type
                                )
                            if (!list.isNullOrEmpty()) {
                                val childList: List<SmartSymptomItem>? =
                                    list[0].children
                                // 没有二级标签直接查方案，否则跳转选择体征
                                if (childList.isNullOrEmpty()) {
                                    // 体征下面没有子节点,直接去查方案
                                    showLoading()
                                    // For symptoms [3 cough, 5 fever] under disease Flu, smartId
                                    // becomes "3,5," and searchName becomes "Flu:cough、fever、",
                                    // which the recipe observer trims to "3,5" and
                                    // "Flu:cough、fever". A name equal to the plain symptom marker
                                    // is left out of searchName but still counted in smartId.
                                    smartId = ""
                                    var searchName2 = ""
                                    for (symptomItem in list) {
                                        smartId += symptomItem.id.toString() + ","
                                        if (symptomItem.name != "症状") {
                                            searchName += symptomItem.name + "、"
                                        }
                                        searchName2 += symptomItem.name + " "
                                    }
                                    // Sends the names joined by single spaces, with the trailing
                                    // space trimmed, such as "cough fever".
                                    viewModel.whichRecipeSymptom(
                                        Constant.userId,
                                        diseaseItem.name,
                                        searchName2.trim())
                                    return@observe
                                }
                            }
                            SelectSymptomAct.start(
                                requireActivity(),
                                diseaseItem.name,
                                diseaseItem.id
                            )
                            return@observe
                        }
                    } catch (e: java.lang.Exception) {
                        // After an exception the loop moves on to the next disease item.
                        e.printStackTrace()
                    }
                }
            } else { // 症状词
                // This is the symptom-word path, where no disease matched. An object here leads
                // nowhere, and only an array is routed.
                val jsonData = GsonUtils.toJson(it[2].symptom)
                val o: Any = JSONTokener(jsonData).nextValue()
                if (o is JSONObject) { // {}
                } else if (o is JSONArray) { // []
                    val list: List<SmartSymptomBaseBean>? =
                        GsonUtils.fromJson(
                            jsonData,
                            object : TypeToken<List<SmartSymptomBaseBean?>?>() {}.type
                        )
                    if (!list.isNullOrEmpty()) {
                        // Holds each symptom's disease id in visit order, for SelectSickAct.
                        val diseaseList = ArrayList<Int>() // 存放跳转页面的疾病id
                        // 存在二级体征
                        val childList: List<SmartSymptomItem>? =
                            list[0].children
                        // When the first symptom has children, every parent's children are
                        // flattened into options merged by name.
                        if (!childList.isNullOrEmpty()) {
                            // 清空旧数据
                            symptomList.clear()
                            symptomData.clear()
                            // 二级症状id，以逗号分隔
                            var symptomBdis = ""
                            // Example: A has children x(id 7, disease 1) and y(8, 2), and B has
                            // x(9, 3). The result is symptomList [x:[7,9], y:[8]], symptomData
                            // [[x,y]], diseaseList [1,2,3] and symptomBdis "7,8,9,".
                            for (symptomItem in list) {
                                val secondSymptomList = ArrayList<SmartSimpleSymptomItem>()
                                // 获取到二级症状里面存放的值
                                for (secondSymptom in symptomItem.children) {
                                    // 记录二级症状对应的疾病id
                                    diseaseList.add(secondSymptom.disease)
                                    val list2 = ArrayList<Int>()
                                    list2.add(secondSymptom.id)
                                    symptomBdis += secondSymptom.id.toString() + ","
                                    val secondSymptomItem = SmartSimpleSymptomItem(
                                        secondSymptom.name,
                                        false,
                                        list2
                                    )
                                    // A child whose name already exists adds its id to that option
                                    // instead of creating a new one. Group lists share the same
                                    // option objects, so the merged ids also show in the groups.
                                    if (symptomList.isEmpty()) {
                                        symptomList.add(secondSymptomItem)
                                        secondSymptomList.add(secondSymptomItem)
                                    } else {
                                        var isContains = false
                                        for (diseaseBean in symptomList) {
                                            if (diseaseBean.name == secondSymptom.name) {
                                                // 存在同名体征
                                                diseaseBean.disease.add(secondSymptom.id)
                                                isContains = true
                                                break
                                            }
                                        }
                                        if (!isContains) {
                                            symptomList.add(secondSymptomItem)
                                            secondSymptomList.add(secondSymptomItem)
                                        }
                                    }
                                }
                                // A parent whose children were all merged into earlier names adds
                                // no empty group to the dialog.
                                if (secondSymptomList.size > 0) {
                                    symptomData.add(secondSymptomList)
                                }
                            }
                            // With only one merged option there is nothing to choose, so
                            // SelectSickAct opens at once with that option's ids.
                            if (symptomList.size == 1) {
                                SelectSickAct.start1(
                                    requireActivity(),
                                    symptomList[0].name,
                                    symptomList[0].disease,
                                    diseaseList,
                                    symptomBdis
                                )
                            } else {
                                selectSymptomDialog.setData(symptomData)
                                // The callback is set before showDialog. The chosen option's name
                                // and all of its merged ids go to SelectSickAct.
                                selectSymptomDialog.confirm { name, ids ->
                                    selectSymptomDialog.dismissDialog()
                                    SelectSickAct.start1(
                                        requireActivity(),
                                        name,
                                        ids,
                                        diseaseList,
                                        symptomBdis
                                    )
                                }
                                selectSymptomDialog.showDialog()
                            }
                        } else { // 没有二级体征
                            // 存放跳转页面的体征名称，以、分隔
                            var symptomValue = ""
                            // 清空旧数据
                            symptomList.clear()
                            // 存放跳转页面的体征名称
                            val symptomNameList = ArrayList<String>()
                            try {
                                // For flat symptoms, each bean adds its disease id and name in
                                // order. symptomNameList keeps duplicate names, while symptomList
                                // merges them.
                                for (symptomBaseBean in list) {
                                    diseaseList.add(symptomBaseBean.disease)
                                    symptomNameList.add(symptomBaseBean.name)
                                    val list2 = ArrayList<Int>()
                                    // ids come as strings and are parsed through Double, so " 12.0
                                    // " gives 12. A parse failure ends the loop and keeps the
                                    // partial lists built so far.
                                    val id =
                                        symptomBaseBean.id.trim().toDouble()
                                    list2.add(id.toInt())
                                    val diseaseBean = SmartSimpleSymptomItem(
                                        symptomBaseBean.name,
                                        false,
                                        list2
                                    )
                                    // Symptoms with the same name share one option, and later ids
                                    // are added to its disease list.
                                    if (symptomList.isEmpty()) {
                                        symptomList.add(diseaseBean)
                                    } else {
                                        var isContains = false
                                        for (diseaseBean2 in symptomList) {
                                            searchName += diseaseBean2.name + ","
                                            if (diseaseBean2.name == symptomBaseBean.name) {
                                                // 存在同名体征
                                                diseaseBean2.disease.add(
                                                    symptomBaseBean.id.trim().toDouble().toInt()
                                                )
                                                isContains = true
                                                break
                                            }
                                        }
                                        if (!isContains) {
                                            symptomList.add(diseaseBean)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Joins the merged option names, while the ids keep the order of the
                            // beans, so SelectSickAct can pair them by index with names and
                            // diseaseIds. X(1), Y(2), X(4) give symptomValue "X、Y" and ids [1,2,4].
                            val searchNameIds =
                                ArrayList(list.mapNotNull { it.id.trim().toDoubleOrNull()?.toInt() }) // 体征对应的id
                            for (diseaseBean in symptomList) {
                                symptomValue += diseaseBean.name + "、"
                            }
                            // Removes the trailing "、" left by the join above.
                            if (!TextUtils.isEmpty(symptomValue)) {
                                symptomValue = symptomValue.substring(0, symptomValue.length - 1)
                            }
                            SelectSickAct.start(
                                requireActivity(),
                                symptomValue,
                                searchNameIds,
                                diseaseList,
                                symptomNameList
                            )
                        }
                    } else {
                        // A null or empty symptom array means nothing matched, so the no-disease
                        // dialog is shown.
                        noDiseaseDialog.showDialog()
                    }
                }
            }
        }

        /**
         * 获取疾病推荐药方
         */
        viewModel.getWhichRecipeLiveData.observe(this) { it ->
            hideLoading()
            // recipe can be either an object or an array, so the same JSONTokener check picks how
            // to read the disease id.
            val j = GsonUtils.toJson(it.recipe)
            // Stays -1 when recipe is neither shape or parsing throws, and that value is passed on
            // to MedicinePlanAct.
            var disease = -1
            try {
                val o: Any = JSONTokener(j).nextValue()
                if (o is JSONObject) { // {}
                    // 判断是智能方案还是治疗方案
                    disease = if (it.recipe_type == "智能方案") {
                        val bean = GsonUtils.fromJson(j, WhichSmartEssentialBean::class.java)
                        bean.disease
                    } else {
                        val bean = GsonUtils.fromJson(j, WhichSmartEssentialDrugBean::class.java)
                        bean.disease.id
                    }
                } else if (o is JSONArray) { // []
                    disease = if (it.recipe_type == "智能方案") {
                        val list = GsonUtils.fromJson<List<WhichSmartEssentialBean>>(
                            j,
                            object : TypeToken<List<WhichSmartEssentialBean>?>() {}.type
                        )
                        // For an array, only the first recipe's disease is used.
                        list[0].disease
                    } else {
                        val list = GsonUtils.fromJson<List<WhichSmartEssentialDrugBean>>(
                            j,
                            object : TypeToken<List<WhichSmartEssentialDrugBean>?>() {}.type
                        )
                        list[0].disease.id
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            // Strips the trailing comma added during routing, for example "3,5," becomes "3,5".
            // searchName loses its last character in the same way.
            if (!TextUtils.isEmpty(smartId)) {
                smartId = smartId.substring(0, smartId.length - 1)
            }
            if (!TextUtils.isEmpty(searchName)) {
                searchName = searchName.substring(0, searchName.length - 1)
            }

            // 收藏方案为 2，自定义方案为 3，其余为 0
            val pageType = when (it.recipe_type) {
                "收藏方案" -> 2
                "自定义方案" -> 3
                else -> 0
            }

            // 判断 收藏和自定义方案跳到哪个页面
            if (pageType == 2 || pageType == 3) {
                // Saved and custom plans pass the raw recipe JSON on so the plan page can show the
                // stored recipes.
                val j = GsonUtils.toJson(it.recipe)
                val o: Any = JSONTokener(j).nextValue()
                // Only an array recipe opens the page. An object recipe of these two types opens
                // nothing here.
                if (o is JSONArray) {
                    MedicinePlanAct.start(
                        requireActivity(),
                        disease,
                        searchName,
                        "",
                        smartId,
                        pageType,
                        j,
                        isEqualSymptom = isEqualSymptom
                    )
                }
            } else {
                // For any other recipe type only the disease id and strings are passed, with page
                // type 0.
                MedicinePlanAct.start(
                    requireActivity(),
                    disease,
                    searchName,
                    "",
                    smartId,
                    pageType,
                    isEqualSymptom = isEqualSymptom
                )
            }
        }
    }

    /**
     * Set by the cover observers and read by the cover click handler. It stays null until a cover
     * url arrives.
     */
    private var coverUrl: String? = null

    /**
     * 自定义判断条件
     * 疾病词 有症状验证条件 是 true情况如下 （1）有疾病    （2）有症状 =》 Constant.wordType = 2
     * “疾病词”有“症状”值若成立
     * <p>
     * 只有疾病 Constant.wordType = 0
     * 症状词 Constant.wordType = 1
     */
    private var isEqualSymptom = false
    /**
     * Classifies the lookup answer into Constant.wordType. Example: a disease plus a symptom named
     * other than the plain marker gives 2. A disease whose only symptom is the marker gives 0 and
     * sets isEqualSymptom.
     */
    private fun setInputType(it: List<DiseaseBean>) {
        isEqualSymptom = false
        // 疾病预置词
        var disease: List<DiseaseItem>? = null
        var hasDisease = false // 有疾病
        var hasSymptom = false // 有症状
        try {
            // An answer without an index 1 throws here, and the catch treats it as having no
            // disease.
            disease = it[1].disease
            hasDisease = !disease.isNullOrEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
            hasDisease = false
        }

        var j: String
        try {
            // 症状词
            j = GsonUtils.toJson(it[2].symptom)
            val o: Any = JSONTokener(j).nextValue()
            // A single symptom counts unless its name is the plain symptom marker, which sets
            // isEqualSymptom instead.
            if (o is JSONObject) { // {}
                val item = GsonUtils.fromJson(j, SmartSymptomItem::class.java)
                if (item.name != "症状") {
                    hasSymptom = true
                } else {
                    // 多了验证条件 是症状 (2)
                    isEqualSymptom = true
                }
            } else if (o is JSONArray) { // []
                val list: MutableList<SmartSymptomItem>? = GsonUtils.fromJson(
                    j,
                    object : TypeToken<List<SmartSymptomItem?>?>() {}.type
                )
                if (!list.isNullOrEmpty()) {
                    val childSymptomList: List<SmartSymptomItem>? =
                        list[0].children
                    // When the first symptom has children, the array adds no symptom, so
                    // hasSymptom stays false.
                    if (childSymptomList.isNullOrEmpty()) {
                        for (symptomItem in list) {
                            if (symptomItem.name != "症状") {
                                hasSymptom = true
                            } else {
                                // 多了验证条件 是症状 (2)
                                isEqualSymptom = true
                            }
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // wordType is 2 for a disease with symptoms, 0 for a disease alone, and 1 in every other
        // case, including an answer with neither.
        if (hasDisease && hasSymptom) {
            // 有疾病    （2）有症状 Constant.wordType = 2
            Constant.wordType = 2
        } else if (hasDisease) {
            // 有疾病，但没症状 Constant.wordType = 0
            Constant.wordType = 0
        } else {
            // 有症状，没有疾病 Constant.wordType = 1
            Constant.wordType = 1
        }
    }

    override fun onDestroy() {
        // Removes the keyboard listener registered in addObserver so that it no longer drives the
        // popup after the fragment is gone.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroy()
    }

    override fun clickListener() {
        binding.tvWord.onClick {
            // Opens the text input popup. Its confirm starts the parse chain.
            showInputDiseasePpw()
        }
        binding.imgCover.onClick {
            // Shows coverUrl full size. It may still be null before the cover observers run.
            binding.imgCover.showBigImg(requireContext(), coverUrl)
        }
    }

    private fun setAdData() {
        // With any ads, all four views are made visible first, and the when below hides the unused
        // ones. An empty list runs neither step, so the views keep their earlier state.
        if (adList.isNotEmpty()) {
            binding.imgAd1.visibility = View.VISIBLE
            binding.imgAd2.visibility = View.VISIBLE
            binding.imgAd3.visibility = View.VISIBLE
            binding.imgAd4.visibility = View.VISIBLE
        }
        // The list holds at most four urls, so these cases cover every non-empty size. For
        // example, size 2 fills ad 1 and ad 2 and hides ad 3 and ad 4.
        when (adList.size) {
            1 -> {
                GlideUtils.show(adList[0], binding.imgAd1)
                binding.imgAd2.visibility = View.GONE
                binding.imgAd3.visibility = View.GONE
                binding.imgAd4.visibility = View.GONE
            }
            2 -> {
                GlideUtils.show(adList[0], binding.imgAd1)
                GlideUtils.show(adList[1], binding.imgAd2)
                binding.imgAd3.visibility = View.GONE
                binding.imgAd4.visibility = View.GONE
            }
            3 -> {
                GlideUtils.show(adList[0], binding.imgAd1)
                GlideUtils.show(adList[1], binding.imgAd2)
                GlideUtils.show(adList[2], binding.imgAd3)
                binding.imgAd4.visibility = View.GONE
            }
            4 -> {
                GlideUtils.show(adList[0], binding.imgAd1)
                GlideUtils.show(adList[1], binding.imgAd2)
                GlideUtils.show(adList[2], binding.imgAd3)
                GlideUtils.show(adList[3], binding.imgAd4)
            }
        }

        // The handlers are set again on each update. getOrNull makes a tap on a slot past the list
        // do nothing.
        binding.imgAd1.onClick {
            adList.getOrNull(0)?.let { binding.imgAd1.showBigImg(requireContext(), it) }
        }
        binding.imgAd2.onClick {
            adList.getOrNull(1)?.let { binding.imgAd2.showBigImg(requireContext(), it) }
        }
        binding.imgAd3.onClick {
            adList.getOrNull(2)?.let { binding.imgAd3.showBigImg(requireContext(), it) }
        }
        binding.imgAd4.onClick {
            adList.getOrNull(3)?.let { binding.imgAd4.showBigImg(requireContext(), it) }
        }
    }

    /**
     * 二级标签弹框
     */
    val selectSymptomDialog: SelectSymptomDialog by lazy {
        // Created on first use because it needs the activity. The same dialog is reused, and
        // setData and confirm replace its content and callback each time.
        SelectSymptomDialog(requireActivity())
    }

    /**
     * 广告图
     */
    private val adList = mutableListOf<String>()

    /**
     * 疾病输入框
     */
    var diseaseSymptomValue = ""

    /**
     * 点击疾病跳转时候传下去用于展示
     */
    var searchName = ""
    /**
     * A new popup is built on each tap. The keyboard listener shows or dismisses whichever one is
     * current.
     */
    private var inputDiseasePpw: InputDiseasePpw? = null

    /**
     * 底部轮播图地址集合
     */
    private val bannerList: MutableList<Any> = mutableListOf()

    /**
     * 基础adapter
     */
    private val bannerAdapter: BannerAdapter by lazy { BannerAdapter() }

    /**
     * 底部轮播图
     */
    inner class BannerAdapter : BaseBannerAdapter<PictureBean>() {

        override fun getLayoutId(viewType: Int): Int {
            // Each banner page inflates the single-image item layout.
            return R.layout.medicine_item_banner
        }

        override fun bindData(
            holder: BaseViewHolder<PictureBean>,
            data: PictureBean,
            position: Int,
            pageSize: Int
        ) {
            // Shows data.url as given. The image viewer instead reads the host-prefixed strings in
            // bannerList.
            val imgBanner: ImageView = holder.findViewById(R.id.img_banner)

            GlideUtils.show(
                data.url,
                imgBanner,
                isCenterCrop = false
            )
            imgBanner.setOnClickListener {
                // Opens a full-screen viewer over bannerList starting at this page. The callback
                // keeps the banner in step as the user swipes.
                XPopup.Builder(requireContext())
                    .asImageViewer(
                        imgBanner,
                        position,
                        bannerList,
                        true,
                        false,
                        -1,
                        -1,
                        -1,
                        false,
                        Color.parseColor("#000000"),
                        { popupView, position ->
                            binding.banner.setCurrentItem(position, false)
                            // 更新srcView到最新的位置
                            binding.banner.post {
                                // Posted so the banner has laid out the new page before the viewer
                                // reads its view. The lookup goes from the ViewPager2 to its
                                // RecyclerView to the first child, and updateSrcView uses that
                                // ImageView for the close animation.
                                val childAt = binding.banner.getChildAt(0)
                                if (childAt is ViewPager2) {
                                    val recyclerView = childAt.getChildAt(0)
                                    if (recyclerView is RecyclerView) {
                                        val itemView = recyclerView.getChildAt(0)
                                        popupView.updateSrcView(itemView as ImageView)
                                    }
                                }
                            }
                        },
                        SmartGlideImageLoader(),
                        null // 长按回调
                    ).show()
            }
        }
    }

    /**
     * 初始化banner轮播图
     */
    private fun initBanner(bannerImgList: List<PictureBean>) {
        // bannerList is rebuilt on every update so the viewer's urls match the pages just
        // refreshed.
        bannerList.clear()
        for (bannerImg in bannerImgList) {
            // Adds a fixed host in front of each relative url, because the viewer loads bannerList
            // by full address.
            bannerList.add("http://app.example${bannerImg.url}")
        }
        // Binds the banner to the fragment lifecycle and attaches the adapter before data is
        // pushed.
        binding.banner
            .setLifecycleRegistry(lifecycle)
            .setAdapter(bannerAdapter)
            .create()
        // Keeps every other page loaded. Five images give a limit of 4, and one image gives the
        // minimum of 1.
        binding.banner.offScreenPageLimit = (bannerImgList.size - 1).coerceAtLeast(1)
        binding.banner.refreshData(bannerImgList)
    }

    /**
     * 显示疾病输入弹窗
     */
    private fun showInputDiseasePpw() {
        // isDestroyOnDismiss frees the popup once it closes, which is why a new one is built on
        // each call. autoOpenSoftInput raises the keyboard, and the popup is anchored under the
        // status-bar view.
        inputDiseasePpw = XPopup.Builder(requireActivity())
            .navigationBarColor(R.color.navigationBarColor_black)
            .isDestroyOnDismiss(true)//对于只使用一次的弹窗，推荐设置这个
            .autoOpenSoftInput(true)
            .atView(binding.viewStatusBar)
            .asCustom(InputDiseasePpw(requireActivity())) as InputDiseasePpw
        // Confirm keeps the entered text and starts parse. The result comes back through
        // getParseLiveData.
        inputDiseasePpw?.confirm {
            showLoading()
            diseaseSymptomValue = it
            viewModel.parse(Constant.userId, diseaseSymptomValue)
        }
        // Shows the popup that was just built.
        inputDiseasePpw?.toggle()
    }

    /**
     * 初始化广告图
     */
    private fun initAdRv() {
    }

    private val adAdapter: AdAdapter by lazy { AdAdapter() }

    /**
     * 没有疾病 弹框
     */
    private val noDiseaseDialog: NoDiseaseDialog by lazy {
        // Shown whenever parsing or lookup finds no disease or symptom to route to.
        NoDiseaseDialog(requireActivity())
    }

    /**
     * The merged options for the current search, rebuilt by the observers before each dialog or
     * jump.
     */
    private val symptomList = mutableListOf<SmartSimpleSymptomItem>()
    /**
     * Dialog groups that share the option objects in symptomList, so merged ids show in both.
     */
    private val symptomData = mutableListOf<MutableList<SmartSimpleSymptomItem>>()
    /**
     * Comma-joined symptom ids collected during routing, with a trailing comma that the recipe
     * observer removes.
     */
    private var smartId = ""
}
