/*
 * Holds three observable lists of InsurancePersonalBean for the aged, unemployment and injury
 * categories. Each setter method assigns its list to the matching LiveData through value, so it
 * must be called on the main thread.
 */
package com.pritator.lib_insurance.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pritator.lib_insurance.bean.param.insurance_info.InsurancePersonalBean

class InsuranceInfoQueryModel : ViewModel() {

    //成员变量不加private，保证kotlin命令调用实行的是设置get/set方法
    val aged = MutableLiveData<List<InsurancePersonalBean>>()
    val unemployment = MutableLiveData<List<InsurancePersonalBean>>()
    val injury = MutableLiveData<List<InsurancePersonalBean>>()

    fun aged(item:List<InsurancePersonalBean>){
        aged.value=item
    }

    fun unemployment(item:List<InsurancePersonalBean>){
        unemployment.value=item
    }

    fun injury(item:List<InsurancePersonalBean>){
        injury.value=item
    }
}
