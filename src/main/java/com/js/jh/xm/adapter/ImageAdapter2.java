/*
 * Lists image URLs, one row per URL, and Glide loads each into its row's ImageView.
 */
package com.js.jh.xm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.js.jh.xm.R;

import java.util.List;

public class ImageAdapter2 extends ArrayAdapter<String> {

    public ImageAdapter2(Context context, List<String> images) {
        // Resource 0 is passed because getView inflates its own row layout and never uses
        // ArrayAdapter's TextView lookup.
        super(context, 0, images);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // item_image is inflated only when no recycled row is handed in, and its root must be an
        // ImageView for the cast below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_image, parent, false);
        }
        // getItem(position) is the URL string; a recycled row is given the URL of its new
        // position.
        Glide.with(getContext()).load(getItem(position)).into((ImageView) convertView);
        return convertView;
    }
}
