/*
 * Lattice styles keyed by number, grouped in blocks: 1 to 18, 101 to 106 and 201 to 204. Each is
 * read by Gson from the JSON string of its val and found from a number by getLatticeType.
 */
package com.zensavel.lianzidashi.biz.bean.enums;

import com.google.gson.annotations.SerializedName;

public enum LatticeType
{
    /**
     * 汉字
     */
    @SerializedName("1")
    BLANK(1),
    /**
     * In the first block, constant names lag their codes by one: LATTICE1 is 2 and LATTICE17 is
     * 18. Use getVal rather than the digits in the name.
     */
    @SerializedName("2")
    LATTICE1(2),
    @SerializedName("3")
    LATTICE2(3),
    @SerializedName("4")
    LATTICE3(4),
    @SerializedName("5")
    LATTICE4(5),
    @SerializedName("6")
    LATTICE5(6),
    @SerializedName("7")
    LATTICE6(7),
    @SerializedName("8")
    LATTICE7(8),
    @SerializedName("9")
    LATTICE8(9),
    @SerializedName("10")
    LATTICE9(10),
    @SerializedName("11")
    LATTICE10(11),
    @SerializedName("12")
    LATTICE11(12),
    @SerializedName("13")
    LATTICE12(13),
    @SerializedName("14")
    LATTICE13(14),
    @SerializedName("15")
    LATTICE14(15),
    @SerializedName("16")
    LATTICE15(16),
    @SerializedName("17")
    LATTICE16(17),
    @SerializedName("18")
    LATTICE17(18),
    /**
     * 英文
     */
    @SerializedName("101")
    LATTICE101(101),
    @SerializedName("102")
    LATTICE102(102),
    @SerializedName("103")
    LATTICE103(103),
    @SerializedName("104")
    LATTICE104(104),
    @SerializedName("105")
    LATTICE105(105),
    @SerializedName("106")
    LATTICE106(106),
    /**
     * 日文
     */

    @SerializedName("201")
    LATTICE201(201),
    @SerializedName("202")
    LATTICE202(202),
    @SerializedName("203")
    LATTICE203(203),
    @SerializedName("204")
    LATTICE204(204),
    ;
    private int val;

    LatticeType(int val)
    {
        this.val = val;
    }

    /**
     * Scans all constants in order; codes in the gaps, such as 19, 107 or 205, return null.
     */
    public static LatticeType getLatticeType(int val)
    {

        for (LatticeType latticeType : LatticeType.values())
        {
            if (val == latticeType.getVal())
            {
                return latticeType;
            }
        }

        return null;
    }

    public int getVal()
    {
        return val;
    }
}
