/*
 * Builds a BrowseLatticeConfig for one expert and scene by reading each option from the shared
 * preferences held by LatticeConfigManager. Each option is stored under a key from
 * BrowseLatticeConfigOption.getCacheKey, built from the expert, its language type and the scene.
 * When an option has no stored value, a fixed or language-dependent default is used instead.
 * createArrangementConfig first calls create with the ARRANGEMENT scene, then overwrites the
 * grid-related fields from an ArrangementBean. The private text builders supply per-language
 * sample text when no content has been saved.
 */
package com.zensavel.lianzidashi.biz.bean.browse;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zensavel.lianzidashi.biz.LatticeConfigManager;
import com.zensavel.lianzidashi.biz.bean.arrangement.ArrangementBean;
import com.zensavel.lianzidashi.biz.bean.enums.BrowseContentType;
import com.zensavel.lianzidashi.biz.bean.enums.BrowseDirection;
import com.zensavel.lianzidashi.biz.bean.enums.BrowseLatticeConfigOption;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeArrangement;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeLayout;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeScene;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeType;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.biz.bean.structure.LatticePoint;
import com.zensavel.lianzidashi.manager.SettingsManager;
import com.zensavel.lianzidashi.utils.JudgePadManager;

import java.util.List;
import java.util.Map;

public class BrowseLatticeConfigFactory {

    /**
     * 新建配置
     */
    public static BrowseLatticeConfig create(ExpertBean expertBean, LatticeScene latticeScene){
        // Every option below uses the same pattern: build a key scoped to expert, type and scene,
        // then read the stored value, using the second argument of the getter as the default when
        // the key is absent.
        String keyOfBackgroundColor = BrowseLatticeConfigOption.BACKGROUND_COLOR.getCacheKey(expertBean,expertBean.getType(),latticeScene);
        String backgroundColor = LatticeConfigManager.getInstance().getSharedPreferences().getString(keyOfBackgroundColor,"#FF0000");

        String keyOfNumber = BrowseLatticeConfigOption.NUMBER.getCacheKey(expertBean,expertBean.getType(),latticeScene);
        Integer number = LatticeConfigManager.getInstance().getSharedPreferences().getInt(keyOfNumber,0);
        // A stored count of zero or less, including the absent-key default of 0, is replaced. LINE
        // lattice types get 10; every other type gets 6 on a pad and 4 otherwise. Example: nothing
        // saved, non-LINE type, phone gives number = 4.
        if (number<=0){
            switch (expertBean.getType().getLatticeType()){
                case LINE:
                    number=10;
                    break;
                default:
                    if(JudgePadManager.isPad()){
                        number=6;
                    }else {
                        number=4;
                    }
            }
        }

        String keyOfForegroundColor = BrowseLatticeConfigOption.FOREGROUND_COLOR.getCacheKey(expertBean,expertBean.getType(),latticeScene);
        String foregroundColor = LatticeConfigManager.getInstance().getSharedPreferences().getString(keyOfForegroundColor,"#000000");

        LatticeType latticeTypeInit;
        // The default lattice type depends on language: ZH1 gives LATTICE201, EN gives LATTICE101,
        // and JP, KO and every other type give LATTICE2.
        switch (expertBean.getType()){
            case ZH1:
                latticeTypeInit = LatticeType.LATTICE201;
                break;
            case EN:
                latticeTypeInit = LatticeType.LATTICE101;
                break;
            case JP:
            case KO:
                latticeTypeInit = LatticeType.LATTICE2;
                break;
            default:
                latticeTypeInit = LatticeType.LATTICE2;
        }
        String keyOfLatticeType = BrowseLatticeConfigOption.LATTICE_TYPE.getCacheKey(expertBean,expertBean.getType(),latticeScene);
        // The type is stored as its int value and mapped back through getLatticeType. When that
        // lookup returns null for an unmatched value, the language default chosen above is kept.
        int value = LatticeConfigManager.getInstance().getSharedPreferences().getInt(keyOfLatticeType,latticeTypeInit.getVal());
        LatticeType latticeType = LatticeType.getLatticeType(value);
        if(null==latticeType){
            latticeType = latticeTypeInit;
        }

        String keyOfBorderColor = BrowseLatticeConfigOption.BORDER_COLOR.getCacheKey(expertBean,expertBean.getType(),latticeScene);
        String borderColor = LatticeConfigManager.getInstance().getSharedPreferences().getString(keyOfBorderColor,"#FF0000");

        String keyOfLatticePoint = BrowseLatticeConfigOption.ANCHOR.getCacheKey(expertBean,expertBean.getType(),latticeScene);
        // The anchor is saved as JSON. When nothing is stored, the null string makes Gson return
        // null, and the anchor is rebuilt from the expert's anchor1 and anchor2.
        String anchorStr = LatticeConfigManager.getInstance().getSharedPreferences().getString(keyOfLatticePoint,null);
        Gson gson = new Gson();
        LatticePoint anchor =  gson.fromJson(anchorStr,new TypeToken<LatticePoint>(){}.getType());
        if(null==anchor){
            anchor = new LatticePoint(expertBean.getAnchor1(),expertBean.getAnchor2());
        }

        String keyOfBold = BrowseLatticeConfigOption.BOLD.getCacheKey(expertBean,expertBean.getType(),latticeScene);
        // Float preferences are widened to double for the config; bold defaults to 0.
        Double bold = (double) LatticeConfigManager.getInstance().getSharedPreferences().getFloat(keyOfBold,0);

        String keyOfContent = BrowseLatticeConfigOption.CONTENT.getCacheKey(expertBean,expertBean.getType(),latticeScene);
        // Content is also saved as JSON. Without it, a TEXT content is built from the sample text
        // of the expert's language, and unlisted language types fall back to the Chinese text.
        String contentStr = LatticeConfigManager.getInstance().getSharedPreferences().getString(keyOfContent,null);
        BrowseContentBean content = gson.fromJson(contentStr,new TypeToken<BrowseContentBean>(){}.getType());
        if(content==null){
            ContentInfoBean contentInfoBean = null;
            switch (expertBean.getType()){
                case ZH1:
                    contentInfoBean = getTextZh(expertBean.getType());
                    break;
                case EN:
                    contentInfoBean = getTextEn(expertBean.getType());
                    break;
                case JP:
                    contentInfoBean = getTextJp(expertBean.getType());
                    break;
                case KO:
                    contentInfoBean = getTextKo(expertBean.getType());
                    break;
                default:
                    // Unlisted language types reuse the Chinese sample, so the content is never
                    // left null.
                    contentInfoBean = getTextZh(expertBean.getType());
                    break;
            }
            content = new BrowseContentBean(BrowseContentType.TEXT,contentInfoBean);
        }

        String keyOfReverse = BrowseLatticeConfigOption.REVERSE.getCacheKey(expertBean,expertBean.getType(),latticeScene);
        Boolean reverse = LatticeConfigManager.getInstance().getSharedPreferences().getBoolean(keyOfReverse,false);

        String keyOfDirection = BrowseLatticeConfigOption.DIRECTION.getCacheKey(expertBean,expertBean.getType(),latticeScene);
        // Direction defaults to VERTICAL. A stored int that getBrowseDirection cannot match also
        // leaves VERTICAL in place.
        BrowseDirection direction = BrowseDirection.VERTICAL;
        BrowseDirection browseDirection = BrowseDirection.getBrowseDirection(LatticeConfigManager.getInstance().getSharedPreferences().getInt(keyOfDirection,direction.getVal()));
        if (browseDirection!=null) direction = browseDirection;

        String keyOfPercent = BrowseLatticeConfigOption.PERCENT.getCacheKey(expertBean,expertBean.getType(),latticeScene);
        // The percent defaults to 0.7 when nothing is stored.
        Double percent = (double)LatticeConfigManager.getInstance().getSharedPreferences().getFloat(keyOfPercent,0.7f);

        String keyOfVerticalNumber = BrowseLatticeConfigOption.VERTICAL_NUMBER.getCacheKey(expertBean,expertBean.getType(),latticeScene);
        // The grid defaults to 14 vertical by 11 horizontal cells when these keys are absent.
        Integer verticalNumber = LatticeConfigManager.getInstance().getSharedPreferences().getInt(keyOfVerticalNumber,14);

        String keyOfHorizontalNumber = BrowseLatticeConfigOption.HORIZONTAL_NUMBER.getCacheKey(expertBean,expertBean.getType(),latticeScene);
        Integer horizontalNumber = LatticeConfigManager.getInstance().getSharedPreferences().getInt(keyOfHorizontalNumber,11);

        String keyOfRemove = BrowseLatticeConfigOption.REMOVE.getCacheKey(expertBean,expertBean.getType(),latticeScene);
        Boolean remove = LatticeConfigManager.getInstance().getSharedPreferences().getBoolean(keyOfRemove,false);

        String keyOfLayout = BrowseLatticeConfigOption.LAYOUT.getCacheKey(expertBean,expertBean.getType(),latticeScene);
        // Despite its name, layoutDefault ends up holding the resolved layout: the stored one when
        // it maps to a known LatticeLayout, otherwise layout1. It is this variable that goes into
        // the config.
        LatticeLayout layoutDefault = LatticeLayout.layout1;
        LatticeLayout latticeLayout = LatticeLayout.getLatticeLayout(LatticeConfigManager.getInstance().getSharedPreferences().getInt(keyOfLayout,layoutDefault.getVal()));
        if (latticeLayout!=null)layoutDefault = latticeLayout;

        String keyOfForegroundAlpha = BrowseLatticeConfigOption.FOREGROUND_ALPHA.getCacheKey(expertBean,expertBean.getType(),latticeScene);
        Double foregroundAlpha = (double) LatticeConfigManager.getInstance().getSharedPreferences().getFloat(keyOfForegroundAlpha,1f);

        String keyOfArrangement = BrowseLatticeConfigOption.ARRANGEMENT.getCacheKey(expertBean,expertBean.getType(),latticeScene);
        // Same fallback as layout: a stored value is used only if getLatticeArrangement recognises
        // it, otherwise arrangement1.
        LatticeArrangement arrangement = LatticeArrangement.arrangement1;
        LatticeArrangement latticeArrangement = LatticeArrangement.getLatticeArrangement(LatticeConfigManager.getInstance().getSharedPreferences().getInt(keyOfArrangement,arrangement.getVal()));
        if (latticeArrangement!=null)arrangement = latticeArrangement;

        // The attached lattice type defaults to LATTICE201 for every language, unlike the main
        // lattice type chosen per language above.
        LatticeType attachLatticeType = LatticeType.LATTICE201;
        String keyOfAttachLatticeType = BrowseLatticeConfigOption.ATTACH_LATTICE_TYPE.getCacheKey(expertBean,expertBean.getType(),latticeScene);
        LatticeType storedAttachLatticeType = LatticeType.getLatticeType(LatticeConfigManager.getInstance().getSharedPreferences().getInt(keyOfAttachLatticeType,attachLatticeType.getVal()));
        if (storedAttachLatticeType!=null) {
            attachLatticeType = storedAttachLatticeType;
        }

        String keyOfLatticeBackgroundColor = BrowseLatticeConfigOption.LATTICE_BACKGROUND_COLOR.getCacheKey(expertBean,expertBean.getType(),latticeScene);
        String latticeBackgroundColor = LatticeConfigManager.getInstance().getSharedPreferences().getString(keyOfLatticeBackgroundColor,"#FFFFFF");

        // Arguments are passed by position, so a new option must be read above and inserted at the
        // matching position of this call.
        return new BrowseLatticeConfig(backgroundColor,number,foregroundColor,latticeType,borderColor,expertBean,anchor,bold,content,reverse,direction,percent,verticalNumber,horizontalNumber,remove,layoutDefault,foregroundAlpha,latticeScene,arrangement,attachLatticeType,latticeBackgroundColor);
    }

    /**
     * Starts from the stored ARRANGEMENT-scene config and overrides its grid fields with those of
     * an ArrangementBean. The bean comes from the argument or, when that is null, from the saved
     * settings map entry for the expert's language type.
     */
    public static BrowseLatticeConfig createArrangementConfig(ExpertBean expertBean, ArrangementBean arrangementBean){
        ExpertLanguageType type = expertBean.getType();
        // create runs before the bean is resolved, so all preferences are read even when this
        // method ends up returning null.
        BrowseLatticeConfig browseLatticeConfig = BrowseLatticeConfigFactory.create(expertBean, LatticeScene.ARRANGEMENT);
        if (arrangementBean==null){
            Map<ExpertLanguageType, ArrangementBean> browseArrangement = SettingsManager.getInstance().getSettingsBean().getBrowseArrangement();
            arrangementBean = browseArrangement.get(type);
        }
        // Returns null when neither the argument nor the settings map provides a bean, so callers
        // must check the result.
        if (arrangementBean==null) return null;
        // These four fields are always taken from the bean, replacing whatever create read from
        // preferences.
        browseLatticeConfig.setArrangement(arrangementBean.getArrangement());
        browseLatticeConfig.setVerticalNumber(arrangementBean.getVerticalNumber());
        browseLatticeConfig.setHorizontalNumber(arrangementBean.getHorizontalNumber());
        browseLatticeConfig.setLatticeType(arrangementBean.getLatticeType());
        // Line space and lengths are overwritten only when the bean carries them; otherwise the
        // config keeps whatever it already held.
        Double lineSpace = arrangementBean.getLineSpace();
        if (lineSpace!=null){
            browseLatticeConfig.setLineSpace(lineSpace);
        }
        List<Double> length = arrangementBean.getLength();
        if (length!=null){
            browseLatticeConfig.setLength(length);
        }
        return browseLatticeConfig;
    }

    /**
     * Default Chinese sample text. The content goes in the third constructor argument and the
     * given language type in the fourth, with the first two left as empty strings.
     */
    private static ContentInfoBean getTextZh(ExpertLanguageType expertLanguageType){
        String content = "九疑真人韩伟远，昔受此方于中岳宋德玄。德玄者，周宣王时人，服此灵飞六甲得道，能一日行三千里，数变形为鸟兽，得真灵之道。今在嵩高，伟远久随之，乃得受法，行之道成，今处九疑山，其女子有郭芍药、赵爱儿、王鲁连等，并受此法而得道者，复数十人，或游玄洲，或处东华，方诸台今见在也。南岳魏夫人言此云：“郭芍药者，汉度辽将军阳平郭骞女也，少好道，精诚真人因授其六甲。赵爱儿者，幽州刺史刘虞别驾渔阳赵该妇也，好道得尸解，后又受此符。王鲁连者，魏明帝城门校尉范陵王伯纲女也，亦学道，一旦忽委壻。李子期，入陆浑山中，真人又授此法。子期者，司州魏人，清河王传者也，其常言此妇狂走云，一旦失所在。上清六甲灵飞隐遁，服此真符，游行八方，行此真书，当得其人。按四极明科，传上清内书者，皆列盟奉，启誓乃宣之，七百年得付六人，过年限足，不得复出泄也。其受度者，皆对斋七日，香信於有经之师。上金六两，白素六十尺，金环六双，青丝六两，五色缯各二十二尺，以代剪发登坛，歃血破券之誓，以盟奉行灵符，玉名不泄之信。如违盟负誓，七祖父母及己身，俱受风刀之考，诣积夜之河，运蒙山之石，以填孟津。有经之师，所得法信，当给施寒栖贫下、孤病老耄懦弱之辈，不得独用。如违科典，三官考察，死为下鬼，切宜敬之慎之。";
        return new ContentInfoBean("","",content,expertLanguageType);
    }

    /**
     * Default English sample text, wrapped the same way as the Chinese one.
     */
    private static ContentInfoBean getTextEn(ExpertLanguageType expertLanguageType){
        String content = "Two roads diverged in a yellow wood, And sorry I could not travel both And be one traveler, long I stood And looked down one as far as I could To where it bent in the undergrowth;  Then took the other, as just as fair, And having perhaps the better claim, Because it was grassy and wanted wear; Though as for that the passing there Had worn them really about the same,  And both that morning equally lay In leaves no step had trodden black. Oh, I kept the first for another day! Yet knowing how way leads on to way, I doubted if I should ever come back.  I shall be telling this with a sigh Somewhere ages and ages hence: Two roads diverged in a wood, and I— I took the one less traveled by, And that has made all the difference.";

        return new ContentInfoBean("","",content,expertLanguageType);
    }

    /**
     * Default Japanese sample text, used for JP experts without saved content.
     */
    private static ContentInfoBean getTextJp(ExpertLanguageType expertLanguageType){
        String content = "春の日の 霞める時に 住吉の 岸に出で居て 釣舟の とをらふ見れば いにしへの ことぞ思ほゆる 水江の 浦島の子が 鰹釣り 鯛釣りほこり 七日まで 家にも来ずて 海境を 過ぎて漕ぎ行くに 海神の 神の娘子に たまさかに い漕ぎ向ひ 相とぶらひ 言成りしかば かき結び 常世に至り 海神の 神の宮の 内のへの 妙なる殿に たづさはり ふたり入り居て 老いもせず 死にもせずして 長き世に ありけるものを 世間の 愚か人の 我妹子に 告りて語らく しましくは 家に帰りて 父母に 事も告らひ 明日のごと 我れは来なむと 言ひければ 妹が言へらく 常世辺に また帰り来て 今のごと 逢はむとならば この櫛笥 開くなゆめと そこらくに 堅めし言を 住吉に 帰り来りて 家見れど 家も見かねて 里見れど 里も見かねて あやしみと そこに思はく 家ゆ出でて 三年の間に 垣もなく 家失せめやと この箱を 開きて見てば もとのごと 家はあらむと 玉櫛笥 少し開くに 白雲の 箱より出でて 常世辺に たなびきぬれば 立ち走り 叫び袖振り こいまろび 足ずりしつつ たちまちに 心消失せぬ 若くありし 肌も皺みぬ 黒くありし 髪も白けぬ ゆなゆなは 息さへ絶えて 後つひに 命死にける 水江の 浦島の子が 家ところ見ゆ";

        return new ContentInfoBean("","",content,expertLanguageType);
    }

    /**
     * Default Korean sample text, used for KO experts without saved content.
     */
    private static ContentInfoBean getTextKo(ExpertLanguageType expertLanguageType){
        String content = "나 보기가 역겨워 가실 때에는 말없이 고이 보내 드리오리다. 영변 에 약산 진달래꽃 아름 따다 가실 길에 뿌리오리다. 가시는 걸음걸음 놓인 그 꽃을 사뿐히 즈려 밟고 가시옵소서. 나 보기가 역겨워 가실 때에는 죽어도 아니 눈물 흘리오리다.";
        return new ContentInfoBean("","",content,expertLanguageType);
    }
}
