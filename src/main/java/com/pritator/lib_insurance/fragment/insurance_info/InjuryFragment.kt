/*
 * Work-injury tab; it reuses the parent's list, adapter and observer, and only points the observer
 * at the shared model's injury data.
 */
package com.pritator.lib_insurance.fragment.insurance_info

import androidx.lifecycle.MutableLiveData
import com.pritator.lib_insurance.bean.param.insurance_info.InsurancePersonalBean

/** 工伤 */
class InjuryFragment : InsuranceInfoDetailsFragment() {

    override fun handleObserveData(): MutableLiveData<List<InsurancePersonalBean>> = model.injury

}
