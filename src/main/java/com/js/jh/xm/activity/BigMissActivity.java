/*
 * Shows a pair of lists for one of several BigMissBean items, with a tab bar choosing which item.
 * initData parses the JSON that LocalJsonUtils returns for bigmiss.json into mItems and shows the
 * first item. Each tab selection then rebuilds both adapters from the chosen item. The tab
 * listener reads mItems, so it depends on initData having run after initView registers it.
 */
package com.js.jh.xm.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.js.jh.xm.R;
import com.js.jh.xm.adapter.BigMissAdapter;
import com.js.jh.xm.adapter.BigMissAdapter2;
import com.js.jh.xm.base.BaseActivity;
import com.js.jh.xm.bean.BigMissBean;
import com.js.jh.xm.utils.LocalJsonUtils;

import java.util.List;

/**
 * 大小遗漏
 */
public class BigMissActivity extends BaseActivity {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private ListView mListView, mListView2;
    private TabLayout mTab;

    /**
     * Parsed items in tab order, so tab position n shows mItems.get(n).
     */
    private List<BigMissBean.ItemsBean> mItems;

    private BigMissAdapter mAdapter;
    private BigMissAdapter2 mAdapter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_miss);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mListView = findViewById(R.id.list_view);
        mListView2 = findViewById(R.id.list_view2);

        mTvTitleLeft.setOnClickListener(this);

        mTab = findViewById(R.id.tab);
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0 to 9 map straight to the same index of mItems; for example, tab 3
                // shows list1 and list2 of mItems.get(3). Any position above 9 hits default and
                // leaves the lists unchanged. A position without a matching item would throw
                // IndexOutOfBoundsException.
                switch (tab.getPosition()) {
                    case 0:
                        setViewInfo(mItems.get(0));
                        break;
                    case 1:
                        setViewInfo(mItems.get(1));
                        break;
                    case 2:
                        setViewInfo(mItems.get(2));
                        break;
                    case 3:
                        setViewInfo(mItems.get(3));
                        break;
                    case 4:
                        setViewInfo(mItems.get(4));
                        break;
                    case 5:
                        setViewInfo(mItems.get(5));
                        break;
                    case 6:
                        setViewInfo(mItems.get(6));
                        break;
                    case 7:
                        setViewInfo(mItems.get(7));
                        break;
                    case 8:
                        setViewInfo(mItems.get(8));
                        break;
                    case 9:
                        setViewInfo(mItems.get(9));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the shown tab keeps the current adapters, since the lists already show
            // that item.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initData() {
        String jsonName = "bigmiss.json";
        String json = LocalJsonUtils.getJson(this, jsonName);
        BigMissBean bean = LocalJsonUtils.JsonToObject(json, BigMissBean.class);
        mItems = bean.items;
        // Fills the lists for the first item at start, because the listener only runs when a tab
        // is selected.
        setViewInfo(mItems.get(0));
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("大小遗漏");
    }

    /**
     * Replaces rather than updates: each call makes new adapters and sets them, so mListView shows
     * list1 and mListView2 shows list2 of the given item.
     */
    private void setViewInfo(BigMissBean.ItemsBean itemsBean) {

        List<BigMissBean.ItemsBean.List1Bean> list1 = itemsBean.list1;
        List<BigMissBean.ItemsBean.List2Bean> list2 = itemsBean.list2;

        mAdapter = new BigMissAdapter(this, list1);
        mAdapter2 = new BigMissAdapter2(this, list2);

        mListView.setAdapter(mAdapter);
        mListView2.setAdapter(mAdapter2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }
}
