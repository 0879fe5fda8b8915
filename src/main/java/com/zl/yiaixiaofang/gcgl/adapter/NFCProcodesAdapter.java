/*
 * Fills each row of a project list with the project's name, image and five NFC device counts
 * (total, normal, abnormal, near-due and due), and wires the row's parts to navigation. On every
 * call, convert binds the row's views into the adapter's fields with ButterKnife, sets the texts,
 * then attaches click listeners that capture the row's item. The header opens a project web page,
 * and the image opens an NFC project detail screen. Each count section opens NFCSheBeiListActivity
 * with an integer status, or shows a toast when that count is "0".
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.NFCSheBeiListActivity;
import com.zl.yiaixiaofang.gcgl.activity.ProjectInfoTJNFCItemActivity;
import com.zl.yiaixiaofang.gcgl.activity.WebViewActivity;
import com.zl.yiaixiaofang.gcgl.bean.NFC_ProcodeList_Bean;
import com.zl.yiaixiaofang.request.bean.IndexProcodesB;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 项目模块的项目适配器
 *
 */
public class NFCProcodesAdapter extends BaseQuickAdapter<NFC_ProcodeList_Bean.Data.DataValue, BaseViewHolder> {


    @BindView(R.id.iv)
    SimpleDraweeView iv;
    @BindView(R.id.ll_procode)
    LinearLayout ll_procode;
    @BindView(R.id.proname)
    TextView name;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;
    @BindView(R.id.nums)
    TextView nums;
    @BindView(R.id.ll_normal)
    LinearLayout ll_normal;
    @BindView(R.id.normal_num)
    TextView normal_num;
    @BindView(R.id.ll_alarm)
    LinearLayout ll_alarm;
    @BindView(R.id.alarm_nums)
    TextView alarm_nums;
    @BindView(R.id.ll_offline)
    LinearLayout ll_offline;
    @BindView(R.id.offline_nums)
    TextView offline_nums;
    @BindView(R.id.ll_expire)
    LinearLayout ll_expire;
    @BindView(R.id.expire_nums)
    TextView expire_nums;

    public NFCProcodesAdapter(List<NFC_ProcodeList_Bean.Data.DataValue> list) {
        // Every row uses the nfc_procode_info_item layout, and the given list becomes the row
        // data.
        super(R.layout.nfc_procode_info_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NFC_ProcodeList_Bean.Data.DataValue item) {
        // Binding first makes the fields point at this row before any text is set; without it,
        // they would hold the previous row's views, or null on the first call.
        ButterKnife.bind(this, helper.itemView);

        name.setText(item.getProCodeName());

        iv.setImageURI(item.getImageUrl());



        // Several TextViews get a different count than their ids suggest: alarm_nums gets the
        // abnormal count, offline_nums the near-due count and expire_nums the due count.
        nums.setText(item.getCount());

        alarm_nums.setText(item.getAbnormalNum());

        offline_nums.setText(item.getNeardueNum());

        normal_num.setText(item.getNormalNum());

        expire_nums.setText(item.getDueNum());

        // The listeners read the final item, not the shared fields, so each click uses its own
        // row's project.
        ll_procode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("procode",  item.getProCode());
                // The URL is the two stored preference values joined by a colon, then the project
                // page path with proCode and appKey as query parameters. For example, values A and
                // B with proCode P and key K give
                // A:B/h5service/project/project.html?proCode=P&appKey=K.
                intent.putExtra("url", PrefUtility.get("quanyuming", "") + ":" + PrefUtility.get("duankouhao", "") +
                        "/h5service/project/project.html?proCode="+item.getProCode()+"&appKey"+ "=" + SharedManager.getString(mContext, "appKey"));
                mContext.startActivity(intent);
            }
        });

        ll_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is compared as the string "0", which shows a toast instead of an empty
                // list; a null count would throw here.
                if (item.getCount().equals("0")) {
                    Toast.makeText(mContext, "该项目下暂无设备", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mContext, NFCSheBeiListActivity.class);
                    intent.putExtra("proCode", item.getProCode());
                    // status is an int extra: 0 lists all devices, and the sections use 1 normal,
                    // 2 abnormal, 3 near-due and 4 due.
                    intent.putExtra("status", 0);
                    mContext.startActivity(intent);
                }
            }
        });

        // The image opens the NFC project detail screen with status 0 and no count check, so it
        // opens even when the project has no devices.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProjectInfoTJNFCItemActivity.class);
                intent.putExtra("proCode" , item.getProCode());
                intent.putExtra("status" , 0);
                mContext.startActivity(intent);
            }
        });

        ll_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getNormalNum().equals("0")) {
                    Toast.makeText(mContext, "该项目下暂无该状态设备", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mContext, NFCSheBeiListActivity.class);
                    intent.putExtra("proCode", item.getProCode());
                    intent.putExtra("status", 1);
                    mContext.startActivity(intent);
                }
            }
        });

        ll_alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The alarm section is guarded by the abnormal count, the same value alarm_nums
                // shows, and sends status 2.
                if (item.getAbnormalNum().equals("0")) {
                    Toast.makeText(mContext, "该项目下暂无该状态设备", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mContext, NFCSheBeiListActivity.class);
                    intent.putExtra("proCode", item.getProCode());
                    intent.putExtra("status", 2);
                    mContext.startActivity(intent);
                }
            }
        });

        ll_expire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The expire section is guarded by the due count and sends status 4, although its
                // listener is attached before the offline one.
                if (item.getDueNum().equals("0")) {
                    Toast.makeText(mContext, "该项目下暂无该状态设备", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mContext, NFCSheBeiListActivity.class);
                    intent.putExtra("proCode", item.getProCode());
                    intent.putExtra("status", 4);
                    mContext.startActivity(intent);
                }
            }
        });

        ll_offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offline section is guarded by the near-due count, matching offline_nums, and
                // sends status 3.
                if (item.getNeardueNum().equals("0")) {
                    Toast.makeText(mContext, "该项目下暂无该状态设备", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mContext, NFCSheBeiListActivity.class);
                    intent.putExtra("proCode", item.getProCode());
                    intent.putExtra("status", 3);
                    mContext.startActivity(intent);
                }
            }
        });

    }


    /**
     * The list is held by reference: setTempList stores the caller's list object, and getTempList
     * returns that same object.
     */
    private List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> tempList = new ArrayList<>();


    public List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> getTempList() {
        return tempList;
    }

    public void setTempList(List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> tempList) {

        this.tempList = tempList;

    }

    /**
     * A callback that takes a project entry and a device status string; setOnRowClickListener
     * stores one instance in the field below.
     */
    public interface OnRowClickListener {
        void OnRowClick(IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean projectListBean, String deviceStatus);
    }


    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

    OnRowClickListener onRowClickListener;


}
