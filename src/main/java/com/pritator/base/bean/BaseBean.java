/*
 * Declares an empty class with no fields and no methods of its own.
 */
package com.pritator.base.bean;

public class BaseBean {
}
