package com.ixvedex.yyb.vm.fragment

import com.base.library_base.base.BaseViewModel

//说明书
class UploadDescBookVM : BaseViewModel() {

}
