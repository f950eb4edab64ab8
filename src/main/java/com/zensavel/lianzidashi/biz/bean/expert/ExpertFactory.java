/*
 * Builds an ExpertBean for a locally imported font, filling the constructor's fields from the
 * given resource and name plus fixed values.
 */
package com.zensavel.lianzidashi.biz.bean.expert;

import com.zensavel.lianzidashi.biz.bean.enums.ExpertCollection;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;
import com.zensavel.lianzidashi.ui.expert.importFont.ImportEnum;

import java.util.ArrayList;
import java.util.List;

public class ExpertFactory {

    /**
     * 创建本地导入字体
     */
    public static ExpertBean createImportExpert(String resourceUrl,String resourceName,String customName){
        List<ExpertCollection> expertCollections=new ArrayList<>();
        expertCollections.add(ExpertCollection.COLLECTION1);
        List<ExpertLabelModel> expertLabelModels=new ArrayList<>();
        expertLabelModels.add(new ExpertLabelModel(ImportEnum.LabelType.SIMPLE.getName()));
        // customName serves as id, title and subtitle alike, so two imports with the same custom
        // name compare equal; the bean is marked imported, typed ZH, placed in COLLECTION1 and
        // given one SIMPLE label.
        return new ExpertBean(customName,true,customName,customName,ExpertLanguageType.ZH,expertCollections,resourceUrl, resourceName, expertLabelModels);

    }
}
