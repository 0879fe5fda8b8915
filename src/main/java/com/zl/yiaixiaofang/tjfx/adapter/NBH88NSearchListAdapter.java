/*
 * Shows one card per device found by a search. Each card lists a 1-based sequence number, project,
 * IMEI, device ID, location, device type and a status badge. Each convert call rebinds the shared
 * view fields to the card being drawn and then fills them. All writes run inside one try block
 * that drops any exception.
 */
package com.zl.yiaixiaofang.tjfx.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.Bean.NBH88NSearchListBean;

import java.util.List;

/**
 * Row adapter over NBH88NSearchListBean.Data.DataValue items; the bound fields hold views of the
 * row last passed to convert only.
 */
public class NBH88NSearchListAdapter extends BaseQuickAdapter<NBH88NSearchListBean.Data.DataValue,BaseViewHolder> {
    @BindView(R.id.xuhao)
    TextView xuhao;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.ll_cur_value_less)
    LinearLayout ll_cur_value_less;
    @BindView(R.id.tv_xinhaozhiling_1)
    TextView tv_xinhaozhiling_1;
    @BindView(R.id.tv_dianyashu_1)
    TextView tv_dianyashu_1;
    @BindView(R.id.wendu)
    TextView wendu;
    @BindView(R.id.yanwunongdu)
    TextView yanwunongdu;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tv_tytpe)
    TextView tvTytpe;
    @BindView(R.id.ll_xiangqing)
    LinearLayout llXiangqing;
    @BindView(R.id.imei)
    TextView imei;
    @BindView(R.id.Id)
    TextView Id;
    @BindView(R.id.iv_signal)
    ImageView ivSignal;
    @BindView(R.id.dianya)
    ImageView dianya;

    /**
     * Rows are inflated from nb_smoke_list_item1, which must contain every id bound above with
     * matching view types.
     */
    public NBH88NSearchListAdapter(List<NBH88NSearchListBean.Data.DataValue> data) {
        super(R.layout.nb_smoke_list_item1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NBH88NSearchListBean.Data.DataValue item) {
        // Binding first is required, since the fields are shared by all rows and would otherwise
        // still point at the previous card's views.
        ButterKnife.bind(this, helper.itemView);
        try {
            // The number shown is the adapter position plus one, so position 0 shows "1" and
            // position 9 shows "10"; the trailing "" turns the int sum into a string, after the
            // addition is done.
            xuhao.setText(helper.getAdapterPosition()+1+"");
            // Each text gets a fixed label prefix, and a null value is shown as the word "null"
            // after the label.
            projectName.setText("所属项目："+item.getProCodeName());
            imei.setText("IMEI号: "+item.getImei());
            Id.setText("设备ID: "+item.getDevId());
            address.setText("位置："+item.getLocation());
            tv_time.setText("设备类型：" +item.getDevType());
            // This block is hidden on every card, so any value it holds is never visible in this
            // list.
            ll_cur_value_less.setVisibility(View.GONE);
                // Only the exact strings "正常" and "报警" get their own badge. Any other status shows
                // "其它" on the green background, a null status included. If an exception occurs
                // anywhere in the try, the rest of the row is left unset and the error is dropped.
                // A recycled view can then keep an earlier row's text.
                if("正常".equals(item.getStatus())){
                    tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                    tvTytpe.setText(item.getStatus());
                }else if("报警".equals(item.getStatus())){
                    tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
                    tvTytpe.setText("报警");
                }else{
                    tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
                    tvTytpe.setText("其它");
                }

        } catch (Exception e) {
        }
    }
}
