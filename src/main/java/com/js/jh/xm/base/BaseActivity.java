package com.js.jh.xm.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

/**
 * Base of every screen: it makes the loading dialog, and each screen fills its views in
 * initView, initData and setViewData, in that order. Screens pass themselves as the click
 * listener of their views.
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {

    protected ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDialog = new ProgressDialog(this);
        mDialog.setMessage("加载中…");
    }

    /** Looks up the views and sets their listeners. */
    protected abstract void initView();

    /** Loads the screen's data. */
    protected abstract void initData();

    /** Fills the views that do not depend on the data, such as the title. */
    protected abstract void setViewData();
}
