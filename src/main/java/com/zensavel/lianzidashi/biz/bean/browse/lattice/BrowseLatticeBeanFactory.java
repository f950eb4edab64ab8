/*
 * Builds a BrowseLatticeBean from caller-supplied text and the display settings of a
 * BrowseLatticeConfig.
 */
package com.zensavel.lianzidashi.biz.bean.browse.lattice;

import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfig;

public class BrowseLatticeBeanFactory {

    /**
     * The text comes from the argument, not the config, and the background comes from
     * getLatticeBackgroundColor rather than getBackgroundColor. lineTextSizePX is left null for
     * the caller to set.
     */
    public static BrowseLatticeBean create(String content, BrowseLatticeConfig browseLatticeConfig) {
        return new BrowseLatticeBean(content,
                browseLatticeConfig.getForegroundColor(), browseLatticeConfig.getBorderColor(),
                browseLatticeConfig.getLatticeBackgroundColor(),
                browseLatticeConfig.getLatticeType(), browseLatticeConfig.getExpertBean(),
                browseLatticeConfig.getAnchor(), browseLatticeConfig.getBold(),
                browseLatticeConfig.getReverse(), browseLatticeConfig.getPercent(),
                browseLatticeConfig.getScene(), browseLatticeConfig.getForegroundAlpha(),
                browseLatticeConfig.getDirection());
    }
}
