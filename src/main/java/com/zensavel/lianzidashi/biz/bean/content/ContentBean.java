/*
 * Gson data holder for one content item: ids, title, author, body text, lattice kind and an import
 * flag, exposed through getters only, with no setters.
 */
package com.zensavel.lianzidashi.biz.bean.content;

import com.google.gson.annotations.SerializedName;
import com.zensavel.lianzidashi.biz.bean.enums.LanguageLatticeType;

public class ContentBean {

    @SerializedName("id")
    private String id;
    @SerializedName("parentId")
    private String parentId;
    @SerializedName("title")
    private String title;
    @SerializedName("author")
    private String author = "";
    @SerializedName("content")
    private String content = "";
    @SerializedName("languageType")
    private LanguageLatticeType languageType;
    @SerializedName("is_import")
    private Boolean isImport = false;

    public String getId() {

        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public LanguageLatticeType getLanguageType() {
        return languageType;
    }

    public Boolean getImport() {
        return isImport;
    }

}
