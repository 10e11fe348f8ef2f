/*
 * Serializable interface whose implementations supply a name through getName.
 */
package com.pritator.jc.base.listener;

import java.io.Serializable;

public interface FilterListener extends Serializable{
    public String getName();
}
