/*
 * Languages with a JSON code and a display name each, plus helpers that map a language to its
 * lattice kind and build the language lists used for import and as defaults. EN maps to the LINE
 * lattice, and every other constant maps to CUBE.
 */
package com.zensavel.lianzidashi.biz.bean.enums;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public enum ExpertLanguageType {

    @SerializedName("1")
    ZH(1, "汉字"),
    @SerializedName("2")
    EN(2, "英文"),
    @SerializedName("3")
    ZH1(3, "汉字"),
    @SerializedName("4")
    JP(4, "日文"),
    @SerializedName("5")
    KO(5, "韩文"),
    ;

    private int val;
    /**
     * Display name returned by getName. It is separate from Enum.name(), and ZH and ZH1 share the
     * same text.
     */
    private String name;

    ExpertLanguageType(int val, String name) {
        this.val = val;
        this.name = name;
    }

    public int getVal() {
        return val;
    }

    public void setVal(int val) {
        this.val = val;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;

    }

    public LanguageLatticeType getLatticeType() {
        LanguageLatticeType languageLatticeType;

        switch (this) {
            case EN:
                languageLatticeType = LanguageLatticeType.LINE;
                break;
            default:
                languageLatticeType = LanguageLatticeType.CUBE;
        }

        return languageLatticeType;
    }

    /**
     * Keeps input order. A list holding both ZH and ZH1 yields two equal names, so the names
     * cannot be mapped back to one constant.
     */
    public static List<String> getLanguageName(List<ExpertLanguageType> expertLanguageTypes) {
        List<String> names = new ArrayList<>();
        for (ExpertLanguageType type : expertLanguageTypes) {
            names.add(type.getName());
        }
        return names;
    }

    public static List<String> getImportLanguageName() {
        return getLanguageName(getImportLanguageType());
    }

    /**
     * Returns all constants in declaration order except ZH1, giving ZH, EN, JP, KO, so the import
     * names are all distinct.
     */
    public static List<ExpertLanguageType> getImportLanguageType() {
        List<ExpertLanguageType> expertLanguageTypes = new ArrayList<>();
        for (ExpertLanguageType language : ExpertLanguageType.values()) {
            if (language != ZH1) {
                expertLanguageTypes.add(language);
            }
        }
        return expertLanguageTypes;
    }

    /**
     * EN gives [EN]. Any other input, null included, gives every non-EN language (ZH, ZH1, JP,
     * KO), the same list as LanguageLatticeType.CUBE supports.
     */
    public static List<ExpertLanguageType> getDefaultLanguageType(ExpertLanguageType commonLanguage) {
        List<ExpertLanguageType> expertLanguageTypes = new ArrayList<>();
        if (commonLanguage == EN) {
            expertLanguageTypes.add(commonLanguage);
        } else {
            for (ExpertLanguageType language : ExpertLanguageType.values()) {
                if (language != EN) {
                    expertLanguageTypes.add(language);
                }
            }
        }
        return expertLanguageTypes;
    }
}
