/*
 * Pairs a BrowseLatticeConfigUpdate value with a payload of any type, in a mutable bean whose
 * constructor sets both fields and whose setters replace them.
 */
package com.zensavel.lianzidashi.biz.bean.browse.update;

import com.zensavel.lianzidashi.biz.bean.enums.BrowseLatticeConfigUpdate;

public class BrowseLatticeConfigUpdateOperation {

    BrowseLatticeConfigUpdate update;
    /**
     * Typed as Object, so readers must cast it to the payload class that goes with the update
     * value.
     */
    Object data;


    public BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate update, Object data) {
        this.update = update;
        this.data = data;
    }

    public BrowseLatticeConfigUpdate getUpdate() {
        return update;
    }

    public void setUpdate(BrowseLatticeConfigUpdate update) {
        this.update = update;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
