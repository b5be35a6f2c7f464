/*
 * Shows the image at the "url" intent extra full screen and offers to make it the device
 * wallpaper. A tap on the image opens a confirm dialog. Confirming fetches the same url again as a
 * Bitmap through OkGo, passes it to setWallpaper and reports the outcome in a toast. Glide handles
 * only the display, so the wallpaper comes from a second download.
 */
package com.js.jh.xm.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.js.jh.xm.R;
import com.js.jh.xm.base.BaseActivity;
import com.js.jh.xm.utils.StatusBarUtil;
import com.js.jh.xm.utils.ToastUtils;
import com.js.jh.xm.view.RxDialogSureCancel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

/**
 * 壁纸
 */
public class BiZhiActivity extends BaseActivity implements
        View.OnClickListener {

    private ImageView mIv_image;
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bizhi);
        // The display in initData and the wallpaper download in setAsWallpaper both read this one "url"
        // extra.
        mUrl = getIntent().getStringExtra("url");
        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTransparentForImageView(this, null);
        mIv_image = findViewById(R.id.iv_image);
        mIv_image.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Glide loads the url asynchronously, and setAsWallpaper does not reuse this result.
        Glide.with(this)
                .load(mUrl)
                .into(mIv_image);
    }

    @Override
    protected void setViewData() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_image:
                final RxDialogSureCancel dialogSureCancel = new RxDialogSureCancel(this);
                dialogSureCancel.setContent("是否设为壁纸？");
                dialogSureCancel.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The download is asynchronous, so the dialog is cancelled at once while
                        // the request keeps running.
                        setAsWallpaper(mUrl);
                        dialogSureCancel.cancel();
                    }
                });
                dialogSureCancel.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogSureCancel.cancel();
                    }
                });
                dialogSureCancel.show();
                break;
            default:
                break;
        }
    }

    /**
     * Downloads url as a Bitmap and sets it as the wallpaper. The request is tagged with this
     * activity so OkGo can cancel it by tag.
     */
    private void setAsWallpaper(String url) {
        OkGo.<Bitmap>get(url)
                .tag(this)
                .execute(new BitmapCallback() {
                    @Override
                    public void onSuccess(Response<Bitmap> response) {
                        Bitmap body = response.body();
                        // A null body ends the callback silently, with no wallpaper change and no
                        // toast.
                        if (body != null) {
                            try {
                                BiZhiActivity.this.setWallpaper(body);
                                ToastUtils.showMyToast(BiZhiActivity.this, "壁纸设置成功");
                            } catch (IOException e) {
                                e.printStackTrace();
                                ToastUtils.showMyToast(BiZhiActivity.this, "壁纸设置失败");
                            }
                        }
                    }
                });
    }
}
