/*
 * Requests the same service-point list as SscServiceFragment, but every page it asks for carries
 * type "1".
 */
package com.pritator.lib_business.fragment

import com.pritator.lib_business.bean.param.SscServiceParam

class FinancialServiceFragment : SscServiceFragment(){

    override fun getSscServiceParam(pageno: Int): SscServiceParam {
        val sscServiceParam = super.getSscServiceParam(pageno)
        sscServiceParam.type = "1"
        return sscServiceParam
    }

}
