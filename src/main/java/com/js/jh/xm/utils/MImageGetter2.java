/*
 * Html calls getDrawable once for each img tag while it builds the Spanned text, and each
 * ImageSpan keeps the returned drawable object. That object starts with zero bounds, so the image
 * takes no room at first. When Glide's callback fills it and the TextView's text is set again, the
 * line grows to the bitmap's pixel size.
 */
package com.js.jh.xm.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Draws an HTML text's images: each gets an empty drawable at once, which Glide fills later;
 * the text is then set again so that the image shows.
 */
public class MImageGetter2 implements Html.ImageGetter {

    private final TextView mTextView;
    private final Context mContext;

    public MImageGetter2(TextView textView, Context context) {
        mTextView = textView;
        mContext = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // A LevelListDrawable with no levels draws nothing, so it can be returned at once and
        // filled in later.
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(mContext).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap image, GlideAnimation<? super Bitmap> animation) {
                // Level 1 gets the bitmap and setLevel selects it, and the bounds give the span
                // its size; a 300×150 image yields Rect(0, 0, 300, 150).
                drawable.addLevel(1, 1, new BitmapDrawable(mContext.getResources(), image));
                drawable.setLevel(1);
                drawable.setBounds(0, 0, image.getWidth(), image.getHeight());
                // Setting the same text again makes the TextView lay out its spans anew with the
                // new bounds; without it, the image would keep zero size.
                mTextView.setText(mTextView.getText());
            }
        });
        return drawable;
    }
}
