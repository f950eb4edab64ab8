/*
 * Mutable holder that pairs a LatticeArrangement with a LatticeType, both set by the constructor
 * and replaceable one at a time through setters.
 */
package com.zensavel.lianzidashi.biz.bean.browse.update.data;

import com.zensavel.lianzidashi.biz.bean.enums.LatticeArrangement;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeType;

public class UpdateArrangementData {
    /**
     * Read and written through getLatticeArrangement and setLatticeArrangement, not the getValue
     * and setValue pair that the single-field payloads use.
     */
    LatticeArrangement value;
    LatticeType latticeType;

    public UpdateArrangementData(LatticeArrangement value, LatticeType latticeType) {
        this.value = value;
        this.latticeType = latticeType;
    }

    public LatticeType getLatticeType() {
        return latticeType;
    }

    public void setLatticeType(LatticeType latticeType) {
        this.latticeType = latticeType;
    }

    public LatticeArrangement getLatticeArrangement() {
        return value;
    }

    public void setLatticeArrangement(LatticeArrangement value) {
        this.value = value;
    }
}
