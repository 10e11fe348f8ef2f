package com.pritator.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The checks the login, registration and query screens run on an ID number and a phone number,
 * and the masking the screens show them with.
 */
public class IdentityRulesTest {

    @Test
    public void idNumberNeedsLengthChecksumAndARealPastBirthday() {
        assertTrue(IdcardUtils.validateCard("360602199001011237"));
        assertTrue("x is read as X", IdcardUtils.validateCard("11010519491231002x"));
        assertTrue("29 February of a leap year", IdcardUtils.validateCard("360602200002290026"));
        assertTrue("old 15-digit number", IdcardUtils.validateCard("360602900101123"));

        assertFalse("wrong check digit", IdcardUtils.validateCard("360602199001011238"));
        assertFalse("17 digits", IdcardUtils.validateCard("36060219900101123"));
        assertFalse("letter inside", IdcardUtils.validateCard("3606021990A1011237"));
        assertFalse("30 February", IdcardUtils.validateCard("36060219900230123" + checkDigit("36060219900230123")));
        assertFalse("born in the future", IdcardUtils.validateCard("36060230000101123" + checkDigit("36060230000101123")));
        assertFalse("no such province", IdcardUtils.validateCard("99060219900101123" + checkDigit("99060219900101123")));
        assertFalse(IdcardUtils.validateCard(null));
        assertFalse(IdcardUtils.validateCard(""));
    }

    @Test
    public void genderAndAgeComeFromTheNumber() {
        assertEquals("男", IdcardUtils.getGenderByIdCard("360602199001011237"));
        assertEquals("女", IdcardUtils.getGenderByIdCard("360602200002290026"));
        assertEquals("", IdcardUtils.getGenderByIdCard("123"));
        java.util.Calendar now = java.util.Calendar.getInstance();
        int age = now.get(java.util.Calendar.YEAR) - 1990;
        assertEquals(age, IdcardUtils.getAgeByIdCard("360602199001011237"));
    }

    @Test
    public void mobileIsElevenDigitsStartingWith13To19() {
        assertTrue(RegexUtil.isMobile("13812345678"));
        assertTrue(BaseRegexUtil.isMobile("19912345678"));
        assertFalse("second digit 2", RegexUtil.isMobile("12812345678"));
        assertFalse("ten digits", RegexUtil.isMobile("1381234567"));
        assertFalse("spaces", RegexUtil.isMobile("138 1234 5678"));
        assertFalse(RegexUtil.isMobile(null));
    }

    @Test
    public void passwordNeedsSixToFifteenWithLettersAndDigits() {
        assertTrue(RegexUtil.isSecret("abc123"));
        assertFalse("digits only", RegexUtil.isSecret("123456"));
        assertFalse("letters only", RegexUtil.isSecret("abcdef"));
        assertFalse("too short", RegexUtil.isSecret("ab12"));
        assertFalse("too long", RegexUtil.isSecret("abcdefgh12345678"));
    }

    @Test
    public void screensShowMaskedNamesAndNumbers() {
        // The confirm screen takes a name starting with "*" and a number containing "****" as
        // the masked values it showed itself.
        assertEquals("**丰", JavaStringTool.replaceName("张三丰"));
        assertEquals("张", JavaStringTool.replaceName("张"));
        assertEquals("360602********1237", JavaStringTool.replaceIdNum("360602199001011237"));
        assertEquals("138****5678", JavaStringTool.replacePhone("13812345678"));
        assertEquals("6222***********1234", JavaStringTool.replaceBankCardNo("6222021234567891234"));
        assertEquals(IdcardUtils.idCardReplaceWithStar("360602199001011237"), JavaStringTool.replaceIdNum("360602199001011237"));
        // Callers fall back to their own text ("－") when there is nothing to mask.
        assertNull(JavaStringTool.replaceIdNum(null));
        assertNull(JavaStringTool.replaceName(""));
    }

    private static char checkDigit(String first17) {
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first17.charAt(i) - '0') * w[i];
        }
        return "10X98765432".charAt(sum % 11);
    }
}
