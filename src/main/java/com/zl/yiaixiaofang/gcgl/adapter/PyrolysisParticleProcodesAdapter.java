/*
 * Binds each project summary row to its views: the project name, its image and the device counts
 * for total, online, offline, alarm and fault, with a toast or screen change on tapping each part.
 * Tapping the project area opens WebViewActivity on a page URL built from two stored preferences,
 * the project code and the stored appKey. Tapping a count block opens
 * PyrolysisParticleListActivity only after writing the project code, name and a status value into
 * the static fields of C. Because convert repoints the shared view fields to the current row on
 * every call, the click handlers read from the captured item rather than from those fields.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.nanchen.compresshelper.StringUtil;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.PyrolysisParticleListActivity;
import com.zl.yiaixiaofang.gcgl.activity.WebViewActivity;
import com.zl.yiaixiaofang.gcgl.bean.PyrolysisParticle_ProcodeList_Bean;
import com.zl.yiaixiaofang.request.bean.IndexProcodesB;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.util.ArrayList;
import java.util.List;

public class PyrolysisParticleProcodesAdapter extends BaseQuickAdapter<PyrolysisParticle_ProcodeList_Bean.Data.DataValue, BaseViewHolder> {

    /**
     * These view fields are assigned by PyrolysisParticleProcodesAdapter_ViewBinding each time
     * convert calls ButterKnife.bind, so they hold only the views of the row bound most recently.
     */
    SimpleDraweeView iv;
    LinearLayout ll_procode;
    TextView name;
    LinearLayout ll_total;
    TextView nums;
    LinearLayout ll_normal;
    TextView normal_num;
    LinearLayout ll_offline;
    TextView offline_nums;
    LinearLayout ll_alarm;
    TextView alarm_nums;
    LinearLayout ll_fault;
    TextView fault_nums;
    private List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> tempList = new ArrayList<>();
    OnRowClickListener onRowClickListener;

    public interface OnRowClickListener {
        void OnRowClick(IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean projectListBean, String s1);
    }

    public PyrolysisParticleProcodesAdapter(List<PyrolysisParticle_ProcodeList_Bean.Data.DataValue> mdata) {
        // Every row is inflated from nbfh_procode_info_item2; mdata becomes the adapter's backing
        // list.
        super(R.layout.nbfh_procode_info_item2, mdata);
    }

    @Override
    protected void convert(BaseViewHolder helper, PyrolysisParticle_ProcodeList_Bean.Data.DataValue item) {
        // Must run before any field below is touched: it repoints all thirteen view fields to this
        // row, so writing to them earlier would change whichever row was bound last.
        ButterKnife.bind(this, helper.itemView);
        name.setText(item.getProCodeName());
        iv.setImageURI(item.getImageUrl());
        // Total, offline and online counts are shown exactly as received, while alarm and fault
        // fall back to "0" when StringUtil.isEmpty reports them empty; for example, an alarm of ""
        // shows 0 and an alarm of "2" shows 2.
        nums.setText(item.getCount());
        offline_nums.setText(item.getOffline());
        normal_num.setText(item.getOnline());
        if(!StringUtil.isEmpty(item.getAlarm())){
            alarm_nums.setText(item.getAlarm());
        }else{
            alarm_nums.setText("0");
        }
        if(!StringUtil.isEmpty(item.getFault())){
            fault_nums.setText(item.getFault());
        }else{
            fault_nums.setText("0");

        }
        ll_procode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("procode", item.getProCode());
                intent.putExtra("url", PrefUtility.get("quanyuming", "") +  ":" +PrefUtility.get("duankouhao", "") + "/h5service/project/project.html?proCode="+item.getProCode()+"&appKey="+SharedManager.getString(mContext, "appKey"));
                mContext.startActivity(intent);

            }
        });

        ll_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is compared as a string, so only the exact text "0" shows the toast.
                // The intent carries no extras, so the project code, name and status reach the
                // list screen only through C and must be assigned before startActivity.
                if(item.getCount().equals("0")){
                    android.widget.Toast.makeText(mContext,"该项目下暂无设备", android.widget.Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(mContext, PyrolysisParticleListActivity.class);
                    C.projectId = item.getProCode();
                    C.proname = item.getProCodeName();
                    // This block clears the status to "", while the online, offline, alarm and
                    // fault blocks set "1", "0", "3" and "4".
                    C.status = "";
                    mContext.startActivity(intent);
                }

            }
        });
        ll_normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This block gates on the online count and passes status "1".
                if(item.getOnline().equals("0")){
                    android.widget.Toast.makeText(mContext,"该项目下暂无设备", android.widget.Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(mContext, PyrolysisParticleListActivity.class);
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
                // This block gates on the offline count and passes status "0".
                if(item.getOffline().equals("0")){
                    android.widget.Toast.makeText(mContext,"该项目下暂无设备", android.widget.Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(mContext, PyrolysisParticleListActivity.class);
                    C.status = "0";
                    C.projectId = item.getProCode();
                    C.proname = item.getProCodeName();
                    mContext.startActivity(intent);
                }

            }
        });
        // This block passes status "3" and the fault block passes "4"; both also guard against an
        // empty value, which the three blocks above do not.
        ll_alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // an empty alarm count is shown as "0", so treat it the same
                if(StringUtil.isEmpty(item.getAlarm()) || item.getAlarm().equals("0")){
                    android.widget.Toast.makeText(mContext,"该项目下暂无设备", android.widget.Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(mContext, PyrolysisParticleListActivity.class);
                    C.status = "3";
                    C.projectId = item.getProCode();
                    C.proname = item.getProCodeName();
                    mContext.startActivity(intent);
                }

            }
        });
        ll_fault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // an empty fault count is shown as "0", so treat it the same
                if(StringUtil.isEmpty(item.getFault()) || item.getFault().equals("0")){
                    android.widget.Toast.makeText(mContext,"该项目下暂无设备", android.widget.Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(mContext, PyrolysisParticleListActivity.class);
                    C.projectId = item.getProCode();
                    C.status = "4";
                    C.proname = item.getProCodeName();
                    mContext.startActivity(intent);
                }

            }
        });
    }


    public List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> getTempList() {
        return tempList;
    }

    public void setTempList(List<IndexProcodesB.DatasBean.IndexProcodesBean.ProjectListBean> tempList) {
        // Stores the caller's list reference as given.
        this.tempList = tempList;
    }

    public void setOnRowClickListener(OnRowClickListener onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }
}
