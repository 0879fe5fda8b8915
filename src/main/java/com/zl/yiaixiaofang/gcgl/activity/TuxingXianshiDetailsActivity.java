/*
 * Shows one picture page in a WebView, chosen by the "id" and "hasUnder" intent extras. When
 * hasUnder is "1" it asks for a list of sub-pages (what 1), loads the first one and labels
 * right_tv with its name. Tapping right_tv then opens a dialog, and an EventBus event with key
 * "INFO" carrying another list entry loads that entry's URL. Any other hasUnder value requests a
 * single detail (what 0) and loads its URL. A custom chrome client turns page JavaScript confirms
 * into native dialogs and copies the page title into the header. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.tamic.jswebview.browse.JsWeb.CustomWebChromeClient;
import com.tamic.jswebview.view.NumberProgressBar;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.PicInfo;
import com.zl.yiaixiaofang.gcgl.bean.XiaLaKuangInfo;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.MyChoiceDialog;
import com.zl.yiaixiaofang.utils.AlertDialogBlack2;
import com.zl.yiaixiaofang.utils.SharedManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

//图形显示详情
    public class TuxingXianshiDetailsActivity extends BaseActivity implements HttpListener<String> {

    @BindView(R.id.web)
    WebView webview;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.leftback)
    ImageView leftback;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.mid_title)
    TextView midTitle;
    @BindView(R.id.right_tv)
    TextView rightTv;

    /**
     * Sent as the request id and handed to the sub-page dialog.
     */
    String id = "";
    private Context ctx;
    PicInfo info;
    XiaLaKuangInfo xiaLaKuangInfo;
    /**
     * The value "1" selects list mode with a selectable sub-page; any other value selects
     * single-page mode.
     */
    private String hasUnder = "";
    /**
     * Assigned only in onViewClicked, and a new dialog is made on each right_tv tap.
     */
    AlertDialogBlack2 alertDialogBlack2;
    /**
     * URL of the sub-page picked last through an event.
     */
    String url = "";


    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuxing_xianshi_details);
        ButterKnife.bind(this);
        ctx = getApplicationContext();
        // Registered before any request goes out, so "INFO" events reach onCancelComplaint while
        // the screen is alive.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        id = getIntent().getStringExtra("id");
        rightTv.setVisibility(View.GONE);
        hasUnder= getIntent().getStringExtra("hasUnder");
        // The detail pages are scripted web content, so JavaScript, DOM storage and wide-viewport
        // layout are switched on.
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setUseWideViewPort(true);
        recycle.setLayoutManager(linearLayoutManager);
        // The what code chosen here (1 for list, 0 for single) tells onSucceed which response
        // shape to read.
        if(hasUnder.equals("1")){
            rightTv.setVisibility(View.VISIBLE);
            Request<String> mRequest= NoHttpMan.creatRequest("/imgShowDetailList");
            NoHttpMan.add(mRequest,"appKey", SharedManager.getString(ctx,"appKey"));
            NoHttpMan.add(mRequest,"id",id);
            callSever.add(ctx,1,mRequest,this,false,true);
        }else{
            rightTv.setVisibility(View.GONE);
            Request<String> mRequest= NoHttpMan.creatRequest("/imgShowDetail");
            NoHttpMan.add(mRequest,"appKey", SharedManager.getString(ctx,"appKey"));
            NoHttpMan.add(mRequest,"id",id);
            callSever.add(ctx,0,mRequest,this,false,true);
        }
    }

    @Override
    public void onSucceed(int what, String result) {
        // The same body is parsed as both shapes; each branch reads only the one that matches its
        // request.
        info = JSON.parseObject(result,PicInfo.class);
        xiaLaKuangInfo = JSON.parseObject(result,XiaLaKuangInfo.class);
        switch (what) {
            case 0:
                info.getDatas().getImgShowDetail();
                webview.loadUrl(info.getDatas().getImgShowDetail().getPictureNumUrl());
                webview.setWebChromeClient(new MyChromeViewClient(new NumberProgressBar(ctx)));
                break;
            case 1:
                // The first entry of the sub-page list is shown by default, and its name becomes
                // the right_tv label.
                XiaLaKuangInfo.DatasBean.ImgShowDetailBean.UnderListBean underListBean= xiaLaKuangInfo.getDatas().getImgShowDetail().getUnderList().get(0);
                webview.loadUrl(underListBean.getPictureNumUrl());
                rightTv.setText( xiaLaKuangInfo.getDatas().getImgShowDetail().getUnderList().get(0).getNodeNameUnder());
                webview.setWebChromeClient(new MyChromeViewClient(new NumberProgressBar(ctx)));
                break;
        }
    }

        /**
         * Extends the library chrome client, which takes a progress bar, so that JavaScript
         * confirms become MyChoiceDialog prompts and page titles go to midTitle.
         */
        class MyChromeViewClient extends CustomWebChromeClient{

            public MyChromeViewClient(NumberProgressBar progressBar) {
                super(progressBar);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                // Returning true tells the WebView the confirm is handled here; the JsResult is
                // answered only when one of the two buttons is pressed, and touching outside does
                // not close the dialog.
                MyChoiceDialog mBaseChoiceDialog =   new MyChoiceDialog(TuxingXianshiDetailsActivity.this,message) {
                    @Override
                    public void onCancleClick() {
                        result.cancel();
                    }
                    @Override
                    public void onOkClick() {
                        result.confirm();
                    }
                };
                mBaseChoiceDialog.show();
                mBaseChoiceDialog.setCanceledOnTouchOutside(false);
                return  true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                midTitle.setText(title);
            }
        }

        /**
         * Handles only events keyed "INFO": it hides the list, closes the dialog opened from
         * right_tv, relabels right_tv and loads the chosen sub-page. This expects right_tv to have
         * been tapped first, because alertDialogBlack2 is set only there.
         */
        @Subscribe(threadMode = ThreadMode.MainThread)
        public void onCancelComplaint(Event<XiaLaKuangInfo.DatasBean.ImgShowDetailBean.UnderListBean> event) {
            if (event.key.equals("INFO")) {
                recycle.setVisibility(View.GONE);
                alertDialogBlack2.dismiss();
                 url = event.value.getPictureNumUrl();
                Log.d("possss","================"+url);
                rightTv.setText(event.value.getNodeNameUnder());
                webview.loadUrl(url);
            }
        }

        @OnClick({R.id.back_tv, R.id.right_tv})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.back_tv:
                    TuxingXianshiDetailsActivity.this.finish();
                    break;
                case R.id.right_tv:
                    // Each tap builds a fresh dialog for this id with the black dialog style.
                    alertDialogBlack2 = new AlertDialogBlack2(TuxingXianshiDetailsActivity.this, R.style.MyDialogForBlack,id);
                    alertDialogBlack2.show();
                    break;
            }
        }

        @Override
        protected void onDestroy () {
            super.onDestroy();
            // Pairs with the register call in onCreate, so events stop arriving once the activity
            // is gone.
            EventBus.getDefault().unregister(this);
        }
    }
