/*
 * Routes the outcome of a runtime permission request by its request code. When PermissionsUtils
 * reports the grant, code 1 starts taking a photo and code 2 starts picking one; otherwise a toast
 * explains which permission was refused. Any other code, or a null activity, does nothing.
 */
package com.pritator.lib_yingtan_code.util

import android.app.Activity
import android.content.Context

import com.pritator.base.util.PermissionsUtils
import com.pritator.base.util.TakePhotoUtils
import com.pritator.base.util.ToastUtils

/**
 * 权限质询结果回调工具类
 */
object RequestPermissionsResultUtil {
    fun doWithDenyBiz(requestCode:Int?, permissions: Array<out String>, grantResults: IntArray?, context: Context) {
        // requestCode must match the code used when the permissions were requested; a null or
        // unknown code shows no toast.
        when(requestCode) {
            //拍照权限、文件读写权限被拒绝
            1 -> {
                ToastUtils.showToast(context, "拍照权限或文件读写权限被拒绝，请到设置-应用权限管理打开该权限")
            }
            //文件读写权限被拒绝
            2 -> {
                ToastUtils.showToast(context, "文件读写权限被拒绝，请到设置-应用权限管理打开该权限")
            }
        }
    }

    fun doWithOnRequestPermissionsResultBiz(requestCode:Int?, permissions: Array<out String>, grantResults: IntArray, activity: Activity?) {
        if (activity != null) {
            // Only the boolean from PermissionsUtils decides between the photo action and the
            // denial toast.
            if (PermissionsUtils.requestPermissionResult(activity, permissions, grantResults)) {
                //权限通过
                when(requestCode) {
                    //拍照权限、文件读写权限
                    1 -> {
                        TakePhotoUtils.getInstance().takePhoto(activity)
                    }
                    //文件读写权限
                    2 -> {
                        TakePhotoUtils.getInstance().pickPhoto(activity)
                    }
                }
            }else {
                //权限被拒绝
                doWithDenyBiz(requestCode, permissions, grantResults, activity)
            }
        }
    }
}
