package com.pritator.lib_business;

/**
 * A generated class to hold constant values for all app modules that use data binding.
 */
public class BR {
    /**
     * Each constant is a variable id passed to setVariable. Changing a value breaks any binding
     * that compares against it.
     */
    public static final int _all = 0;
    
    public static final int bean = 1;
    
    public static final int cbean = 2;
    
    public static final int data = 3;
    
    public static final int detailBean = 4;
    
    public static final int detailbean = 5;
    
    public static final int info = 6;
    
    public static final int infoBean = 7;
    
    public static final int myutils = 8;
    
    /**
     * onClick (9) and onclick (10) are separate ids. The bindings here accept only onclick.
     */
    public static final int onClick = 9;
    
    public static final int onclick = 10;
    
    public static final int picture = 11;
    
    public static final int picturebean = 12;
    
}
