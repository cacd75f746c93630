/*
 * Description-book upload fragment. It reads the drug id and photo from its arguments when the
 * view is created and does no other work.
 */
package com.ixvedex.module_knowledge.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.library_base.base.BaseLazyFragment
import com.ixvedex.module_knowledge.BR
import com.ixvedex.module_knowledge.R
import com.ixvedex.module_knowledge.databinding.KnowledgeFragUoloadDescBookBinding
import com.ixvedex.module_knowledge.vm.fragment.UploadDescBookVM

class UploadDescBookFrag: BaseLazyFragment<KnowledgeFragUoloadDescBookBinding, UploadDescBookVM>() {
    private var drugId = 0
    private var photo = ""

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.knowledge_frag_uoload_desc_book
    }

    override fun onVisible() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Arguments must be set before the view is created. A missing "drugId" key gives -1 and a
        // missing "photo" key gives an empty string.
        drugId = arguments!!.getInt("drugId", -1)
        photo = arguments!!.getString("photo", "")

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun doBusiness() {

    }
}
