/*
 * Vets each EditText edit so the text stays a whole number of at most 999999999: a lone dot and a
 * leading zero are refused, and an unparsable or too-large result cancels the edit. If the text
 * already holds a dot, for example from setText, digits after it are capped at POINTER_LENGTH,
 * which both constructors set to 2. Given an EditText, leading zeros are stripped after a short
 * delay.
 */
package com.pritator.base.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import com.pritator.base.util.log.LogUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditInputFilterNotPointer implements InputFilter {

    /**
     * 设置小数点后两位
     */
    private int POINTER_LENGTH = 0;
    private static final String POINTER = ".";
    public static final int MAX_VALUE = 999999999;
    private static final String TAG = "EditInputFilterNotPointer";
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");
    EditText editText;


    public EditInputFilterNotPointer() {
        POINTER_LENGTH = 2;
    }

    public EditInputFilterNotPointer(EditText editText) {
        this.editText = editText;
        POINTER_LENGTH = 2;
    }

    /**
     * Sets the decimal limit, which applies only when the current text already contains a dot.
     */
    public void setPOINTER_LENGTH(int pointerLength){
        POINTER_LENGTH = pointerLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourceText = source.toString();
        String destText = dest.toString();


        if (TextUtils.isEmpty(sourceText)) {
            // Deleting the first digit of "5.25" returns "0", giving "0.25"; other deletions
            // proceed.
            if (dstart == 0 && dend == 1 && destText.indexOf(POINTER) == 1) {
                return "0";
            }

            return "";
        }

        //不允许输入小数点
        if (POINTER.equals(source)) {
            return "";
        }

        Matcher matcher = mPattern.matcher(source);
        //已经存在小数点的情况下，只能输入数字
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source)) { //只能输入一个小数点
                    return "";
                }
            }
            //小数点后最多能输入POINTER_LENGTH位小数
            int index = destText.indexOf(POINTER);
            // With the default of 2, "12.3" gives len 2 and accepts one more decimal, while
            // "12.34" gives 3 and refuses insertions after the dot.
            int len = destText.trim().length() - index;
            if (len > POINTER_LENGTH && dstart > index) {
                return "";
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source) && dstart == 0) { //第一位不能为小数点
                    return "";
                }
                // Any "0" typed at the very start is dropped, whether or not the field is empty.
                if ("0".equals(source) && dstart == 0 && TextUtils.isEmpty(destText)) { //第一位输入0
                    return "";
                }
                if ("0".equals(source) && dstart == 0) { //第一位再次输入0
                    return "";
                }

            }
        }

        // 验证输入金额的大小
        String sumText = destText.substring(0, dstart) + sourceText + destText.substring(dend, destText.length());
        double sumDouble;
        try {
            // An unparsable result returns the replaced span, keeping the characters the edit
            // would have overwritten.
            sumDouble = Double.parseDouble(sumText);
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        //检查是否大于最大值
        if (sumDouble > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        String str1 = dest.subSequence(dstart, dend).toString();
        String str2 = sourceText.toString();

        LogUtil.e(TAG,"str1 = "+str1);
        LogUtil.e(TAG,"str2 = "+str2);
        LogUtil.e(TAG,"destText = "+destText);

        // A result like "035" is rewritten to "35" 10 ms later.
        if (editText != null && !TextUtils.isEmpty(sumText) && !sumText.startsWith("0.") && sumText.startsWith("0")) {
            editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String str = replace(sumText);
                    LogUtil.e(TAG,"editText.postDelayed str = "+str);
                    editText.setText(str);
                }
            }, 10);
        }
        return str2;
    }

    /**
     * Same zero stripping as in EditInputFilter: "0035" gives "35", "00.5" gives "0.5".
     */
    private String replace(String str) {
        if (str.startsWith("0.")) {
            return str;
        } else if (str.startsWith("0")) {
            return replace(str.substring(1, str.length()));
        }
        return str;
    }


}
