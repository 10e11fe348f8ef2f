package pritator.jx.yt.phone.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks of resident ID numbers (15 digits, or 17 digits and a check character) and the birth
 * date they hold.
 */
public class IDCardValidateUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * The number if it is a valid ID number, else "". A valid 15-digit number is returned in its
     * 18-digit form when to18 is set.
     */
    public static String validate_effective(String idCard, boolean to18) {
        if (idCard == null) {
            return "";
        }
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (id.length() == 15) {
            if (!id.matches("\\d{15}") || parseBirthday(id) == null) {
                return "";
            }
            if (!to18) {
                return id;
            }
            String body = id.substring(0, 6) + "19" + id.substring(6);
            return body + checkCode(body);
        }
        if (id.length() == 18) {
            if (!id.matches("\\d{17}[\\dX]") || parseBirthday(id) == null
                    || checkCode(id.substring(0, 17)) != id.charAt(17)) {
                return "";
            }
            return id;
        }
        return "";
    }

    /**
     * The birth date of a 15- or 18-digit number as yyyy-MM-dd, or "" when it holds no valid date.
     */
    public static String getFormatBirthday(String idCard) {
        Date date = idCard == null ? null : parseBirthday(idCard.trim());
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(date);
    }

    private static Date parseBirthday(String id) {
        String digits;
        if (id.length() == 15) {
            digits = "19" + id.substring(6, 12);
        } else if (id.length() == 18) {
            digits = id.substring(6, 14);
        } else {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        try {
            Date date = format.parse(digits);
            return date.after(new Date()) ? null : date;
        } catch (ParseException e) {
            return null;
        }
    }

    private static char checkCode(String body17) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body17.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11];
    }
}
