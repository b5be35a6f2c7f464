/*
 * Lists the list2 miss rows of one position; List2Bean inherits List1Bean's toString, so a row
 * reads, for example, "单    遗漏 1".
 */
package com.js.jh.xm.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.js.jh.xm.bean.BigMissBean;

import java.util.List;

public class BigMissAdapter2 extends ArrayAdapter<BigMissBean.ItemsBean.List2Bean> {

    public BigMissAdapter2(Context context, List<BigMissBean.ItemsBean.List2Bean> rows) {
        super(context, android.R.layout.simple_list_item_1, rows);
    }
}
