/*
 * Builds an ArrangementLatticeBean from a BrowseLatticeConfig by copying each setting across in
 * constructor order. The text comes from config.getContent().getContentInfoBean().getContent().
 */
package com.zensavel.lianzidashi.biz.bean.browse.lattice;

import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfig;

public class ArrangementLatticeBeanFactory {

    /**
     * The arguments are positional, so their order must match the constructor exactly. A null from
     * the config replaces the bean's field default, and a null getContent() or
     * getContentInfoBean() throws NullPointerException.
     */
    public static ArrangementLatticeBean create(BrowseLatticeConfig browseLatticeConfig) {
        return new ArrangementLatticeBean(browseLatticeConfig.getContent().getContentInfoBean().getContent(),
                browseLatticeConfig.getForegroundColor(),
                browseLatticeConfig.getBorderColor(),
                browseLatticeConfig.getBackgroundColor(),

                browseLatticeConfig.getLatticeType(),

                browseLatticeConfig.getExpertBean(),

                browseLatticeConfig.getAnchor(),

                browseLatticeConfig.getBold(),
                browseLatticeConfig.getPercent(),
                browseLatticeConfig.getForegroundAlpha(),

                browseLatticeConfig.getArrangement(),

                browseLatticeConfig.getBorderInset(),
                browseLatticeConfig.getBorderWidth(),

                browseLatticeConfig.getLatticeInset(),

                browseLatticeConfig.getLineSpace(),
                browseLatticeConfig.getLength(),

                browseLatticeConfig.getRemove(),
                browseLatticeConfig.getLayout());
    }
}
