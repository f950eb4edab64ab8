/*
 * Shows text collections as swipeable tabs, each tab a PoetryListFragment whose list is parsed
 * with fastjson from an asset file named after the tab title. The pager adapter keeps a
 * position-to-fragment map, and the page-change listener keeps currentIndex. Together they let the
 * search box in the custom action bar find the fragment on screen and filter its shown list by
 * title, author or content. Page switches and each search edit are reported as analytics events.
 */
package com.zensavel.lianzidashi.ui.v1.poetry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.zensavel.lianzidashi.MainApplication;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.ui.v1.preview.PreviewActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public class PoetryListActivity extends AppCompatActivity {
    /**
     * Each entry is both a tab label and the asset file's base name, so "唐诗" loads "唐诗.json".
     * There are eighteen tabs, and only the first four get named page-switch events.
     */
    String [] poetryTitles ={
            "唐诗",
            "宋词",
            "元曲",
            "佛经",
            "常用字",
            "古文",
            "统编版一年级上册",
            "统编版一年级下册",
            "统编版二年级上册",
            "统编版二年级下册",
            "统编版三年级上册",
            "统编版三年级下册",
            "统编版四年级上册",
            "统编版四年级下册",
            "统编版五年级上册",
            "统编版五年级下册",
            "统编版六年级上册",
            "统编版六年级下册"
    };
    /**
     * Position of the selected page; it starts at 0 because onPageSelected is not called for the
     * initial page.
     */
    Integer currentIndex;
    Context mContext;
    /**
     * Created in onCreate; the search listener reads it on each edit.
     */
    PoetryPageFragmentAdapter mFragmentAdapter;
    private class PoetryPageFragmentAdapter extends FragmentStatePagerAdapter {
        private String[] titles;
        /**
         * Filled by instantiateItem, so it holds only pages the pager has instantiated, and
         * lookups for other positions return null.
         */
        private WeakHashMap<Integer , PoetryListFragment> mPageReferenceMap = new WeakHashMap<>();
        public Fragment getFragment(int key) {
            return mPageReferenceMap.get(key);
        }
        public PoetryPageFragmentAdapter(@NonNull FragmentManager fm, String[] titles) {
            super(fm);
            this.titles=titles;
        }
        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Reads and parses the asset file on the calling thread each time a page is created.
            List<PoetryModel> poetryList = getLocalPoetryWithName(titles[position]);
            PoetryListFragment fragment = new PoetryListFragment(poetryList);
            // The title lets a page that the framework restores load its list again.
            Bundle args = new Bundle();
            args.putString("title", titles[position]);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Records each page, the new ones getItem makes and those restored from saved state, which
         * the pager hands back without calling getItem.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The cast holds because getItem only builds PoetryListFragment.
            PoetryListFragment fragment = (PoetryListFragment) super.instantiateItem(container, position);
            mPageReferenceMap.put(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poetry_list);

        currentIndex = 0;
        mContext = this;
        // 默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Needs a nav_host_fragment in this layout; findNavController throws otherwise.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this,navController);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setCustomView(R.layout.poetry_searchview);
        // setDisplayOptions with DISPLAY_SHOW_CUSTOM alone replaces all other display flags, so
        // the title and home-as-up are not drawn; the custom view's own back button stands in.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);


        View actionBarView = actionBar.getCustomView();
        ImageButton backBtn = actionBarView.findViewById(R.id.poetry_back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this activity, unlike the home item, which goes to PreviewActivity.
                finish();
            }
        });
        EditText editText = actionBarView.findViewById(R.id.et_search);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 按标题、作者、内容过滤当前页的列表

                PoetryListFragment currentFragment = (PoetryListFragment) mFragmentAdapter.getFragment(currentIndex);
                // shownList is the fragment's displayed list, while getFullList gives the
                // unfiltered one, so each edit filters from everything rather than from the
                // previous result.
                List<PoetryModel> shownList = currentFragment.poetryList;
                List<PoetryModel> fullList = currentFragment.getFullList();
                List<PoetryModel> filterList = new ArrayList<>();
                for (PoetryModel poetry : fullList) {
                    String title = poetry.getTitle();
                    String author = poetry.getAuthor();
                    String content = poetry.getContent();
                    // Entries missing any of the three fields are dropped whenever the text
                    // changes, even when the box is emptied.
                    if(title == null || author == null || content == null){
                        continue;
                    }
                    // Plain substring match: typing "春" keeps any entry with 春 in its title,
                    // author or content, and clearing the box matches every entry that has all
                    // three fields.
                    Boolean containTitle = title.contains(s);
                    Boolean containAuth = author.contains(s);
                    Boolean containContent = content.contains(s);
                    if (containTitle || containAuth || containContent) {
                        filterList.add(poetry);
                    }
                }
                // Refilled in place, so the fragment keeps the same list object.
                shownList.clear();
                shownList.addAll(filterList);
                // 通知adapter更新
                currentFragment.adapter.notifyDataSetChanged();
                // An event carrying the whole current text is sent for every change, including
                // deletions.
                String searchWord = s.toString();
                Map<String,String> map = new HashMap<>();
                map.put("searchWord",searchWord);
                MobclickAgent.onEvent(mContext,"poetry.search",map);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        TabLayout tabLayout = findViewById(R.id.tab_layout_discount_paper);
        mFragmentAdapter = new PoetryPageFragmentAdapter(getSupportFragmentManager(),this.poetryTitles);
        ViewPager viewPager = findViewById(R.id.viewpager_discount_paper);
        viewPager.setAdapter(mFragmentAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() { // 切换页面时记录当前页并上报事件
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Kept in step with the pager so the search box filters the page now on screen;
                // text already in the box is not re-applied to the new page.
                currentIndex = position;
                String event = "poetry.";
                switch (position){
                    case 0:
                        event = event + "tangShi";
                        break;
                    case 1:
                        event = event + "songCi";
                        break;
                    case 2 :
                        event = event + "yuanQu";
                        break;
                    case 3 :
                        event = event + "foJing";
                        break;
                    // Tabs from index 4 on report the bare "poetry." event.
                    default:
                        break;
                }
                MobclickAgent.onEvent(mContext,event);
            }
        });
        // Tab labels come from getPageTitle, that is, from the titles array.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this,R.color.textColorPrimary));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The session and page calls are paired with onPause's, which runs them in reverse order.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart("poetry");
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("poetry");
        MobclickAgent.onPause(this);
    }
    /**
     * Package-visible and static so a list can be loaded by title without an activity instance;
     * for example, "宋词" reads "宋词.json".
     */
    static List<PoetryModel> getLocalPoetryWithName(String name) {
        String json = getAssetsData(name + ".json");
        return JSON.parseArray(json, PoetryModel.class);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // CLEAR_TOP returns to an existing PreviewActivity in the task and finishes the
                // activities above it, including this one.
                Intent intent = new Intent(this, PreviewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads a whole asset into a string using the platform default charset; on IOException it logs
     * and returns an empty string.
     */
    private static String getAssetsData(String fileName) {
        String resultString = "";
        try {
            //根据文件名，获取输入流
            InputStream inputStream = MainApplication.getContext().getAssets().open(fileName);
            byte[] array = new byte[inputStream.available()];
            //读取出输入 输出流中的内容。
            inputStream.read(array);
            inputStream.close();
            //将读取出的内容转化为字符串输出
            resultString = new String(array);

        } catch (IOException e) {
            e.printStackTrace();
            resultString =  "";
            Log.e("fuck", "error");
        }
        return resultString;
    }
}
