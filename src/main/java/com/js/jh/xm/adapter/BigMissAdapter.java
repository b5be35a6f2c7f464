/*
 * Lists the list1 miss rows of one position, one simple_list_item_1 line each, showing the row's
 * toString, such as "大    遗漏 5".
 */
package com.js.jh.xm.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.js.jh.xm.bean.BigMissBean;

import java.util.List;

public class BigMissAdapter extends ArrayAdapter<BigMissBean.ItemsBean.List1Bean> {

    public BigMissAdapter(Context context, List<BigMissBean.ItemsBean.List1Bean> rows) {
        super(context, android.R.layout.simple_list_item_1, rows);
    }
}
