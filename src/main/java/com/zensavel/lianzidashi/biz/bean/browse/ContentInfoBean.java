/*
 * Holds one content entry: a section identifier, a content identifier, the text itself and a
 * language type. It is a mutable bean that Gson maps from the snake_case JSON keys named in the
 * @SerializedName annotations, and toString prints all four fields.
 */
package com.zensavel.lianzidashi.biz.bean.browse;

import com.google.gson.annotations.SerializedName;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;

public class ContentInfoBean {
    /**
     * The annotation value, not the field name, fixes the JSON key, so renaming a field keeps the
     * wire format, while changing an annotation value stops it matching JSON that uses the old
     * key.
     */
    @SerializedName(value = "section_identifier")
    private String sectionIdentifier;
    @SerializedName(value = "content_identifier")
    private String contentIdentifier;
    @SerializedName(value = "content")
    private String content;

    /**
     * Gson fills this from the language_type value, and it stays null when that key is absent from
     * the JSON.
     */
    @SerializedName(value = "language_type")
    private ExpertLanguageType languageType;

    /**
     * Gson can build instances through this constructor, and every field then stays null until it
     * is deserialized or set.
     */
    public ContentInfoBean() {
        super();
    }

    /**
     * Assigns all four fields as given, with no null checks.
     */
    public ContentInfoBean(String sectionIdentifier, String contentIdentifier, String content,
            ExpertLanguageType languageType) {
        this.sectionIdentifier = sectionIdentifier;
        this.contentIdentifier = contentIdentifier;
        this.content = content;
        this.languageType = languageType;
    }

    public String getSectionIdentifier() {
        return sectionIdentifier;
    }

    public void setSectionIdentifier(String sectionIdentifier) {
        this.sectionIdentifier = sectionIdentifier;
    }

    public String getContentIdentifier() {
        return contentIdentifier;
    }

    public void setContentIdentifier(String contentIdentifier) {
        this.contentIdentifier = contentIdentifier;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ExpertLanguageType getLanguageType() {
        return languageType;
    }

    public void setLanguageType(ExpertLanguageType languageType) {
        this.languageType = languageType;
    }

    @Override
    public String toString() {
        return "ContentInfoBean{" +
                "sectionIdentifier='" + sectionIdentifier + '\'' +
                ", contentIdentifier='" + contentIdentifier + '\'' +
                ", content='" + content + '\'' +
                ", languageType=" + languageType +
                '}';
    }
}
