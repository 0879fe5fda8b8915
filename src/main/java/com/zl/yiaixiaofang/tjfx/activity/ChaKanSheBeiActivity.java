/*
 * Shows the details of one NFC-tagged device: text fields, near and far photos, a grid of detail
 * photos and a status banner that is red or white. The data comes either from a serialized
 * GetNfcDeviceB passed under "code" or from a POST to "/getNfcDevice" keyed by the "nfccode"
 * extra. Each successful response with request id 0 goes through onSucceed into initView, which
 * fills every view from bean. The same request is sent again on each onResume and when EventBus
 * delivers "refreshss_xunjian" or "REFRESH_LIST". Clicks open the image viewer or the inspection
 * screens, and the title bar's update callback opens the edit screen with the current bean.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.modle.DownInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.request.bean.BaseBean;
import com.zl.yiaixiaofang.tjfx.Bean.GetNfcDeviceB;
import com.zl.yiaixiaofang.tjfx.adapter.ShebeiTuPianZhangshiAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.DownLoadImageAsyn;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.LogUtils;
import com.zl.yiaixiaofang.utils.Permission;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;
import com.zl.yiaixiaofang.utils.imagelook.ImageDetailActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;

public class ChaKanSheBeiActivity extends BaseActivity implements View.OnClickListener, HttpListener<String> ,IViewEventListener{
    /**
     * These view fields are package-private and carry no annotations;
     * ChaKanSheBeiActivity_ViewBinding assigns each one by id, so they stay null until
     * ButterKnife.bind runs in onCreate.
     */
    TextView proCodeName;
    TextView deviceName;
    TextView deviceType;
    TextView nfccode;
    TextView number;
    TextView status;
    TextView position;
    TextView remark;
    RelativeLayout nfcNearImg;
    RelativeLayout nfcFarImg;
    RelativeLayout nfcDetailImg;
    RelativeLayout xunjianjilu;
    Button xunjian;
    TextView personPetect;
    TextView installTime;
    TextView dueTime;
    TextView dueDayNums;
    BaseTitle head;
    SimpleDraweeView iv_pic1;
    SimpleDraweeView iv_pic2;
    RecyclerView recycles;
    RelativeLayout rlState;
    private Context ctx;
    /**
     * Holds the latest device data, either passed in or parsed from a response; initView, onClick
     * and onUpdate all read it.
     */
    private GetNfcDeviceB bean;
    private static final String TAG = "ChaKanSheBeiActivity";
    /**
     * Full URLs of the detail images now shown in the grid; lookImage clears and refills it, and
     * onUpdate sends isDown true only while it is non-empty.
     */
    private final ArrayList<String> als = new ArrayList<>();
    ShebeiTuPianZhangshiAdapter shebeiTuPianZhangshiAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chakanshebei);
        ButterKnife.bind(this);
        ctx = this;
        // Paired with the unregister in onDestroy; while registered, refreshss and refresh2
        // receive events even when another screen is on top.
        EventBus.getDefault().register(this);
        recycles.setLayoutManager(new GridLayoutManager(ctx, 3));
        // Routes the title bar's callbacks to onUpdate.
        head.setEventListener(this);

        // 已传入设备数据时直接显示，否则按NFC码请求
        if (getIntent().getSerializableExtra("code") != null) {
            // The extra must be a GetNfcDeviceB, or the cast throws.
            bean = (GetNfcDeviceB) getIntent().getSerializableExtra("code");
            initView();
        } else {

            // Request id 0 selects the matching case in onSucceed; the base URL is read from the
            // "Ipdizhi" preference, with "" as its default.
            Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/getNfcDevice", RequestMethod.POST);
            request.add("appKey", SharedManager.getString(ctx, "appKey"));
            request.add("proCode", C.projectId);
            request.add("nfcCode", getIntent().getStringExtra("nfccode"));
            callSever.add(this, 0, request, this, true, true);
        }
    }

    @Override
    public void onSucceed(int what, String result) {
        // Only id 0 is handled; responses for any other id are ignored.
        switch (what) {
            case 0:
                // The body is parsed twice: first as BaseBean just to read status, then, if it is
                // "100", in full as GetNfcDeviceB; any other status shows a toast and closes the
                // screen.
                if (JSON.parseObject(result, BaseBean.class).getStatus().equals("100")) {
                    bean = (GetNfcDeviceB) JSON.parseObject(result, GetNfcDeviceB.class);
                    initView();
                } else {
                    new ToastManager(ctx).show("设备查询失败");
                    finish();
                }
                break;
        }
    }


    private void initView() {
        // The code shown comes from the intent extra, not from bean, so on the "code" path it
        // depends on the caller also passing "nfccode".
        nfccode.setText(getIntent().getStringExtra("nfccode"));
        installTime.setText(bean.getDatas().getGetNfcDevice().getDetail().getInstallTime());
        dueTime.setText(bean.getDatas().getGetNfcDevice().getDetail().getDueTime());
        personPetect.setText(bean.getDatas().getGetNfcDevice().getDetail().getPersonPetect());

        // 详情图片可能是逗号分隔的多张图片
        String nfcDetailImgString = bean.getDatas().getGetNfcDevice().getDetail().getNfcDetailImg();
        // The detail field may hold one path or several joined by commas. Each path becomes the
        // domain URL plus the path, so "a.jpg,b.jpg" gives two URLs. An empty field yields no
        // entries and clears the grid.
        if (TextUtils.isEmpty(nfcDetailImgString)) {
            als.clear();
            recycles.setAdapter(null);
        } else if (!nfcDetailImgString.contains(",")) {
            // A single path is wrapped in a one-element array so that lookImage handles both cases
            // the same way.
            lookImage(new String[]{bean.getDatas().getGetNfcDevice().getDetail().getDomainurl() + nfcDetailImgString});
        } else {
            // String.split drops trailing empty strings, so "a.jpg," gives just one URL.
            String[] nfcDetailImgStrings = nfcDetailImgString.split(",");
            for (int i = 0; i < nfcDetailImgStrings.length; i++) {
                nfcDetailImgStrings[i] = bean.getDatas().getGetNfcDevice().getDetail().getDomainurl() + nfcDetailImgStrings[i];
            }
            lookImage(nfcDetailImgStrings);
        }

        // Each photo URL is the domain URL with the stored path appended, and SimpleDraweeView
        // loads it.
        iv_pic1.setImageURI(bean.getDatas().getGetNfcDevice().getDetail().getDomainurl() + bean.getDatas().getGetNfcDevice().getDetail().getNfcNearImg());
        iv_pic2.setImageURI(bean.getDatas().getGetNfcDevice().getDetail().getDomainurl() + bean.getDatas().getGetNfcDevice().getDetail().getNfcFarImg());
        number.setText(bean.getDatas().getGetNfcDevice().getDetail().getNumber());
        proCodeName.setText(bean.getDatas().getGetNfcDevice().getDetail().getProCodeName());
        deviceName.setText(bean.getDatas().getGetNfcDevice().getDetail().getDeviceName());
        // Joins main type and subtype with one space, trimming the subtype, e.g. "Pump" and " Fire
        // " give "Pump Fire".
        deviceType.setText(bean.getDatas().getGetNfcDevice().getDetail().getDeviceType() + " " + bean.getDatas().getGetNfcDevice().getDetail().getDeviceSecondType().trim());
        // Only an exact match with "异常" turns the banner red; any other status value gives white.
        if (bean.getDatas().getGetNfcDevice().getDetail().getStatus().equals("异常")) {
            rlState.setBackgroundColor(ctx.getResources().getColor(R.color.text_red));
        } else {
            rlState.setBackgroundColor(ctx.getResources().getColor(R.color.white));
        }
        status.setText(bean.getDatas().getGetNfcDevice().getDetail().getStatus());
        position.setText(bean.getDatas().getGetNfcDevice().getDetail().getPosition());

        remark.setText(bean.getDatas().getGetNfcDevice().getDetail().getRemark());
        dueDayNums.setText(bean.getDatas().getGetNfcDevice().getDetail().getDueDayNums());
        // Listeners are attached only here, once bean exists, so onClick's reads of bean always
        // find data; each reload sets the same listener again.
        iv_pic1.setOnClickListener(this);
        iv_pic2.setOnClickListener(this);
        nfcDetailImg.setOnClickListener(this);
        xunjianjilu.setOnClickListener(this);
        xunjian.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/getNfcDevice", RequestMethod.POST);
        request.add("appKey", SharedManager.getString(ctx, "appKey"));
        request.add("proCode", C.projectId);
        request.add("nfcCode", getIntent().getStringExtra("nfccode"));
        callSever.add(this, 0, request, this, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshss(Event<String> event) {
        if (event.key.equals("refreshss_xunjian")) {
            Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/getNfcDevice", RequestMethod.POST);
            request.add("appKey", SharedManager.getString(ctx, "appKey"));
            request.add("proCode", C.projectId);
            request.add("nfcCode", getIntent().getStringExtra("nfccode"));
            callSever.add(this, 0, request, this, true, true);
        }

    }


    @Override
    public void onClick(View v) {
        // Compares the clicked view against the bound fields to choose the action.
        if (v.equals(iv_pic1)) {
            // Passes a one-element array to lookImages, which opens the viewer without downloading
            // and leaves the grid alone.
            lookImages(new String[]{bean.getDatas().getGetNfcDevice().getDetail().getDomainurl() + bean.getDatas().getGetNfcDevice().getDetail().getNfcNearImg()});
        } else if (v.equals(iv_pic2)) {
            lookImages(new String[]{bean.getDatas().getGetNfcDevice().getDetail().getDomainurl() + bean.getDatas().getGetNfcDevice().getDetail().getNfcFarImg()});
        } else if (v.equals(xunjian)) {//巡检

            // The upload screen gets the nested detail object, not the whole response bean.
            Intent intent = new Intent(ctx, XunJianJiLuShangChuanActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("nfccode", getIntent().getStringExtra("nfccode"));
            bundle.putSerializable("bean", bean.getDatas().getGetNfcDevice().getDetail());
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.equals(xunjianjilu)) {//巡检记录

            Intent intent = new Intent(ctx, XunJianJiLuListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("nfccode", getIntent().getStringExtra("nfccode"));
            // proCode is read from the device detail here, not from C.projectId as in the
            // requests.
            bundle.putString("proCode", bean.getDatas().getGetNfcDevice().getDetail().getProCode());
            bundle.putSerializable("bean", bean.getDatas().getGetNfcDevice().getDetail());
            intent.putExtras(bundle);
            Log.d("巡检记录", "-------- " + bundle.toString());
            startActivity(intent);
        }
    }

    /**
     * Downloads the images in the background only if the storage check passes, and otherwise shows
     * a toast; in both cases it rebuilds als and the grid from the same URLs.
     */
    private void lookImage(String[] url) {
        als.clear();
        if (Permission.checkChuCunPermission(this)) {
            DownLoadImageAsyn task = new DownLoadImageAsyn(url, DownInfo.DOWN_IMG, ChaKanSheBeiActivity.this);
            task.execute();
        } else {
            Toast.makeText(this, "没有储存权限，无法下载图片", Toast.LENGTH_LONG).show();
        }
        for (String s : url) {
            LogUtils.e(s);
        }
        for (String s : url) {
            Log.d("posChaKanSheBeiActivity", "图片列表===================" + url);
            als.add(s);
        }
        if (als.size() != 0) {
            // A new adapter is created on each call and bound to the current als list.
            shebeiTuPianZhangshiAdapter = new ShebeiTuPianZhangshiAdapter(als);
            recycles.setAdapter(shebeiTuPianZhangshiAdapter);
            shebeiTuPianZhangshiAdapter.setOnRowClickListener(new ShebeiTuPianZhangshiAdapter.OnRowClickListener() {
                @Override
                public void OnRowClick() {
                    // OnRowClick carries no position, so the viewer always opens at the first
                    // image, with the whole list to page through.
                    startActivity(ImageDetailActivity.getMyStartIntent(ctx, als, 0, ImageDetailActivity.url_path));
                }
            });
        }
    }

    private void lookImages(String[] url) {
        for (String s : url) {
            LogUtils.e(s);
        }
        // This local list hides the als field, so opening a single photo changes neither the grid
        // nor the isDown flag.
        ArrayList<String> als = new ArrayList<>();
        for (String s : url) {
            als.add(s);
        }
        Log.d("posChaKanSheBeiActivity", "===================" + als);
        if (als.size() != 0) {
            startActivity(ImageDetailActivity.getMyStartIntent(ctx, als, 0, ImageDetailActivity.url_path));
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refresh2(Event<String> event) {
        // Sends the same device request as onCreate, so the response goes through onSucceed case 0
        // and refreshes the views.
        if (event.key.equals("REFRESH_LIST")) {
            Request<String> request = NoHttp.createStringRequest(PrefUtility.get("Ipdizhi", "") + "/getNfcDevice", RequestMethod.POST);
            request.add("appKey", SharedManager.getString(ctx, "appKey"));
            request.add("proCode", C.projectId);
            request.add("nfcCode", getIntent().getStringExtra("nfccode"));
            callSever.add(this, 0, request, this, true, true);
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the finished activity and keep calling
        // its handlers.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onUpdate(View view, int id) {
        Log.d("跳转修改页面", "===================");
        Intent intent = new Intent(ctx, XiuGaiSheBeiActivity.class);
        Bundle bundle = new Bundle();
        // Puts the whole bean under "code", the same key onCreate reads, so the edit screen gets
        // the data in the form this screen accepts.
        bundle.putSerializable("code", bean);
        bundle.putString("nfccode", getIntent().getStringExtra("nfccode"));
        // isDown is true only when the detail grid holds at least one image URL.
        if (als.size() > 0) {
            intent.putExtra("isDown", true);
        } else {
            intent.putExtra("isDown", false);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
