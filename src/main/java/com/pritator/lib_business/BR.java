/*
 * Gives each data-binding variable name a fixed integer id, which generated bindings compare in
 * setVariable to pick the setter to call.
 */
package com.pritator.lib_business;

public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int cardBean = 2;

  public static final int cbean = 3;

  public static final int data = 4;

  public static final int detailBean = 5;

  public static final int detailbean = 6;

  public static final int info = 7;

  public static final int infoBean = 8;

  public static final int myutils = 9;

  public static final int onClick = 10;

  /**
   * onclick (11) and onClick (10) are distinct ids; AtyGeniusQrBindingImpl only answers to
   * onclick.
   */
  public static final int onclick = 11;

  public static final int picture = 12;

  public static final int picturebean = 13;
}
