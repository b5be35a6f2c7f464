package com.js.jh.xm.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

/**
 * Base of every screen, with its loading dialog; screens listen to their own views' clicks.
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {

    protected ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialog = new ProgressDialog(this);
        mDialog.setMessage("加载中…");
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setViewData();
}
