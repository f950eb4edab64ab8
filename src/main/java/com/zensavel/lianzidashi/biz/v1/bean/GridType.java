/*
 * Enumerates grid styles, each with an integer rawValue and a label from string resources.
 * SettingManager stores rawValue in preferences and turns it back into a constant by indexing
 * values(). Each rawValue must therefore stay equal to its constant's position: inserting or
 * reordering constants would map saved settings to different grids. getDescription resolves the
 * label through the application context.
 */
package com.zensavel.lianzidashi.biz.v1.bean;

import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.R;

public enum GridType {
    NONE(0),
    FANGGE(1), // 方格
    TIANZIGE(2), // 田字格
    MIZIGE(3), // 米字格
    JiuGong(4), // 九宫格
    JingYuan(5),
    FangHui(6), // 方回宫格
    FangHuiMi(7), // 方回米格
    FangHuiTian(8), // 方回田格
    Hui(9), // 回宫格
    HuiMi(10), // 回米格
    HuiTian(11), // 回田格
    MiYuan(12), // 米圆格
    ;

    // enum的原始值
    public final int rawValue;

    // 定义enum构造器
    GridType(int rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Reads the label from resources on every call rather than caching it. The switch has a case
     * for each of the 13 constants, so the initial value is only returned if a constant without a
     * case is added.
     */
    public String getDescription() {
        String description = "";
        switch (this) {
            case NONE:
                description = MainApplication.getContext().getString(R.string.zige_none);
                break;
            case FANGGE:
                description = MainApplication.getContext().getString(R.string.zige_fang);
                break;
            case TIANZIGE:
                description = MainApplication.getContext().getString(R.string.zige_tian);
                break;
            case MIZIGE:
                description = MainApplication.getContext().getString(R.string.zige_mi);
                break;
            case JiuGong:
                description = MainApplication.getContext().getString(R.string.zige_jiugong);
                break;
            case JingYuan:
                description = MainApplication.getContext().getString(R.string.zige_jinyuan);
                break;
            case FangHui:
                description = MainApplication.getContext().getString(R.string.zige_fanghuigong);
                break;
            case FangHuiMi:
                description = MainApplication.getContext().getString(R.string.zige_fanghuimi);
                break;
            case FangHuiTian:
                description = MainApplication.getContext().getString(R.string.zige_fanghuitian);
                break;
            case Hui:
                description = MainApplication.getContext().getString(R.string.zige_huigong);
                break;
            case HuiMi:
                description = MainApplication.getContext().getString(R.string.zige_huimi);
                break;
            case HuiTian:
                description = MainApplication.getContext().getString(R.string.zige_huitian);
                break;
            case MiYuan:
                description = MainApplication.getContext().getString(R.string.zige_miyuan);
                break;
        }

        return description;
    }
}
