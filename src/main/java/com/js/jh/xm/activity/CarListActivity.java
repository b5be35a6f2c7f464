/*
 * Shows a list of cars for the category given by the "type" intent extra. The cars come from one
 * of eight bundled JSON names via LocalJsonUtils, with a matching title. Tapping a row opens
 * CarDetailActivity with that car's ID. initData and setViewData each switch on the same mType,
 * which keeps the file chosen and the title shown paired.
 */
package com.js.jh.xm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.js.jh.xm.R;
import com.js.jh.xm.adapter.CarListAdapter;
import com.js.jh.xm.base.BaseActivity;
import com.js.jh.xm.bean.CarListBean;
import com.js.jh.xm.utils.LocalJsonUtils;

import java.util.List;

/**
 * 车列表
 */
public class CarListActivity extends BaseActivity implements
        View.OnClickListener {
    private TextView mTvTitleLeft;
    private TextView mTvTitleDesc;

    private ListView mList_view;

    private String mType;

    /**
     * Holds the parsed cars, which the row click listener indexes by list position.
     */
    private List<CarListBean.DataBean.CarsBean> mItems;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list);

        mType = getIntent().getStringExtra("type");
        initView();
        initData();
        setViewData();

    }

    @Override
    protected void initView() {
        mTvTitleLeft = findViewById(R.id.tv_title_left);
        mTvTitleDesc = findViewById(R.id.tv_title_desc);
        mList_view = findViewById(R.id.list_view);
        mList_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter was built from mItems, so the position indexes mItems directly.
                CarListBean.DataBean.CarsBean carsBean = mItems.get(position);
                Intent intent = new Intent(CarListActivity.this, CarDetailActivity.class);
                // ID is turned into a String because CarDetailActivity reads it with
                // getStringExtra, which returns null for a non-String extra.
                intent.putExtra("ID", "" + carsBean.ID);
                startActivity(intent);
            }
        });

        mTvTitleLeft.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Starts with the first file name so a type outside "1" to "8" still loads a list through
        // default.
        String jsonName = "车奔驰.json";
        // Switching on a null String throws NullPointerException, so the "type" extra must be
        // present. For example, "3" selects the third file name here, and setViewData sets the
        // third title.
        switch (mType) {
            case "1":
                jsonName = "车奔驰.json";
                break;
            case "2":
                jsonName = "车宝马.json";
                break;
            case "3":
                jsonName = "车奥迪.json";
                break;
            case "4":
                jsonName = "车路虎.json";
                break;
            case "5":
                jsonName = "车保时捷.json";
                break;
            case "6":
                jsonName = "车玛莎拉蒂.json";
                break;
            case "7":
                jsonName = "车20万.json";
                break;
            case "8":
                jsonName = "车30万.json";
                break;
            default:
                break;
        }
        String json = LocalJsonUtils.getJson(this, jsonName);
        CarListBean bean = LocalJsonUtils.JsonToObject(json, CarListBean.class);
        // A null bean or Data makes this line throw NullPointerException, ending onCreate.
        mItems = bean.Data.Cars;
        CarListAdapter adapter = new CarListAdapter(this,mItems);
        mList_view.setAdapter(adapter);
    }

    @Override
    protected void setViewData() {
        switch (mType) {
            case "1":
                mTvTitleDesc.setText("奔驰");
                break;
            case "2":
                mTvTitleDesc.setText("宝马");
                break;
            case "3":
                mTvTitleDesc.setText("奥迪");
                break;
            case "4":
                mTvTitleDesc.setText("路虎");
                break;
            case "5":
                mTvTitleDesc.setText("保时捷");
                break;
            case "6":
                mTvTitleDesc.setText("玛莎拉蒂");
                break;
            case "7":
                mTvTitleDesc.setText("30万以下");
                break;
            case "8":
                mTvTitleDesc.setText("30-50万");
                break;
            // An unknown type leaves the title text as the layout has it, while initData still
            // loaded the default file.
            default:
                break;
        }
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
}
