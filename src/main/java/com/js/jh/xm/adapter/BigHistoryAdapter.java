/*
 * Shows each history draw as one line of Android's simple_list_item_1, filled by ArrayAdapter with
 * the item's toString.
 */
package com.js.jh.xm.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.js.jh.xm.bean.BigHistoryBean;

import java.util.List;

public class BigHistoryAdapter extends ArrayAdapter<BigHistoryBean.ItemsBean> {

    public BigHistoryAdapter(Context context, List<BigHistoryBean.ItemsBean> rows) {
        super(context, android.R.layout.simple_list_item_1, rows);
    }
}
