/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package com.pritator.lib_other.bean.param;

public class EmptyParam {
}
