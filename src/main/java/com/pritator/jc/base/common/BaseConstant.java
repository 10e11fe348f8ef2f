package com.pritator.jc.base.common;

/**
 * Flags shared by the e-SSC screens.
 */
public class BaseConstant {

    /**
     * True while the e-SSC steps run for a new registration (set by the register screen, cleared by
     * the e-SSC identity screen).
     */
    public static boolean isRegiter = false;
}
