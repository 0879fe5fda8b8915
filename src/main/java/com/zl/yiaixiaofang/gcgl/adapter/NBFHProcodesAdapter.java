/*
 * Shows one row per project, inflated from nbfh_procode_info_item, with the project's name, image
 * and four device counts, and makes each part of the row tappable. The project header opens
 * WebViewActivity with a URL built from two stored preference values, the proCode and the stored
 * appKey. The total, normal, alarm and offline sections open NBFireHydrant11Activity with the
 * proCode, a status number and all four counts. A section whose count is the string "0" shows a
 * toast instead of opening anything.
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
import com.zl.yiaixiaofang.gcgl.activity.NBFireHydrant11Activity;
import com.zl.yiaixiaofang.gcgl.activity.WebViewActivity;
import com.zl.yiaixiaofang.gcgl.bean.NBFireHydrant_ProcodeList_Bean;
import com.zl.yiaixiaofang.request.bean.IndexProcodesB;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;
import java.util.List;

public class NBFHProcodesAdapter extends BaseQuickAdapter<NBFireHydrant_ProcodeList_Bean.Data.DataValue,BaseViewHolder>{
    /**
     * These view fields belong to the adapter, not to a holder, so all rows share them.
     * ButterKnife.bind in convert points them at the views of the row being bound, replacing the
     * previous row's views.
     */
    @BindView(R.id.iv)
    SimpleDraweeView iv;
    @BindView(R.id.ll_procode)
    LinearLayout ll_procode;
    @BindView(R.id.proname)
    TextView name;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;
    @BindView(R.id.ll_other)
    LinearLayout ll_other;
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

    /**
     * BaseQuickAdapter keeps the given list as the row data.
     */
    public NBFHProcodesAdapter(List<NBFireHydrant_ProcodeList_Bean.Data.DataValue> beanList){
        super(R.layout.nbfh_procode_info_item,beanList);
    }


    /**
     * Binding must come first, because every later line writes through the fields that bind has
     * just pointed at this row's views. The listeners capture the final item, so each row's clicks
     * still use that row's data after the fields move on to another row.
     */
    @Override
    protected void convert(BaseViewHolder holder, final NBFireHydrant_ProcodeList_Bean.Data.DataValue item) {
        ButterKnife.bind(this, holder.itemView);
        name.setText(item.getProCodeName());
        iv.setImageURI(item.getImageUrl());
        // The ll_other section is hidden on every row this adapter binds.
        ll_other.setVisibility(View.GONE);

        // The counts are strings and are shown as they are; for example, a device count of "12"
        // shows 12.
        nums.setText(item.getDeviceCount());
        normal_num.setText(item.getNormalNum());
        alarm_nums.setText(item.getAlarmNum());
        offline_nums.setText(item.getAbnormalNum());
        ll_procode.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The URL is the stored quanyuming value, a colon, the stored duankouhao value, then
            // the page path and query. With stored values A and B, proCode P1 and appKey K, it
            // reads A:B/h5service/project/project.html?proCode=P1&appKey=K.
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("procode",item.getProCode());
            intent.putExtra("url", PrefUtility.get("quanyuming","") + ":" + PrefUtility.get("duankouhao","") +"/h5service/project/project.html?" + "proCode="+item.getProCode() + "&appKey="+ SharedManager.getString(mContext,"appKey"));
            mContext.startActivity(intent);
        }
         }) ;


        ll_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact string "0" counts as empty and shows the toast; any other value,
                // such as "5", opens the device list with status 0.
                String s=item.getDeviceCount();
                if(s.equals("0")){
                    Toast.makeText(mContext, "该项目下暂无设备", Toast.LENGTH_SHORT).show();
                }else {

                    Intent intent = new Intent(mContext, NBFireHydrant11Activity.class);
                    intent.putExtra("proCode", item.getProCode() );
                    // The status tells which section was tapped: 0 is total, 1 normal, 2 alarm and
                    // 3 offline, as set by the listeners in this method.
                    intent.putExtra("status", 0);
                    // All four counts go with every status, so the next screen gets the full
                    // summary whichever section was tapped.
                    intent.putExtra("count",String.valueOf(item.getDeviceCount()));
                    intent.putExtra("normalNum", String.valueOf(item.getNormalNum()));
                    intent.putExtra("alarmNum", String.valueOf(item.getAlarmNum()));
                    intent.putExtra("abnormalNum", String.valueOf(item.getAbnormalNum()));
                    mContext.startActivity(intent);
                }
            }
        });


        // The normal section follows the same pattern, checked on the normal count and sent with
        // status 1.
        ll_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s=item.getNormalNum();
                if(s.equals("0")){
                    Toast.makeText(mContext, "该项目下暂无正常设备", Toast.LENGTH_SHORT).show();
                }else {

                    Intent intent = new Intent(mContext, NBFireHydrant11Activity.class);
                    intent.putExtra("proCode", item.getProCode());
                    intent.putExtra("status", 1);
                    intent.putExtra("count",String.valueOf(item.getDeviceCount()));
                    intent.putExtra("normalNum", String.valueOf(item.getNormalNum()));
                    intent.putExtra("alarmNum", String.valueOf(item.getAlarmNum()));
                    intent.putExtra("abnormalNum", String.valueOf(item.getAbnormalNum()));
                    mContext.startActivity(intent);
                }

            }
        });

        // The alarm section is checked on the alarm count and sent with status 2.
        ll_alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s=item.getAlarmNum();
                if(s.equals("0")){
                    Toast.makeText(mContext, "该项目下室外消火栓设备暂无报警", Toast.LENGTH_SHORT).show();
                }else {

                    Intent intent = new Intent(mContext, NBFireHydrant11Activity.class);
                    intent.putExtra("proCode", item.getProCode());
                    intent.putExtra("status", 2);
                    intent.putExtra("count",String.valueOf(item.getDeviceCount()));
                    intent.putExtra("normalNum", String.valueOf(item.getNormalNum()));
                    intent.putExtra("alarmNum", String.valueOf(item.getAlarmNum()));
                    intent.putExtra("abnormalNum", String.valueOf(item.getAbnormalNum()));
                    mContext.startActivity(intent);
                }

            }
        });

        ll_alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s=item.getAlarmNum();
                if(s.equals("0")){
                    Toast.makeText(mContext, "该项目下室外消火栓设备暂无报警", Toast.LENGTH_SHORT).show();
                }else {

                    Intent intent = new Intent(mContext, NBFireHydrant11Activity.class);
                    intent.putExtra("proCode", item.getProCode());
                    intent.putExtra("status", 2);
                    intent.putExtra("count",String.valueOf(item.getDeviceCount()));
                    intent.putExtra("normalNum", String.valueOf(item.getNormalNum()));
                    intent.putExtra("alarmNum", String.valueOf(item.getAlarmNum()));
                    intent.putExtra("abnormalNum", String.valueOf(item.getAbnormalNum()));
                    mContext.startActivity(intent);
                }


            }
        });

        // The offline section is checked on the abnormal count, which is also the number
        // offline_nums shows, and sent with status 3.
        ll_offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s=item.getAbnormalNum();
                if(s.equals("0")){
                    Toast.makeText(mContext, "该项目下暂无传感器信息", Toast.LENGTH_SHORT).show();
                }else {

                    Intent intent = new Intent(mContext, NBFireHydrant11Activity.class);
                    intent.putExtra("proCode", item.getProCode());
                    intent.putExtra("status", 3);
                    intent.putExtra("count",String.valueOf(item.getDeviceCount()));
                    intent.putExtra("normalNum", String.valueOf(item.getNormalNum()));
                    intent.putExtra("alarmNum", String.valueOf(item.getAlarmNum()));
                    intent.putExtra("abnormalNum", String.valueOf(item.getAbnormalNum()));
                    mContext.startActivity(intent);
                }
            }
        });



    }
    /**
     * Holds a list of project entries that is kept apart from the rows shown; the setter stores
     * the caller's list reference as given, without copying it.
     */
    private List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> tempList=new ArrayList<>();

    public List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> getTempList() {
        return tempList;
    }

    public void setTempList(List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> tempList) {
        this.tempList = tempList;
    }

    /**
     * A callback that takes a project entry and a type string. setOnRowClickListener stores it in
     * the onRowClickListener field, replacing any earlier one.
     */
    public interface OnRowClickListener{

        void OnRowClick(IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean project, String type);
    }

    public void setOnRowClickListener(OnRowClickListener onRowClickListener){
        this.onRowClickListener = onRowClickListener;
    }
    OnRowClickListener onRowClickListener;


}
