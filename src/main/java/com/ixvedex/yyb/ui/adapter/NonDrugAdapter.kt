/*
 * Binds each non-drug record into a swipeable row that shows the record's disease and content,
 * along with a shop name and staff name shared by every row. The constructor flag isOtherUser is
 * fixed for the adapter's lifetime and decides whether the more icon shows and whether left swipe
 * is allowed. convert reads the stored names each time a row binds, so setShopInfo affects only
 * rows bound after it is called.
 */
package com.ixvedex.yyb.ui.adapter

import android.view.View
import android.widget.ImageView
import com.base.library_base.base.BaseBindingLoadMoreListAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixvedex.yyb.R
import com.ixvedex.yyb.bean.UserNonDrugItem
import com.ixvedex.yyb.constant.Constant
import com.ixvedex.yyb.databinding.UserItemNonDrugBinding

class NonDrugAdapter(private val isOtherUser:Boolean = false) : BaseBindingLoadMoreListAdapter<UserNonDrugItem, UserItemNonDrugBinding>(R.layout.user_item_non_drug){

    /**
     * Shared by all rows; a null or blank value falls back to a Constant value when a row binds.
     */
    private var shopName:String? = null
    private var staff_name:String? = null
    fun setShopInfo(_shopName:String?, _staff_name: String?){
        shopName = _shopName
        staff_name = _staff_name
    }
    override fun convert(
        holder: BaseDataBindingHolder<UserItemNonDrugBinding>,
        item: UserNonDrugItem
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            if (isOtherUser){
                holder.getView<ImageView>(R.id.img_more).visibility = View.GONE
                binding.es.setCanLeftSwipe(false)
            } else {
                holder.getView<ImageView>(R.id.img_more).visibility = View.VISIBLE
                binding.es.setCanLeftSwipe(true)
                // Runs on every bind, so a recycled swipe layout starts from its reset state.
                binding.es.resetStatus()
            }
            // A blank value such as "  " counts the same as null here and shows Constant.pharmac.
            holder.setText(R.id.tv_shop_name, if (shopName.isNullOrBlank()) Constant.pharmac else shopName)
            holder.setText(R.id.tv_name, if (staff_name.isNullOrBlank()) Constant.userName else staff_name)
            holder.setText(R.id.tv_sick, item.disease)
            holder.setText(R.id.tv_category, item.content)
        }
    }
}
