/*
 * Shows one host's details, fetched from /getHostForm using the project code and host id in the
 * intent extras, and lets the title bar open an edit screen. onCreate registers with EventBus and
 * sends request id 0. onSucceed parses the reply into getHostFormB, and initData fills the text
 * views, shows or hides the SIM and maintenance rows, and marks eight flags on or off. initData
 * also attaches the title bar listener, so onUpdate can run only after a successful load. An
 * EventBus event with key "zhujirefresg" reloads the same host. Registration in onCreate is paired
 * with unregistering in onDestroy.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.GetHostFormB;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class ZhuJiInfoActivity extends BaseActivity implements HttpListener<String>, IViewEventListener {

    BaseTitle head;
    /**
     * initData fills these text views from the parsed host form. The names ending in tv are labels
     * whose colour marks a flag's state.
     */
    TextView hostName, hostAddress, superiorNode, controllerNum, controllerClassify, controllerBackCount,
            controlerVersion, reportType, reportPhone, installTime, hostMessage,
            isMainte, Category, MainteEndTime, endTime, Enabledtv, IsInnerProjecttv, pGathertv,
            pPatroltv, pSecrettv, IsPumpStatestv, IsSurveillancetv, pTwoToStartuptv;
    /**
     * Each icon pairs with the text view of the same prefix. initData switches both between the on
     * and off look from a "1"-or-other flag.
     */
    ImageView Enablediv, IsInnerProjectiv, pGatheriv, pPatroliv, pSecretiv, IsPumpStatesiv,
            IsSurveillanceiv, pTwoToStartupiv;
    /**
     * The parsed reply. initData reads it, and onUpdate passes it to the edit screen as a
     * Serializable extra.
     */
    private GetHostFormB getHostFormB;
    private Context ctx;
    /**
     * The maintenance end-time row and its divider are shown only when p_protectModel is "1".
     */
    View MainteEndTimeview;
    RelativeLayout MainteEndTimerl;
    TextView tvSimImei;
    TextView tvSimDueTime;
    /**
     * The SIM IMEI and due-time rows are shown only for the report types listed in initData.
     */
    RelativeLayout rvSimImei;
    RelativeLayout rvSimDueTime;

    public ZhuJiInfoActivity() {
        // ctx is the activity itself. It is used for requests, the toast and the edit intent.
        ctx = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuji_info);
        ButterKnife.bind(this);
        // Registering is required for refreshss to receive events. onDestroy undoes it.
        EventBus.getDefault().register(this);
        // When the caller passes "gone" as true, the title bar's right text is blanked. The
        // default false leaves it as is.
        if (getIntent().getBooleanExtra("gone", false)) {
            head.setRightTv("");
        }
        // The host is identified by the "procode" and "hostId" extras. Request id 0 routes the
        // reply to the parse branch in onSucceed.
        Request request = NoHttpMan.creatRequest("/getHostForm");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "proCode", getIntent().getStringExtra("procode"));
        NoHttpMan.add(request, "hostId", getIntent().getStringExtra("hostId"));
        callSever.add(ctx, 0, request, this, true, true);

    }

    @Override
    public void onSucceed(int what, String response) {
        // Only id 0 is handled. Replies with any other id are ignored.
        switch (what) {
            case 0:
                getHostFormB = JSON.parseObject(response, GetHostFormB.class);
                initData();
                break;
        }
    }

    private void getFlowInfo() {
        // Sent under request id 0, so its reply goes through the same onSucceed branch as the host
        // form.
        Request request = NoHttpMan.creatRequest("/getFlowInfo");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "simImei", "");
        callSever.add(ctx, 0, request, this, true, true);
    }

    private void initData() {
        // Most fields come from the inner hostOne object. The description comes from the outer
        // level.
        hostName.setText(getHostFormB.getDatas().getHostOne().getHostOne().getHostName());
        hostAddress.setText(getHostFormB.getDatas().getHostOne().getHostOne().getHostAddress());
        superiorNode.setText(getHostFormB.getDatas().getHostOne().getHostOne().getSuperiorNode());
        controllerNum.setText(getHostFormB.getDatas().getHostOne().getHostOne().getControllerNum());
        controllerClassify.setText(getHostFormB.getDatas().getHostOne().getHostOne().getControllerClassify());
        controllerBackCount.setText(getHostFormB.getDatas().getHostOne().getHostOne().getControllerBackCount());
        controlerVersion.setText(getHostFormB.getDatas().getHostOne().getHostOne().getControlerVersion());
        reportType.setText(getHostFormB.getDatas().getHostOne().getHostOne().getReportType());
        reportPhone.setText(getHostFormB.getDatas().getHostOne().getHostOne().getReportPhone());
        installTime.setText(getHostFormB.getDatas().getHostOne().getHostOne().getInstallTime());
        hostMessage.setText(getHostFormB.getDatas().getHostOne().getDescription());
        // The maintenance end-time field shows p_auto_time, while endTime shows hostWbEndTime.
        MainteEndTime.setText(getHostFormB.getDatas().getHostOne().getHostOne().getP_auto_time());
        endTime.setText(getHostFormB.getDatas().getHostOne().getHostOne().getHostWbEndTime());
        Category.setText(getHostFormB.getDatas().getHostOne().getHostOne().getCategory());
        // This local string hides the reportType TextView field of the same name. Example: "GPRS"
        // shows both SIM rows filled with IMEI and due time, and any other value hides them.
        String reportType = getHostFormB.getDatas().getHostOne().getHostOne().getReportType();
        if (reportType.equals("CDMA") || reportType.equals("GPRS") || reportType.equals("无线网卡")) {
            rvSimImei.setVisibility(View.VISIBLE);
            rvSimDueTime.setVisibility(View.VISIBLE);
            tvSimImei.setText(getHostFormB.getDatas().getHostOne().getHostOne().getSimImei());
            tvSimDueTime.setText(getHostFormB.getDatas().getHostOne().getHostOne().getSimDueTime());
        } else {
            rvSimImei.setVisibility(View.GONE);
            rvSimDueTime.setVisibility(View.GONE);
        }
        // A p_protectModel of "1" writes "是" and shows the end-time row with its divider. Any
        // other value writes "否" and hides both.
        if (getHostFormB.getDatas().getHostOne().getHostOne().getP_protectModel().equals("1")) {
            isMainte.setText("是");
            MainteEndTimerl.setVisibility(View.VISIBLE);
            MainteEndTimeview.setVisibility(View.VISIBLE);
        } else {
            isMainte.setText("否");
            MainteEndTimerl.setVisibility(View.GONE);
            MainteEndTimeview.setVisibility(View.GONE);
        }

        // Each of the eight effectiveList flags follows the same rule. "1" gives the blue_click
        // icon with the first colour, and anything else gives blue_unclick with the second colour.
        if (getHostFormB.getDatas().getHostOne().getEffectiveList().getEnabled().equals("1")) {
            Enablediv.setImageResource(R.mipmap.blue_click);
            Enabledtv.setTextColor(Color.parseColor("#207edb"));
        } else {
            Enablediv.setImageResource(R.mipmap.blue_unclick);
            Enabledtv.setTextColor(Color.parseColor("#c8c8c8"));
        }
        if (getHostFormB.getDatas().getHostOne().getEffectiveList().getIsInnerProject().equals("1")) {
            IsInnerProjectiv.setImageResource(R.mipmap.blue_click);
            IsInnerProjecttv.setTextColor(Color.parseColor("#207edb"));
        } else {
            IsInnerProjectiv.setImageResource(R.mipmap.blue_unclick);
            IsInnerProjecttv.setTextColor(Color.parseColor("#c8c8c8"));
        }
        if (getHostFormB.getDatas().getHostOne().getEffectiveList().getP_gather().equals("1")) {
            pGatheriv.setImageResource(R.mipmap.blue_click);
            pGathertv.setTextColor(Color.parseColor("#207edb"));
        } else {
            pGatheriv.setImageResource(R.mipmap.blue_unclick);
            pGathertv.setTextColor(Color.parseColor("#c8c8c8"));
        }
        if (getHostFormB.getDatas().getHostOne().getEffectiveList().getP_patrol().equals("1")) {
            pPatroliv.setImageResource(R.mipmap.blue_click);
            pPatroltv.setTextColor(Color.parseColor("#207edb"));
        } else {
            pPatroliv.setImageResource(R.mipmap.blue_unclick);
            pPatroltv.setTextColor(Color.parseColor("#c8c8c8"));
        }
        if (getHostFormB.getDatas().getHostOne().getEffectiveList().getP_secret().equals("1")) {
            pSecretiv.setImageResource(R.mipmap.blue_click);
            pSecrettv.setTextColor(Color.parseColor("#207edb"));
        } else {
            pSecretiv.setImageResource(R.mipmap.blue_unclick);
            pSecrettv.setTextColor(Color.parseColor("#c8c8c8"));
        }
        if (getHostFormB.getDatas().getHostOne().getEffectiveList().getIsPumpStates().equals("1")) {
            IsPumpStatesiv.setImageResource(R.mipmap.blue_click);
            IsPumpStatestv.setTextColor(Color.parseColor("#207edb"));
        } else {
            IsPumpStatesiv.setImageResource(R.mipmap.blue_unclick);
            IsPumpStatestv.setTextColor(Color.parseColor("#c8c8c8"));
        }
        if (getHostFormB.getDatas().getHostOne().getEffectiveList().getIsSurveillance().equals("1")) {
            IsSurveillanceiv.setImageResource(R.mipmap.blue_click);
            IsSurveillancetv.setTextColor(Color.parseColor("#207edb"));
        } else {
            IsSurveillanceiv.setImageResource(R.mipmap.blue_unclick);
            IsSurveillancetv.setTextColor(Color.parseColor("#c8c8c8"));
        }
        if (getHostFormB.getDatas().getHostOne().getEffectiveList().getP_twoToStartup().equals("1")) {
            pTwoToStartupiv.setImageResource(R.mipmap.blue_click);
            pTwoToStartuptv.setTextColor(Color.parseColor("#207edb"));
        } else {
            pTwoToStartupiv.setImageResource(R.mipmap.blue_unclick);
            pTwoToStartuptv.setTextColor(Color.parseColor("#c8c8c8"));
        }
        // The listener is attached only after the views are filled, so title-bar taps before the
        // first reply never reach onUpdate with a null getHostFormB.
        head.setEventListener(this);
    }

    @Override
    public void onUpdate(View v, int i) {
        // Editing is allowed only when canChange is "1". Otherwise a toast is shown and nothing
        // opens.
        if (getHostFormB.getDatas().getCanChange().equals("1")) {
            Intent intent = new Intent(ctx, ZhuJiXiuGaiActivity.class);
            Bundle bundle = new Bundle();
            // The "procode" extra is passed on under the key "proCode", along with hostId, the
            // title and the whole parsed bean.
            bundle.putString("proCode", getIntent().getStringExtra("procode"));
            bundle.putString("hostId", getIntent().getStringExtra("hostId"));
            bundle.putString("title", getIntent().getStringExtra("title"));
            bundle.putSerializable("bean", getHostFormB);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            new ToastManager(ctx).show("该主机不可编辑");
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshss(Event<String> event) {
        // Events with other keys are ignored. A match resends the onCreate request, and the reply
        // reruns initData, which overwrites every view.
        if (event.key.equals("zhujirefresg")) {
            Request request = NoHttpMan.creatRequest("/getHostForm");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "proCode", getIntent().getStringExtra("procode"));
            NoHttpMan.add(request, "hostId", getIntent().getStringExtra("hostId"));
            callSever.add(ctx, 0, request, this, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops refresh events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
