package com.pritator.jc.base.utils;

/**
 * 系统版本判断: 与 {@link com.pritator.base.util.BuildUtils} 是同一个, 这里沿用 jc.base 的包名。
 */
public class BuildUtils extends com.pritator.base.util.BuildUtils {
}
