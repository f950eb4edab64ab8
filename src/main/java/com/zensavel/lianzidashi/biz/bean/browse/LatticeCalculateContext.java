/*
 * Derives pixel sizes for drawing lattice lines from one stored area size. The on-screen methods
 * chain together: getContentHeightPX subtracts grid line spacing for each gap between rows,
 * getLineContentHeightPx divides that by the row count from BrowseLatticeConfig and scales it by
 * the default anchor ratio, and getLineTextSizePx scales that again by the config's percent. Width
 * subtracts margins and spacing taken from BrowseLatticeConfigDefaultValue. The Pdf variants skip
 * all spacing and use the stored width and height directly. Every calculation method dereferences
 * the stored size, so it must be non-null before any of them is called.
 */
package com.zensavel.lianzidashi.biz.bean.browse;

import com.zensavel.lianzidashi.biz.bean.browse.lattice.ArrangementLatticeBean;
import com.zensavel.lianzidashi.biz.bean.structure.LatticeSize;

public class LatticeCalculateContext {
    /**
     * Area size in pixels; each calculation reads its width or height through intValue, which
     * truncates any fractional part, so a height of 520.9 counts as 520.
     */
    private LatticeSize latticeRecycleSizePx;

    /**
     * Keeps the given size reference as is, with no copy and no null check.
     */
    public LatticeCalculateContext(LatticeSize latticeRecycleSizePx) {
        this.latticeRecycleSizePx = latticeRecycleSizePx;
    }

    public LatticeSize getLatticeRecycleSizePx() {
        return latticeRecycleSizePx;
    }

    public void setLatticeRecycleSizePx(LatticeSize latticeRecycleSizePx) {
        this.latticeRecycleSizePx = latticeRecycleSizePx;
    }

    @Override
    public String toString() {
        return "LatticeCalculateContext{" +
                "latticeRecycleSizePx=" + latticeRecycleSizePx +
                '}';
    }

    /**
     * 获取 字帖内容的可见高度（像素）
     *
     * @param browseConfig 字帖配置
     * @return 字帖内容高度，像素
     */
    public int getContentHeightPX(BrowseLatticeConfig browseConfig) {
        // 高度 = 总高度 - 空格间隙 * (总个数 + 1)
        return latticeRecycleSizePx.getHeight().intValue()
                - BrowseLatticeConfigDefaultValue.getGridLineSpacePX() * (browseConfig.getNumber().intValue() + 1);
    }

    /**
     * 获取每行字帖的内容高度
     *
     * @param browseConfig 字帖配置
     * @return 获取每行字帖的内容高度
     */
    public int getLineContentHeightPx(BrowseLatticeConfig browseConfig) {
        /*
         * 行高 = 字帖内容高度 / 每页行数, 例如 70行共520 px高度，那么每行高度为 7.43
         * 内容高度 = （字帖内容高度 / 每页行数） * 字帖分类比例
         * 例如 字帖内容高度为 7.43， 分类比例为 0.6 则每行内容高度为 4.46
         */
        return (int) (getContentHeightPX(browseConfig)
                / (float) browseConfig.getNumber().intValue()
                * BrowseLatticeConfigDefaultValue.getDefaultLineLatticeAnchor());
    }

    /**
     * 获取每行字帖的宽度
     *
     * @return 获取每行字帖的宽度
     */
    public int getLineContentWidthPx() {
        // 宽度 = 字帖宽度 - 左右边距 * 2 - 间距 * 2
        return latticeRecycleSizePx.getWidth().intValue()
                - BrowseLatticeConfigDefaultValue.getDefaultLineLatticeLeftRightMarginPX() * 2
                - BrowseLatticeConfigDefaultValue.getGridLineSpacePX() * 2;
    }

    /**
     * 获取每行字帖字体的尺寸
     *
     * @param browseConfig 字帖配置
     * @return 获取每行字帖字体的尺寸 （此处字体按照正方形问题对待）
     */
    public int getLineTextSizePx(BrowseLatticeConfig browseConfig) {
        // 字体宽度 = 字帖高度 * 字体占比
        return (int) (getLineContentHeightPx(browseConfig) * browseConfig.getPercent().floatValue());
    }

    /**
     * Unlike getLineContentWidthPx, the PDF width is the whole stored width, with no margins or
     * grid spacing removed.
     */
    public int getPdfLineContentWidthPx() {
        return getLatticeRecycleSizePx().getWidth().intValue();
    }

    /**
     * Text size is the full stored height scaled by the bean's percent and then truncated, so
     * height 100 and percent 0.6 give 60; a null percent throws NullPointerException.
     */
    public int getPdfLineTextSizePx(ArrangementLatticeBean arrangementLatticeBean) {
        return (int) (getLatticeRecycleSizePx().getHeight().intValue() * arrangementLatticeBean.getPercent().floatValue());
    }

    /**
     * The PDF line height is the whole stored height, with none of the gap subtraction or anchor
     * ratio that getLineContentHeightPx applies.
     */
    public int getPdfLineContentHeightPx() {
        return getLatticeRecycleSizePx().getHeight().intValue();
    }
}
