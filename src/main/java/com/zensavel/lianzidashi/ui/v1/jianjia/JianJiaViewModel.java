/*
 * Holds the fixed content of the list: every entry is built in the constructor and published once
 * through LiveData for the fragment to observe. The entries are one opening description followed
 * by forty pairs, each a DES line of text and then a GRID of two to four sample characters. The
 * list therefore alternates between the adapter's two row layouts. Because the view model outlives
 * a re-created view, the list is built once per scope, and a new observer receives the stored
 * value at once.
 */
package com.zensavel.lianzidashi.ui.v1.jianjia;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class JianJiaViewModel extends ViewModel {

    private String TAG = JianJiaViewModel.class.getSimpleName();
    /**
     * Created in the constructor and never replaced; only its value is set.
     */
    private MutableLiveData<List<JianJiaItem>> items;

    /**
     * Takes no arguments, so the default factory behind ViewModelProviders can create it.
     */
    public JianJiaViewModel() {
        // Starts with no value, so nothing reaches observers until the setValue below.
        items = new MutableLiveData<>();

        // Order in this list is the order of rows on screen below the header, so each GRID entry
        // appears directly under the DES line before it.
        List<JianJiaItem> jianJiaItems = new ArrayList<>();
        // The only DES line with no GRID entry after it.
        jianJiaItems.add(new JianJiaItem("昔人论间架以有中画之字为式论结构以五中画之字为式,兹比而合之不复区别", JianJiaItem.Type.DES));
        // DES text is shown whole in one TextView; the adapter puts no limit on its length.
        jianJiaItems.add(new JianJiaItem("天覆者, 凡画皆帽于其下", JianJiaItem.Type.DES));
        // The adapter cuts a GRID string into single characters, and four characters fill every
        // cell.
        jianJiaItems.add(new JianJiaItem("宇宙定宝", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("地载者, 有画皆托于其上", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("至孟圣草", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("让左者, 左昂右低", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("叔部幼即", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("让右者, 右伸左缩", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("读谏议绩", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("横担者, 中画宜长", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("喜吾娄安", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("直卓者, 中竖宜正", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("甲平干午", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("勾拿法其身不宜曲短", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("葡萄蜀葛", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("勾衂法不可直长其势", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("句勺匀勿", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("画短撇长 横短撇长", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("左在尤龙", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("画长撇短 横长撇短", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("右有宏灰", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("画短直长，撇捺宜伸", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("木本朱东", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("画长直短，撇捺宜缩", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("乐柴筑集", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("横长直短", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("十上下士", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("横短直长", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("才斗丰井", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("上下有画，须上短而下长", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("丕正亚并", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("左右有直，须左收而右展", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("目自因固", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("左撇右直，须左缩而右垂", JianJiaItem.Type.DES));
        // Three characters, so the fourth cell is hidden.
        jianJiaItems.add(new JianJiaItem("川升邦", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("左直右撇，宜左敛而右放", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("伊侈修休", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("点复者，宜偃仰向背以求变", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("亦赤然杰", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("画重者，宜鳞羽参差以化极", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("三冉册聿", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("两平者，左右宜均", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("颜顾源", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("三合者，中间务正", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("御谢树", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("两段者，上下平分中微加饶减", JianJiaItem.Type.DES));
        // Two characters, so the third and fourth cells are hidden.
        jianJiaItems.add(new JianJiaItem("需留", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("三联者，头尾伸缩间仍要停匀", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("章意素累", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("左边小者齐其上", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("吸呼峰峻", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("右边少者齐其下", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("和知细佃", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("外四叠者，体格必整方", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("嚣器", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("内四叠者，布置宜匀密", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("爽夹", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("斜勒者，不宜平平则失势", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("七也乜此", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("平勒者，不宜倚倚则无仪", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("云去且旦", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("纵捺之字，必要攒头收尾", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("丈尺史又", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("纵戈之法，最忌力弱身弯", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("武成或", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("横戈不厌曲", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("恩息必志", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("伸勾贵抱持", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("勉旭抛", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("承上之人，正中为贵", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("天父外文", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("屈勾之势，退缩斯宜", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("鸠辉", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("马齿法其拏钩之锋注射四点之半", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("鸟马", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("上平之字，宜齐首", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("师明既野", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("下平之字，宜齐足", JianJiaItem.Type.DES));
        jianJiaItems.add(new JianJiaItem("朝故辰", JianJiaItem.Type.GRID));
        jianJiaItems.add(new JianJiaItem("重捺者，须有缩有伸", JianJiaItem.Type.DES));
        // Last pair. A GRID string longer than four characters would show only its first four.
        jianJiaItems.add(new JianJiaItem("变谈茶黍", JianJiaItem.Type.GRID));

        // setValue is used rather than postValue, so this must run on the main thread. That holds
        // when the view model is first created from the fragment's onCreateView.
        items.setValue(jianJiaItems);
    }

    /**
     * Returns the mutable holder itself, so the fragment observes the same instance that was
     * filled above.
     */
    public MutableLiveData<List<JianJiaItem>> getItems() {
        return items;
    }
}
