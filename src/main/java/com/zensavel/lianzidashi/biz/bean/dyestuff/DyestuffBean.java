package com.zensavel.lianzidashi.biz.bean.dyestuff;

import com.google.gson.annotations.SerializedName;

/**
 * One colour swatch read by Gson. hex is handed to Color.parseColor, so it must be "#RRGGBB" or
 * "#AARRGGBB".
 */
public class DyestuffBean {

    @SerializedName("hex")
    private String hex;

    public String getHex() {
        return hex;
    }
}
