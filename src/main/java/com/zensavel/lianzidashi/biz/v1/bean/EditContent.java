package com.zensavel.lianzidashi.biz.v1.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The practice text of the v1 screens, stored by SettingManager as fastjson.
 */
public class EditContent {

    @JSONField(name = "content")
    private String content;

    /**
     * No-arg constructor used by fastjson when parsing saved JSON.
     */
    public EditContent() {

    }

    public EditContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The text used until the user saves one. A new instance on every call, so changing it never
     * alters a later placeholder.
     */
    public static EditContent getPlaceholder() {
        return new EditContent("天地玄黄宇宙洪荒日月盈昃辰宿列张");
    }
}
