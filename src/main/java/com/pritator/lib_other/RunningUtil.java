/*
 * Declares a public class with no fields, methods or explicit constructors.
 */
package com.pritator.lib_other;

public class RunningUtil {
}
