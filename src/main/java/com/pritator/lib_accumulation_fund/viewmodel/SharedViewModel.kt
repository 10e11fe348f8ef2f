/*
 * Holds the fund info and the loan list as LiveData, so fragments sharing the activity's instance
 * observe whatever the activity sets. Each setter assigns value, which LiveData only allows on the
 * main thread.
 */
package com.pritator.lib_accumulation_fund.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritator.lib_accumulation_fund.bean.accumulation.Dkxx
import com.pritator.lib_accumulation_fund.bean.accumulation.Gjjxx

class SharedViewModel : ViewModel() {

    // 个人公积金基本信息
    val gjjxx = MutableLiveData<Gjjxx>()

    // 贷款信息
    val listDkxx = MutableLiveData<List<Dkxx>>()

    fun gjjxx(item: Gjjxx) {
        gjjxx.value = item
    }

    fun listDkxx(item: List<Dkxx>) {
        listDkxx.value = item
    }

}
