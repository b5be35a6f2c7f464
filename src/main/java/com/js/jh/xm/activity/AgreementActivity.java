/*
 * Shows a fixed agreement text from a string resource under a title, and closes the screen when
 * the left title view is tapped.
 */
package com.js.jh.xm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.js.jh.xm.R;
import com.js.jh.xm.base.BaseActivity;

/**
 * des:用户协议
 */
public class AgreementActivity extends BaseActivity implements
        View.OnClickListener {

    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    private TextView mTv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textview);

        // initView must run first, because initData and setViewData write into the views it looks
        // up and would hit null fields otherwise.
        initView();
        initData();
        setViewData();

    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mTv_content = findViewById(R.id.tv_content);


        mTvTitleLeft.setOnClickListener(this);


    }

    @Override
    protected void initData() {
        mTv_content.setText(R.string.agreement);
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("用户注册协议");
    }


    @Override
    public void onClick(View v) {
        // Only the left title view registers this listener, so any other id falls through to
        // default and does nothing.
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            default:
                break;
        }
    }

}
