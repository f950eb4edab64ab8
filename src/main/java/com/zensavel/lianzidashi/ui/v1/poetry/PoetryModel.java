package com.zensavel.lianzidashi.ui.v1.poetry;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One poem or text of a poetry asset, parsed by fastjson.
 */
public class PoetryModel {

    @JSONField(name = "title")
    private String title;

    @JSONField(name = "author")
    private String author;

    @JSONField(name = "content")
    private String content;

    /**
     * No-arg constructor used by fastjson when parsing the asset.
     */
    public PoetryModel() {

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
