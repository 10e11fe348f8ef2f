/*
 * Converts résumé fields between numeric codes and the labels shown for them. Education and work
 * years go from code to label, and salary, job type and job status go from label to code, each
 * through one fixed list.
 */
package pritator.jx.yt.phone.utils;

/**
 * The résumé's codes and the labels shown for them. A code is the label's place in its list,
 * counted from 1; an unknown code or label gives "".
 */
public class CodeToString {
    private static final String[] EDUCATION = {"初中及以下", "高中/中专", "大专", "本科", "硕士", "博士"};
    private static final String[] WORK_YEARS = {"无经验", "1年以下", "1-3年", "3-5年", "5-10年", "10年以上"};
    private static final String[] SALARY = {"面议", "3000以下", "3000-5000", "5000-8000", "8000-10000", "10000以上"};
    private static final String[] JOB_TYPE = {"全职", "兼职", "实习"};
    private static final String[] JOB_STATUS = {"离职-随时到岗", "在职-月内到岗", "在职-考虑机会", "在职-暂不考虑"};

    public static String EduCodeToString(String code) {
        return label(EDUCATION, code);
    }

    public static String YearCodeToString(String code) {
        return label(WORK_YEARS, code);
    }

    public static String SalaryStringToCode(String label) {
        return code(SALARY, label);
    }

    public static String TypeStringToCode(String label) {
        return code(JOB_TYPE, label);
    }

    public static String StatusStringToCode(String label) {
        return code(JOB_STATUS, label);
    }

    private static String label(String[] labels, String code) {
        try {
            // Codes count from 1, so "3" is index 2 and EduCodeToString("3") gives "大专". Null or
            // non-digits throw NumberFormatException, which is caught below, and "0" or "7" fall
            // outside the range.
            int i = Integer.parseInt(code) - 1;
            return i >= 0 && i < labels.length ? labels[i] : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    private static String code(String[] labels, String label) {
        // Only an exact match counts, so SalaryStringToCode("面议") gives "1". Reordering a list
        // would shift the codes.
        for (int i = 0; i < labels.length; i++) {
            if (labels[i].equals(label)) {
                return String.valueOf(i + 1);
            }
        }
        return "";
    }
}
