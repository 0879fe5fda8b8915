/*
 * Lists the sub-devices under one devTid and sends commands to them. convert fills each row from a
 * ListData item, using fields that ButterKnife.bind repoints at that row. The row's seven buttons
 * are wired to onViewClicked by PyrolysisParticleDetailListAdapter_ViewBinding. onViewClicked
 * finds the sub-device of the pressed button's row and opens a confirmation popup or a
 * threshold-input popup. Its callback builds a request carrying devTid and subDevTid and queues it
 * on callSever with this adapter as the listener, and onSucceed then toasts the server's message.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.PyrolysisParticleDevListBean;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListenerV2;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.request.bean.BaseBean;
import com.zl.yiaixiaofang.utils.ChooseTypePopWindowForPyrolysisParticle;
import com.zl.yiaixiaofang.utils.ToastManager;

import java.util.List;

public class PyrolysisParticleDetailListAdapter extends BaseQuickAdapter<PyrolysisParticleDevListBean.Data.ListData, BaseViewHolder> implements HttpListenerV2<String> {
    TextView tvIds;

    TextView type;
    TextView location;
    TextView remark;
    TextView note;
    LinearLayout llXiangqing;
    LinearLayout ll_command;
    Context ctx;
    /**
     * Fixed for the adapter's lifetime and sent with every command; each row only supplies its own
     * subDevTid.
     */
    String devTid="";
    public CallSever callSever = CallSever.getRequestInstance();
    public PyrolysisParticleDetailListAdapter(List<PyrolysisParticleDevListBean.Data.ListData> data, String devTid,Context ctx) {
        super(R.layout.nb_electricity_pyrolysis_particle_item, data);
        this.devTid=devTid;
        this.ctx=ctx;
    }

    // btn7 asks for a threshold value; the other buttons confirm and send a device command
    public void onViewClicked(View view) {
        // The sub-device sent is that of the row holding the pressed button, not of the row
        // tapped last.
        View row = view;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The loop above stops at the row that is a direct RecyclerView child. Subtracting the
        // header count turns its adapter position into a data index, e.g. with one header,
        // position 3 reads item 2.
        final String subDevTid = getItem(((RecyclerView) row.getParent()).getChildAdapterPosition(row) - getHeaderLayoutCount()).getSubDevTid();
        // The popup's boolean selects the text-input variant; both subclasses override
        // shebianOncljs, which receives the popup's string, and both close the popup themselves.
        ChooseTypePopWindowForPyrolysisParticle chooseTypePopWindow = view.getId() != R.id.btn7
                ? new ChooseTypePopWindowForPyrolysisParticle(ctx, "确定向设备下发此命令吗？", false) {
            @Override
            protected void shebianOncljs(String str) {
            Request<String> request=null;
                // btn1 to btn6 each map to one endpoint with the same two parameters. Any other id
                // leaves request null, so nothing is sent but the popup still closes.
                switch (view.getId()) {
                    case R.id.btn1:
                        request = NoHttpMan.createRequestPyrolysisParticle("/deviceReset");
                        NoHttpMan.add(request, "devTid", devTid);
                        NoHttpMan.add(request, "subDevTid", subDevTid);
                        break;
                    case R.id.btn2:
                        request = NoHttpMan.createRequestPyrolysisParticle("/deviceCheck");
                        NoHttpMan.add(request, "devTid", devTid);
                        NoHttpMan.add(request, "subDevTid", subDevTid);
                        break;
                    case R.id.btn3:
                        request = NoHttpMan.createRequestPyrolysisParticle("/silencer");
                        NoHttpMan.add(request, "devTid", devTid);
                        NoHttpMan.add(request, "subDevTid", subDevTid);
                        break;
                    case R.id.btn4:
                        request = NoHttpMan.createRequestPyrolysisParticle("/deviceQuery");
                        NoHttpMan.add(request, "devTid", devTid);
                        NoHttpMan.add(request, "subDevTid", subDevTid);
                        break;
                    case R.id.btn5:
                        request = NoHttpMan.createRequestPyrolysisParticle("/realTimeQuery");
                        NoHttpMan.add(request, "devTid", devTid);
                        NoHttpMan.add(request, "subDevTid", subDevTid);
                        break;
                    case R.id.btn6:
                        request = NoHttpMan.createRequestPyrolysisParticle("/outRealTimeQuery");
                        NoHttpMan.add(request, "devTid", devTid);
                        NoHttpMan.add(request, "subDevTid", subDevTid);
                        break;
                }
                if (request != null) {
                    // Request code 0 is what onSucceed checks before showing the response message.
                    callSever.add_V2(ctx, 0, request, PyrolysisParticleDetailListAdapter.this, false, true);
                }
                dismiss();
            }
        }
                : new ChooseTypePopWindowForPyrolysisParticle(ctx, "请输入探测器设置阈值", true) {
            @Override
            protected void shebianOncljs(String str) {
                Request<String> request = NoHttpMan.createRequestPyrolysisParticle("/setValue");
                NoHttpMan.add(request, "devTid", devTid);
                NoHttpMan.add(request, "subDevTid", subDevTid);
                NoHttpMan.add(request, "setValue", str);
                callSever.add_V2(ctx, 0, request, PyrolysisParticleDetailListAdapter.this, false, true);
                dismiss();
            }
        };
        chooseTypePopWindow.show();
    }


    @Override
    protected void convert(BaseViewHolder holder, PyrolysisParticleDevListBean.Data.ListData item) {
        // Repoints the view fields at this row before any setText. Any exception below ends the
        // filling early without being reported.
        ButterKnife.bind(this, holder.itemView);
        try {

            tvIds.setText("子设备编号："+item.getSubDevTid());
            // A missing threshold still shows the label with nothing after it; a missing
            // concentration or update time shows a no-data text instead.
            if(item.getTav1()!=null){
                remark.setText("报警阀值："+item.getTav1());

            }else {
                remark.setText("报警阀值：");
            }

            if(item.getTv1()!=null){
                note.setText("浓度："+item.getTv1());
            }else {
                note.setText("浓度：暂无数据");
            }
            if(item.getUpdate_time()!=null){
                location.setText("数据更新时间："+item.getUpdate_time());
            }else {
                location.setText("暂无数据");
            }
            // The status text picks the badge: exactly "正常" is green, any text containing "报警"
            // uses rect_huibian, and everything else is yellow. A null status sets neither text
            // nor background.
            if(item.getStatus()!=null){
                type.setText(item.getStatus());
                if("正常".equals(item.getStatus())){
                    type.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                }else if(item.getStatus().contains("报警")){
                    type.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                }else{
                    type.setBackground(mContext.getResources().getDrawable(R.drawable.rect_yellow));
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onSucceed(int i, BaseBean response) {
        // Every request in this adapter uses code 0, so each command response shows its message as
        // a toast.
        if (i == 0){
            new ToastManager(ctx).show(response.getMsg());
        }
    }
}
