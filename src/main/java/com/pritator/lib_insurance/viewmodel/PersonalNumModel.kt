/*
 * Holds a personal-number string in LiveData so observers receive each value passed to pn.
 */
package com.pritator.lib_insurance.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PersonalNumModel: ViewModel() {
    /**  个人编号 */
    val pn = MutableLiveData<String>()
    fun pn(item: String){
        pn.value = item
    }
}
