package com.zensavel.lianzidashi.ui.expert.importFont;

import com.google.gson.annotations.SerializedName;
import com.zensavel.lianzidashi.base.BaseQuery;

/**
 * Carries the local path of the font file to import. It travels as JSON under the key
 * "import_font_query".
 */
public class ImportFontQuery extends BaseQuery {
    @SerializedName("uri")
    private String uri;

    public ImportFontQuery(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
