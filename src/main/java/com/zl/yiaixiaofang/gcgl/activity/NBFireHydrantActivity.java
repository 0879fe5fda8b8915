/*
 * Shows a paged list of NB outdoor hydrant devices for the project code passed in the intent,
 * loaded ten rows at a time from /query_NB_Out_Hydrant_V2. Each request carries a code that
 * onSucceed switches on: 0 builds a new adapter and its listeners, 1 replaces the rows after
 * pull-to-refresh, 2 appends a page, and 3 handles a delete result and then reloads. The shared
 * page field and sheinfo (the last parsed response) drive paging, because load-more reads the
 * hasMore flag from whichever response arrived last. The title bar's right icon offers either a QR
 * scan (request 90) or a type chooser, and both paths open NBFireHydrantAddActivity with a device
 * id and the project name and code. An EventBus event keyed "RECORD_nb" reloads the list from page
 * 0, and a successful delete posts "RECORD_nbf".
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.NBFHListAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.NBFHListBean;
import com.zl.yiaixiaofang.gcgl.bean.nbDelinfo;
import com.zl.yiaixiaofang.grzx.activity.LoginActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.ChooseItemPopWindow;
import com.zl.yiaixiaofang.utils.ChooseTypePopWindow;
import com.zl.yiaixiaofang.utils.IViewEventListener;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class NBFireHydrantActivity extends BaseActivity implements IViewEventListener,
        HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Overwritten by every list response (codes 0 to 2), so onLoadMoreRequested always sees the
     * hasMore flag of the latest page fetched.
     */
    NBFHListBean sheinfo;
    nbDelinfo itemInfo;
    @BindView(R.id.iv_right)
    ImageView iv_right;

    ChooseItemPopWindow chooseItemPopWindow;
    ChooseTypePopWindow chooseTypePopWindow;

    private Context ctx;
    NBFHListAdapter nadapter;

    /**
     * Page index sent with each list request, starting at 0. Refreshes and the event reset it to
     * 0, and load-more increments it, so after two load-mores the next request asks for page 2.
     */
    private int page = 0;
    String devId = "";
    /**
     * Both values are read from the intent once and forwarded to the add screen, with the project
     * code sent under the key "procode".
     */
    String proname = "";
    String proCODE = "";

    /**
     * Code taken from the most recent successful scan.
     */
    private String nfccode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nb_fire_hydrant);
        ButterKnife.bind(this);
        // Registration lets refrsesh receive events and is undone in onDestroy.
        EventBus.getDefault().register(this);

        ctx = this;
        head.setTitle(getIntent().getStringExtra("title"));
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        head.setEventListener(this);

        proname = getIntent().getStringExtra("proname");
        proCODE = getIntent().getStringExtra("proCode");

        // First load uses page 0 and code 0, so the success path builds the adapter.
        getData();
    }

    /**
     * Builds the list query from the current page. It reads the project code from the intent again
     * instead of using proCODE, but both come from the same "proCode" extra.
     */
    public void getData() {
        Request<String> mRequest = NoHttpMan.creatRequest("/query_NB_Out_Hydrant_V2");
        NoHttpMan.add(mRequest, "appKey", SharedManager.getString(ctx,
                "appKey"));
        NoHttpMan.add(mRequest, "pProcode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(mRequest, "status", 0);
        NoHttpMan.add(mRequest, "page", page);
        NoHttpMan.add(mRequest, "pageSize", 10);
        // Code 0 sends the response to the branch of onSucceed that creates a fresh adapter and
        // attaches every listener.
        callSever.add(ctx, 0, mRequest, this, true, true);

    }

    /**
     * Runs on the main thread because it queues a request that ends up touching views. It sends
     * code 0, so the whole adapter is rebuilt from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refrsesh(Event<String> event) {
        Log.d("posss", "=======nbnbnbnnnbnnbnnbn=====");

        // Events with any other key are ignored, including the "RECORD_nbf" event that this
        // activity posts itself after a delete.
        if (event.key.equals("RECORD_nb")) {
            page = 0;
            Request<String> mRequest = NoHttpMan.creatRequest("/query_NB_Out_Hydrant_V2");
            NoHttpMan.add(mRequest, "appKey", SharedManager.getString(ctx,
                    "appKey"));
            NoHttpMan.add(mRequest, "pProcode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(mRequest, "status", 0);
            NoHttpMan.add(mRequest, "page", page);
            NoHttpMan.add(mRequest, "pageSize", 10);
            callSever.add(ctx, 0, mRequest, this, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this unregister, EventBus would keep delivering events to the destroyed activity
        // and keep it in memory.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onUpdate(View view, int viewid) {
        chooseItemPopWindow = new ChooseItemPopWindow(this) {
            @Override
            protected void onclick1() {
                Intent mIntent = new Intent(getApplicationContext(), CaptureActivity.class);
                // onActivityResult matches this request code 90 to recognise the scan result.
                startActivityForResult(mIntent, 90);
                dismiss();

            }

            @Override
            protected void onclis2() {
                getindod();
                dismiss();

            }
        };
        chooseItemPopWindow.show(iv_right);

    }

    /**
     * Opens the type chooser, whose selected string is sent to the add screen as the device id.
     * Unlike searchNfc, this path does not check whether the user is logged in.
     */
    private void getindod() {
        chooseTypePopWindow = new ChooseTypePopWindow(this) {
            @Override
            protected void shebianOncljs(String st) {
                Intent mIntent = new Intent(getApplicationContext(), NBFireHydrantAddActivity.class);
                mIntent.putExtra("shebeiid", st);
                mIntent.putExtra("proname", proname);
                mIntent.putExtra("procode", proCODE);
                startActivity(mIntent);
                dismiss();
            }
        };
        chooseTypePopWindow.show();
    }



    //获取扫码内容
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == 90 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            // result_type 1 means a decoded code and 2 means the scan failed. Any other value does
            // nothing.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (TextUtils.isEmpty(result))
                {
                    new ToastManager(ctx).show("扫码编号异常");
                } else if (result.contains("=")){

                    // Keeps the text after the first '=' and trims it. For example, "a?id=X12;7"
                    // becomes "X12;7", and the check below then reduces it to "X12".
                    nfccode = result.substring(result.indexOf("=") + 1).trim();
                    Log.d("posss", "===========1===" + nfccode);

                    // Only the segment before the first ';' is used as the device code.
                    if (nfccode.contains(";"))
                    {
                        String[] strings =nfccode.split(";");
                        for (String str : strings) {
                            System.out.println(str);
                        }

                        searchNfc(strings[0]);
                    }else {
                        searchNfc(nfccode);
                    }
                }else
                {
                    // Text without '=' is used whole after trimming, with the same ';' handling.
                    nfccode = result.trim();
                    Log.d("posss", "=======2=======" + nfccode);

                    if (nfccode.contains(";"))
                    {
                        String[] strings =nfccode.split(";");
                        for (String str : strings) {
                            System.out.println(str);
                        }

                        searchNfc(strings[0]);
                    }else {
                        searchNfc(nfccode);
                    }

                }

            } else if (bundle.getInt("result_type") == 2) {

                new ToastManager(ctx).show("扫码失败");
            }
        }

    }

    // 未登录时跳转登录，否则打开设备添加页面
    private void searchNfc(String code) {
        // An empty stored appKey is treated as logged out.
        if (TextUtils.isEmpty(SharedManager.getString(ctx, "appKey"))) {
            Intent intent = new Intent(ctx, LoginActivity.class);
            startActivity(intent);
        } else {
            Intent mIntent = new Intent(getApplicationContext(), NBFireHydrantAddActivity.class);
            mIntent.putExtra("shebeiid", code);
            mIntent.putExtra("proname", proname);
            mIntent.putExtra("procode", proCODE);
            startActivity(mIntent);

        }
    }

    @Override
    public void onSucceed(int what, String result) {
        switch (what) {
            case 0:
                // Case 0 is the first or event-driven load: it replaces the adapter instead of
                // updating it.
                sheinfo = JSON.parseObject(result, NBFHListBean.class);
                try {
                    // The try block turns a response with missing datas or list into a "load
                    // failed" toast instead of a crash.
                    nadapter = new NBFHListAdapter(sheinfo.getDatas().getList());
                    // An empty or null list shows the empty layout inside the RecyclerView's
                    // parent.
                    if (sheinfo.getDatas().getList() == null || sheinfo.getDatas().getList().size() == 0) {
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // When the list is scrolled near its end, this listener triggers
                    // onLoadMoreRequested.
                    nadapter.setOnLoadMoreListener(this, recyclerviews);
                    recyclerviews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                            // The detail screen receives the row's device id, project code and
                            // project name.
                            NBFHListBean.Datas.ListBean listBean = (NBFHListBean.Datas.ListBean) adapter.getItem(position);
                            Intent intent = new Intent(ctx, NBFireHydrant11DetailActivity.class);
                            intent.putExtra("id", listBean.getDevId());
                            intent.putExtra("pProcode", listBean.getPProcode());
                            intent.putExtra("proCodeName", listBean.getProCodeName());
                            startActivity(intent);
                        }

                    });

                    nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                        @Override
                        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(NBFireHydrantActivity.this);
                            // The confirmation text shows the row's project name and device id.
                            builder.setMessage("确定删除 " + nadapter.getItem(position).getProCodeName()
                                    + " " + nadapter.getItem(position).getDevId() + " 设备?");
                            builder.setTitle("提示");
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Request<String> mRequest = NoHttpMan.creatRequest("/delete_NB_OutHydrant");
                                    NoHttpMan.add(mRequest, "appKey", SharedManager.getString(ctx, "appKey"));
                                    // position is captured as final, so the row is read from the
                                    // adapter when the user confirms, not when the dialog opens.
                                    NoHttpMan.add(mRequest, "pProcode", nadapter.getItem(position).getPProcode());
                                    NoHttpMan.add(mRequest, "devId", nadapter.getItem(position).getDevId());
                                    // Code 3 sends the delete result to the branch that reports it
                                    // and reloads the list.
                                    callSever.add(ctx, 3, mRequest, NBFireHydrantActivity.this, true, true);

                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            builder.setCancelable(true);
                            AlertDialog dialog = builder.create();
                            dialog.show();


                            return true;
                        }
                    });

                    // Pull-to-refresh is wired only here, so it works only after a code 0 response
                    // has built the adapter.
                    swipeLayout.setOnRefreshListener(this);
                    swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
                } catch (Exception err) {
                    new ToastManager(ctx).show("加载数据失败");
                }
                break;
            // Case 1 replaces all rows with page 0 and stops the refresh spinner.
            case 1:
                sheinfo = JSON.parseObject(result, NBFHListBean.class);
                swipeLayout.setRefreshing(false);
                nadapter.setNewData(sheinfo.getDatas().getList());
                break;
            // Case 2 appends the next page to the existing adapter and ends the load-more spinner
            // so another load can start.
            case 2:
                sheinfo = JSON.parseObject(result, NBFHListBean.class);
                swipeLayout.setRefreshing(false);
                nadapter.addData(sheinfo.getDatas().getList());
                nadapter.loadMoreComplete();
                break;

            case 3:
                itemInfo = JSON.parseObject(result, nbDelinfo.class);
                // A status of "100" counts as success. Any other value shows the failure toast.
                if (itemInfo.getStatus().equals("100")) {
                    // Tells other screens about the deletion. This activity ignores the key.
                    EventBus.getDefault().post(new Event<String>("RECORD_nbf", "RECORD_nbf"));
                    new ToastManager(ctx).show("删除设备成功");
                } else {
                    new ToastManager(ctx).show("删除设备失败");
                }
                // Reloads from page 0 whether or not the delete succeeded.
                onRefresh();
                break;

        }
    }

    @Override
    public void onRefresh() {
        // Restarts paging at page 0 and uses code 1, so the existing adapter is refilled instead
        // of rebuilt.
        page = 0;
        Request<String> mRequest = NoHttpMan.creatRequest("/query_NB_Out_Hydrant_V2");
        NoHttpMan.add(mRequest, "appKey", SharedManager.getString(ctx,
                "appKey"));
        NoHttpMan.add(mRequest, "pProcode", getIntent().getStringExtra("proCode"));
        NoHttpMan.add(mRequest, "status", 0);
        NoHttpMan.add(mRequest, "page", page);
        NoHttpMan.add(mRequest, "pageSize", 10);
        callSever.add(ctx, 1, mRequest, this, false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // A hasMore of "0" in the last response stops further loading. Otherwise page moves
        // forward, so a first page reporting "1" leads to a request for page 1 whose rows are
        // appended by case 2.
        if (sheinfo.getDatas().getPage().getHasMore().equals("0")) {
            nadapter.loadMoreEnd(false);
        } else {
            page = page + 1;
            Request<String> mRequest = NoHttpMan.creatRequest("/query_NB_Out_Hydrant_V2");
            NoHttpMan.add(mRequest, "appKey", SharedManager.getString(ctx,
                    "appKey"));
            NoHttpMan.add(mRequest, "pProcode", getIntent().getStringExtra("proCode"));
            NoHttpMan.add(mRequest, "status", 0);
            NoHttpMan.add(mRequest, "page", page);
            NoHttpMan.add(mRequest, "pageSize", 10);
            callSever.add(ctx, 2, mRequest, this, false, true);
        }
    }

}
