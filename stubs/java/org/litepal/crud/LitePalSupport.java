/*
 * Stand-in for LitePal (org.litepal), which no registry serves: the base class of the models
 * stored in tables (see LitePalStore for how a class maps to its table).
 */
package org.litepal.crud;

public class LitePalSupport {

    /** The row id, 0 until the model is saved. */
    private long baseObjId;

    /** Inserts the model as a new row, or updates its row once saved; false if SQLite refused. */
    public boolean save() {
        return LitePalStore.save(this);
    }

    protected long getBaseObjId() {
        return baseObjId;
    }

    void setBaseObjId(long baseObjId) {
        this.baseObjId = baseObjId;
    }

    boolean isSaved() {
        return baseObjId > 0;
    }
}
