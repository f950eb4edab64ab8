/*
 * Supplies fixed default values for lattice layout and handwriting: spacing, widths, insets,
 * anchor, grid count limits and pen colour. Most methods return constants. A few branch on
 * JudgePadManager.isPad() to pick the tablet or phone value. The pixel helpers turn dp constants
 * into pixels through ConvertUtils.dp2px, so their results depend on the current display density.
 */
package com.zensavel.lianzidashi.biz.bean.browse;

import com.blankj.utilcode.util.ConvertUtils;
import com.zensavel.lianzidashi.biz.bean.enums.LanguageLatticeType;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.biz.bean.structure.LatticeEdgeInset;
import com.zensavel.lianzidashi.biz.bean.structure.LatticeSize;
import com.zensavel.lianzidashi.utils.JudgePadManager;

import java.util.ArrayList;

public class BrowseLatticeConfigDefaultValue {
    private static final int MAX_VALUE_PAD = 18;
    private static final int MAX_VALUE_MOBILE = 10;
    private static final int MIN_VALUE = 1;

    /**
     * Builds a new list on each call, so callers may modify the result without affecting later
     * defaults. It holds 4 and then 2.
     */
    public static ArrayList<Double> getDefaultLength() {
        ArrayList<Double> arrayList = new ArrayList<>();
        arrayList.add(4d);
        arrayList.add(2d);
        return arrayList;
    }

    //默认上下间距8个点
    public static Double getDefaultLineSpace() {
        return 8d;
    }

    //默认边框宽度2个点
    public static Double getDefaultBorderWidth(){
        return 2d;
    }

    //默认笔触宽度手机20，平板5
    static Double getDefaultHandWriteStrokeWidth(){
        if (JudgePadManager.isPad()){
            return 5d;
        }else {
            return 20d;
        }
    }

    //默认笔触宽度手机20，平板5，手机上线格为5
    public static Double getDefaultHandWriteStrokeWidth(ExpertBean bean){
        // The pad check runs first, so on a tablet the bean is never read. On a phone, a null
        // bean, a null type or a null lattice type throws NullPointerException.
        if (JudgePadManager.isPad()){
            return 5d;
        }else {
            LanguageLatticeType latticeType = bean.getType().getLatticeType();
            switch (latticeType) {
                case LINE:
                    return 5d;
                default:
                    return 20d;
            }
        }
    }

    //默认格子板尺寸
    static LatticeSize getDefaultLatticeBoardSize(){
        return new LatticeSize(595d,842d);
    }

    public static LatticeEdgeInset getDefaultBorderEdgeInset(){
        return new LatticeEdgeInset(60d,62d,62d,84d);
    }

    public static LatticeEdgeInset getDefaultLatticeEdgeInset(){
        return new LatticeEdgeInset(11d,11d,11d,11d);
    }

    public static Float getDefaultLineLatticeAnchor(){
        return 0.7f;
    }

    /**
     * The result depends on screen density. For example, 6 dp becomes 12 px at a density of 2.
     */
    static int getDefaultLineLatticeLeftRightMarginPX(){
        return ConvertUtils.dp2px(getDefaultLineLatticeLeftRightMarginDP());
    }

    static int getDefaultLineLatticeLeftRightMarginDP(){
        return 6;
    }

    public static int getGridLineSpacePX(){
        return ConvertUtils.dp2px(getGridLineSpaceDP());
    }

    public static int getGridLineSpaceDP(){
        return 2;
    }

    public static Integer getMinGridCount(){
        return MIN_VALUE;
    }

    /**
     * Together with getMinGridCount, this bounds a grid count to 1..18 on a tablet and 1..10 on a
     * phone.
     */
    public static Integer getMaxGridCount(){
        if (JudgePadManager.isPad()){
            return MAX_VALUE_PAD;
        }else {
            return MAX_VALUE_MOBILE;
        }
    }

    static String getDefaultHandWritePenColor(){
        return "#FF0000";
    }
}
