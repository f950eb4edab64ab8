/*
 * Lists the items of the import settings, each with a Chinese display label, serialized by Gson as
 * the strings 1 to 5. getTypeList picks the items for a font's language: every item for ZH, and
 * every item except COLLECTION otherwise.
 */
package com.zensavel.lianzidashi.biz.bean.importSetting;

import com.google.gson.annotations.SerializedName;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ImportSettingType {
    @SerializedName("1")
    TITLE("字体名"),
    @SerializedName("2")
    SUB_TITLE("描述"),
    @SerializedName("3")
    TYPEFACE("字体语言"),
    @SerializedName("4")
    COLLECTION("简体/繁体"),
    @SerializedName("5")
    PREVIEW("预览");
    private final String name;

    ImportSettingType(String name) {

        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * 根据语言类型获取item
     * @param expertLanguageType 语言类型
     */
    public static List<ImportSettingType> getTypeList(ExpertLanguageType expertLanguageType){
       // Any other language, and also null, yields the list without COLLECTION.
       return expertLanguageType==ExpertLanguageType.ZH?getCollTypeList():getNoCollTypeList();
    }

    /**
     * 获取全量item
     */
    public static List<ImportSettingType> getCollTypeList(){
        // Copies values() into a new ArrayList so callers may modify the result; order runs from
        // TITLE to PREVIEW.
        return new ArrayList<>(Arrays.asList(values()));
    }
    /**
     * 获取非简体繁体
     */
    public static List<ImportSettingType> getNoCollTypeList(){
        List<ImportSettingType> list=new ArrayList<>();
        // Keeps declaration order, giving TITLE, SUB_TITLE, TYPEFACE, PREVIEW.
        for (ImportSettingType importSettingType:values()){
            if (importSettingType==COLLECTION){
                continue;
            }else {
                list.add(importSettingType);
            }
        }
        return list;
    }
}
