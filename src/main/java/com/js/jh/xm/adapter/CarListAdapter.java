/*
 * Shows each car as one simple_list_item_1 line, its toString of name and price, for example "宝马
 * 325Li    27.9万".
 */
package com.js.jh.xm.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.js.jh.xm.bean.CarListBean;

import java.util.List;

public class CarListAdapter extends ArrayAdapter<CarListBean.DataBean.CarsBean> {

    public CarListAdapter(Context context, List<CarListBean.DataBean.CarsBean> cars) {
        super(context, android.R.layout.simple_list_item_1, cars);
    }
}
