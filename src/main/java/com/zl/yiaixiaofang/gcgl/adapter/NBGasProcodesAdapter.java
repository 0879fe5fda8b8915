/*
 * Fills each row of a project summary list with a project's name and its total, normal, alarm and
 * offline device counts, and makes each area of the row open a screen. convert first rebinds the
 * adapter's view fields to the current row through ButterKnife, so the fields always point at the
 * row bound last and are only valid inside that call. Tapping the project area opens
 * WebViewActivity on a page address built from two stored preference values and the saved appKey.
 * Tapping a count area opens NBGasListActivity filtered by project and status, or shows a toast
 * when that count is "0".
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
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
import com.zl.yiaixiaofang.gcgl.activity.WebViewActivity;
import com.zl.yiaixiaofang.gcgl.bean.NBFireHydrant_ProcodeList_Bean;
import com.zl.yiaixiaofang.request.bean.IndexProcodesB;
import com.zl.yiaixiaofang.tjfx.activity.NBGasListActivity;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;
import java.util.List;

public class    NBGasProcodesAdapter extends BaseQuickAdapter<NBFireHydrant_ProcodeList_Bean.Data.DataValue, BaseViewHolder> {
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
    @Override
    protected void convert(BaseViewHolder helper, NBFireHydrant_ProcodeList_Bean.Data.DataValue item) {

        // Must run before any field is used: it points every @BindView field at this row's views,
        // replacing the previous row's. Each listener below is attached to the view current at
        // this moment and captures this call's item, so every row opens its own project.
        ButterKnife.bind(this, helper.itemView);
        name.setText(item.getProCodeName());
        nums.setText(item.getDeviceCount());
        alarm_nums.setText(item.getAlarmNum());
        offline_nums.setText(item.getAbnormalNum());
        normal_num.setText(item.getNormalNum());
        // The other-devices area is hidden on every bind, so a recycled row never shows it.
        ll_other.setVisibility(View.GONE);
        ll_procode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,WebViewActivity.class);
                //项目详情页地址
                intent.putExtra("procode",item.getProCode());
                // The address is the first preference value, a colon, the second preference value,
                // then the project page path with proCode and appKey as query parameters. With
                // both preferences unset, the address starts with ":" followed directly by the
                // path. proCode is also passed as its own extra.
                intent.putExtra("url",PrefUtility.get("quanyuming","")+":"+PrefUtility.get("duankouhao","")+"/h5service/project/project.html?proCode="+item.getProCode()+"&appKey="+
                        SharedManager.getString(mContext,"appKey"));
                mContext.startActivity(intent);
            }
        });
        ll_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The zero test is a string comparison, so only the exact text "0" shows the
                // toast; "00" or "0.0" would still open the list. A null count would throw here on
                // tap.
                if (item.getDeviceCount().equals("0")){
                    Toast.makeText(mContext,"该项目下暂无设备",Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent=new Intent(mContext,NBGasListActivity.class);
                    intent.putExtra("proCode",item.getProCode());
                    // alarmStatus codes sent by the four count areas: "0" for total, "1" for
                    // normal, "2" for alarm and "3" for offline.
                    intent.putExtra("alarmStatus","0");
                    mContext.startActivity(intent);
                }
            }
        });
        ll_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getNormalNum().equals("0")){
                    Toast.makeText(mContext,"该项目下暂无正常设备",Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent=new Intent(mContext,NBGasListActivity.class);
                    intent.putExtra("proCode",item.getProCode());
                    intent.putExtra("alarmStatus","1");
                    mContext.startActivity(intent);
                }
            }
        });
        ll_alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getAlarmNum().equals("0")){
                    Toast.makeText(mContext,"该项目下暂无报警设备",Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent=new Intent(mContext,NBGasListActivity.class);
                    intent.putExtra("proCode",item.getProCode());
                    intent.putExtra("alarmStatus","2");
                    mContext.startActivity(intent);
                }
            }
        });
        ll_offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offline area tests the abnormal count, the same value written into
                // offline_nums.
                if (item.getAbnormalNum().equals("0")){
                    Toast.makeText(mContext,"该项目下暂无离线设备",Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent=new Intent(mContext,NBGasListActivity.class);
                    intent.putExtra("proCode",item.getProCode());
                    intent.putExtra("alarmStatus","3");
                    mContext.startActivity(intent);
                }
            }
        });

    }
    /**
     * Starts as an empty list and is only stored and returned. The setter keeps the caller's
     * reference instead of copying it, so later changes to that list show through getTempList.
     */
    private List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> tempList= new ArrayList<>();
    public List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> getTempList() {
        return tempList;
    }
    public void setTempList(List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> tempList) {
        this.tempList=tempList;
    }
    /**
     * Callback type for a row tap that carries a project bean and its code; setOnRowClickListener
     * stores the one listener.
     */
    public interface OnRowClickListener {
        void OnRowClick(IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean bean, String procode);
    }
    OnRowClickListener onRowClickListener;

    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

    /**
     * Every row inflates nbfh_procode_info_item; the list may be null per its annotation.
     */
    public NBGasProcodesAdapter(@Nullable List<NBFireHydrant_ProcodeList_Bean.Data.DataValue> data) {
        super(R.layout.nbfh_procode_info_item, data);
    }

}
