/*
 * Builds the personal-center screen as a RecyclerView of fixed menu entries, with a header showing
 * the user's account name and avatar. Tapping an entry starts the activity its GrzxBean names,
 * opens a fixed web page for the WebViewActivity entry, or sends a version-check request for the
 * entry whose class is null. Both network calls report back to onSucceed, with this fragment as
 * the HttpListener, and are told apart by the what code: 1 for user info, 2 for version. A newer
 * server version can show updateTipsDialog, whose confirm button opens an external download page.
 */
package com.zl.yiaixiaofang.grzx.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.WebViewActivity;
import com.zl.yiaixiaofang.grzx.activity.AccountSetActivity;
import com.zl.yiaixiaofang.grzx.activity.SystemSetActivity;
import com.zl.yiaixiaofang.grzx.activity.TuiSongSetActivity;
import com.zl.yiaixiaofang.grzx.adapter.GrzxAdapter;
import com.zl.yiaixiaofang.grzx.bean.BanbenInfo;
import com.zl.yiaixiaofang.grzx.bean.GetUserUrlB;
import com.zl.yiaixiaofang.grzx.bean.GrzxBean;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseFragment;
import com.zl.yiaixiaofang.ui.WebActivity;
import com.zl.yiaixiaofang.utils.PrefUtility;
import com.zl.yiaixiaofang.utils.RecycleViewLinearLineNoBottom;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.TipsDialog;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

public class GrzxFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, HttpListener<String> , View.OnClickListener,TipsDialog.OnCenterItemClickListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Set in init; every request, toast and intent below uses it, so it is null until init has
     * run.
     */
    private Context ctx;
    /**
     * These three are filled only by the version response in onSucceed case 2; yuming and
     * duankouhao are read from preferences there.
     */
    String webUrl = "";
String yuming  ="";
String duankouhao="";
    private GrzxAdapter grzxAdapter;

    private View headview;

    private SimpleDraweeView head;

    private TextView name;
    /**
     * Built once in init with the cancel and confirm button ids; OnCenterItemClick receives clicks
     * on those buttons.
     */
    TipsDialog updateTipsDialog;

    @Override
    public int getBody() {
        return R.layout.base_recyclerviews;
    }

    @Override
    protected void init() {
        ctx = getActivity();
        // Binds the @BindView fields against bodyGroup; mRecyclerView stays null until this runs,
        // so it must come before setLayoutManager and initAdapter.
        ButterKnife.bind(this, bodyGroup);
        updateTipsDialog = new TipsDialog(getActivity(), R.layout.dialog_banbei, new int[]{R.id.dialog_cancel, R.id.dialog_sure});
        updateTipsDialog.setOnCenterItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        initAdapter();
    }




    private void initAdapter() {

        // Entries appear in this order. The version entry passes null as its class, and
        // onItemClick uses that null to choose the update check.
        List<GrzxBean> list = new ArrayList<>();
        list.add(new GrzxBean("个人账户", true, R.drawable.zhanghao,AccountSetActivity.class));
        list.add(new GrzxBean("推送设置", false, R.drawable.tuisongxiaoxi,TuiSongSetActivity.class));
        list.add(new GrzxBean("系统设置", true, R.drawable.xitongshezhi,SystemSetActivity.class));
        list.add(new GrzxBean("使用说明", true, R.drawable.shiyongshuoming,Shiyongshuoming.class));
        list.add(new GrzxBean("关于我们", false, R.drawable.guanyuwomen,WebViewActivity.class));
        list.add(new GrzxBean("版本更新", false, R.drawable.banbengengxin, null));
        grzxAdapter = new GrzxAdapter(list);

        mRecyclerView.setAdapter(grzxAdapter);
        mRecyclerView.setBackgroundColor(Color.parseColor("#f2f2f2"));
        mRecyclerView.addItemDecoration(new RecycleViewLinearLineNoBottom(ctx, 0, 1, ContextCompat.getColor(ctx, R.color.Linear_line)));
        grzxAdapter.addFooterView(getActivity().getLayoutInflater().inflate(R.layout.grzx_bottom_line, (ViewGroup) mRecyclerView.getParent(), false));


        // Must run after grzxAdapter exists, because it adds the header to the adapter and sends
        // the first user-info request.
        initHead();

        grzxAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches on the entry's class: null starts the version check, WebViewActivity gets a
        // fixed url extra, and any other class is started directly.
        if (((GrzxBean)adapter.getItem(position)).getCl() != null) {
            if(((GrzxBean)adapter.getItem(position)).getCl() != WebViewActivity.class) {
                if(((GrzxBean)adapter.getItem(position)).getName().equals("资讯动态")){
                    Intent intent = new Intent(ctx,WebActivity.class);
                    intent.putExtra("url",PrefUtility.get("h5dizhi","")+"/yadmin/sindex/news_list");
                    Log.d("H55","============" +PrefUtility.get("h5dizhi","")+"/yadmin/sindex/news_list" );
                    startActivity(intent);
                }
                else {
                    startActivity(new Intent(ctx, ((GrzxBean) adapter.getItem(position)).getCl()));
                }


            }else if(((GrzxBean)adapter.getItem(position)).getCl() == WebViewActivity.class){
                Intent intent=new Intent(ctx,WebViewActivity.class);
                intent.putExtra("url","http://www.company.example/");
                startActivity(intent);
            }
        }else{
            // Request code 2 routes the response to the version branch of onSucceed; the request
            // carries the appKey stored in shared preferences.
            Request request = NoHttpMan.creatRequest("/updateVersion");
            NoHttpMan.add(request,"appKey", SharedManager.getString(ctx,"appKey"));
            callSever.add(ctx,2,request,this,false,true);
        }

    }

    private void initHead() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so layout params
        // resolve there while the adapter, not the parent, holds the view.
        headview = getActivity().getLayoutInflater().inflate(R.layout.grzx_head, (ViewGroup) mRecyclerView.getParent(), false);
        name = headview.findViewById(R.id.name);
        head = headview.findViewById(R.id.head);
        grzxAdapter.addHeaderView(headview);

        head.setOnClickListener(this);

        Request request = NoHttpMan.creatRequest("/getUserUrl");
        NoHttpMan.add(request,"appKey", SharedManager.getString(ctx,"appKey"));
        // what=1 sends the response to the user-info branch of onSucceed, which fills the name and
        // head views created just above.
        callSever.add(ctx,1,request,this,false,true);
    }

    @Override
    public void updateView() {
        super.updateView();
        Request request = NoHttpMan.creatRequest("/getUserUrl");
        NoHttpMan.add(request,"appKey", SharedManager.getString(ctx,"appKey"));
        callSever.add(ctx,1,request,this,true,true);
    }

    @Override
    public void onSucceed(int what, String s) {
        switch (what){
            case 1:
                GetUserUrlB getUserUrlB = JSON.parseObject(s,GetUserUrlB.class);
                name.setText(getUserUrlB.getDatas().getUserMegOne().getUserMegOne().getAccount());

                // When the returned image address equals this fixed server string exactly, the
                // bundled default avatar is used instead of loading the address.
                if (getUserUrlB.getDatas().getUserMegOne().getUserMegOne().getAccountImg().equals("https://www.app.example:9019")){
                    head.setImageResource(R.drawable.touxiang);
                }else {
                    head.setImageURI(getUserUrlB.getDatas().getUserMegOne().getUserMegOne().getAccountImg());
                }
                break;
            case 2:
                BanbenInfo banbenInfo = JSON.parseObject(s,BanbenInfo.class);
                // The download URL is kept in webUrl; yuming and duankouhao from preferences
                // decide below whether the dialog may appear.
                webUrl = banbenInfo.getDatas().getDownLoadUrl();
 yuming = PrefUtility.get("yuming","");
  duankouhao=PrefUtility.get("duankouhao","");
                Log.d("yuming","=============== "+yuming);
                Log.d("duanlouhao","=============== "+duankouhao );
                // The update dialog is only offered when connected to the main server
                if (compareVersions(getVersionName(), banbenInfo.getDatas().getAppServerVersion()) < 0){
                    if ("www.app.example".equals(yuming)&&"9019".equals(duankouhao)) {
                        updateTipsDialog.show();
                    }else {
                        Toast.makeText(ctx, "当前已经是最新版本", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(ctx, "当前已经是最新版本", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * Reads the installed versionName from PackageManager. On NameNotFoundException it returns an
     * empty string, which compareVersions treats as all zeros, so any server version with a
     * nonzero part counts as newer.
     */
    public String getVersionName() {
        PackageManager packageManager = null;
        PackageInfo packageInfo = null;
        String versionName="";
        try {
            packageManager = getActivity().getPackageManager();
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Compares dot-separated versions part by part as numbers and returns the sign of
     * Long.compare. A shorter version is padded with zeros, so 1.2 equals 1.2.0. For 1.2.9 against
     * 1.2.10 the first two parts tie, and then 9 < 10 returns -1, where a string comparison would
     * put 9 after 10.
     */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(versionPart(x, i), versionPart(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Keeps only the leading digits of a part: 3-beta gives 3. A part with no leading digit, such
     * as rc1, gives 0, as does an index past the end of the array.
     */
    private static long versionPart(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        String digits = parts[i].replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    @Override
    public void onClick(View view) {
        // Avatar tap opens a single-image picker with a camera option, started from the hosting
        // activity with request code REQUEST_IMAGE, so that activity receives the chosen image.
        if (view.equals(head)){
            MultiImageSelector selector = MultiImageSelector.create();
            selector.showCamera(true);
            selector.single();
            selector.start(getActivity(), MyApplication.REQUEST_IMAGE);
        }
    }

    @Override
    public void OnCenterItemClick(TipsDialog dialog, View view) {
        switch (view.getId()){
            case R.id.dialog_cancel:
                updateTipsDialog.dismiss();
                break;
            case  R.id.dialog_sure:

                Uri uri = Uri.parse("http://sj.qq.com/myapp/detail.htm?apkName=com.zl.yiaixiaofang");
                startActivity(new Intent(Intent.ACTION_VIEW,uri));

                break;
        }
    }
}
