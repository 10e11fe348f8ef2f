/*
 * Empty subclass of LitePalSupport, so subclasses inherit LitePal's save, update and delete
 * operations.
 */
package com.pritator.base.bean.db;

import org.litepal.crud.LitePalSupport;

public class DBBaseBean extends LitePalSupport { }
