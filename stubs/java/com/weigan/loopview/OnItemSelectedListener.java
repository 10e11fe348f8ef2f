/*
 * Stand-in for LoopView (com.weigan.loopview), which no registry serves: told which item the
 * wheel stopped at.
 */
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
