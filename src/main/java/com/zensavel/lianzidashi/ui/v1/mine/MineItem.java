/*
 * Plain holder for one settings row: a label, a drawable resource id for its icon, and a type that
 * MineAdaptor.onClick switches on to pick the action.
 */
package com.zensavel.lianzidashi.ui.v1.mine;

public class MineItem {
    /**
     * Adding a constant needs a matching case in MineAdaptor.onClick; otherwise its row only logs
     * when tapped.
     */
    public enum Type{
        FEEDBACK,
        VERSION,
        PRIVACY,
        TERMS,
        DARK_MODE,
    }
    private String name;
    private Type type;
    private int iconImageResId;
    public MineItem(String name, Type type, int iconImageResId) {
        this.name = name;
        this.type = type;
        this.iconImageResId = iconImageResId;
    }
    @Override
    public String toString() {
        return "MineItem{" +
                "name='" + name + '\'' +
                ", type=" + type +
                ", iconImageResId=" + iconImageResId +
                '}';
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public int getIconImageResId() {
        return iconImageResId;
    }

    public void setIconImageResId(int iconImageResId) {
        this.iconImageResId = iconImageResId;
    }
}
