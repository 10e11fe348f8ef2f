/*
 * Exposes a read-only LiveData of Data lists. The backing MutableLiveData is created lazily on the
 * first getUsers call, which is also the only time loadUsers runs per ViewModel instance.
 */
package com.pritator.lib_accumulation_fund.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritator.lib_accumulation_fund.bean.accumulation.Data

class MyViewModel : ViewModel() {

    private val users: MutableLiveData<List<Data>> by lazy {
        MutableLiveData<List<Data>>().also {
            loadUsers()
        }
    }

    fun getUsers(): LiveData<List<Data>> {
        return users
    }

    private fun loadUsers() {

    }
}
