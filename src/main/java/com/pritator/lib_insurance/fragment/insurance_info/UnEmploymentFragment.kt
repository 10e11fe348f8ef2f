/*
 * Unemployment tab; like the other subclasses, it only redirects the inherited observer to the
 * shared model's unemployment data.
 */
package com.pritator.lib_insurance.fragment.insurance_info

import androidx.lifecycle.MutableLiveData
import com.pritator.lib_insurance.bean.param.insurance_info.InsurancePersonalBean

/** 失业 */

class UnEmploymentFragment : InsuranceInfoDetailsFragment() {

    override fun handleObserveData(): MutableLiveData<List<InsurancePersonalBean>> = model.unemployment

}
