/*
 * Converts colours between hex strings, colour resources and red, green and blue components.
 * colorToString chains the resource form of toRGB into toHex.
 */
package com.pritator.jc.base.utils

import android.content.Context
import android.os.Build
import android.util.Log

object ColorUtil {

    private const val TAG="ColorUtil"

    fun colorToString(context: Context,id: Int):String {
        val rgb = toRGB(context,id);
        return toHex(rgb[0], rgb[1], rgb[2]);
    }

    //16进制颜色转换成RGB颜色
    fun toRGB(hex:String): IntArray {
        //#FF8458
        val color = Integer.parseInt(hex.replace("#", ""), 16)
        // Each mask keeps one byte and the shift moves it down, so "#FF8458" gives red 255, green
        // 132 and blue 88.
        val red = (0xff0000 and color) shr 16
        val green = (0x00ff00 and color) shr 8
        val blue = 0x0000ff and color
        Log.d(TAG, "red="+red+"--green="+green+"--blue="+blue)
        return intArrayOf(red, green, blue)
    }

    //颜色资源转换成RGB颜色
    fun toRGB(context: Context,id: Int): IntArray {
        // Context.getColor exists from API 23; older devices read it through resources.
        val color:Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getColor(id)
        } else {
            context.resources.getColor(id)
        }
        // The masks drop the alpha byte of the resolved colour.
        val red = (0xff0000 and color) shr 16
        val green = (0x00ff00 and color) shr 8
        val blue = 0x0000ff and color
        return intArrayOf(red, green, blue)
    }


    // 将整数类型的赋值转换成标准的十六进制色值字符串
    fun toHex(r:Int,g:Int,b:Int): String {
        val strR = Integer.toHexString(r);
        val strG = Integer.toHexString(g);
        val strB = Integer.toHexString(b);
        Log.d("ColorUtil", "#"+ strR + "" + strG + "" + strB);
        // addZero pads one-digit parts, so r=255, g=8, b=0 gives "#ff0800".
        return "#" + `addZero`(strR) + `addZero`(strG) + `addZero`(strB);
    }

    // 16进制数字字符串必须是双数位，如果是单数位，要在前面补零
    private fun addZero(str:String?): String? {
        if (str != null && str.length < 2) {
            return addZero("0$str")
        } else {
            return str;
        }
    }


}
