package com.pritator.jc.base.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import com.pritator.jc.base.utils.log.LogUtil

object VersionUtil {

    /**
     * 比较字符串大小
     * @return true newVersionName>versionName
     * false newVersionName<=versionName
     */
    fun compareVersionName(newVersionName: String?,context: Context): Boolean {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        var versionName: String = if (packageInfo != null) {
            // Appending "" turns a null versionName into "null", which then fails toInt and counts
            // as 0.
            packageInfo.versionName + ""
        } else {
            ""
        }

        val newVersion: Int = if (newVersionName != null) {
            try {
                newVersionName.replace(".", "").toInt()
            }catch (e :Exception){
                LogUtil.e("VersionUtil",e)
                0
            }

        } else {
            0
        }

        val oldVersion: Int = if (newVersionName != null) {

            try {
                 versionName.replace(".", "").toInt()
            }catch (e :Exception){
                LogUtil.e("VersionUtil",e)
                0
            }
        } else {
            0
        }
        return newVersion - oldVersion > 0;

    }

    fun getVersionName(context: Context): String {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return if (packageInfo != null) {
            packageInfo.versionName
        } else {
            ""
        }
    }


    fun getVersionCode(context: Context): Int {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return if (packageInfo != null) {
            packageInfo.versionCode
        } else {
            0
        }
    }

    fun getPackageName(context : Context?):String{
        return  context?.packageName?:""
    }
}
