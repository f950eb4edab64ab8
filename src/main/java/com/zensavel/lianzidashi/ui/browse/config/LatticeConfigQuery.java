/*
 * Wraps a BrowseLatticeConfig in a BaseQuery, so LatticeConfigSharedViewModel can fetch it with
 * getQuery and apply update operations to it.
 */
package com.zensavel.lianzidashi.ui.browse.config;

import com.google.gson.annotations.SerializedName;
import com.zensavel.lianzidashi.base.BaseQuery;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfig;

public class LatticeConfigQuery extends BaseQuery {
    /**
     * Gson reads and writes this field under the JSON key config, not under the field name.
     */
    @SerializedName("config")
    private BrowseLatticeConfig config;

    public LatticeConfigQuery() {
        super();
    }

    public LatticeConfigQuery(BrowseLatticeConfig config) {
        super();
        this.config = config;
    }

    public BrowseLatticeConfig getConfig() {
        return config;
    }

    public void setConfig(BrowseLatticeConfig config) {
        this.config = config;
    }
}
