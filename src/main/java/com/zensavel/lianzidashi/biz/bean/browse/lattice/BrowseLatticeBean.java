/*
 * Holds the text and display settings for one browsed lattice: colors, lattice type, expert,
 * anchor, bold, reverse flag, percent, scene, foreground alpha and direction, all passed through
 * the positional constructor. lineTextSizePX is set separately through its setter after
 * construction. Unlike ArrangementLatticeBean, it has no Gson annotations and no field defaults.
 * It also carries reverse, scene and direction instead of the inset, spacing and layout settings.
 */
package com.zensavel.lianzidashi.biz.bean.browse.lattice;

import com.zensavel.lianzidashi.biz.bean.enums.BrowseDirection;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeScene;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeType;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.biz.bean.structure.LatticePoint;

/**
 * 字帖展示类型JavaBean
 */

public class BrowseLatticeBean {

    /**
     * 内容
     */
    private String content;
    /**
     * 前景颜色
     */
    private String foregroundColor;
    /**
     * 边框色
     */
    private String borderColor;
    /**
     * 背景色
     */
    private String backgroundColor;
    /**
     * 字帖种类
     */
    private LatticeType latticeType;
    /**
     * 书法家信息
     */
    private ExpertBean expert;
    /**
     * 锚点
     */
    private LatticePoint anchor;
    /**
     * 粗细
     */
    private Double bold;
    /**
     * 是否逆序
     */
    private Boolean reverse;
    /**
     * 字体占比
     */
    private Double percent;
    /**
     * 场景
     */
    private LatticeScene scene;
    /**
     * 前景蒙版透明度
     */
    private Double foregroundAlpha;
    /**
     * 方向
     */
    private BrowseDirection direction;
    /**
     * Not a constructor parameter, so it stays null until setLineTextSizePX is called, and
     * unboxing it before then throws NullPointerException.
     */
    private Integer lineTextSizePX;


    /**
     * Leaves every field null.
     */
    public BrowseLatticeBean() {
    }

    /**
     * Assigns all thirteen arguments as given, with no checks. The first four parameters are all
     * Strings, so swapping any two of them compiles without complaint.
     */
    public BrowseLatticeBean(String content, String foregroundColor, String borderColor,
                             String backgroundColor, LatticeType latticeType,
                             ExpertBean expert, LatticePoint anchor, Double bold, Boolean reverse, Double percent,
                             LatticeScene scene, Double foregroundAlpha, BrowseDirection direction) {
        this.content = content;
        this.foregroundColor = foregroundColor;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.latticeType = latticeType;

        this.expert = expert;

        this.anchor = anchor;

        this.bold = bold;
        this.reverse = reverse;
        this.percent = percent;

        this.scene = scene;

        this.foregroundAlpha = foregroundAlpha;

        this.direction = direction;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(String foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public LatticeType getLatticeType() {
        return latticeType;
    }

    public void setLatticeType(LatticeType latticeType) {
        this.latticeType = latticeType;
    }

    /**
     * Named getExpert here, while ArrangementLatticeBean uses getExpertBean for its expert field.
     */
    public ExpertBean getExpert() {
        return expert;
    }

    public void setExpert(ExpertBean expert) {
        this.expert = expert;
    }

    public LatticePoint getAnchor() {
        return anchor;
    }

    public void setAnchor(LatticePoint anchor) {
        this.anchor = anchor;
    }

    public Double getBold() {
        return bold;
    }

    public void setBold(Double bold) {
        this.bold = bold;
    }

    /**
     * Boxed, so it is null after the no-argument constructor or when the config supplies null.
     */
    public Boolean getReverse() {
        return reverse;
    }

    public void setReverse(Boolean reverse) {
        this.reverse = reverse;
    }

    public Double getPercent() {
        return percent;
    }

    public void setPercent(Double percent) {
        this.percent = percent;
    }

    public LatticeScene getScene() {
        return scene;
    }

    public void setScene(LatticeScene scene) {
        this.scene = scene;
    }

    public Double getForegroundAlpha() {
        return foregroundAlpha;
    }

    public void setForegroundAlpha(Double foregroundAlpha) {
        this.foregroundAlpha = foregroundAlpha;
    }

    public BrowseDirection getDirection() {
        return direction;
    }

    public void setDirection(BrowseDirection direction) {
        this.direction = direction;
    }

    /**
     * Returns null until setLineTextSizePX has been called.
     */
    public Integer getLineTextSizePX() {
        return lineTextSizePX;
    }

    public void setLineTextSizePX(Integer lineTextSizePX) {
        this.lineTextSizePX = lineTextSizePX;
    }
}
