/*
 * Shows one guard history record. onCreate requests "/guardHistoryList" with the stored appKey and
 * the "proCode", "hostID" and "id" intent extras. onSucceed fills the text views from the single
 * record in the response, except xm, which comes from the intent. The guardResult and guardType
 * codes become fixed labels, and guardResult also picks a background; unknown codes leave those
 * views unchanged.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.GuardHistoryInfoB;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

public class ChaGangHistoryInfoActivity extends BaseActivity implements HttpListener<String> {

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.guardAccount)
    TextView guardAccount;
    @BindView(R.id.hostId)
    TextView hostId;
    @BindView(R.id.xm)
    TextView xm;
    @BindView(R.id.contactsName)
    TextView contactsName;
    @BindView(R.id.guardType)
    TextView guardType;
    @BindView(R.id.guardTime)
    TextView guardTime;


    /**
     * Parsed response, null until onSucceed runs.
     */
    private GuardHistoryInfoB guardHistoryInfoB;
    private Context ctx = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chaganghistory_info);
        ButterKnife.bind(this);

        Request<String> request = NoHttpMan.creatRequest("/guardHistoryList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(request, "hostID", getIntent().getStringExtra("hostID"));
        NoHttpMan.add(request, "id", getIntent().getStringExtra("id"));
        // Request id 0; onSucceed handles only that id.
        callSever.add(ctx, 0, request, this, true, true);

        //右上角图片
        head.setRightIv(R.mipmap.title_bianji);

    }


    @Override
    public void onSucceed(int what, String response) {
        if (what == 0) {
            guardHistoryInfoB = JSON.parseObject(response, GuardHistoryInfoB.class);
            // The record sits two calls deep: the data's getGuardHistoryList returns an object
            // whose own getGuardHistoryList returns the record itself.
            hostId.setText(guardHistoryInfoB.getDatas().getGuardHistoryList().getGuardHistoryList().getHostId());
            guardAccount.setText(guardHistoryInfoB.getDatas().getGuardHistoryList().getGuardHistoryList().getGuardAccount());
            xm.setText(getIntent().getStringExtra("xm"));
            guardTime.setText(guardHistoryInfoB.getDatas().getGuardHistoryList().getGuardHistoryList().getGuardTime());

            // A String switch throws NullPointerException when guardResult is null. Codes "0", "1"
            // and "2" each set their own label and drawable background.
            switch (guardHistoryInfoB.getDatas().getGuardHistoryList().getGuardHistoryList().getGuardResult()) {
                case "0":
                    type.setText("离岗");
                    type.setBackgroundResource(R.drawable.red_ligang_round);
                    break;
                case "1":
                    type.setText("在岗");
                    type.setBackgroundResource(R.drawable.green_zaigang_round);
                    break;
                case "2":
                    type.setText("异常");
                    type.setBackgroundResource(R.drawable.yellow_yichang_round);
                    break;
                default:
                    break;
            }

            // guardType "0" and "1" each select one of two labels; as above, a null code throws.
            switch (guardHistoryInfoB.getDatas().getGuardHistoryList().getGuardHistoryList().getGuardType()) {
                case "0":
                    guardType.setText("控制器查岗");
                    break;
                case "1":
                    guardType.setText("视频查岗");
                    break;
                default:
                    break;
            }

        }
    }
}
