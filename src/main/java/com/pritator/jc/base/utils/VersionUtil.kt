/*
 * Reads this app's version name, version code and package name from the PackageManager, and
 * decides whether a given version name is newer than the installed one. Each lookup returns an
 * empty string or zero if the package cannot be found. compareVersionName reduces both names to
 * numeric dot-separated segments through compareSegments.
 */
package com.pritator.jc.base.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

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
            // Appending "" turns a null versionName into "null", which is not a number and counts
            // as 0.
            packageInfo.versionName + ""
        } else {
            ""
        }
        // A null new version is never newer, so this returns false.
        return newVersionName != null && compareSegments(newVersionName, versionName) > 0

    }

    /**
     * Compares segment by segment and returns the first non-zero difference: "1.10" against "1.9"
     * gives 10 - 9 = 1. Missing or non-numeric segments count as 0, so "1.2" equals "1.2.0".
     */
    private fun compareSegments(a: String, b: String): Int {
        val x = a.split(".")
        val y = b.split(".")
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = (x.getOrNull(i)?.trim()?.toIntOrNull() ?: 0) - (y.getOrNull(i)?.trim()?.toIntOrNull() ?: 0)
            if (d != 0) return d
        }
        return 0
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
