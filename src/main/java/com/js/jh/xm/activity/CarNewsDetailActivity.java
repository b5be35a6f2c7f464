/*
 * Fetches one news article by the "ID" intent extra and shows its title and HTML body. initData
 * calls getInfo, which shows mDialog and sends a GET through OkGo. On success the body is parsed
 * with Gson into CarNewsDetailBean, and its Data fields are written to mTv_title and mTv_content.
 */
package com.js.jh.xm.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.js.jh.xm.R;
import com.js.jh.xm.base.BaseActivity;
import com.js.jh.xm.bean.CarNewsDetailBean;
import com.js.jh.xm.utils.MImageGetter2;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 车新闻详情
 */
public class CarNewsDetailActivity extends BaseActivity implements
        View.OnClickListener {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    private TextView mTv_title;
    private TextView mTv_content;

    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_news_detail);

        mId = getIntent().getStringExtra("ID");

        initView();
        initData();
        setViewData();

    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mTv_title = findViewById(R.id.tv_title);
        mTv_content = findViewById(R.id.tv_content);

        mTvTitleLeft.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        getInfo();
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("资讯详情");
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

    private void getInfo() {
        // mDialog is cancelled inside onSuccess and onError.
        mDialog.show();
        // The host comes from the api.host system property with a built-in default, and the
        // article id is appended as the last path segment. The request is tagged with this
        // activity so OkGo can cancel it by tag.
        OkGo.<String>get(System.getProperty("api.host", "https://webapi.akd.cn") + "/News/GetArticleDetail/" + mId
                + "?token=YOUR_API_TOKEN")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Cancelled before parsing so the dialog closes even if parsing throws
                        // below.
                        mDialog.cancel();
                        Gson gson = new Gson();
                        // Malformed JSON or a null Data makes this throw a RuntimeException. The
                        // empty catch absorbs it, leaving the views unchanged or only the title
                        // set.
                        try {
                            CarNewsDetailBean allInfoBean = gson.fromJson(response.body(), CarNewsDetailBean.class);
                            CarNewsDetailBean.DataBean data = allInfoBean.Data;
                            mTv_title.setText(data.Title);
                            // Html.fromHtml calls the MImageGetter2 instance for each img tag to
                            // get its Drawable. The null tag handler means unknown tags get no
                            // special handling.
                            mTv_content.setText(Html.fromHtml(data.Details, new MImageGetter2(mTv_content, CarNewsDetailActivity.this.getApplicationContext()), null));
                        } catch (RuntimeException e) {

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mDialog.cancel();
                    }
                });
    }
}
