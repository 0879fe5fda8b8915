/*
 * Records one inspection for the NFC code passed in the launching Intent and sends it to the
 * server. onCreate binds the views, then asks "/findPatroPerson" (request what 1) for a stored
 * inspector name to prefill the person field. The near and far image views and the detail image
 * list each open the same image picker under request code 777, so imageType must be set before
 * every launch for onActivityResult to know where the result goes. The ok button checks the inputs
 * and posts "/addNfcPatrolHistory" (what 0); onSucceed tells the two replies apart by that what
 * code.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.nanchen.compresshelper.CompressHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.tjfx.Bean.XunjianrenInfo;
import com.zl.yiaixiaofang.ui.AddImageRecycleView;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.nereo.multi_image_selector.MultiImageSelector;

public class XunJianJiLuShangChuanActivity extends BaseActivity implements IViewEventListener, View.OnClickListener, HttpListener<String> {
    /**
     * These view fields are assigned by ButterKnife.bind in onCreate through the matching binding
     * class, so they stay null until then and must keep names and visibility the binding can
     * reach.
     */
    MaterialSpinner status;
    ImageView nearimg;
    ImageView farimg;
    TextView textView2;
    AddImageRecycleView detailimg;
    EditText remark;
    Button ok;
    EditText nfcPatrolPerson;
    private Context ctx = this;
    /**
     * Starts equal to the first spinner item, so a record sent without touching the spinner still
     * carries a status.
     */
    private String sstatus = "正常";
    /**
     * Tags stored in imageType before a picker opens; all three pickers share request code 777, so
     * this tag is the only way onActivityResult routes a result.
     */
    private final int imageList = 1;
    private final int imageNear = 2;
    private final int imageFar = 3;
    private int imageType;
    private ArrayList<String> mSelectPath;
    /**
     * Base64 text of the compressed far and near photos; null until a photo is chosen, and sent as
     * an empty string when still unset.
     */
    private String farbase;
    private String nearbase;
    private CallSever callSever = CallSever.getRequestInstance();
    XunjianrenInfo xunjianrenInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xunjianjilushangchuan);
        ButterKnife.bind(this);
        // The nfccode extra feeds both this lookup and the later upload, so the Intent must carry
        // it.
        Request<String> request4 = NoHttpMan.creatRequest("/findPatroPerson");
        NoHttpMan.add(request4, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request4, "nfcCode",getIntent().getStringExtra("nfccode"));
        callSever.add(this, 1, request4, this, false, true);

        status.setItems("正常", "异常");
        status.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                sstatus = item;
            }
        });

        // The detail list calls back onUpdate with num, used as the most images the multi picker
        // may return.
        detailimg.setImageListener(this);
        ok.setOnClickListener(this);
        nearimg.setOnClickListener(this);
        farimg.setOnClickListener(this);
    }

    @Override
    public void onUpdate(View ciew, int num) {
        imageType = imageList;
        MultiImageSelector selector = MultiImageSelector.create();
        selector.showCamera(true);
        selector.multi();
        selector.count(num);
        selector.start(this, 777);
    }

    @Override
    public void onClick(View view) {
        if (view.equals(nearimg)) {
            imageType = imageNear;
            MultiImageSelector selector = MultiImageSelector.create();
            selector.showCamera(true);
            selector.single();
            selector.start(this, 777);
        } else if (view.equals(farimg)) {
            imageType = imageFar;
            MultiImageSelector selector = MultiImageSelector.create();
            selector.showCamera(true);
            selector.single();
            selector.start(this, 777);
        } else if (view.equals(ok)) {
            // When the stored "yuming" value equals one specific host value the at-least-one-image
            // check is skipped; otherwise a record needs a near or a far photo.
            Log.d("-------ip-----", PrefUtility.get("yuming", ""));
            if (PrefUtility.get("yuming", "").equals("203.0.113.10")) {
            } else {
                if (TextUtils.isEmpty(nearbase) && TextUtils.isEmpty(farbase)) {
                    new com.zl.yiaixiaofang.utils.ToastManager(ctx).show("请至少添加一张图片");
                    return;
                }
            }
            // Unlike the images, the inspector name is required for every host value.
            if (TextUtils.isEmpty(nfcPatrolPerson.getText().toString())) {
                new ToastManager(ctx).show("请填写巡检人姓名");
                return;
            }
            // Uses the device clock in local time, e.g. "2020-01-02 08:05:09" style text.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date curDate = new Date(System.currentTimeMillis());
            String str = formatter.format(curDate);
            Request<String> request4 = NoHttpMan.creatRequest("/addNfcPatrolHistory");
            NoHttpMan.add(request4, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request4, "nfcCode", getIntent().getStringExtra("nfccode"));
            NoHttpMan.add(request4, "nfcPatrolPerson",nfcPatrolPerson.getText().toString());
            NoHttpMan.add(request4, "nfcPatrolTime", str);
            // Remark, near and far image fields are always sent, as empty strings when nothing was
            // entered or chosen.
            if (TextUtils.isEmpty(remark.getText().toString())) {
                NoHttpMan.add(request4, "nfcRemark", "");
            } else {
                NoHttpMan.add(request4, "nfcRemark", remark.getText().toString());
            }
            NoHttpMan.add(request4, "nfcStatus", sstatus);

            if (TextUtils.isEmpty(nearbase)) {
                NoHttpMan.add(request4, "nfcNearImg", "");
            } else {
                NoHttpMan.add(request4, "nfcNearImg", nearbase);
            }
            if (TextUtils.isEmpty(farbase)) {
                NoHttpMan.add(request4, "nfcFarImg", "");
            } else {
                NoHttpMan.add(request4, "nfcFarImg", farbase);
            }
            // Detail images are supplied as the list view's own encoded value from getbase.
            NoHttpMan.add(request4, "nfcDetailImg", detailimg.getbase());
            callSever.add(this, 0, request4, this, true, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 777) {
            mSelectPath = data.getStringArrayListExtra("select_result");
            // Only the near and far cases use this first path; the detail case walks the whole
            // selection.
            String path = mSelectPath.get(0);
            switch (imageType) {
                case imageList:
                    for (String s : mSelectPath) {
                        detailimg.setImageData(s);
                    }
                    break;
                case imageNear:
                    ImageLoader.getInstance().displayImage("file://" + path, nearimg);
                    // The photo is shown from its original file, but only a compressed copy is
                    // encoded, keeping the Base64 field smaller.
                    nearbase = MyApplication.fileToBase64(CompressHelper.getDefault(ctx).compressToFile(new File(path)));
                    break;
                case imageFar:
                    ImageLoader.getInstance().displayImage("file://" + path, farimg);
                    farbase = MyApplication.fileToBase64(CompressHelper.getDefault(ctx).compressToFile(new File(path)));
                    break;
            }
        }
    }

    @Override
    public void onSucceed(int what, String result) {
        switch (what) {
            case 0:
                new ToastManager(ctx).show("添加记录成功");
                // Dropping the listener stops a second tap from sending the record again before
                // finish takes effect.
                ok.setOnClickListener(null);
                // Subscribers listening for "refreshss_xunjian" can reload their lists after the
                // new record is stored.
                EventBus.getDefault().post(new Event<>("refreshss_xunjian","22"));
                finish();
                break;
            case 1:
                // Each check parses the reply again; an absent or empty datas leaves the person
                // field as typed, and a found name is filled in with the cursor moved to its end.
                if (JSON.parseObject(result, XunjianrenInfo.class).getDatas() == null || JSON.parseObject(result, XunjianrenInfo.class).getDatas().equals("")) {
                } else {
                    if (JSON.parseObject(result, XunjianrenInfo.class).getDatas().getNfcPatrolPerson() != null) {
                        String person = JSON.parseObject(result, XunjianrenInfo.class).getDatas().getNfcPatrolPerson();
                        nfcPatrolPerson.setText(person);
                        nfcPatrolPerson.setSelection(person.length());
                    }
                }
                break;
        }
    }
}
