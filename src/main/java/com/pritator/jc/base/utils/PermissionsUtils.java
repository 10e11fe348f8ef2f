package com.pritator.jc.base.utils;

/**
 * 运行时权限: 与 {@link com.pritator.base.util.PermissionsUtils} 是同一个, 这里沿用 jc.base 的包名。
 */
public class PermissionsUtils extends com.pritator.base.util.PermissionsUtils {
}
