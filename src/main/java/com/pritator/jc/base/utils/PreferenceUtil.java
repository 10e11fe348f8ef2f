package com.pritator.jc.base.utils;

/***
 * @描述 SharedPreferences工具类
 */
public class PreferenceUtil extends com.pritator.base.util.PreferenceUtil {



}
