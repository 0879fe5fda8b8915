/*
 * Fills nbshebeilist_item rows for a list of ListBean devices with the project, device ID,
 * location and a status badge. The adapter's view fields are rebound to each row as convert runs,
 * and only five of the layout's ids are bound here.
 */
package com.zl.yiaixiaofang.gcgl.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.NBFireHydrantListInfos;

import java.util.List;

public class NBFireHydrantListAdapter extends BaseQuickAdapter<NBFireHydrantListInfos.DatasBean.ListBean,BaseViewHolder> {


    @BindView(R.id.projectName)
    TextView projectName;
    @BindView(R.id.tv_ids)
    TextView tvIds;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tv_tytpe)
    TextView tvTytpe;
    @BindView(R.id.ll_xiangqing)
    LinearLayout llXiangqing;

    public NBFireHydrantListAdapter(List<NBFireHydrantListInfos.DatasBean.ListBean> beanList){
        super(R.layout.nbshebeilist_item,beanList);
    }


    @Override
    protected void convert(BaseViewHolder holder, final NBFireHydrantListInfos.DatasBean.ListBean item) {
        ButterKnife.bind(this, holder.itemView);
       // An exception in any setter stops the filling at that point and nothing is logged; the
       // fields already set keep their values.
       try {
           projectName.setText("所属项目："+item.getProCodeName());
           tvIds.setText("设备ID: "+item.getDevId());
           address.setText("消火栓位置："+item.getLocation());
           // Only the exact text "正常" picks the green background. Any other status, null included,
           // gets rect_huibian, and the status text is shown in both cases.
           if("正常".equals(item.getStatus())){
               tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.corner_rectangle_bg_green_shape));
           }else  {
           tvTytpe.setBackground(mContext.getResources().getDrawable(R.drawable.rect_huibian));
           }

           tvTytpe.setText(item.getStatus());
       }catch (Exception e){

       }

    }

}
