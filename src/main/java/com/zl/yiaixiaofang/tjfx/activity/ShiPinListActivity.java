/*
 * Shows a paged list of cameras for one DVR, along with the DVR's server address, port, user name
 * and password. On start it sends two requests, the first page of /DvrCameraList and
 * /dvrInforDetail, both using the dvrID and ParentId taken from the launching intent. onSucceed
 * routes each reply by its what code: 0 for the first page, 1 for refresh, 2 for the next page and
 * 3 for DVR details. Refresh and load-more both rebuild the list request from the shared page
 * counter, and tapping a row opens ShiPinDetailsActivity. LoginTask, Logout and GetGPSXML call the
 * DPSDK core through handles held by MyApplication, and the login handler serves as a 1/0
 * logged-in flag.
 */
package com.zl.yiaixiaofang.tjfx.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dh.DpsdkCore.IDpsdkCore;
import com.dh.DpsdkCore.Login_Info_t;
import com.dh.DpsdkCore.Return_Value_Info_t;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.MyApplication;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.BaseActivity;
import com.zl.yiaixiaofang.nohttp.CallSever;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.request.bean.NameLoginB;
import com.zl.yiaixiaofang.tjfx.Bean.DvrCameraListInfo;
import com.zl.yiaixiaofang.tjfx.Bean.ShipinpopDetails;
import com.zl.yiaixiaofang.tjfx.adapter.ShiPinListAdapter;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.SharedManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

//视频列表页
public class ShiPinListActivity extends BaseActivity implements HttpListener<String>, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    //下拉刷新
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Filled from the ParentId and dvrID intent extras in initView and sent unchanged with every
     * camera-list request. A missing extra leaves the value null.
     */
    private String parentIds = "";
    private String dvrIDs = "";

    //页数
    private int page = 0;
    /**
     * Latest load-more request, kept so onRefresh can cancel it. It is overwritten by each
     * load-more and never cleared.
     */
    private Request moreRequest;
    /**
     * Holds the most recently parsed camera-list page. onLoadMoreRequested reads its hasMore flag,
     * so each list reply replaces it.
     */
    DvrCameraListInfo dvrCameraListInfo;
    /**
     * Created only when the first page (what 0) arrives. Refresh and load-more replies reuse it.
     */
    ShiPinListAdapter shiPinListAdapter;
    private Context ctx;
    private CallSever callSever = CallSever.getRequestInstance();
    ShipinpopDetails shipinpopDetails;
    Resources res;
    //serverIP
    TextView m_serverIp ;
    //serverPort
    TextView m_serverPort;
    //用户名
    TextView m_serverUserName ;
    //用户密码
    TextView  m_serverPassword ;
    /**
     * Read from the LOGININFO preferences in initView, defaulting to an empty string.
     */
    private String isfirstLogin;
    /**
     * Application singleton that supplies the DPSDK handle and the login handler to LoginTask,
     * Logout and GetGPSXML.
     */
    private MyApplication mAPP=MyApplication.get();

    NameLoginB bean;
    private static final int REQUEST_CODE_PERMISSION = 101;
    private static final int REQUEST_CODE_SETTING = 300;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipin_list);
        ButterKnife.bind(this);
        ctx = this;
        initView();
    }

    private void initView() {

        // Bound with findViewById rather than @BindView. Case 3 of onSucceed writes the DVR
        // details into these views, and LoginTask reads them back.
        m_serverIp = findViewById(R.id.editText_server);
        m_serverPort = findViewById(R.id.editText_server_Port);
        m_serverUserName = findViewById(R.id.editText_server_user);
        m_serverPassword = findViewById(R.id.editText_server_password);
        isfirstLogin = getSharedPreferences("LOGININFO",
                Context.MODE_PRIVATE).getString("ISFIRSTLOGIN","");
        parentIds = getIntent().getStringExtra("ParentId");
        dvrIDs=getIntent().getStringExtra("dvrID");
        recyclerview.setLayoutManager(new LinearLayoutManager(ctx));


        // First-page request, with page still 0 and pageSize 10. Its reply arrives as what 0,
        // which builds the adapter and wires up refresh and load-more.
        Request request = NoHttpMan.creatRequest("/DvrCameraList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "dvrID", dvrIDs);
        NoHttpMan.add(request, "ParentId", parentIds);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(ctx, 0, request, this, true, true);

        //服务器地址 用户名 用户密码 检索

        Request request2 = NoHttpMan.creatRequest("/dvrInforDetail");
        NoHttpMan.add(request2, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request2, "dvrID", dvrIDs);
        // Sent right after the list request under what 3. It fills the four server fields
        // independently of the list.
        callSever.add(ctx, 3, request2, this, false, true);

    }

    @Override
    public void onSucceed(int what, String result) {
        // There is no default branch, so a reply with any other what code is dropped.
        switch (what) {
            case 0:
                dvrCameraListInfo = JSON.parseObject(result, DvrCameraListInfo.class);

                // The adapter is built from the page's list before the empty check, so a null list
                // still produces an adapter. The empty view is attached when the list is null or
                // has no rows.
                shiPinListAdapter = new ShiPinListAdapter(dvrCameraListInfo.getDatas().getDvrCameraList());
                if (dvrCameraListInfo.getDatas().getDvrCameraList() == null ||dvrCameraListInfo.getDatas().getDvrCameraList().size()==0) {

                    shiPinListAdapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerview.getParent());
                }
                //加载动画
                shiPinListAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                //加载更多监听
                shiPinListAdapter.setOnLoadMoreListener(this, recyclerview);
                // Load-more is tied to recyclerview above and the refresh listener is set below.
                // Neither what 1 nor what 2 can therefore be requested before this adapter exists.
                recyclerview.setAdapter(shiPinListAdapter);
                shiPinListAdapter.setOnRowClickListener(new ShiPinListAdapter.OnRowClickListener() {
                                                                               @Override
                                                                               public void OnRowClick(DvrCameraListInfo.DatasBean.DvrCameraListBean bean) {
                                                                                  try {
                                                                                   // entryNum is stored in the activity field. If
                                                                                   // getEntryNum returns null, equals throws and the
                                                                                   // empty catch ends the click with nothing opened. An
                                                                                   // empty string also opens nothing.
                                                                                   entryNum = bean.getEntryNum();
                                                                                   Log.d("entryNum","=================="+entryNum);


                                                                                   if(!entryNum.equals("")){
                                                                                       // The details screen receives the row's entry number
                                                                                       // under the extra key entryNum.
                                                                                       Intent intent = new Intent(ctx, ShiPinDetailsActivity.class);
                                                                                       intent.putExtra("entryNum", entryNum);
                                                                                       startActivity(intent);
                                                                                   }

                                                                                  }catch (Exception e){}

                                                                               }
                                                                           });

                //为swipeLayout设置监听事件
                swipeLayout.setOnRefreshListener(this);
                //为 swipeLayout 设置颜色
                swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));


                break;
            case 1:
                dvrCameraListInfo = JSON.parseObject(result, DvrCameraListInfo.class);
                // Refresh reply: stops the spinner and replaces the adapter's rows with page 0,
                // discarding any pages that load-more had appended.
                swipeLayout.setRefreshing(false);
                shiPinListAdapter.setNewData(dvrCameraListInfo.getDatas().getDvrCameraList());

                break;
            case 2:
                dvrCameraListInfo = JSON.parseObject(result, DvrCameraListInfo.class);
                // Next-page reply: the rows are appended, and loadMoreComplete lets the adapter
                // request another page when the list end is reached again.
                swipeLayout.setRefreshing(false);
                shiPinListAdapter.addData(dvrCameraListInfo.getDatas().getDvrCameraList());
                shiPinListAdapter.loadMoreComplete();
                break;
            case 3:
                // A reply without datas or dvrInforDetail makes these getter chains throw a
                // NullPointerException.
                shipinpopDetails = JSON.parseObject(result, ShipinpopDetails.class);
                m_serverIp.setText(shipinpopDetails.getDatas().getDvrInforDetail().getDVRIp());
                m_serverPort.setText(shipinpopDetails.getDatas().getDvrInforDetail().getDVRPort());
                m_serverUserName.setText(shipinpopDetails.getDatas().getDvrInforDetail().getUsername());
                m_serverPassword.setText(shipinpopDetails.getDatas().getDvrInforDetail().getPassword());
                Log.d("posswww","+++++++++++++++"+shipinpopDetails.getDatas().getDvrInforDetail().getDVRIp());
                break;
        }

    }

    /**
     * Does nothing when the login handler is already 0. Otherwise it asks DPSDK to log out with a
     * timeout argument of 3000, and clears the handler only when the call returns 0, so a failed
     * logout leaves the flag at 1.
     */
    public void Logout(){

        if(MyApplication.get().getLoginHandler() == 0)
        {
            return;
        }
        int nRet = IDpsdkCore.DPSDK_Logout(MyApplication.get().getDpsdkCreatHandle(), 3000);
        if(nRet == 0)
        {
            MyApplication.get().setLoginHandler(0);

        }
    }

    /**
     * Logs in to the DVR server off the main thread, using the values currently shown in the four
     * server views, and records the outcome in the login handler.
     */
    class LoginTask extends AsyncTask<Void, Integer, Integer> {


        @Override
        protected Integer doInBackground(Void... voids) {
            Login_Info_t dpsdk_login_info_t = new Login_Info_t();
            int nRet = 0;
            dpsdk_login_info_t.szIp = m_serverIp.getText().toString().getBytes();
            // The port text is trimmed and parsed. A blank or non-numeric port makes parseInt
            // throw NumberFormatException inside doInBackground.
            dpsdk_login_info_t.nPort = Integer.parseInt(m_serverPort.getText().toString().trim());
            dpsdk_login_info_t.szUsername = m_serverUserName.getText().toString().getBytes();
            dpsdk_login_info_t.szPassword = m_serverPassword.getText().toString().getBytes();
            dpsdk_login_info_t.nProtocol = 2;
            // Blocks on the login call with a timeout argument of 30000. onPostExecute treats a
            // return of 0 as success.
            nRet = IDpsdkCore.DPSDK_Login(mAPP.getDpsdkCreatHandle(), dpsdk_login_info_t, 30000);
            return nRet;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);

            if(result == 0)
            {
                // On success the GPS XML fetch is started first, and only then are the compress
                // type and the login handler set.
                new GetGPSXMLTask().execute();

                Log.d("DpsdkLogin success:", result + "");
                IDpsdkCore.DPSDK_SetCompressType(mAPP.getDpsdkCreatHandle(), 0);
                mAPP.setLoginHandler(1);
            }
            else
            {
                Log.d("DpsdkLogin failed:", result + "");
                // Any non-zero result marks the app as logged out.
                mAPP.setLoginHandler(0);
            }
        }

    }
    String entryNum="";
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs GetGPSXML off the main thread. Its result code is not used after it returns.
     */
    class GetGPSXMLTask extends AsyncTask<Void, Integer, Integer>
    {

        @Override
        protected Integer doInBackground(Void... params) {
            return GetGPSXML();
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);

        }
    }
    /**
     * Fetches the last GPS status XML in two calls, first its length and then the text, and writes
     * it to MyApplication.LAST_GPS_PATH. It returns the last DPSDK result code, so 0 can come back
     * even when nothing was written.
     */
    public int GetGPSXML()
    {
        int nRet = -1;

        Return_Value_Info_t returnValueInfo = new Return_Value_Info_t();
        nRet = IDpsdkCore.DPSDK_AskForLastGpsStatusXMLStrCount(mAPP.getDpsdkCreatHandle(), returnValueInfo, 10000);
        if(nRet == 0 && returnValueInfo.nReturnValue > 1)
        {
            // The buffer is one byte shorter than the reported count, while the full count is
            // passed as the length. For a count of 5, the buffer holds 4 bytes and 5 is passed.
            byte[] szLastGPSStatus = new byte[returnValueInfo.nReturnValue - 1];
            nRet = IDpsdkCore.DPSDK_AskForLastGpsStatusXMLStr(mAPP.getDpsdkCreatHandle(), szLastGPSStatus, returnValueInfo.nReturnValue);
            if(nRet == 0)
            {
                Log.d("GetGPSXML", String.format("获取GPS XML成功，nRet = %d， LastGpsIStatus = [%s]", nRet, new String(szLastGPSStatus)));
                try
                {

                    File fGPSLast = new File(MyApplication.LAST_GPS_PATH);
                    // FileOutputStream replaces any earlier contents of the file. The inner
                    // finally closes it even when write fails, and the outer catch only prints the
                    // error, so nRet stays 0.
                    FileOutputStream fos = new FileOutputStream(fGPSLast);
                    try
                    {
                        fos.write(szLastGPSStatus);
                    }
                    finally
                    {
                        fos.close();
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            else
            {
                Log.d("GetGPSXML", String.format("获取GPS XML失败，nRet = %d", nRet));
            }
        }
        else if(nRet == 0 && returnValueInfo.nReturnValue == 0)
        {
            Log.d("GetGPSXML", "获取GPS XML  XMLlength = 0");
        }
        else
        {
            // Reached for any non-zero nRet, and also for nRet 0 with a count of exactly 1. In
            // that second case it logs a failure yet returns 0.
            Log.d("GetGPSXML", String.format("获取GPS XML失败，nRet = %d", nRet));
        }
        return nRet;
    }



    @Override
    public void onLoadMoreRequested() {


        // hasMore comes from the most recent page. A value of "0" ends loading, and any other
        // value fetches the next page. loadMoreEnd(false) keeps the end-of-list footer visible.
        if (dvrCameraListInfo.getPage().getHasMore().equals("0")) {

            shiPinListAdapter.loadMoreEnd(false);
        } else {
            // page is incremented before the request, so after the first page (0) the next calls
            // ask for 1, 2 and so on.
            page++;
            Request request = NoHttpMan.creatRequest("/DvrCameraList");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
            NoHttpMan.add(request, "dvrID", dvrIDs);
            NoHttpMan.add(request, "ParentId", parentIds);
            NoHttpMan.add(request, "page", page);
            NoHttpMan.add(request, "pageSize", 10);

            moreRequest = request;
            // Sent with the application context and what 2, so its reply is appended rather than
            // replacing the list.
            callSever.add(getApplicationContext(), 2, request, this, false, true);

        }


    }

    @Override
    public void onRefresh() {
        // A load-more page requested before a refresh no longer matches the refreshed list.
        if (moreRequest != null) {
            moreRequest.cancel();
        }
        // Resetting page means the next load-more after a refresh asks for page 1 again. The reply
        // to this request arrives as what 1.
        page = 0;
        Request request = NoHttpMan.creatRequest("/DvrCameraList");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
        NoHttpMan.add(request, "dvrID", dvrIDs);
        NoHttpMan.add(request, "ParentId", parentIds);
        NoHttpMan.add(request, "page", page);
        NoHttpMan.add(request, "pageSize", 10);
        callSever.add(getApplicationContext(), 1, request, this, false, true);
    }
}
