/*
 * Vets each EditText edit so the text stays a non-negative amount of at most 999999999 with up to
 * two decimal places: returning "" rejects an insertion, returning the source accepts it. Given an
 * EditText, it also strips leading zeros from accepted results after a short delay.
 */
package com.pritator.base.widget;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import com.pritator.base.util.log.LogUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditInputFilter implements InputFilter {

    /**
     * 设置小数点后两位
     */
    public static final int POINTER_LENGTH = 2;
    private static final String POINTER = ".";
    public static final int MAX_VALUE = 999999999;
    private static final String TAG = "RechargeActivity_EditInputFilter";
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");
    EditText editText;

    public EditInputFilter() {
    }

    public EditInputFilter(EditText editText) {
        this.editText = editText;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourceText = source.toString();
        String destText = dest.toString();


        // A deletion proceeds, except that removing the first digit of "5.25" returns "0", giving
        // "0.25" instead of ".25".
        if (TextUtils.isEmpty(sourceText)) {
            if (dstart == 0 && dend == 1 && destText.indexOf(POINTER) == 1) {
                return "0";
            }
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
            //小数点后最多能输入两位小数
            int index = destText.indexOf(POINTER);
            // len counts the dot plus its decimals: "12.3" gives 2, so one more decimal fits;
            // "12.34" gives 3, so insertions after the dot are refused.
            int len = destText.trim().length() - index;
            if (len > POINTER_LENGTH && dstart > index) {
                return "";
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                // A leading dot, or a first "0" in an empty field, becomes "0."; a "0" typed in
                // front of existing text is dropped.
                if (POINTER.equals(source) && dstart == 0) { //第一位不能为小数点
                    return "0.";
                }
                if ("0".equals(source) && dstart == 0 && TextUtils.isEmpty(destText)) { //第一位输入0
                    return "0.";
                }
                if ("0".equals(source) && dstart == 0) { //第一位再次输入0
                    return "";
                }
            }
        }

        // 验证输入金额的大小
        String sumText = destText.substring(0, dstart) + sourceText + destText.substring(dend, destText.length());
        // sumText is the text the edit would produce; if it does not parse, the insertion is
        // rejected.
        double sumDouble;
        try {
            sumDouble = Double.parseDouble(sumText);
        } catch (NumberFormatException e) {
            return "";
        }
        //检查是否大于最大值
        if (sumDouble > MAX_VALUE) {
            // Returning the replaced span cancels the edit, leaving the text as it was.
            return dest.subSequence(dstart, dend);
        }
        String str1 = dest.subSequence(dstart, dend).toString();
        String str2 = sourceText.toString();

        LogUtil.e(TAG,"str1 = "+str1);
        LogUtil.e(TAG,"str2 = "+str2);
        LogUtil.e(TAG,"destText = "+destText);

        // A result such as "035" is accepted, then replaced by "35" 10 ms later.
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
     * Removes leading zeros until the text starts with "0." or another character: "0035" gives
     * "35", "00.5" gives "0.5".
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
