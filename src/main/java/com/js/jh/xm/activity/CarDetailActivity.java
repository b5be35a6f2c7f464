/*
 * Fetches one car's details by the "ID" intent extra and fills a header image, title texts,
 * thirteen detail fields and an image list from the reply. initData calls getInfo, which shows
 * mDialog and sends a GET through OkGo. On success it parses the body with Gson into CarDetailBean
 * and writes the Data fields into the views looked up in initView. The image list joins three URL
 * lists from the reply into the images field before handing it to ImageAdapter2.
 */
package com.js.jh.xm.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.js.jh.xm.R;
import com.js.jh.xm.adapter.ImageAdapter2;
import com.js.jh.xm.base.BaseActivity;
import com.js.jh.xm.bean.CarDetailBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆详情
 */
public class CarDetailActivity extends BaseActivity implements
        View.OnClickListener {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;
    /**
     * Read from the "ID" extra as a String. CarListActivity puts the id as a String, since
     * getStringExtra would return null for a number.
     */
    private String mId;

    private ImageView mIv_image;
    private TextView mTv_title, mTv_desc, mTv_money;
    private TextView mTv_1, mTv_2, mTv_3, mTv_4, mTv_5, mTv_6, mTv_7, mTv_8, mTv_9, mTv_10, mTv_11, mTv_12, mTv_13;

    private ListView mListView;

    /**
     * Collects body, interior and engine image URLs, in that order, for the list adapter.
     */
    private List<String> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_detail);

        mId = getIntent().getStringExtra("ID");

        initView();
        initData();
        setViewData();

    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mIv_image = findViewById(R.id.iv_image);
        mTv_title = findViewById(R.id.tv_title);
        mTv_desc = findViewById(R.id.tv_desc);
        mTv_money = findViewById(R.id.tv_money);
        mTv_1 = findViewById(R.id.tv_1);
        mTv_2 = findViewById(R.id.tv_2);
        mTv_3 = findViewById(R.id.tv_3);
        mTv_4 = findViewById(R.id.tv_4);
        mTv_5 = findViewById(R.id.tv_5);
        mTv_6 = findViewById(R.id.tv_6);
        mTv_7 = findViewById(R.id.tv_7);
        mTv_8 = findViewById(R.id.tv_8);
        mTv_9 = findViewById(R.id.tv_9);
        mTv_10 = findViewById(R.id.tv_10);
        mTv_11 = findViewById(R.id.tv_11);
        mTv_12 = findViewById(R.id.tv_12);
        mTv_13 = findViewById(R.id.tv_13);
        mListView = findViewById(R.id.list_view);
        mListView.setFocusable(false);

        mTvTitleLeft.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        getInfo();
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("详情");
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

    /**
     * mDialog is cancelled inside onSuccess and onError.
     */
    private void getInfo() {
        mDialog.show();
        // The host comes from the api.host system property, falling back to the default given
        // here. The car id is appended as a path segment, so an id of 42 gives
        // .../CarDetail/GetCarDetailV2/42.
        OkGo.<String>get(System.getProperty("api.host", "https://webapi.akd.cn") + "/CarDetail/GetCarDetailV2/" + mId
                + "?token=YOUR_API_TOKEN")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Cancelled before parsing so the dialog closes even when parsing or a
                        // missing field throws below.
                        mDialog.cancel();
                        Gson gson = new Gson();
                        // Any RuntimeException is swallowed by the empty catch, leaving the views
                        // as filled so far. Causes include a Gson error on malformed JSON, a null
                        // Data, or a null field.
                        try {
                            CarDetailBean allInfoBean = gson.fromJson(response.body(), CarDetailBean.class);
                            CarDetailBean.DataBean bean = allInfoBean.Data;
                            Glide.with(CarDetailActivity.this)
                                    .load(bean.CarBrandLogo)
                                    .into(mIv_image);
                            mTv_title.setText(bean.CarName);
                            mTv_desc.setText(bean.CarRemark);
                            mTv_money.setText(bean.Price);

                            mTv_1.setText(bean.BrandName);
                            mTv_2.setText(bean.CarVIN);
                            mTv_3.setText(bean.ProdAddr);
                            mTv_4.setText(bean.EnvCode);
                            mTv_5.setText(bean.DriveType);
                            mTv_6.setText(bean.OutSideColor);
                            mTv_7.setText(bean.InsideColor);
                            // Concatenating with "" turns the value into a String, so setText
                            // shows it as text rather than treating a number as a string resource
                            // id.
                            mTv_8.setText("" + bean.SeatNum);
                            mTv_9.setText(bean.Uses);
                            mTv_10.setText(bean.DataTransfer);
                            mTv_11.setText(bean.Summary);
                            mTv_12.setText(bean.SalespersonName);
                            mTv_13.setText("" + bean.SalespersonPhone);

                            // A null image list makes addAll throw, which the catch absorbs,
                            // leaving the text fields set but no adapter on the list.
                            images.addAll(bean.Body);
                            images.addAll(bean.Interior);
                            images.addAll(bean.Engine);
                            ImageAdapter2 adapter2 = new ImageAdapter2(CarDetailActivity.this, images);
                            mListView.setAdapter(adapter2);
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
