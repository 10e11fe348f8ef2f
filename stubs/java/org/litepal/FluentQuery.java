/*
 * Stand-in for LitePal (org.litepal), which no registry serves: a query built by LitePal.where.
 */
package org.litepal;

import org.litepal.crud.LitePalStore;

import java.util.List;

public class FluentQuery {

    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** The rows of the class's table that match, in the order saved. */
    public <T> List<T> find(Class<T> modelClass) {
        return LitePalStore.find(modelClass, false, conditions);
    }
}
