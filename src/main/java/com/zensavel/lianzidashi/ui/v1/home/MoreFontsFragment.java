/*
 * Shows a fixed catalogue of fonts as a one-column scrolling list. onCreateView inflates the
 * layout, finds its RecyclerView, and gives it a layout manager, an adapter fed by getFontItems,
 * and a divider between rows. The list is built again each time the view is created, and the only
 * state the fragment keeps is the reference to the list view. Each entry pairs a display label, a
 * key string and a preview drawable.
 */
package com.zensavel.lianzidashi.ui.v1.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.v1.bean.FontItem;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MoreFontsFragment extends Fragment {
    /**
     * Set on each onCreateView call and never cleared, so it always points at the list inside the
     * most recently created view.
     */
    private RecyclerView recyclerView;
    /**
     * The saved-state bundle is not read, so the list always starts from the same fixed entries
     * rather than from anything restored.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        // Fails fast with a NullPointerException if the fragment is not attached to a context,
        // before a null context can reach the layout manager or the divider below.
        Context ctx = Objects.requireNonNull(getContext());
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_more_fonts, container, false);
        recyclerView = view.findViewById(R.id.more_fonts_view);
        // A span count of 1 places one item per row, so the grid behaves like a plain vertical
        // list; with a span of 2, two fonts would share each row.
        recyclerView.setLayoutManager(new GridLayoutManager(ctx, 1));
        // getContext() is the same context checked above, since the fragment is attached at this
        // point; the adapter gets a freshly built list of entries.
        recyclerView.setAdapter(new MoreFontsAdapter(getContext(), getFontItems()));
        // With a VERTICAL orientation the decoration draws a horizontal line under each row, which
        // matches the one-column vertical layout set above.
        recyclerView.addItemDecoration(new DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL));
        return view;
    }

    /**
     * Builds a new list on every call, and its order is the order shown on screen. Arrays.asList
     * returns a fixed-size list backed by the array: set works, but add or remove throws
     * UnsupportedOperationException. Each FontItem takes the label shown to the user, an ASCII key
     * string, and a drawable resource for the preview image, in that order.
     */
    private List<FontItem> getFontItems() {
        // To add a font, append another FontItem in the same three-argument form at the place
        // where it should appear in the list; the drawable must exist as a resource, or R.drawable
        // will not compile.
        return Arrays.asList(
            new FontItem("田英章行书", "TianYinZhang_XS", R.drawable.ic_tyz_xs),
            new FontItem("启功字体", "QiGong_KS", R.drawable.ic_qg_ks),
            new FontItem("德彪行书", "DeBiao_XS", R.drawable.ic_db_xs),
            new FontItem("毛泽东学书", "MaoZeDong_CS", R.drawable.ic_mzd_cs),
            new FontItem("赵九江行书", "ZhaoJiuJIang_XS", R.drawable.ic_zjj_xs),
            new FontItem("雪纯字体", "XueCun_XS", R.drawable.ic_xc_xs),
            new FontItem("井柏然手写体", "JingBoRan_XS", R.drawable.ic_jbr_sxt),
            new FontItem("徐静蕾手写体", "XuJingLei_XS", R.drawable.ic_xjl_sxt),
            new FontItem("罗扬行楷", "LuoYang_XK", R.drawable.ic_ly_xs),
            new FontItem("王正良行书", "WangZhengLiang_XK", R.drawable.ic_wzl_xs),
            new FontItem("阎锐敏行书", "YanRuiMing_XK", R.drawable.ic_yrm_xs),
            new FontItem("陈伟勋行书", "ChengWeiXun_XK", R.drawable.ic_cwx_xs),
            new FontItem("陈继世行书", "ChengJiShi_XK", R.drawable.ic_cjs_xs),
            new FontItem("张颢楷书", "ZhangHan_KS", R.drawable.ic_zhanghan_ks),
            new FontItem("米俊楷书", "MiSuo_KS", R.drawable.ic_mijun_ks),
            new FontItem("罗扬楷书", "LuoYang_KS", R.drawable.ic_ly_ks),
            new FontItem("袁强楷书", "YuanQiang_KS", R.drawable.ic_yuanqiang_ks),
            new FontItem("卢中南楷书", "LuZhongNan_KS", R.drawable.ic_lzn_ks),
            new FontItem("吴玉生楷书", "WuYuSheng_KS", R.drawable.ic_wys_ks),
            new FontItem("李放鸣楷书", "LiFangMing_KS", R.drawable.ic_lfm_ks),
            new FontItem("杜慧田楷书", "DuHuiTian_KS", R.drawable.ic_duhuitian_ks),
            new FontItem("杨子实楷书", "YangZiShi_KS", R.drawable.ic_yzs_ks),
            new FontItem("林志秀楷书", "LinZhiXiu_KS", R.drawable.ic_linzhixiu_ks),
            new FontItem("阎锐敏楷书", "YanRuiMing_KS", R.drawable.ic_yrm_ks),
            new FontItem("顾仲安楷书", "GuZhongAn_KS", R.drawable.ic_gza_ks),
            new FontItem("于右任草书", "YuYouRen_CS", R.drawable.ic_yyr_cs),
            new FontItem("伯草", "BoDang_CS", R.drawable.ic_bo_cs),
            new FontItem("李洤行草", "LiQuan_CS", R.drawable.ic_liquan_cs),
            new FontItem("流江行草", "LiuJiang_CS", R.drawable.ic_lj_xs),
            new FontItem("王惠松草书", "WangHuiSong_CS", R.drawable.ic_wanghuisong_cs),
            new FontItem("陈伟勋行草", "ChenWeiXun_CS", R.drawable.ic_cwx_cs),
            new FontItem("陈天俊草书", "ChenTianJun_CS", R.drawable.ic_ctj_cs),
            new FontItem("陈继世行草", "ChenJiShi_CS", R.drawable.ic_cjs_cs),
            new FontItem("顾仲安草书", "GuZhongAn_CS", R.drawable.ic_gza_cs),
            new FontItem("黄彰任行草", "HuangZhangRen_CS", R.drawable.ic_hzr_cs),
            new FontItem("司马彦行书", "SiMaYan_XK", R.drawable.ic_smy_xs),
            new FontItem("大篆", "DaZhuan_QT", R.drawable.ic_dazhuan),
            new FontItem("小篆", "XiaoZhuan_QT", R.drawable.ic_xiaozhuan),
            new FontItem("柳体", "LiuTi_QT", R.drawable.ic_liuti),
            new FontItem("欧体", "OuTi_QT", R.drawable.ic_outi),
            new FontItem("汉简", "HanJian_QT", R.drawable.ic_hanjian),
            new FontItem("赵体", "ZhaoTi_QT", R.drawable.ic_zhaoti),
            new FontItem("颜体", "YanTi_QT", R.drawable.ic_yanti),
            new FontItem("清楷体", "QingKaiTi_QT", R.drawable.ic_qingkaiti),
            new FontItem("篆刻反", "ZhuanKeFan_QT", R.drawable.ic_zuanke_fan),
            new FontItem("篆刻正", "ZhuanKeZheng_QT", R.drawable.ic_zuanke_zheng),
            new FontItem("隶书简", "LiShuJian_QT", R.drawable.ic_ls_jian),
            new FontItem("隶书繁", "LiShuFan_QT", R.drawable.ic_ls_jian),
            new FontItem("黄草简", "HuangCaoJian_QT", R.drawable.ic_huangcaojian_cs),
            new FontItem("博洋柳体", "BoYangLiuTi_QT", R.drawable.ic_boyang_liuti),
            new FontItem("博洋楷书", "BoYangKaiShu_QT", R.drawable.ic_boyang_ks),
            new FontItem("博洋欧体", "BoYangOuTi_QT", R.drawable.ic_boyang_outi),
            new FontItem("博洋草书", "BoYangCaoShu_QT", R.drawable.ic_boyang_cs),
            new FontItem("博洋草体", "BoYangCaoTi_QT", R.drawable.ic_boyang_ct),
            new FontItem("博洋行书", "BoYangXingShu_QT", R.drawable.ic_boyang_xs),
            new FontItem("博洋行体", "BoYangXingTi_QT", R.drawable.ic_boyang_xingti),
            new FontItem("古隶字体", "GuLiZiTi_QT", R.drawable.ic_guli),
            new FontItem("曹全碑体", "CaoQuanBeiTi_QT", R.drawable.ic_caoquan_beiti),
            new FontItem("狂草变化", "KuangCaoBianHua_QT", R.drawable.ic_kuangcaobianhua),
            new FontItem("狂草常规", "KuangCaoCHangGui_QT", R.drawable.ic_kuangcaochanggui),
            new FontItem("禹卫行书", "YuWeiXingShu_QT", R.drawable.ic_yuwei_xs),
            new FontItem("米芾行书", "MiFuXingShu_QT", R.drawable.ic_mifu_xs),
            new FontItem("郑板桥体", "ZhengBanQiaoTi_QT", R.drawable.ic_zhengbanqiao),
            new FontItem("孙过庭草书", "SunGuoTingCaoShu_QT", R.drawable.ic_sunguoting_cs),
            new FontItem("文徵明行书", "WenZhengMingXingShu_QT", R.drawable.ic_wenzhengming_xs),
            new FontItem("文徵明行草", "WenZhengMingXingCao_QT", R.drawable.ic_wenzhengming_xc),
            new FontItem("王羲之草体", "WangXiZhiXingCao_QT", R.drawable.ic_wxz_cs),
            new FontItem("王羲之行书", "WangXiZhiXingShu_QT", R.drawable.ic_wxz_xs),
            new FontItem("硬笔楷书简", "YingBiKaiShuJian_QT", R.drawable.ic_yingbikaishu),
            new FontItem("硬笔行书简", "YingBiXingShuJIan_QT", R.drawable.ic_yingbijian_xs),
            new FontItem("硬笔行书繁", "YingBiXingShuFan_QT", R.drawable.ic_yingbifang_xs),
            new FontItem("硬笔隶书简", "YingBiLiShuJian_QT", R.drawable.ic_yingbilishu),
            new FontItem("蔡云汉行书", "CaoYunHanXingShu_QT", R.drawable.ic_caiyunhang_xs),
            new FontItem("黄自元楷体", "HuangZiYuanKaiTi_QT", R.drawable.ic_hzy_kt),
            new FontItem("默陌手写体", "MoMoShouXieTi_QT", R.drawable.ic_moqian_sxt),
            new FontItem("清雅楷书", "QingYaYingBiKaiShu_QT", R.drawable.ic_qingkaiti),
            new FontItem("安景臣行书", "AnJingChenGangBiXingShu_QT", R.drawable.ic_anjingchen_xs),
            new FontItem("徐金如行楷", "XuJingRuYingBiXingShu_QT", R.drawable.ic_xjr_xk),
            new FontItem("李旭科行书", "LiXuKeMaoBiXingShu_QT", R.drawable.ic_lixuke_xs),
            new FontItem("王学勤行书", "WangXueQingGangBiXingShu_QT", R.drawable.ic_wxq_xs),
            new FontItem("赵九江楷书", "ZhaoJiuJiangGangBiKaiShu_QT", R.drawable.ic_zjj_ks)
        );
    }
}
