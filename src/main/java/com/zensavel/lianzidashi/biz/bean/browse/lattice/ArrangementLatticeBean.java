/*
 * Carries the text and drawing settings for one arranged lattice page, and turns that text into
 * the list of cells to draw for PDF output. Border inset, border width, lattice inset, line space
 * and length start from BrowseLatticeConfigDefaultValue in their field initializers. Annotated
 * fields use the snake_case JSON keys given, while unannotated fields use their Java names.
 * getPdfAdjustContentsCube splits the text into single characters, and getPdfAdjustedContentsLine
 * splits it into measured lines through TextMeasurementUtilsWrapper. Both first filter with
 * CharFilterUtil, strip punctuation when remove is true, and add blank cells for layout2.
 */
package com.zensavel.lianzidashi.biz.bean.browse.lattice;

import com.google.gson.annotations.SerializedName;
import com.zensavel.lianzidashi.biz.bean.browse.BrowseLatticeConfigDefaultValue;
import com.zensavel.lianzidashi.biz.bean.browse.LatticeCalculateContext;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeArrangement;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeLayout;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeType;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.biz.bean.structure.LatticeEdgeInset;
import com.zensavel.lianzidashi.biz.bean.structure.LatticePoint;
import com.zensavel.lianzidashi.ui.browse.lattice.utils.TextMeasurementUtilsWrapper;
import com.zensavel.lianzidashi.utils.CharFilterUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 字帖展示类型JavaBean
 */

public class ArrangementLatticeBean {

    /**
     * Logger tag for the split-text debug output in getPdfAdjustedContentsLine.
     */
    public static final String TAG = "ArrangementLatticeBean";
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
     * 字体占比
     */
    private Double percent;
    /**
     * 前景蒙版透明度
     */
    private Double foregroundAlpha;
    /**
     * 字帖参数 - 安排模式
     */
    @SerializedName(value = "arrangement")
    private LatticeArrangement arrangement;
    /**
     * 字帖参数 - 字帖边距
     */
    @SerializedName(value = "border_inset")
    private LatticeEdgeInset borderInset = BrowseLatticeConfigDefaultValue.getDefaultBorderEdgeInset();
    /**
     * 字帖参数 - 边框宽度
     */
    @SerializedName(value = "border_width")
    private Double borderWidth = BrowseLatticeConfigDefaultValue.getDefaultBorderWidth();

    /**
     * 字帖参数 - 字帖内边距
     */
    @SerializedName(value = "lattice_inset")
    private LatticeEdgeInset latticeInset = BrowseLatticeConfigDefaultValue.getDefaultLatticeEdgeInset();

    /**
     * 字帖参数 - 行距
     */
    @SerializedName(value = "line_space")
    private Double lineSpace = BrowseLatticeConfigDefaultValue.getDefaultLineSpace();
    /**
     * 字帖参数 - 长度
     */
    @SerializedName(value = "length")
    private List<Double> length = BrowseLatticeConfigDefaultValue.getDefaultLength();
    /**
     * 字帖配置 - 删除标点符号
     */
    @SerializedName(value = "remove")
    private Boolean remove;
    /**
     * 字帖配置 - 排版
     */
    @SerializedName(value = "layout")
    LatticeLayout layout;

    /**
     * Gson can build through this constructor; it keeps the five default-initialized fields when
     * their keys are absent and leaves all other fields null.
     */
    public ArrangementLatticeBean() {
    }

    /**
     * Assigns every argument as given, so a null passed for borderInset, borderWidth,
     * latticeInset, lineSpace or length replaces that field's default. Bold, percent and
     * foregroundAlpha are adjacent Doubles, so swapping them still compiles.
     */
    public ArrangementLatticeBean(String content, String foregroundColor, String borderColor, String backgroundColor,
                                  LatticeType latticeType, ExpertBean expert, LatticePoint anchor,
                                  Double bold, Double percent, Double foregroundAlpha,
                                  LatticeArrangement arrangement,
                                  LatticeEdgeInset borderInset, Double borderWidth, LatticeEdgeInset latticeInset,
                                  Double lineSpace, List<Double> length, Boolean remove, LatticeLayout layout) {
        this.content = content;
        this.foregroundColor = foregroundColor;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.latticeType = latticeType;

        this.expert = expert;

        this.anchor = anchor;

        this.bold = bold;
        this.percent = percent;
        this.foregroundAlpha = foregroundAlpha;

        this.arrangement = arrangement;

        this.borderInset = borderInset;
        this.borderWidth = borderWidth;

        this.latticeInset = latticeInset;

        this.lineSpace = lineSpace;
        this.length = length;

        this.remove = remove;

        this.layout = layout;
    }

    /**
     * 将内容转化为具体需要显示的列表内容
     * @param size 字帖的格子数
     */
    public List<String> getPdfAdjustContentsCube(int size) {
        // Each cell holds one char. Content must be non-null, because the StringBuilder
        // constructor throws NullPointerException on null.
        List<String> targetContent = new ArrayList<>();
        // 当前排版布局下页面样式
        StringBuilder content = new StringBuilder(getContent());
        // Every later step works on the builder the filter returns, so all of them see the
        // filtered text.
        content = CharFilterUtil.getCharFilter().filter(content);

        // 可选择是否删除标点符号
        if (getRemove()) {
            // \p{P} is the Unicode punctuation category, so full-width marks such as '，' and '。'
            // go along with ASCII ones. The enclosing check unboxes remove, so remove must not be
            // null.
            content = new StringBuilder(content.toString().replaceAll("\\p{P}", ""));
        }

        // Indexing by char means a character outside the Basic Multilingual Plane becomes two
        // cells, one for each surrogate.
        for (int i = 0; i < content.length(); i++) {
            // 逐个字符加入
            targetContent.add(content.charAt(i) + "");

            // 排版2存在留空区域
            if (getLayout() == LatticeLayout.layout2 && (i + 1) % size == 0) {
                // In layout2, each complete group of size characters is followed by size blanks:
                // size 3 and text ABCDE give A, B, C, then three blanks, then D, E, with no blanks
                // after the partial last group. With layout2, a size of 0 makes the modulo throw
                // ArithmeticException; a null layout compares unequal and adds no blanks.
                for (int j = 0; j < size; j++) {
                    targetContent.add(" ");
                }
            }
        }
        return targetContent;
    }

    /**
     * Splits the text into measured line strings for PDF drawing. The context carrying the pixel
     * sizes and this bean are passed along with the text to getPdfTexts.
     */
    public List<String> getPdfAdjustedContentsLine(LatticeCalculateContext lineCalculateContext) {
        // 当前排版布局下页面样式
        StringBuilder content = new StringBuilder(getContent());
        content = CharFilterUtil.getCharFilter().filter(content);
        // 可选择是否删除标点符号
        String targetContent;
        // As in the cube path, remove is unboxed here and \p{P} strips Unicode punctuation.
        if (getRemove()) {
            targetContent = content.toString().replaceAll("\\p{P}", "");
        } else {
            targetContent = content.toString();
        }
        // Line breaking is done by TextMeasurementUtilsWrapper.getPdfTexts, and its returned list
        // is what layout2 expands below.
        List<String> contentTextList = TextMeasurementUtilsWrapper.getPdfTexts(lineCalculateContext, this, targetContent);

        Logger.t(TAG).d("split text: %s", contentTextList);
        // 此处拆分出留空区域
        if (getLayout() == LatticeLayout.layout2) {
            // layout2 adds one blank after every line, so ["ab","cd"] becomes ["ab"," ","cd"," "]
            // and the list doubles. The cube path instead adds a whole group of blanks.
            List<String> targetBColumnSplit = new ArrayList<>();
            for (String com : contentTextList) {
                targetBColumnSplit.add(com);
                targetBColumnSplit.add(" ");
            }
            contentTextList = targetBColumnSplit;
        }
        return contentTextList;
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
     * The accessors are named getExpertBean and setExpertBean, but Gson reads and writes the field
     * under its own name, expert.
     */
    public ExpertBean getExpertBean() {
        return expert;
    }

    public void setExpertBean(ExpertBean expert) {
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

    public Double getPercent() {
        return percent;
    }

    public void setPercent(Double percent) {
        this.percent = percent;
    }

    public Double getForegroundAlpha() {
        return foregroundAlpha;
    }

    public void setForegroundAlpha(Double foregroundAlpha) {
        this.foregroundAlpha = foregroundAlpha;
    }

    public LatticeArrangement getArrangement() {
        return arrangement;
    }

    public void setArrangement(LatticeArrangement arrangement) {
        this.arrangement = arrangement;
    }

    public LatticeEdgeInset getBorderInset() {
        return borderInset;
    }

    public void setBorderInset(LatticeEdgeInset borderInset) {
        this.borderInset = borderInset;
    }

    public Double getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(Double borderWidth) {
        this.borderWidth = borderWidth;
    }

    public LatticeEdgeInset getLatticeInset() {
        return latticeInset;
    }

    public void setLatticeInset(LatticeEdgeInset latticeInset) {
        this.latticeInset = latticeInset;
    }

    public Double getLineSpace() {
        return lineSpace;
    }

    public void setLineSpace(Double lineSpace) {
        this.lineSpace = lineSpace;
    }

    public List<Double> getLength() {
        return length;
    }

    public void setLength(List<Double> length) {
        this.length = length;
    }

    /**
     * Returns the boxed value; both split methods unbox it, so a null here makes them throw
     * NullPointerException.
     */
    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    /**
     * The field itself is package-private, so classes in this package can also reach it without
     * this getter.
     */
    public LatticeLayout getLayout() {
        return layout;
    }

    public void setLayout(LatticeLayout layout) {
        this.layout = layout;
    }
}
