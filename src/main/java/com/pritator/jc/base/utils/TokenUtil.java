/*
 * Declares a static reFresh method whose body is empty.
 */
package com.pritator.jc.base.utils;

public class TokenUtil {

    public final static void reFresh(){
    }

}
