package pritator.jx.yt.phone.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The ID-number rules the out-of-town medical filing reads the birth date through.
 */
public class IDCardValidateUtilsTest {

    @Test
    public void eighteenDigitNumberNeedsItsCheckCharacterAndARealDate() {
        assertEquals("11010519491231002X", IDCardValidateUtils.validate_effective("11010519491231002x", true));
        assertEquals("wrong check character", "", IDCardValidateUtils.validate_effective("110105194912310021", true));
        assertEquals("no 31 February", "", IDCardValidateUtils.validate_effective("110105194902310029", true));
        assertEquals("", IDCardValidateUtils.validate_effective("11010519491231", true));
    }

    @Test
    public void fifteenDigitNumberIsWidenedToEighteenWithItsCheckCharacter() {
        assertEquals("11010519491231002X", IDCardValidateUtils.validate_effective("110105491231002", true));
        assertEquals("110105491231002", IDCardValidateUtils.validate_effective("110105491231002", false));
        assertEquals("", IDCardValidateUtils.validate_effective("110105491331002", true));
    }

    @Test
    public void birthdayComesFromEitherForm() {
        assertEquals("1949-12-31", IDCardValidateUtils.getFormatBirthday("110105491231002"));
        assertEquals("1949-12-31", IDCardValidateUtils.getFormatBirthday("11010519491231002X"));
        assertEquals("", IDCardValidateUtils.getFormatBirthday("1101051949"));
    }
}
