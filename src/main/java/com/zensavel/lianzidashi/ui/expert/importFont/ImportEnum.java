/*
 * Maps between font collection flags and the choices shown in the import settings. CollectionType
 * ties each combination of COLLECTION1 and COLLECTION2 to a localized name read from string
 * resources. Its list helpers return names and flag lists in the same declaration order, so an
 * index picked from one list selects the matching entry in the other. LabelType turns an
 * ExpertBean's language and collections into the short labels shown for that font.
 */
package com.zensavel.lianzidashi.ui.expert.importFont;

import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertCollection;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertLabelModel;

import java.util.ArrayList;
import java.util.List;

public class ImportEnum {
    public enum CollectionType {
        /**
         * Names are resolved once, when the enum class is first loaded, so MainApplication's
         * context must be available by then, and later locale changes are not reflected.
         */
        SIMPLE(MainApplication.getContext().getString(R.string.collection_simple)),
        TRADITIONAL(MainApplication.getContext().getString(R.string.collection_traditional)),
        ALL(MainApplication.getContext().getString(R.string.collection_all));

        private String name;

        CollectionType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Both COLLECTION1 and COLLECTION2 give ALL, and only COLLECTION2 gives TRADITIONAL.
         * Anything else, including an empty list or COLLECTION1 alone, falls back to SIMPLE. A
         * null list throws.
         */
        public static CollectionType getCollectionEnum(List<ExpertCollection> collections) {
            if (collections.contains(ExpertCollection.COLLECTION1) && collections.contains(ExpertCollection.COLLECTION2)) {
                return ALL;
            } else if (collections.contains(ExpertCollection.COLLECTION2)) {
                return TRADITIONAL;
            } else {
                return SIMPLE;
            }
        }

        /**
         * Order follows values(), which is SIMPLE, TRADITIONAL, ALL, so entries line up index for
         * index with getCollectionsList.
         */
        public static List<String> getCollectionNameList() {
            List<String> collectionNameList = new ArrayList<>();
            CollectionType[] values = CollectionType.values();
            for (CollectionType value : values) {
                collectionNameList.add(value.getName());
            }
            return collectionNameList;
        }

        /**
         * Returns a new list on each call, so callers may modify it. ALL yields COLLECTION1
         * followed by COLLECTION2.
         */
        public List<ExpertCollection> getCollections() {
            List<ExpertCollection> collections = new ArrayList<>();
            switch (this) {
                case SIMPLE:
                    collections.add(ExpertCollection.COLLECTION1);
                    break;
                case TRADITIONAL:
                    collections.add(ExpertCollection.COLLECTION2);
                    break;
                case ALL:
                    collections.add(ExpertCollection.COLLECTION1);
                    collections.add(ExpertCollection.COLLECTION2);
                    break;
            }
            return collections;
        }

        public static List<List<ExpertCollection>> getCollectionsList() {
            List<List<ExpertCollection>> collections = new ArrayList<>();
            CollectionType[] values = CollectionType.values();
            for (CollectionType value : values) {
                collections.add(value.getCollections());
            }
            return collections;
        }
    }

    public enum LabelType {
        SIMPLE("简"),
        TRADITIONAL("繁"),
        ENG("英文"),
        JAP("日"),
        KOR("韩");

        String name;

        LabelType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Collections are consulted only for ZH, using the same rule as getCollectionEnum. For
         * example, [COLLECTION2] gives one TRADITIONAL label, while both flags give SIMPLE then
         * TRADITIONAL. EN, KO and JP each give a single label, and any other language type yields
         * an empty list.
         */
        public static List<ExpertLabelModel> getLabelList(ExpertBean expertBean) {
            List<ExpertLabelModel> labels = new ArrayList<>();
            if (expertBean.getType() == ExpertLanguageType.ZH) {
                if (expertBean.getCollections().contains(ExpertCollection.COLLECTION1) && expertBean.getCollections().contains(ExpertCollection.COLLECTION2)) {
                    labels.add(new ExpertLabelModel(SIMPLE.getName()));
                    labels.add(new ExpertLabelModel(TRADITIONAL.getName()));
                } else if (expertBean.getCollections().contains(ExpertCollection.COLLECTION2)) {
                    labels.add(new ExpertLabelModel(TRADITIONAL.getName()));
                } else {
                    labels.add(new ExpertLabelModel(SIMPLE.getName()));
                }
            } else {
                switch (expertBean.getType()) {
                    case EN:
                        labels.add(new ExpertLabelModel(ENG.getName()));
                        break;
                    case KO:
                        labels.add(new ExpertLabelModel(KOR.getName()));
                        break;
                    case JP:
                        labels.add(new ExpertLabelModel(JAP.getName()));
                        break;
                }
            }
            return labels;
        }
    }
}
