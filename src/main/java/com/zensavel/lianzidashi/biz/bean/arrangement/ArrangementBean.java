/*
 * Holds the settings for one lattice arrangement: title, image, grid counts in two directions,
 * lattice type, colours, language type, arrangement style, line spacing, a list of lengths and a
 * listener string. Gson maps each field to the snake_case JSON key in its SerializedName
 * annotation, so renaming a Java field keeps the wire format but changing an annotation value
 * breaks it. The constructor fills every field at once, and the setters replace single values
 * later. No method checks or derives anything.
 */
package com.zensavel.lianzidashi.biz.bean.arrangement;

import com.google.gson.annotations.SerializedName;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeArrangement;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeType;

import java.util.List;

public class ArrangementBean {

    /**
     * Every argument is stored as given, with no null or range checks. The length list is kept by
     * reference, so later changes to the caller's list show up in this bean.
     */
    public ArrangementBean(String title, String image, Integer verticalNumber,
                           Integer horizontalNumber, LatticeType latticeType, String borderColor,
                           String foregroundColor, ExpertLanguageType type,
                           LatticeArrangement arrangement, Double lineSpace,
                           List<Double> length, String listenerObj) {
        this.title = title;
        this.image = image;
        this.verticalNumber = verticalNumber;
        this.horizontalNumber = horizontalNumber;
        this.latticeType = latticeType;
        this.borderColor = borderColor;
        this.foregroundColor = foregroundColor;
        this.type = type;
        this.arrangement = arrangement;
        this.lineSpace = lineSpace;
        this.length = length;
        this.listenerObj = listenerObj;
    }

    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    /**
     * Boxed numbers are used here and below, so a JSON key that is absent leaves null rather than
     * zero. Callers that unbox these values must check for null first.
     */
    @SerializedName("vertical_number")
    private Integer verticalNumber;
    @SerializedName("horizontal_number")
    private Integer horizontalNumber;
    @SerializedName("lattice_type")
    private LatticeType latticeType;
    @SerializedName("border_color")
    private String borderColor;
    @SerializedName("foreground_color")
    private String foregroundColor;
    @SerializedName("type")
    private ExpertLanguageType type;
    @SerializedName("arrangement")
    private LatticeArrangement arrangement;
    @SerializedName("line_space")
    private Double lineSpace;
    /**
     * Gson reads and writes this as a JSON array of numbers, keeping the order of the list.
     */
    @SerializedName("length")
    private List<Double> length;
    /**
     * The JSON key is listener although the field is listenerObj. The value is a plain string, not
     * a listener object.
     */
    @SerializedName("listener")
    private String listenerObj;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getVerticalNumber() {
        return verticalNumber;
    }

    public void setVerticalNumber(Integer verticalNumber) {
        this.verticalNumber = verticalNumber;
    }

    public Integer getHorizontalNumber() {
        return horizontalNumber;
    }

    public void setHorizontalNumber(Integer horizontalNumber) {
        this.horizontalNumber = horizontalNumber;
    }

    public LatticeType getLatticeType() {
        return latticeType;
    }

    public void setLatticeType(LatticeType latticeType) {
        this.latticeType = latticeType;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public String getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(String foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public ExpertLanguageType getType() {
        return type;
    }

    public void setType(ExpertLanguageType type) {
        this.type = type;
    }

    public LatticeArrangement getArrangement() {
        return arrangement;
    }

    public void setArrangement(LatticeArrangement arrangement) {
        this.arrangement = arrangement;
    }

    public Double getLineSpace() {
        return lineSpace;
    }

    public void setLineSpace(Double lineSpace) {
        this.lineSpace = lineSpace;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it also changes this bean's state.
     */
    public List<Double> getLength() {
        return length;
    }

    public void setLength(List<Double> length) {
        this.length = length;
    }

    public String getListenerObj() {
        return listenerObj;
    }

    public void setListenerObj(String listenerObj) {
        this.listenerObj = listenerObj;
    }


}
