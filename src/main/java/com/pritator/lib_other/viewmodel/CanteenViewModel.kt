/*
 * Holds the selected OfficeAdminEntity.Data in LiveData, so observers of this shared ViewModel
 * receive each item passed to canteenData.
 */
package com.pritator.lib_other.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritator.lib_other.bean.canteen_offices_admin.OfficeAdminEntity

class CanteenViewModel : ViewModel() {

    val canteenData = MutableLiveData<OfficeAdminEntity.Data>()

     fun canteenData(item: OfficeAdminEntity.Data) {
        canteenData.value = item
    }
}
