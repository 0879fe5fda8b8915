/*
 * Lets the user handle one fire alarm: mark it real or false, give it an alias and description,
 * attach photos, and submit to /dealFireDetail. Setup waits for storage and camera permission;
 * initView then picks one of two button layouts from the stored ShowNextFlag, preselects the
 * real/false toggle from the "type" extra and asks /getMyWorkflowAlis (what 3) for an alias to
 * prefill. Photos come from MultiImageSelector, launched by the image list's onUpdate callback and
 * returned through onActivityResult with code 777. A successful submit (what 0 or 1) posts an
 * EventBus event and closes the screen.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.HuoJingBieMingInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.AddImageRecycleViewfour;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class HuoJingDetailsActivity extends BaseActivity implements HttpListener<String>, IViewEventListener {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.et_bieming)
    EditText etBieming;
    @BindView(R.id.et_miaoshu)
    EditText etMiaoshu;
    @BindView(R.id.tv_zhennshi)
    TextView tvZhennshi;
    @BindView(R.id.tv_wubao)
    TextView tvWubao;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.recyclerview)
    AddImageRecycleViewfour recyclerview;
    @BindView(R.id.tv_next1)
    TextView tvNext1;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.ll_duo)
    LinearLayout llDuo;
    @BindView(R.id.rl_shao)
    RelativeLayout rlShao;
    /**
     * Handling choice sent as handleType: "1" for real, "2" for false alarm; it starts from the
     * "type" extra and changes on toggle clicks.
     */
    String types="";
    String miaoshu="";
    String bieming="";
    private Context ctx=this;
    /**
     * Alarm id from the "fireId" extra, used both to fetch the alias and as fireId on submit.
     */
    String fireIds="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huojing_details);
        ButterKnife.bind(this);

        // initView runs right away only if all three permissions are already held; otherwise it
        // waits for onRequestPermissionsResult with code 1000.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            initView();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA}, 1000);
        }
    }
    private void initView() {
        types=getIntent().getStringExtra("type");
        fireIds=getIntent().getStringExtra("fireId");
        Log.d("pos222",SharedManager.getString(getApplicationContext(), "ShowNextFlag"));
        // Any stored value other than "0" shows llDuo and hides rlShao, and "0" does the reverse,
        // so exactly one of the two containers is visible.
        if (!SharedManager.getString(getApplicationContext(), "ShowNextFlag").equals("0")){
            rlShao.setVisibility(View.GONE);
            llDuo.setVisibility(View.VISIBLE);
        }else {
            rlShao.setVisibility(View.VISIBLE);
            llDuo.setVisibility(View.GONE);
        }
        // Only "2" preselects the false-alarm button; any other type value selects the real-alarm
        // button.
        if (types.equals("2")){
            tvZhennshi.setSelected(false);
            tvWubao.setSelected(true);
        }else {
            tvZhennshi.setSelected(true);
            tvWubao.setSelected(false);
        }
        recyclerview.setImageListener(this);
        // Alias lookup with alisType "1" for this alarm; its reply is handled in onSucceed case 3.
        Request request = NoHttpMan.creatRequest("/getMyWorkflowAlis");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "alisType", 1+"");
        NoHttpMan.add(request, "indexID", fireIds);
        callSever.add(this, 3, request, this, false, true);
    }
    @OnClick({R.id.tv_zhennshi, R.id.tv_wubao,R.id.tv_next,R.id.tv_next1,R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zhennshi:
                types="1";
                tvZhennshi.setSelected(true);
                tvWubao.setSelected(false);
                break;
            case R.id.tv_wubao:
                types="2";
                tvZhennshi.setSelected(false);
                tvWubao.setSelected(true);
                break;
            case R.id.tv_next:
                bieming=etBieming.getText().toString().trim();
                miaoshu=etMiaoshu.getText().toString().trim();
                // An empty alias stops the submit with a toast, and so does an empty string from
                // getbase(), which is taken as no image.
                if (TextUtils.isEmpty(bieming)){
                    Toast.makeText(this,"请输入别名",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (recyclerview.getbase().equals("")){
                    Toast.makeText(this,"请上传图片",Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.d("pos","=============="+types);
                // tv_next and tv_next1 send the same request with the toggle's handleType and what
                // code 0; only tv_finish differs.
                Request request = NoHttpMan.creatRequest("/dealFireDetail");
                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request, "proCode", C.projectId);
                NoHttpMan.add(request, "fireId", fireIds);
                NoHttpMan.add(request, "description",miaoshu);
                NoHttpMan.add(request, "wfNameSpecific",bieming);
                NoHttpMan.add(request, "handleType",types);
                NoHttpMan.add(request, "wfImg",recyclerview.getbase());
                Log.d("image-------------",recyclerview.getbase());
                callSever.add(ctx, 0, request, this, true, true);
                break;

            case R.id.tv_next1:
                bieming=etBieming.getText().toString().trim();
                miaoshu=etMiaoshu.getText().toString().trim();
                if (TextUtils.isEmpty(bieming)){
                    Toast.makeText(this,"请输入别名",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (recyclerview.getbase().equals("")){
                    Toast.makeText(this,"请上传图片",Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.d("pos","=============="+types);
                Request requests = NoHttpMan.creatRequest("/dealFireDetail");
                NoHttpMan.add(requests, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(requests, "proCode", C.projectId);
                NoHttpMan.add(requests, "fireId", fireIds);
                NoHttpMan.add(requests, "description",miaoshu);
                NoHttpMan.add(requests, "wfNameSpecific",bieming);
                NoHttpMan.add(requests, "handleType",types);
                NoHttpMan.add(requests, "wfImg",recyclerview.getbase());
                callSever.add(ctx, 0, requests, this, true, true);
                break;

            case R.id.tv_finish:
                bieming=etBieming.getText().toString().trim();
                miaoshu=etMiaoshu.getText().toString().trim();
                if (TextUtils.isEmpty(bieming)){
                    Toast.makeText(this,"请输入别名",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (recyclerview.getbase().equals("")){
                    Toast.makeText(this,"请上传图片",Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.d("pos","=============="+types);
                Request requestss = NoHttpMan.creatRequest("/dealFireDetail");
                NoHttpMan.add(requestss, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(requestss, "proCode", C.projectId);
                NoHttpMan.add(requestss, "fireId", fireIds);
                NoHttpMan.add(requestss, "description",miaoshu);
                NoHttpMan.add(requestss, "wfNameSpecific",bieming);
                // Finishing ignores the real/false toggle and sends handleType "3", with what code
                // 1.
                NoHttpMan.add(requestss, "handleType","3");
                NoHttpMan.add(requestss, "wfImg",recyclerview.getbase());
                callSever.add(ctx, 1, requestss, this, true, true);
                break;

        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // If grantResults has fewer than three entries, for example empty when the request is
        // interrupted, the indexing throws, the exception is swallowed and control falls through
        // to the super call without initView.
        try {
            // initView runs only when all three requested permissions are granted.
            if (requestCode == 1000) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    initView();
                } else {
                    Toast.makeText(this, "权限被拒绝", Toast.LENGTH_SHORT).show();
                }
                return;
            } else if (requestCode == 2000) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "权限被拒绝", Toast.LENGTH_SHORT).show();

                }
                return;
            }
        } catch (Exception e) {

        }
        // Reached for request codes other than 1000 and 2000, or after a caught exception.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Marker value for imageType; onUpdate sets imageType to it, and onActivityResult adds the
     * picked paths only when the two match.
     */
    private final int imageList=1;
    private int imageType;
    private ArrayList<String> mSelectPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 777:

                    // EXTRA_RESULT is the list of selected file paths; each one is handed to the
                    // image list in selection order.
                    mSelectPath = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    String path = mSelectPath.get(0);
                    if (imageType==imageList){
                        for (String s:mSelectPath) {
                            recyclerview.setImageData(s);
                        }
                    }

                    break;
            }
        }
    }

    @Override
    public void onSucceed(int what, String result) {
        switch (what){
            case 0:
                new ToastManager(ctx).show("处理成功");
                // EventBus subscribers receive the RECORD_list/REFRSH_list event before this
                // screen finishes.
                EventBus.getDefault().post(new Event<>("RECORD_list", "REFRSH_list"));
                finish();
                break;
            case 1:
                new ToastManager(ctx).show("处理成功");
                EventBus.getDefault().post(new Event<>("RECORD_list", "REFRSH_list"));
                finish();
                break;
            case 3:
                // The alias is filled in only when datas is non-null and has a non-null
                // returnResult; otherwise the field keeps whatever was typed.
                if (JSON.parseObject(result, HuoJingBieMingInfo.class).getDatas()!=null&&!JSON.parseObject(result, HuoJingBieMingInfo.class).getDatas().equals("")
                        &&JSON.parseObject(result, HuoJingBieMingInfo.class).getDatas().getReturnResult()!=null){
                    String returnResult = JSON.parseObject(result, HuoJingBieMingInfo.class).getDatas().getReturnResult();
                    etBieming.setText(returnResult);
                    // Puts the cursor after the prefilled text, e.g. at position 4 for a
                    // four-character alias.
                    etBieming.setSelection(returnResult.length());
                }
                break;
        }
    }

    @Override
    public void onUpdate(View view, int num) {
        imageType=imageList;
        MultiImageSelector selector = MultiImageSelector.create();
        selector.showCamera(true);
        selector.multi();
        selector.count(num);
        selector.start(this, 777);
    }
}
