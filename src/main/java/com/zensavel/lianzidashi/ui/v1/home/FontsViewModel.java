/*
 * Keeps the catalogue of handwriting font styles and the subset the user has chosen for the home
 * screen, and exposes both as LiveData lists. One shared instance from getInstance builds both
 * lists once. The home list comes from a comma-separated key string in SharedPreferences, with
 * nine default keys when nothing is stored. The full list comes from a fixed key order, and every
 * key is resolved through one static map. Adding or removing a home item replaces the LiveData
 * list with an edited copy, then writes the key string back so the choice survives a restart.
 * Because LiveData.setValue is used, construction and these edits have to run on the main thread.
 */
package com.zensavel.lianzidashi.ui.v1.home;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.bean.FontItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Extends ViewModel but is built only by its private constructor through getInstance, not by a
 * ViewModelProvider, so its lifetime is that of the static field rather than of any screen.
 */
public class FontsViewModel extends ViewModel {
    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully
     * constructed object instead of one whose fields are still being set.
     */
    private static volatile FontsViewModel instance = null; // 单例

    /**
     * The static lookup table from key to item, filled once by an anonymous HashMap subclass. Home
     * keys read from preferences and the keys from getAllFontNames are both resolved here. The
     * stored home string is written from getFontName values and read back as keys here, so an item
     * survives a restart only if its getFontName equals its key. HashMap iteration order is
     * arbitrary, so no list is built by iterating this map.
     */
    private static Map<String, FontItem> FONT_ITEM_MAP = new HashMap<String, FontItem>() {{
        put("tyz_ks", new FontItem("田英章楷书", "tyz_ks", R.drawable.ic_tyz_ks));
        put("jxp_xk", new FontItem("荆霄鹏行楷", "jxp_xk", R.drawable.ic_jxp_xs));
        put("wys_xk", new FontItem("吴玉生行楷", "wys_xk", R.drawable.ic_wys_xs));
        put("sjt", new FontItem("瘦金体", "sjt", R.drawable.ic_sjt));
        put("gza_xk", new FontItem("顾仲安行楷", "gza_xk", R.drawable.ic_gza_xs));
        put("jxp_ks", new FontItem("荆霄鹏楷书", "jxp_ks", R.drawable.ic_jxp_ks));
        put("pzh_xk", new FontItem("庞中华行楷", "pzh_xk", R.drawable.ic_pzh_xs));
        put("yzs_xk", new FontItem("杨子实行楷", "yzs_xk", R.drawable.ic_yzs_xs));
        put("pzh_ks", new FontItem("庞中华楷书", "pzh_ks", R.drawable.ic_pzh_ks));
        put("TianYinZhang_XS", new FontItem("田英章行书", "TianYinZhang_XS", R.drawable.ic_tyz_xs));
        put("QiGong_KS", new FontItem("启功字体", "QiGong_KS", R.drawable.ic_qg_ks));
        put("DeBiao_XS", new FontItem("德彪行书", "DeBiao_XS", R.drawable.ic_db_xs));
        put("MaoZeDong_CS", new FontItem("毛泽东学书", "MaoZeDong_CS", R.drawable.ic_mzd_cs));
        put("ZhaoJiuJIang_XS", new FontItem("赵九江行书", "ZhaoJiuJIang_XS", R.drawable.ic_zjj_xs));
        put("XueCun_XS", new FontItem("雪纯字体", "XueCun_XS", R.drawable.ic_xc_xs));
        put("JingBoRan_XS", new FontItem("井柏然手写体", "JingBoRan_XS", R.drawable.ic_jbr_sxt));
        put("XuJingLei_XS", new FontItem("徐静蕾手写体", "XuJingLei_XS", R.drawable.ic_xjl_sxt));
        put("LuoYang_XK", new FontItem("罗扬行楷", "LuoYang_XK", R.drawable.ic_ly_xs));
        put("WangZhengLiang_XK", new FontItem("王正良行书", "WangZhengLiang_XK", R.drawable.ic_wzl_xs));
        put("YanRuiMing_XK", new FontItem("阎锐敏行书", "YanRuiMing_XK", R.drawable.ic_yrm_xs));
        put("ChengWeiXun_XK", new FontItem("陈伟勋行书", "ChengWeiXun_XK", R.drawable.ic_cwx_xs));
        put("ChengJiShi_XK", new FontItem("陈继世行书", "ChengJiShi_XK", R.drawable.ic_cjs_xs));
        put("ZhangHan_KS", new FontItem("张颢楷书", "ZhangHan_KS", R.drawable.ic_zhanghan_ks));
        put("MiSuo_KS", new FontItem("米俊楷书", "MiSuo_KS", R.drawable.ic_mijun_ks));
        put("LuoYang_KS", new FontItem("罗扬楷书", "LuoYang_KS", R.drawable.ic_ly_ks));
        put("YuanQiang_KS", new FontItem("袁强楷书", "YuanQiang_KS", R.drawable.ic_yuanqiang_ks));
        put("LuZhongNan_KS", new FontItem("卢中南楷书", "LuZhongNan_KS", R.drawable.ic_lzn_ks));
        put("WuYuSheng_KS", new FontItem("吴玉生楷书", "WuYuSheng_KS", R.drawable.ic_wys_ks));
        put("LiFangMing_KS", new FontItem("李放鸣楷书", "LiFangMing_KS", R.drawable.ic_lfm_ks));
        put("DuHuiTian_KS", new FontItem("杜慧田楷书", "DuHuiTian_KS", R.drawable.ic_duhuitian_ks));
        put("YangZiShi_KS", new FontItem("杨子实楷书", "YangZiShi_KS", R.drawable.ic_yzs_ks));
        put("LinZhiXiu_KS", new FontItem("林志秀楷书", "LinZhiXiu_KS", R.drawable.ic_linzhixiu_ks));
        put("YanRuiMing_KS", new FontItem("阎锐敏楷书", "YanRuiMing_KS", R.drawable.ic_yrm_ks));
        put("GuZhongAn_KS", new FontItem("顾仲安楷书", "GuZhongAn_KS", R.drawable.ic_gza_ks));

        put("YuYouRen_CS", new FontItem("于右任草书", "YuYouRen_CS", R.drawable.ic_yyr_cs));
        put("BoDang_CS", new FontItem("伯草", "BoDang_CS", R.drawable.ic_bo_cs));
        put("LiQuan_CS", new FontItem("李洤行草", "LiQuan_CS", R.drawable.ic_liquan_cs));
        put("LiuJiang_CS", new FontItem("流江行草", "LiuJiang_CS", R.drawable.ic_lj_xs));
        put("WangHuiSong_CS", new FontItem("王惠松草书", "WangHuiSong_CS", R.drawable.ic_wanghuisong_cs));
        put("ChenWeiXun_CS", new FontItem("陈伟勋行草", "ChenWeiXun_CS", R.drawable.ic_cwx_cs));
        put("ChenTianJun_CS", new FontItem("陈天俊草书", "ChenTianJun_CS", R.drawable.ic_ctj_cs));
        put("ChenJiShi_CS", new FontItem("陈继世行草", "ChenJiShi_CS", R.drawable.ic_cjs_cs));
        put("GuZhongAn_CS", new FontItem("顾仲安草书", "GuZhongAn_CS", R.drawable.ic_gza_cs));
        put("HuangZhangRen_CS", new FontItem("黄彰任行草", "HuangZhangRen_CS", R.drawable.ic_hzr_cs));

        put("SiMaYan_XK", new FontItem("司马彦行书", "SiMaYan_XK", R.drawable.ic_smy_xs));

        put("DaZhuan_QT", new FontItem("大篆", "DaZhuan_QT", R.drawable.ic_dazhuan));
        put("XiaoZhuan_QT", new FontItem("小篆", "XiaoZhuan_QT", R.drawable.ic_xiaozhuan));
        put("LiuTi_QT", new FontItem("柳体", "LiuTi_QT", R.drawable.ic_liuti));
        put("OuTi_QT", new FontItem("欧体", "OuTi_QT", R.drawable.ic_outi));
        put("HanJian_QT", new FontItem("汉简", "HanJian_QT", R.drawable.ic_hanjian));
        put("ZhaoTi_QT", new FontItem("赵体", "ZhaoTi_QT", R.drawable.ic_zhaoti));
        put("YanTi_QT", new FontItem("颜体", "YanTi_QT", R.drawable.ic_yanti));
        put("QingKaiTi_QT", new FontItem("清楷体", "QingKaiTi_QT", R.drawable.ic_qingkaiti));
        put("ZhuanKeFan_QT", new FontItem("篆刻反", "ZhuanKeFan_QT", R.drawable.ic_zuanke_fan));
        put("ZhuanKeZheng_QT", new FontItem("篆刻正", "ZhuanKeZheng_QT", R.drawable.ic_zuanke_zheng));
        put("LiShuJian_QT", new FontItem("隶书简", "LiShuJian_QT", R.drawable.ic_ls_jian));
        put("LiShuFan_QT", new FontItem("隶书繁", "LiShuFan_QT", R.drawable.ic_ls_jian));
        put("HuangCaoJian_QT", new FontItem("黄草简", "HuangCaoJian_QT", R.drawable.ic_huangcaojian_cs));


        put("BoYangLiuTi_QT", new FontItem("博洋柳体", "BoYangLiuTi_QT", R.drawable.ic_boyang_liuti));
        put("BoYangKaiShu_QT", new FontItem("博洋楷书", "BoYangKaiShu_QT", R.drawable.ic_boyang_ks));
        put("BoYangOuTi_QT", new FontItem("博洋欧体", "BoYangOuTi_QT", R.drawable.ic_boyang_outi));
        put("BoYangCaoShu_QT", new FontItem("博洋草书", "BoYangCaoShu_QT", R.drawable.ic_boyang_cs));
        put("BoYangCaoTi_QT", new FontItem("博洋草体", "BoYangCaoTi_QT", R.drawable.ic_boyang_ct));
        put("BoYangXingShu_QT", new FontItem("博洋行书", "BoYangXingShu_QT", R.drawable.ic_boyang_xs));
        put("BoYangXingTi_QT", new FontItem("博洋行体", "BoYangXingTi_QT", R.drawable.ic_boyang_xingti));
        put("GuLiZiTi_QT", new FontItem("古隶字体", "GuLiZiTi_QT", R.drawable.ic_guli));
        put("CaoQuanBeiTi_QT", new FontItem("曹全碑体", "CaoQuanBeiTi_QT", R.drawable.ic_caoquan_beiti));
        put("KuangCaoBianHua_QT", new FontItem("狂草变化", "KuangCaoBianHua_QT", R.drawable.ic_kuangcaobianhua));
        put("KuangCaoCHangGui_QT", new FontItem("狂草常规", "KuangCaoCHangGui_QT", R.drawable.ic_kuangcaochanggui));
        put("YuWeiXingShu_QT", new FontItem("禹卫行书", "YuWeiXingShu_QT", R.drawable.ic_yuwei_xs));
        put("MiFuXingShu_QT", new FontItem("米芾行书", "MiFuXingShu_QT", R.drawable.ic_mifu_xs));
        put("ZhengBanQiaoTi_QT", new FontItem("郑板桥体", "ZhengBanQiaoTi_QT", R.drawable.ic_zhengbanqiao));
        put("SunGuoTingCaoShu_QT", new FontItem("孙过庭草书", "SunGuoTingCaoShu_QT", R.drawable.ic_sunguoting_cs));
        put("WenZhengMingXingShu_QT", new FontItem("文徵明行书", "WenZhengMingXingShu_QT", R.drawable.ic_wenzhengming_xs));
        put("WenZhengMingXingCao_QT", new FontItem("文徵明行草", "WenZhengMingXingCao_QT", R.drawable.ic_wenzhengming_xc));
        put("WangXiZhiXingCao_QT", new FontItem("王羲之草体", "WangXiZhiXingCao_QT", R.drawable.ic_wxz_cs));
        put("WangXiZhiXingShu_QT", new FontItem("王羲之行书", "WangXiZhiXingShu_QT", R.drawable.ic_wxz_xs));
        put("YingBiKaiShuJian_QT", new FontItem("硬笔楷书简", "YingBiKaiShuJian_QT", R.drawable.ic_yingbikaishu));
        put("YingBiXingShuJIan_QT", new FontItem("硬笔行书简", "YingBiXingShuJIan_QT", R.drawable.ic_yingbijian_xs));
        put("YingBiXingShuFan_QT", new FontItem("硬笔行书繁", "YingBiXingShuFan_QT", R.drawable.ic_yingbifang_xs));
        put("YingBiLiShuJian_QT", new FontItem("硬笔隶书简", "YingBiLiShuJian_QT", R.drawable.ic_yingbilishu));
        put("CaoYunHanXingShu_QT", new FontItem("蔡云汉行书", "CaoYunHanXingShu_QT", R.drawable.ic_caiyunhang_xs));
        put("HuangZiYuanKaiTi_QT", new FontItem("黄自元楷体", "HuangZiYuanKaiTi_QT", R.drawable.ic_hzy_kt));
        put("MoMoShouXieTi_QT", new FontItem("默陌手写体", "MoMoShouXieTi_QT", R.drawable.ic_moqian_sxt));
        put("QingYaYingBiKaiShu_QT", new FontItem("清雅楷书", "QingYaYingBiKaiShu_QT", R.drawable.ic_qingkaiti));
        put("AnJingChenGangBiXingShu_QT", new FontItem("安景臣行书", "AnJingChenGangBiXingShu_QT", R.drawable.ic_anjingchen_xs));
        put("XuJingRuYingBiXingShu_QT", new FontItem("徐金如行楷", "XuJingRuYingBiXingShu_QT", R.drawable.ic_xjr_xk));
        put("LiXuKeMaoBiXingShu_QT", new FontItem("李旭科行书", "LiXuKeMaoBiXingShu_QT", R.drawable.ic_lixuke_xs));
        put("WangXueQingGangBiXingShu_QT", new FontItem("王学勤行书", "WangXueQingGangBiXingShu_QT", R.drawable.ic_wxq_xs));
        put("ZhaoJiuJiangGangBiKaiShu_QT", new FontItem("赵九江楷书", "ZhaoJiuJiangGangBiKaiShu_QT", R.drawable.ic_zjj_ks));


    }};


    /**
     * Serves as both the SharedPreferences file name and the key inside it, in both
     * getHomeFontNames and setHomeFontNames.
     */
    private static String HOME_FONT_NAME_KEY = "home_font_name_key";

    /**
     * Returned by getHomeFontNames whenever no value is stored yet. Splitting it gives nine keys,
     * which become the home list in this order.
     */
    private static String DEFAULT_HOME_FONT_NAMES = "tyz_ks,jxp_xk,wys_xk,sjt,gza_xk,jxp_ks,pzh_xk,yzs_xk,pzh_ks";

    /**
     * Each add or remove replaces this value with a new list rather than mutating the current one.
     * Observers are therefore handed a fresh list, and a list they already hold does not change
     * under them.
     */
    private MutableLiveData<List<FontItem>> homeFontList = new MutableLiveData<>();
    private MutableLiveData<List<FontItem>> allFontList = new MutableLiveData<>();


    /**
     * Only the first call constructs the instance, inside the class lock. Later calls return
     * without locking because the outer null check fails. The constructor calls setValue, so the
     * first call has to happen on the main thread.
     */
    public static FontsViewModel getInstance() {
        if (instance == null) {
            synchronized (FontsViewModel.class) {
                if (instance == null) {
                    instance = new FontsViewModel();
                }
            }
        }
        return instance;
    }

    /**
     * Resolves the stored home keys into items in stored order, then resolves the fixed full key
     * list. Both LiveData values are set before the constructor returns, so getValue is non-null
     * for either list afterwards.
     */
    private FontsViewModel() {
        List<String> homeFontNames = getHomeFontNames();
        List<FontItem> items = new ArrayList<>();
        // Each name is passed to the map as is, so the items keep the order of the comma-separated
        // string. A name with no item, such as the one blank name an emptied list is stored as, is
        // skipped.
        for (String fontName : homeFontNames) {
            FontItem item = FONT_ITEM_MAP.get(fontName);
            if (item != null) {
                items.add(item);
            }
        }
        homeFontList.setValue(items);

        // The full list follows the order of getAllFontNames rather than the map's order. Each
        // lookup is added without a null check, so every key there needs an entry in
        // FONT_ITEM_MAP.
        List<String> allFontNames = getAllFontNames();
        List<FontItem> allFontItemList = new ArrayList<>();
        for (String fontName : allFontNames) {
            allFontItemList.add(FONT_ITEM_MAP.get(fontName));
        }
        allFontList.setValue(allFontItemList);
    }

    /**
     * Returns the MutableLiveData itself, so a caller could also call setValue on it. Such a
     * change would not be written to preferences, unlike changes made through addFontItemToHome
     * and removeFontItemFromHome.
     */
    public MutableLiveData<List<FontItem>> getHomeFontList() {
        return homeFontList;
    }

    public MutableLiveData<List<FontItem>> getAllFontList() {
        return allFontList;
    }

    /**
     * Tests membership by font name, not by object identity or equals. A different FontItem
     * instance with the same name still counts as present. It returns false when the home list has
     * no value or the given item has no name.
     */
    public boolean isFontItemInHome(FontItem fontItem) {
        List<FontItem> items = homeFontList.getValue();
        // The name is read before the null checks, so fontItem itself must not be null.
        String fontName = fontItem.getFontName();
        if (items == null || fontName == null) {
            return false;
        }
        for (FontItem item : items) {
            if (fontName.equals(item.getFontName())) {
                return true;
            }
        }
        return false;

    }

    /**
     * Builds a copy of the current home list, or an empty list if none is set, and puts the new
     * item at index 0 so it appears first. No duplicate check is made here: adding an item that is
     * already present stores it twice, both in the list and in the saved key string.
     */
    public void addFontItemToHome(FontItem fontItem) {
        List<FontItem> items = homeFontList.getValue();
        List<FontItem> homeFontItemList;
        if (items == null) {
            homeFontItemList = new ArrayList<>();
        } else {
            homeFontItemList = new ArrayList<>(items);
        }
        homeFontItemList.add(0, fontItem);
        // The LiveData is updated before the key string is saved. Observers see the change even
        // though apply below writes to disk asynchronously.
        homeFontList.setValue(homeFontItemList);
        updateHomeFontNames(homeFontItemList);
    }

    /**
     * requireNonNull throws NullPointerException if the home list has no value. The constructor
     * always sets one, so this only happens if a caller sets null through getHomeFontList.
     */
    public void removeFontItemFromHome(FontItem fontItem) {
        List<FontItem> items = Objects.requireNonNull(homeFontList.getValue());
        List<FontItem> homeFontItemList = new ArrayList<>(items);
        // List.remove(Object) matches with FontItem.equals and drops only the first match, unlike
        // isFontItemInHome, which compares names. If the item is not found, the copy is unchanged
        // but is still posted and saved.
        homeFontItemList.remove(fontItem);
        homeFontList.setValue(homeFontItemList);
        updateHomeFontNames(homeFontItemList);
    }


    /**
     * Converts items to their names in list order and saves them. It does not touch homeFontList,
     * so a caller that passes a reordered list must also set the LiveData if observers need to see
     * the new order.
     */
    public void updateHomeFontNames(List<FontItem> fontItems) {
        List<String> fontNames = new ArrayList<>();
        for (FontItem item : fontItems) {
            fontNames.add(item.getFontName());
        }
        setHomeFontNames(fontNames);
    }

    /**
     * Arrays.asList returns a fixed-size view of the split array, which the constructor only
     * iterates. String.split drops trailing empty strings, so the default string gives exactly
     * nine keys.
     */
    private List<String> getHomeFontNames() {
        return Arrays.asList(MainApplication.getContext()
                .getSharedPreferences(HOME_FONT_NAME_KEY, Context.MODE_PRIVATE)
                .getString(HOME_FONT_NAME_KEY, DEFAULT_HOME_FONT_NAMES)
                .split(","));
    }

    /**
     * Joins the names with commas. For example, the names "sjt" and "tyz_ks" first build
     * "sjt,tyz_ks,", and the trailing comma is then removed to give "sjt,tyz_ks".
     */
    private void setHomeFontNames(List<String> fontNames) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < fontNames.size(); i++) {
            stringBuilder.append(fontNames.get(i)).append(",");
        }
        // An empty name list leaves the builder at length zero, so nothing is deleted and an empty
        // string is stored.
        if (stringBuilder.length() > 1) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        String homeFontNamesString = stringBuilder.toString();
        SharedPreferences sharedPreferences = MainApplication.getContext()
                .getSharedPreferences(HOME_FONT_NAME_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(HOME_FONT_NAME_KEY, homeFontNamesString);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getHomeFontNames in the same process already sees the new string.
        edit.apply();
    }


    /**
     * Gives the fixed order in which the full list is shown. A new font needs its key both here
     * and in FONT_ITEM_MAP: without the map entry the full list gets a null element, and without
     * this entry the font never appears in the full list.
     */
    private List<String> getAllFontNames() {
        return Arrays.asList("tyz_ks", "jxp_xk", "wys_xk", "sjt", "gza_xk", "jxp_ks", "pzh_xk", "yzs_xk", "pzh_ks",
                "TianYinZhang_XS", "QiGong_KS", "DeBiao_XS", "MaoZeDong_CS", "ZhaoJiuJIang_XS", "XueCun_XS", "JingBoRan_XS", "XuJingLei_XS",
                "LuoYang_XK", "WangZhengLiang_XK", "YanRuiMing_XK", "ChengWeiXun_XK", "ChengJiShi_XK", "ZhangHan_KS", "MiSuo_KS", "LuoYang_KS", "YuanQiang_KS",
                "LuZhongNan_KS", "WuYuSheng_KS", "LiFangMing_KS", "DuHuiTian_KS", "YangZiShi_KS", "LinZhiXiu_KS", "YanRuiMing_KS", "GuZhongAn_KS",
                "YuYouRen_CS", "BoDang_CS", "LiQuan_CS", "LiuJiang_CS", "WangHuiSong_CS", "ChenWeiXun_CS", "ChenTianJun_CS", "ChenJiShi_CS", "GuZhongAn_CS", "HuangZhangRen_CS",
                "SiMaYan_XK", "DaZhuan_QT", "XiaoZhuan_QT", "LiuTi_QT", "OuTi_QT", "HanJian_QT", "ZhaoTi_QT", "YanTi_QT", "QingKaiTi_QT", "ZhuanKeFan_QT",
                "ZhuanKeZheng_QT", "LiShuJian_QT", "LiShuFan_QT", "HuangCaoJian_QT", "BoYangLiuTi_QT", "BoYangKaiShu_QT", "BoYangOuTi_QT", "BoYangCaoShu_QT", "BoYangCaoTi_QT", "BoYangXingShu_QT", "BoYangXingTi_QT",
                "GuLiZiTi_QT", "CaoQuanBeiTi_QT", "KuangCaoBianHua_QT", "KuangCaoCHangGui_QT", "YuWeiXingShu_QT", "MiFuXingShu_QT", "ZhengBanQiaoTi_QT",
                "SunGuoTingCaoShu_QT", "WenZhengMingXingShu_QT", "WenZhengMingXingCao_QT", "WangXiZhiXingCao_QT", "WangXiZhiXingShu_QT", "YingBiKaiShuJian_QT",
                "YingBiXingShuJIan_QT", "YingBiXingShuFan_QT", "YingBiLiShuJian_QT", "CaoYunHanXingShu_QT", "HuangZiYuanKaiTi_QT", "MoMoShouXieTi_QT", "QingYaYingBiKaiShu_QT",
                "AnJingChenGangBiXingShu_QT", "XuJingRuYingBiXingShu_QT", "LiXuKeMaoBiXingShu_QT", "WangXueQingGangBiXingShu_QT", "ZhaoJiuJiangGangBiKaiShu_QT");

    }
}
