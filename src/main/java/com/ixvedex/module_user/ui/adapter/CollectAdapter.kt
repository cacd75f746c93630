/*
 * Binds each saved recipe to a swipeable row showing a disease and symptom label, the pharmacy and
 * user names from Constant, and a nested drug list. Disease and symptom values are turned into
 * text with Gson as JSON for UserDiseaseItem or UserSymptomItem. When parsing fails, toString() of
 * the raw value is used instead. The drugs go into a new CollectChildAdapter, with the essential
 * drug's details placed first and the adjuvants after it.
 */
package com.ixvedex.module_user.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import com.ixvedex.module_user.R
import com.ixvedex.module_user.bean.UserDiseaseItem
import com.ixvedex.module_user.bean.UserRecipeBean
import com.ixvedex.module_user.bean.UserSymptomItem
import com.ixvedex.module_user.config.Constant
import com.ixvedex.module_user.databinding.UserItemCollectBinding

/**
 * @Description 收藏
 */

class CollectAdapter(data: MutableList<UserRecipeBean>?, private val canSwipe: Boolean? = true) :
    BaseQuickAdapter<UserRecipeBean, BaseDataBindingHolder<UserItemCollectBinding>>(R.layout.user_item_collect,data) {

    override fun convert(holder: BaseDataBindingHolder<UserItemCollectBinding>, item: UserRecipeBean) {
        val binding=holder.dataBinding
        binding?.let {
            // A null canSwipe leaves the layout's swipe setting as it is; resetStatus clears any
            // open swipe state a recycled holder still has.
            canSwipe?.let { swipe -> it.es.setCanLeftSwipe(swipe) }
            it.es.resetStatus()

            // Symptoms are shown only when the list is non-empty and its first entry is not null.
            if (item.symptom.isNotEmpty() && item.symptom[0]!=null){
                // Worked example: names "A","B" give " :A B ". The name "症状" resets the text to
                // "", so "A","症状","B" ends as "B ".
                var str=" :"
                item.symptom.forEach { in1 ->
                    var symptomItem: String?
                    symptomItem= try {
                        Gson().fromJson(in1.toString(), UserSymptomItem::class.java).name
                    }catch (e:Exception){
                        in1.toString()
                    }
                    if (symptomItem!="症状"){
                        str = "$str$symptomItem "
                    }else{
                        str=""
                    }
                }
                try {
                    // Parsed disease name plus the symptom text, for example "Cold" with " :A B "
                    // shows "Cold :A B ".
                    val diseaseItem=Gson().fromJson(item.disease.toString(), UserDiseaseItem::class.java)
                    holder.setText(R.id.tv_sick,diseaseItem.name+str)
                }catch (e:Exception){
                    holder.setText(R.id.tv_sick,item.disease.toString()+str)
                }
            }else{
                try {
                    val diseaseItem=Gson().fromJson(item.disease.toString(), UserDiseaseItem::class.java)
                    holder.setText(R.id.tv_sick,diseaseItem.name)
                }catch (e:Exception){
                    holder.setText(R.id.tv_sick,item.disease.toString())
                }
            }

            holder.setText(R.id.tv_shop_name,Constant.pharmac)
            holder.setText(R.id.tv_name,Constant.userName)

            // The adjuvants are copied so that inserting at index 0 leaves item.adjuvants
            // unchanged.
            val list=item.adjuvants.toMutableList()
            if (item.essential!=null){
                list.add(0,item.essential.details)
            }
            // A new child adapter is created on every bind, so the nested list always matches the
            // item being bound.
            val collectChildAdapter=CollectChildAdapter(list)
            it.recyclerView.adapter=collectChildAdapter
        }
    }
}
