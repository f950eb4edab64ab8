/*
 * Two lattice kinds, CUBE and LINE, and the languages each supports; this is the inverse of
 * ExpertLanguageType.getLatticeType.
 */
package com.zensavel.lianzidashi.biz.bean.enums;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public enum  LanguageLatticeType {

    @SerializedName("1")
    CUBE(1),
    @SerializedName("2")
    LINE(2),
    ;

    private int val;

    LanguageLatticeType(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }

    public void setVal(int val) {
        this.val = val;
    }

    /**
     * CUBE gives ZH, ZH1, JP, KO in declaration order, and LINE gives only EN. Any new
     * ExpertLanguageType other than EN lands in CUBE.
     */
    public List<ExpertLanguageType> getSupportedLanguages() {
        List<ExpertLanguageType> languageTypes = new ArrayList<>();

        switch (this) {
            case CUBE:
                for (ExpertLanguageType type : ExpertLanguageType.values()) {
                    if (!type.equals(ExpertLanguageType.EN)) {
                        languageTypes.add(type);
                    }
                }
                break;
            case LINE:
                languageTypes.add(ExpertLanguageType.EN);
                break;
        }
        return languageTypes;
    }
}
