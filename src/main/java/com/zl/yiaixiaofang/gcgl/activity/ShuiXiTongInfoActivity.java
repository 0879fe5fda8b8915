/*
 * Shows the details of one water-system record and lets the user open a handling screen for it.
 * onCreate reads the "status", "title" and "id" extras and registers with EventBus. It then sends
 * request code 0 to "/waterSystemDetail" with the stored appKey and the record id. onSucceed
 * parses the reply into waterSystemDetailB and calls initData, which fills the text views.
 * onUpdate, the callback given to the title bar, opens a two-choice dialog that starts
 * ShuixitongdealDetailsActivity. The screen closes on a "RECORD_shui" event or on a code 1 reply,
 * and onDestroy undoes the EventBus registration.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.JiLuInfoAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.WaterSystemDetailB;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.request.bean.BaseBean;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.ui.MyChoiceDialog;
import com.zl.yiaixiaofang.ui.MyRecyclerView;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;

public class ShuiXiTongInfoActivity extends BaseActivity implements HttpListener<String>, IViewEventListener {
    /**
     * Set in the field initializer, so it is usable in onCreate and in the anonymous dialog class,
     * which reaches it through ShuiXiTongInfoActivity.this.ctx.
     */
    private Context ctx = this;
    private CallSever callSever = CallSever.getRequestInstance();
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerview)
    MyRecyclerView recyclerview;
    @BindView(R.id.hostId)
    TextView hostId;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.limit)
    TextView limit;
    @BindView(R.id.voltageValue)
    TextView voltageValue;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.type)
    TextView type;
    private JiLuInfoAdapter jiLuInfoAdapter;
    /**
     * Null until the code 0 reply arrives; initData reads it and so must only run after that reply
     * is parsed.
     */
    private WaterSystemDetailB waterSystemDetailB;
    String title="";
    private String id="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuixitong_info);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The caller must pass a "status" extra, because equals is called on it directly.
        String status=getIntent().getStringExtra("status");
        // The edit icon appears only when the status is none of the four listed values; for
        // example "正常" gets no icon, while any other text does.
        if (!(status.equals("正常")||status.equals("开启")||status.equals("关闭")||status.equals("停止"))){
            head.setRightIv(R.mipmap.title_bianji);
        }
        head.setEventListener(this);
        title=getIntent().getStringExtra("title");
        id=getIntent().getStringExtra("id");

        Request request = NoHttpMan.creatRequest("/waterSystemDetail");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        // Sends the same "id" extra that is kept in the id field.
        NoHttpMan.add(request, "indexID", getIntent().getStringExtra("id"));
        // Request code 0 is what routes the reply to the first case in onSucceed.
        callSever.add(this, 0, request, this, true, true);
    }

    private void initData() {
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));
        // The adapter starts with an empty list and nothing here adds to it, so the
        // empty_text_view layout attached to the RecyclerView's parent is what shows.
        jiLuInfoAdapter=new JiLuInfoAdapter(new ArrayList<>());
        jiLuInfoAdapter.setEmptyView(R.layout.empty_text_view, (ViewGroup) recyclerview.getParent());
        recyclerview.setAdapter(jiLuInfoAdapter);

            // The text views are filled only when the reply carries a detail object; otherwise
            // they keep whatever the layout set.
            if (waterSystemDetailB.getDatas().getWaterSystemDetail1()!=null){

                recyclerview.setAdapter(jiLuInfoAdapter);
                hostId.setText(waterSystemDetailB.getDatas().getWaterSystemDetail1().getHostId());
                address.setText("地址:  "+waterSystemDetailB.getDatas().getWaterSystemDetail1().getAddress());
                time.setText(waterSystemDetailB.getDatas().getWaterSystemDetail1().getTime());
                position.setText("设备位置:  "+waterSystemDetailB.getDatas().getWaterSystemDetail1().getPosition());
                // For example, a lower limit of "0.1" and an upper limit of "0.5" display as
                // "正常区间:  0.1 - 0.5".
                limit.setText("正常区间:  "+waterSystemDetailB.getDatas().getWaterSystemDetail1().getThresholdDownLimit()+" - "+ waterSystemDetailB.getDatas().getWaterSystemDetail1().getThresholdUpLimit());
                voltageValue.setText(waterSystemDetailB.getDatas().getWaterSystemDetail1().getVoltageValue());
                status.setText(waterSystemDetailB.getDatas().getWaterSystemDetail1().getStatus());
                // The type badge shows the status text as well.
                type.setText(waterSystemDetailB.getDatas().getWaterSystemDetail1().getStatus());
                // Only the exact status "正常" switches the badge to a green circle; any other
                // status keeps the layout's background.
                if (waterSystemDetailB.getDatas().getWaterSystemDetail1().getStatus().equals("正常")){
                    type.setBackgroundResource(R.drawable.circle_green);
                }
            }


    }

    @Override
    public void onSucceed(int what, String response) {



        // Code 0 is the detail load. Code 1 is parsed as a BaseBean, its message is shown in a
        // toast, and the screen closes.
        switch (what) {
            case 0:
                waterSystemDetailB= JSON.parseObject(response, WaterSystemDetailB.class);
                initData();
                break;
            case 1:
                BaseBean baseBean=JSON.parseObject(response,BaseBean.class);
                new ToastManager(ctx).show(baseBean.getMsgs());
                finish();
                break;


        }
    }

    @Override
    public void onUpdate(View view, int type) {
        // The dialog title embeds the "title" extra. Both choices open the same handling screen
        // with the record id as "fireId": onOkClick passes type "1" and onCancleClick passes type
        // "2".
        new MyChoiceDialog(ctx,"处理"+title+"详情","真实","误报"){

            @Override
            public void onCancleClick() {
                Intent intent=new Intent(ShuiXiTongInfoActivity.this.ctx,ShuixitongdealDetailsActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("fireId", ShuiXiTongInfoActivity.this.id);
                ShuiXiTongInfoActivity.this.startActivity(intent);
            }

            @Override
            public void onOkClick() {
                Intent intent=new Intent(ShuiXiTongInfoActivity.this.ctx,ShuixitongdealDetailsActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("fireId", ShuiXiTongInfoActivity.this.id);
                ShuiXiTongInfoActivity.this.startActivity(intent);
            }
        }.show();
    }
    /**
     * Delivered on the main thread, so calling finish from here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refresh2(Event<String> event) {
        // Only events keyed "RECORD_shui" close this screen; other keys are ignored.
        if (event.key.equals("RECORD_shui")) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }
}
