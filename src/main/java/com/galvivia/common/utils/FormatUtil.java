/*
 * Validates mobile numbers, digit-only strings and Chinese ID card numbers with regular
 * expressions, adding a weighted checksum for 18-digit IDs.
 */
package com.galvivia.common.utils;

public class FormatUtil {
    /**
     * One weight for each of the first 17 digits; the weighted sum mod 11 indexes ID_CHECK_CODES
     * to give the expected 18th character.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /**
     * 手机号: 11位, 1开头, 第二位3-9
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * 全部是数字(至少一位)
     */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("[0-9]+");
    }

    /**
     * 身份证号: 15位旧号码, 或18位(出生日期格式正确且末位校验码符合GB 11643, X大小写均可)
     */
    public static boolean isIdCardNo(String id) {
        if (id == null) {
            return false;
        }
        // 15-digit numbers get only the format and date-range check, with no checksum.
        if (id.length() == 15) {
            return id.matches("[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}");
        }
        if (!id.matches("[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]")) {
            return false;
        }
        // The regex above guarantees that the first 17 characters are digits, so charAt(i) - '0'
        // is always 0-9.
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK_CODES.charAt(sum % 11);
    }
}
