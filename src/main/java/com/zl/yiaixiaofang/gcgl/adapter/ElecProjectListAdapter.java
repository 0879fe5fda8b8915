/*
 * Shows one card per project with its image, name and device counts (total, online, offline,
 * alarm, fault), and makes each part of the card a tap target. Tapping the name area opens a web
 * page for the project, whose address is built from stored host and port preferences. Tapping a
 * count tile opens the device list activity for that project. A tile whose count is "0" shows a
 * toast and opens nothing. Before starting the list activity, a tile writes the project code, the
 * project name and a tile-specific status onto C. The adapter also holds a replaceable project
 * list and a row-click callback that are set from outside.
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
import com.nanchen.compresshelper.StringUtil;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricityListActivity;
import com.zl.yiaixiaofang.gcgl.activity.WebViewActivity;
import com.zl.yiaixiaofang.gcgl.bean.PyrolysisParticle_ProcodeList_Bean;
import com.zl.yiaixiaofang.request.bean.IndexProcodesB;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts arrive as text, which is why they go straight into setText and are compared with "0" by
 * equals rather than numerically.
 */
public class ElecProjectListAdapter extends BaseQuickAdapter<PyrolysisParticle_ProcodeList_Bean.Data.DataValue, BaseViewHolder> {

    public ElecProjectListAdapter(List<PyrolysisParticle_ProcodeList_Bean.Data.DataValue> proCodeOfJiankong_list) {
        super(R.layout.nbfh_procode_info_item2,proCodeOfJiankong_list);
    }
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

    @BindView(R.id.ll_offline)
    LinearLayout ll_offline;
    @BindView(R.id.offline_nums)
    TextView offline_nums;

    @BindView(R.id.ll_alarm)
    LinearLayout ll_alarm;
    @BindView(R.id.alarm_nums)
    TextView alarm_nums;

    @BindView(R.id.ll_fault)
    LinearLayout ll_fault;
    @BindView(R.id.fault_nums)
    TextView fault_nums;

    /**
     * Starts as an empty list; setTempList replaces the reference without copying, so the caller
     * and the adapter share one list object afterwards.
     */
    private List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> tempList = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, final PyrolysisParticle_ProcodeList_Bean.Data.DataValue item) {

        // Rebinds the shared view fields to this row. The listeners below capture item and
        // mContext rather than the fields, so each listener stays tied to its own row's project
        // even after the fields move on to another row.
        ButterKnife.bind(this, helper.itemView);
        name.setText(item.getProCodeName());
        iv.setImageURI(item.getImageUrl());
        // Total, offline and online counts are shown as given, with no fallback for empty text,
        // unlike the alarm and fault counts below.
        nums.setText(item.getCount());
        offline_nums.setText(item.getOffline());
        normal_num.setText(item.getOnline());
        if (!StringUtil.isEmpty(item.getAlarm())){
            alarm_nums.setText(item.getAlarm());
        }else{
            alarm_nums.setText("0");
        }

        if (!StringUtil.isEmpty(item.getFault())){
            fault_nums.setText(item.getFault());
        }else{
            fault_nums.setText("0");
        }

        // The url has the form
        // <quanyuming>:<duankouhao>/h5service/project/project.html?proCode=<code>&appKey=<key>.
        // The first two parts come from PrefUtility with an empty default, and appKey comes from
        // SharedManager. The project code is also passed separately as the procode extra.
        ll_procode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("procode", item.getProCode());
                intent.putExtra("url",
                        PrefUtility.get("quanyuming", "") + ":" + PrefUtility.get("duankouhao", "") + "/h5service/project/project.html?proCode="
                                + item.getProCode() + "&appKey=" + SharedManager.getString(mContext, "appKey"));
                mContext.startActivity(intent);
            }
        });
        // Each count tile follows the same pattern. A count of "0" only shows the toast. Otherwise
        // the tile passes proCode and proname as extras and also writes projectId, proname and a
        // status on C, all before startActivity. The order of the three C writes varies between
        // tiles.
        ll_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getCount().equals("0")){
                    Toast.makeText(mContext,"该项目下暂无设备",Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(mContext, NBElectricityListActivity.class);
                    intent.putExtra("proCode", item.getProCode());
                    intent.putExtra("proname", item.getProCodeName());
                    C.proname = item.getProCodeName();
                    // The total tile uses status "0"; the normal, offline, alarm and fault tiles
                    // use "1", "2", "3" and "5" respectively.
                    C.status = "0";
                    C.projectId = item.getProCode();
                    mContext.startActivity(intent);
                }
            }
        });

        ll_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The normal tile is gated by the online count, the same value shown in
                // normal_num.
                if (item.getOnline().equals("0")){
                    Toast.makeText(mContext,"该项目下暂无设备",Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(mContext, NBElectricityListActivity.class);
                    intent.putExtra("proCode", item.getProCode());
                    intent.putExtra("proname", item.getProCodeName());
                    C.status = "1";
                    C.projectId = item.getProCode();
                    C.proname = item.getProCodeName();
                    mContext.startActivity(intent);
                }
            }
        });

        ll_offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getOffline().equals("0")){
                    Toast.makeText(mContext,"该项目下暂无设备",Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(mContext, NBElectricityListActivity.class);
                    intent.putExtra("proCode", item.getProCode());
                    intent.putExtra("proname", item.getProCodeName());
                    C.status = "2";
                    C.projectId = item.getProCode();
                    C.proname = item.getProCodeName();
                    mContext.startActivity(intent);
                }
            }
        });
        // Unlike the three tiles above, the alarm and fault tiles also treat empty text as zero,
        // so a tile that displays 0 never opens the list.
        ll_alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // an empty alarm count is shown as "0"
                if (StringUtil.isEmpty(item.getAlarm()) || item.getAlarm().equals("0")){
                    Toast.makeText(mContext,"该项目下暂无设备",Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(mContext, NBElectricityListActivity.class);
                    intent.putExtra("proCode", item.getProCode());
                    intent.putExtra("proname", item.getProCodeName());
                    C.projectId = item.getProCode();
                    C.status = "3";
                    C.proname = item.getProCodeName();
                    mContext.startActivity(intent);
                }
            }
        });
        ll_fault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // an empty fault count is shown as "0"
                if (StringUtil.isEmpty(item.getFault()) || item.getFault().equals("0")){
                    Toast.makeText(mContext,"该项目下暂无设备",Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(mContext, NBElectricityListActivity.class);
                    intent.putExtra("proCode", item.getProCode());
                    intent.putExtra("proname", item.getProCodeName());
                    C.projectId = item.getProCode();
                    C.status = "5";
                    C.proname = item.getProCodeName();
                    mContext.startActivity(intent);
                }
            }
        });
    }
    /**
     * Returns the held list itself, not a copy.
     */
    public List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> getTempList() {
        return tempList;
    }

    public void setTempList(List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> tempList) {
        this.tempList = tempList;
    }
    /**
     * Null until setOnRowClickListener is called.
     */
    ElecProjectListAdapter.OnRowClickListener onRowClickListener;

    /**
     * Callback interface that hands over a project entry together with a type string.
     */
    public interface OnRowClickListener{
        void OnRowClick(IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean entity,String type);
    }

    public void setOnRowClickListener(ElecProjectListAdapter.OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

}
