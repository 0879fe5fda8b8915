/*
 * Shows one row per project, with its name, image and five device counts: total, normal, other,
 * alarm and offline. Each count cell leads to a filtered device list. Each convert call first
 * points the shared view fields at the row being drawn, then fills them and attaches listeners
 * that capture that row's item rather than the fields. Tapping the project header opens a web page
 * for the project. Tapping a count cell either shows a toast when that count is the string "0" or
 * starts NBH88NListActivity with the project code and a status code from 0 to 4 chosen by the
 * cell.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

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
import com.zl.yiaixiaofang.gcgl.activity.WebViewActivity;
import com.zl.yiaixiaofang.request.bean.IndexProcodesB;
import com.zl.yiaixiaofang.tjfx.Bean.NBH88N_ProcodeList_Bean;
import com.zl.yiaixiaofang.tjfx.activity.NBH88NListActivity;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Row adapter over NBH88N_ProcodeList_Bean.Data.DataValue items; all view access goes through the
 * bound fields below, which are valid only for the row most recently passed to convert.
 */
public class NBH88NProcodesAdapter extends BaseQuickAdapter<NBH88N_ProcodeList_Bean.Data.DataValue, BaseViewHolder>{

    /**
     * These fields are overwritten on every convert call, so after binding they refer to the views
     * of whichever row was drawn last and must not be read from a click handler.
     */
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
    @BindView(R.id.ll_other)
    LinearLayout ll_other;
    @BindView(R.id.other_nums)
    TextView other_nums;
    @BindView(R.id.ll_alarm)
    LinearLayout ll_alarm;
    @BindView(R.id.alarm_nums)
    TextView alarm_nums;
    @BindView(R.id.ll_offline)
    LinearLayout ll_offline;
    @BindView(R.id.offline_nums)
    TextView offline_nums;


    public List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> getTempList() {
        return tempList;
    }

    public void setTempList(List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> tempList) {
        this.tempList = tempList;
    }

    private List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> tempList = new ArrayList<>();
    OnRowClickListener onRowClickListener;

    /**
     * The list becomes the adapter's data, and every row is inflated from nbfh_procode_info_item,
     * which must contain every id bound above.
     */
    public NBH88NProcodesAdapter(List<NBH88N_ProcodeList_Bean.Data.DataValue> list){
        super(R.layout.nbfh_procode_info_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NBH88N_ProcodeList_Bean.Data.DataValue item) {
        // Rebinding here is what makes the fields point at this row's views; without it the text
        // would be written into a different, earlier row.
        ButterKnife.bind(this,helper.itemView);
        name.setText(item.getProCodeName());
        // The image address is passed as a string and loaded by the drawee view, so a null or
        // empty address simply leaves the image unloaded.
        iv.setImageURI(item.getImageUrl());
        nums.setText(item.getDeviceCount());
        alarm_nums.setText(item.getAlarmNum());
        other_nums.setText(item.getOtherNum());
        normal_num.setText(item.getNormalNum());
        offline_nums.setText(item.getOfflineNum());
        ll_procode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("procode",item.getProCode());
                // The page address is built from the stored host ("quanyuming"), a colon, the
                // stored port ("duankouhao"), a fixed project page path, then proCode and the
                // stored appKey as query parameters; if either preference is missing, the default
                // "" is used in its place.
                intent.putExtra("url",PrefUtility.get("quanyuming","")+":"+PrefUtility.get("duankouhao","")+"/h5service/project/project.html?proCode="+item.getProCode()+"&appKey="+ SharedManager.getString(mContext,"appKey"));
                mContext.startActivity(intent);
            }
        });
        ll_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A count counts as empty only when it equals exactly "0", so a value like "00"
                // still opens the list; the list screen gets alarmStatus "0" here, and the other
                // cells send "1" (normal), "2" (alarm), "3" (other) and "4" (offline).
                if(item.getDeviceCount().equals("0")){
                    Toast.makeText(mContext,"该项目下暂无H88N设备",Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(mContext, NBH88NListActivity.class);
                    intent.putExtra("proCode",item.getProCode());
                    intent.putExtra("alarmStatus","0");
                    mContext.startActivity(intent);
                }

            }
        });
        // The normal cell's toast speaks of online devices, so "normal" and "online" share status
        // code "1".
        ll_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getNormalNum().equals("0")){
                    Toast.makeText(mContext,"该项目下暂无在线设备",Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(mContext, NBH88NListActivity.class);
                    intent.putExtra("proCode",item.getProCode());
                    intent.putExtra("alarmStatus","1");
                    mContext.startActivity(intent);
                }
            }
        });
        ll_alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getAlarmNum().equals("0")){
                    Toast.makeText(mContext,"该项目下暂无报警设备",Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(mContext, NBH88NListActivity.class);
                    intent.putExtra("proCode",item.getProCode());
                    intent.putExtra("alarmStatus","2");
                    mContext.startActivity(intent);
                }
            }
        });
        ll_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getOtherNum().equals("0")){
                    Toast.makeText(mContext,"该项目下暂无其他类型设备",Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(mContext, NBH88NListActivity.class);
                    intent.putExtra("proCode",item.getProCode());
                    intent.putExtra("alarmStatus","3");
                    mContext.startActivity(intent);
                }
            }
        });
        ll_offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getOfflineNum().equals("0")){
                    Toast.makeText(mContext,"该项目下暂无离线设备",Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(mContext, NBH88NListActivity.class);
                    intent.putExtra("proCode",item.getProCode());
                    intent.putExtra("alarmStatus","4");
                    mContext.startActivity(intent);
                }
            }
        });
    }


    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

    public interface OnRowClickListener {
        void OnRowClick(IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean info,String position);
    }
}
