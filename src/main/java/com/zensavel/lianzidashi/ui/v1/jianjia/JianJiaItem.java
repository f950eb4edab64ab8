package com.zensavel.lianzidashi.ui.v1.jianjia;

/**
 * One row of the structure page: a rule description, or up to four example characters shown in a
 * grid row.
 */
public class JianJiaItem {

    public enum Type {
        DES,
        GRID,
    }

    private final String content;
    private final Type type;

    public JianJiaItem(String content, Type type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public Type getType() {
        return type;
    }
}
