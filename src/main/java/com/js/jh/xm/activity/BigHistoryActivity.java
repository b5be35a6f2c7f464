/*
 * Lists BigHistoryBean items parsed from the JSON that LocalJsonUtils returns for the name
 * bighistory.json, under a fixed title. It closes when the left title view is tapped. The data is
 * loaded once, in initData, with no network call.
 */
package com.js.jh.xm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.js.jh.xm.R;
import com.js.jh.xm.adapter.BigHistoryAdapter;
import com.js.jh.xm.base.BaseActivity;
import com.js.jh.xm.bean.BigHistoryBean;
import com.js.jh.xm.utils.LocalJsonUtils;

import java.util.List;

/**
 * 大小历史
 */
public class BigHistoryActivity extends BaseActivity {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_h);
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mListView = findViewById(R.id.list_view);
        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        String jsonName = "bighistory.json";
        String json = LocalJsonUtils.getJson(this, jsonName);
        // If JsonToObject yields null, reading bean.items on the next line throws a
        // NullPointerException and onCreate fails.
        BigHistoryBean bean = LocalJsonUtils.JsonToObject(json, BigHistoryBean.class);
        List<BigHistoryBean.ItemsBean> items = bean.items;
        // The adapter is built once here, and nothing else in this class changes the list
        // afterwards.
        BigHistoryAdapter adapter = new BigHistoryAdapter(this, items);
        mListView.setAdapter(adapter);

    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("大小历史");
    }

    @Override
    public void onClick(View v) {
        // Only the left title view is registered with this listener, so any other id is ignored.
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }
}
