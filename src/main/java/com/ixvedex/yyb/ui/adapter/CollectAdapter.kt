/*
 * Binds each saved recipe row. It builds one label from the recipe's disease and symptom data and
 * fills the shop and staff names, falling back to Constant values when they are null or blank. It
 * then hands the essential drug plus the adjuvants to a nested CollectChildAdapter. setShopInfo
 * must be called before rows are bound for its names to appear. isOtherUser turns off the swipe
 * setup and is passed down to the child rows.
 */
package com.ixvedex.yyb.ui.adapter

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.base.library_base.base.BaseLoadMoreListAdapter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.ixvedex.library_common.views.EasySwipeMenuLayout
import com.ixvedex.yyb.R
import com.ixvedex.yyb.bean.UserDiseaseItem
import com.ixvedex.yyb.bean.UserRecipeBean
import com.ixvedex.yyb.bean.UserSymptomItem
import com.ixvedex.yyb.constant.Constant
import org.json.JSONObject
import org.json.JSONTokener

class CollectAdapter(
    private val isOtherUser: Boolean = false,
    @LayoutRes layoutResId: Int = R.layout.user_item_collect
) :
    BaseLoadMoreListAdapter<UserRecipeBean>(layoutResId) {
    private var shopName: String? = null
    private var staffName: String? = null
    fun setShopInfo(shopName: String?, staff_name: String?) {
        this.shopName = shopName
        this.staffName = staff_name
    }

    override fun convert(holder: BaseViewHolder, item: UserRecipeBean) {
        if (!isOtherUser) {
            // Left swipe is set up only when the user is viewing their own collection.
            holder.getView<EasySwipeMenuLayout>(R.id.es).apply {
                setCanLeftSwipe(true)//允许左滑
                resetStatus()
            }
        }
        val symptomStr = when {
            // The toString check also skips a list whose text form is empty brackets. With disease
            // A and symptoms x and y, the label becomes "A：x y " (each name is followed by a
            // space).
            item.symptom.isNotEmpty() && item.symptom.toString() != "[]" -> {
                //症状字符串
                var symptomStr = "："
                for (temp in item.symptom) {
                    if (temp.toString().isBlank())
                        continue
                    // Each entry is first parsed as a UserSymptomItem JSON object. If parsing
                    // throws, the entry's raw text is used as the name.
                    val name = try {
                        Gson().fromJson(temp.toString(), UserSymptomItem::class.java).name
                    } catch (e: Exception) {
                        temp.toString()
                    }
                    // A symptom with exactly this name clears everything collected so far,
                    // including the leading separator, and is itself left out.
                    if (name == "症状") {
                        symptomStr = ""
                        continue
                    }
                    symptomStr += "$name "
                }
                //病种字符串
                val tmpSickStr = GsonUtils.toJson(item.disease)
                var diaseStr = ""
                // The disease is serialized again and its first JSON value is inspected. An object
                // yields UserDiseaseItem.name, and a JSON string yields the disease's own text.
                // Anything else yields an empty label, which drops the symptoms too.
                val obj: Any? = JSONTokener(tmpSickStr).nextValue()
                when (obj) {
                    is JSONObject -> {
                        diaseStr =
                            GsonUtils.fromJson(tmpSickStr, UserDiseaseItem::class.java).name
                        "$diaseStr$symptomStr"
                    }
                    is String -> {
                        "${item.disease}$symptomStr"
                    }
                    else -> {
                        ""
                    }
                }

            }
            else -> {
                //病种字符串
                val tmpSickStr = GsonUtils.toJson(item.disease)
                // Without symptoms the same disease check runs, and the label is the disease
                // alone.
                val obj: Any? = JSONTokener(tmpSickStr).nextValue()
                when (obj) {
                    is JSONObject -> {
                        val diaseStr =
                            GsonUtils.fromJson(tmpSickStr, UserDiseaseItem::class.java).name
                        diaseStr
                    }
                    is String -> {
                        "${item.disease}"
                    }
                    else -> {
                        ""
                    }
                }
            }
        }

        holder.setText(R.id.tv_sick, symptomStr)
        holder.setText(
            R.id.tv_shop_name,
            if (shopName.isNullOrBlank()) Constant.pharmac else shopName
        )
        holder.setText(
            R.id.tv_name,
            if (staffName.isNullOrBlank()) Constant.userName else staffName
        )
        //辅药数组
        val drugDetailList = item.adjuvants.toMutableList()
        // When an essential drug is present, its details always come first in the nested list.
        item.essential?.let { drugDetailList.add(0, it.details) }
        // A new child adapter per bind replaces whatever drugs a recycled row showed before.
        holder.getView<RecyclerView>(R.id.recyclerView).adapter =
            CollectChildAdapter(drugDetailList, isOtherUser)
    }
}
