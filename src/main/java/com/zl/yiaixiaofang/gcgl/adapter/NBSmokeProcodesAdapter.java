/*
 * Fills each row of a project list with the project's name, image and four device counts (total,
 * normal, alarm and offline), and wires the row's sections to navigation. On every call, convert
 * binds the row's views into the adapter's fields with ButterKnife, sets the texts, hides
 * ll_other, then attaches click listeners that capture the row's item. Tapping the project header
 * opens WebViewActivity on a page URL built from two stored preferences and the appKey. Tapping a
 * count section opens NB11Activity with a sensorStatus code, or shows a toast when that count is
 * "0".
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
import com.zl.yiaixiaofang.gcgl.activity.NB11Activity;
import com.zl.yiaixiaofang.gcgl.activity.WebViewActivity;
import com.zl.yiaixiaofang.gcgl.bean.NBFireHydrant_ProcodeList_Bean;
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
public class NBSmokeProcodesAdapter extends BaseQuickAdapter<NBFireHydrant_ProcodeList_Bean.Data.DataValue, BaseViewHolder> {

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
    @BindView(R.id.ll_other)
    LinearLayout ll_other;
    @BindView(R.id.alarm_nums)
    TextView alarm_nums;
    @BindView(R.id.ll_offline)
    LinearLayout ll_offline;
    @BindView(R.id.offline_nums)
    TextView offline_nums;


    /**
     * Every row uses the nbfh_procode_info_item layout, and the given list becomes
     * BaseQuickAdapter's row data.
     */
    public NBSmokeProcodesAdapter(List<NBFireHydrant_ProcodeList_Bean.Data.DataValue> list) {
        super(R.layout.nbfh_procode_info_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NBFireHydrant_ProcodeList_Bean.Data.DataValue item) {
        // Rebinding first points the shared fields at this row's views before any text is set.
        // Without it, the fields would still hold the previous row's views, or null on the very
        // first call.
        ButterKnife.bind(this, helper.itemView);

        name.setText(item.getProCodeName());

        iv.setImageURI(item.getImageUrl());




        // The counts are shown exactly as the item returns them; nothing here sums or cross-checks
        // them.
        nums.setText(item.getDeviceCount());
        //报警中
        alarm_nums.setText(item.getAlarmNum());
        //离线
        offline_nums.setText(item.getAbnormalNum());
        //在线
        normal_num.setText(item.getNormalNum());
        // This adapter always hides the extra section, so only the total, normal, alarm and
        // offline sections show.
        ll_other.setVisibility(View.GONE);

        // The listeners read the final item rather than the shared view fields, so each click uses
        // the data of the row it was set on, even after the fields move to another row.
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
                // The count is compared with the string "0". A zero count shows a toast instead of
                // opening an empty list, and a null count would throw here.
                if (item.getDeviceCount().equals("0")) {
                    Toast.makeText(mContext, "该项目下暂无设备", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mContext, NB11Activity.class);
                    intent.putExtra("proCode", item.getProCode());
                    // sensorStatus selects the list to open: "0" for all devices, "1" normal, "2"
                    // alarm and "3" offline. All four counts are passed along, whichever section
                    // was tapped.
                    intent.putExtra("sensorStatus","0");
                    intent.putExtra("count", item.getDeviceCount());
                    intent.putExtra("normalNum", item.getNormalNum());
                    intent.putExtra("alarmNum", item.getAlarmNum());
                    intent.putExtra("abnormalNum", item.getAbnormalNum());
                    mContext.startActivity(intent);
                }
            }
        });
        ll_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This follows the same pattern as the total section, but is guarded by the normal
                // count and sends status "1".
                if (item.getNormalNum().equals("0")) {
                    Toast.makeText(mContext, "该项目下室外消火栓暂无正常设备", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mContext, NB11Activity.class);
                    intent.putExtra("proCode", item.getProCode());
                    intent.putExtra("sensorStatus","1");
                    intent.putExtra("count", item.getDeviceCount());
                    intent.putExtra("normalNum", item.getNormalNum());
                    intent.putExtra("alarmNum", item.getAlarmNum());
                    intent.putExtra("abnormalNum", item.getAbnormalNum());
                    mContext.startActivity(intent);
                }
            }
        });
        ll_alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The alarm section is guarded by the alarm count, the same value alarm_nums
                // shows, and sends status "2".
                if (item.getAlarmNum().equals("0")) {
                    Toast.makeText(mContext, "该项目下室外消火栓暂无报警设备", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mContext, NB11Activity.class);
                    intent.putExtra("proCode", item.getProCode());
                    intent.putExtra("sensorStatus","2");
                    intent.putExtra("count", item.getDeviceCount());
                    intent.putExtra("normalNum", item.getNormalNum());
                    intent.putExtra("alarmNum", item.getAlarmNum());
                    intent.putExtra("abnormalNum", item.getAbnormalNum());
                    mContext.startActivity(intent);
                }
            }
        });
        ll_offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offline section is guarded by the abnormal count, matching what offline_nums
                // shows, and sends status "3".
                if (item.getAbnormalNum().equals("0")) {
                    Toast.makeText(mContext, "该项目下暂无传感器信息", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mContext, NB11Activity.class);
                    intent.putExtra("proCode", item.getProCode());
                    intent.putExtra("sensorStatus","3");
                    intent.putExtra("count", item.getDeviceCount());
                    intent.putExtra("normalNum", item.getNormalNum());
                    intent.putExtra("alarmNum", item.getAlarmNum());
                    intent.putExtra("abnormalNum", item.getAbnormalNum());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * The list is held by reference: setTempList stores the caller's list object itself, and
     * getTempList returns that same object.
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
