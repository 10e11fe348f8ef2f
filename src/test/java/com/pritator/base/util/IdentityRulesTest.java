package com.pritator.base.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The password rule the registration and password screens check before they send a new password
 * (no screen test types one that breaks it).
 */
public class IdentityRulesTest {

    @Test
    public void passwordNeedsSixToFifteenWithLettersAndDigits() {
        assertTrue(RegexUtil.isSecret("abc123"));
        assertFalse("digits only", RegexUtil.isSecret("123456"));
        assertFalse("letters only", RegexUtil.isSecret("abcdef"));
        assertFalse("too short", RegexUtil.isSecret("ab12"));
        assertFalse("too long", RegexUtil.isSecret("abcdefgh12345678"));
    }
}
