/*
 * Shows one gas extinguishing group: its header details and a paged list of its pots, loaded from
 * the server through /query_Gas_Ext_Group_Detail. Every request goes through callSever with this
 * activity as the listener, and onSucceed tells replies apart by their what code: 0 for the full
 * load sent on each onResume, 1 for a page-1 refresh, 2 for the next page and 3 for a pot
 * deletion. The shared sheinfo field holds whichever query reply arrived last, and page tracks the
 * last page asked for. Tapping a pot opens its detail screen and a long press deletes it. The add
 * button opens the pot-add screen by scan or by picker, and update opens the group-update screen
 * with the stored group data.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.GasExtPotAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.GasExtGroupDetailInfos;
import com.zl.yiaixiaofang.gcgl.bean.nbDelinfo;
import com.zl.yiaixiaofang.grzx.activity.LoginActivity;
import com.zl.yiaixiaofang.nohttp.HttpListener;
import com.zl.yiaixiaofang.nohttp.NoHttpMan;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.ChooseItemPopWindow;
import com.zl.yiaixiaofang.utils.ChooseTypePopWindow;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import de.greenrobot.event.EventBus;

public class GasExtPotListActivity extends BaseActivity implements HttpListener<String>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.tv_xiangmu)
    TextView tvXiangmu;
    @BindView(R.id.tv_shebeiid)
    TextView tvShebeiid;
    @BindView(R.id.tv_shebeitype)
    TextView tvShebeitype;
    @BindView(R.id.tv_czzl)
    TextView tvCzzl;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_weizhi)
    TextView tvWeizhi;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    GasExtPotAdapter nadapter;
    private Context ctx;
    /**
     * Last page requested; onResume and onRefresh reset it to 1, and it is incremented only when
     * another page is asked for.
     */
    private int page = 1;
    /**
     * Holds the latest parsed query reply of any what code; onLoadMoreRequested and the update
     * button both read it.
     */
    GasExtGroupDetailInfos sheinfo;
    ChooseItemPopWindow chooseItemPopWindow;
    nbDelinfo itemInfo;
    ChooseTypePopWindow chooseTypePopWindow;
    private String nfccode;
    String devId = "";
    /**
     * Project name taken from the what 0 header and passed on to the pot detail screen.
     */
    String proname = "";
    String proCode ="";
    String groupId ="",installTime="";
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.update)
    ImageView update;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gas_ext_pot_list);
        ButterKnife.bind(this);
        ctx=this;
        // groupId and proCode come from the launching intent and are sent with every query and
        // passed to the screens opened from here.
        groupId= getIntent().getStringExtra("groupId");

        head.setTitle("瓶组详情");
        recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
        proCode=getIntent().getStringExtra("proCode");
        // When the launching intent carries any erroList value, add and update are hidden and the
        // flag is passed on to the pot detail screen, so the group can be viewed but not edited
        // from here.
        if(getIntent().getStringExtra("erroList")!=null){
            add.setVisibility(View.GONE);
            update.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSucceed(int what, String result) {
        switch (what) {
            case 0:
                // Fills the header and builds a fresh adapter, so each onResume replaces the list
                // and its listeners rather than appending to them.
                sheinfo = JSON.parseObject(result,GasExtGroupDetailInfos.class);
                tvXiangmu.setText(sheinfo.getData().getGroupDetail().getProCodeName());
                proname=sheinfo.getData().getGroupDetail().getProCodeName();
                tvShebeiid.setText(sheinfo.getData().getGroupDetail().getGroupId());
                tvShebeitype.setText(sheinfo.getData().getGroupDetail().getType());
                // extTotal is shown with a Kg suffix, so 40 is displayed as "40Kg".
                tvCzzl.setText(sheinfo.getData().getGroupDetail().getExtTotal()+"Kg");
                tvTime.setText(sheinfo.getData().getGroupDetail().getInstallTime());
                tvWeizhi.setText(sheinfo.getData().getGroupDetail().getInstallAddress());
                tvBeizhu.setText(sheinfo.getData().getGroupDetail().getNote());
                // Any exception while building the adapter is caught and dropped, so the header
                // stays filled while the list keeps whatever adapter it had.
                try {
                    nadapter =new   GasExtPotAdapter(sheinfo.getData().getList());
                    // The empty view is attached only on this full load, when the list is null or
                    // has zero items.
                    if (sheinfo.getData().getList()==null||sheinfo.getData().getList().size()==0){
                        nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
                    }
                    nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
                    // Registers this activity as the load-more listener, so scrolling to the end
                    // calls onLoadMoreRequested.
                    nadapter.setOnLoadMoreListener(this,recyclerviews);
                    recyclerviews.setAdapter(nadapter);
                    nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The row is cast to the list bean; its pot id is passed as id,
                            // together with the project name saved from the header and the group
                            // keys.
                            GasExtGroupDetailInfos.DatasBean.ListBean itemDate =(GasExtGroupDetailInfos.DatasBean.ListBean)adapter.getItem(position);

                            Intent intent =new Intent(ctx,GasExtinguishingDetailActivity.class);
                           intent.putExtra("id",itemDate.getPotDevId());
                            intent.putExtra("proCodeName",proname);
                            intent.putExtra("proCode",proCode);
                            intent.putExtra("groupId",groupId);
                            if(getIntent().getStringExtra("erroList")!=null){
                                intent.putExtra("erroList","1");
                            }
                            startActivity(intent);
                        }
                    });
                    nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(GasExtPotListActivity.this);
                            builder.setMessage("此操作将删除所选中的气体灭火瓶罐及其下属的传感器配置信息，删除后将无法看到这些设备的状态和报警信息，确定删除?");
                            builder.setTitle("警告");


                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Deletes by the potDevId of the long-pressed row; the reply
                                    // comes back as what 3, which reports the result and reloads
                                    // page 1.
                                    Request request = NoHttpMan.creatRequest("/deleteGasExtGroupPot");
                                    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx,"appKey"));
                                    NoHttpMan.add(request, "potDevId", nadapter.getItem(position).getPotDevId());
                                    callSever.add(ctx, 3, request, GasExtPotListActivity.this, true, true);
                                    nadapter.notifyDataSetChanged();

                                }
                            });

                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });

                            builder.setCancelable(true);
                            builder.create().show();
                            // Returning true consumes the long press, so the item click does not also fire.
                            return true;
                        }
                    });
                }catch (Exception e){

                }
                break;
            case 1:
                sheinfo = JSON.parseObject(result,GasExtGroupDetailInfos.class);

                // Refresh swaps page 1 into the existing adapter instead of building a new one.
                nadapter.setNewData(sheinfo.getData().getList());
                break;
            case 2:
                sheinfo = JSON.parseObject(result,GasExtGroupDetailInfos.class);

                // Appends the next page; loadMoreComplete then lets the adapter ask again when the
                // end of the list is reached.
                nadapter.addData(sheinfo.getData().getList());
                nadapter.loadMoreComplete();
                break;
            case 3:
                itemInfo  = JSON.parseObject(result, nbDelinfo.class);
                // Status "100" is treated as success, and the event tells subscribers of
                // RECORD_gasExtGroupPot that the pots changed; any other status shows the server's
                // msgs in the toast.
                if (itemInfo.getStatus().equals("100")){
                    EventBus.getDefault().post(new Event<String>("RECORD_gasExtGroupPot",  "RECORD_gasExtGroupPot"));
                    new ToastManager(ctx).show("删除设备成功");
                }else {
                    new ToastManager(ctx).show("删除设备失败"+itemInfo.getMsgs());
                }
                // The list is reloaded after the delete whether it succeeded or not.
                onRefresh();
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resets paging so the what 0 reply rebuilds the screen from page 1 each time it comes to
        // the front, including on return from the add, update or detail screens.
        page = 1;

        Request request = NoHttpMan.creatRequest("/query_Gas_Ext_Group_Detail");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(request, "proCode",proCode);
        NoHttpMan.add(request, "groupId",groupId);
        NoHttpMan.add(request, "page",page);
        NoHttpMan.add(request, "pageSize",10);
        callSever.add(ctx, 0, request, this, true, true);
    }

    @Override
    public void onRefresh() {
        page=1;
        Request request = NoHttpMan.creatRequest("/query_Gas_Ext_Group_Detail");
        NoHttpMan.add(request, "appKey", SharedManager.getString(ctx,"appKey"));
        NoHttpMan.add(request, "proCode",proCode);
        NoHttpMan.add(request, "groupId",groupId);
        NoHttpMan.add(request, "page",page);
        NoHttpMan.add(request, "pageSize",10);
        // Same query as onResume, but answered as what 1, which replaces the data in the adapter
        // already in place.
        callSever.add(ctx, 1, request, this, false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // hasMore is read from the last stored reply; "0" ends paging and any other value asks for
        // the next page. Example: after page 1 with hasMore "1", page becomes 2 and the reply is
        // appended through what 2.
        if (sheinfo.getData().getPage().getHasMore().equals("0")) {
            //加载完了
            nadapter.loadMoreEnd(false);
        } else {
            page++;
            Request request = NoHttpMan.creatRequest("/query_Gas_Ext_Group_Detail");
            NoHttpMan.add(request, "appKey", SharedManager.getString(ctx,"appKey"));
            NoHttpMan.add(request, "proCode",proCode);
            NoHttpMan.add(request, "groupId",groupId);
            NoHttpMan.add(request, "page",page);
            NoHttpMan.add(request, "pageSize", 10);
            callSever.add(ctx, 2, request, this, false, true);

        }
    }

    @OnClick({R.id.add, R.id.update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                chooseItemPopWindow = new ChooseItemPopWindow(this) {

                    @Override
                    protected void onclis2() {

                        // The second choice opens a type picker instead of the scanner.
                        getindod();
                        dismiss();
                    }

                    @Override
                    protected void onclick1() {
                        Intent intent = new Intent(getApplicationContext(), CaptureActivity.class);
                        // Request code 90 matches the check in onActivityResult that reads the
                        // scan result.
                        startActivityForResult(intent, 90);
                        dismiss();
                    }
                };
                chooseItemPopWindow.show(add);
                break;
            case R.id.update:
                if (sheinfo == null) {
                    break;
                }
                Intent intent = new Intent(ctx, GasExtGroupUpadateActivity.class);
                intent.putExtra("groupId", groupId);
                intent.putExtra("proCode", proCode);
                // Every extra comes from sheinfo, so this does nothing until a what==0 response
                // has arrived.
                intent.putExtra("proCodeName", sheinfo.getData().getGroupDetail().getProCodeName());
                intent.putExtra("groupType", sheinfo.getData().getGroupDetail().getType());
                intent.putExtra("groupTypeId", sheinfo.getData().getGroupDetail().getGroupTypeId());
                intent.putExtra("lat", sheinfo.getData().getGroupDetail().getLat());
                intent.putExtra("lng",sheinfo.getData().getGroupDetail().getLng());
                intent.putExtra("productionTime",sheinfo.getData().getGroupDetail().getProductionTime());
                intent.putExtra("extTotal",sheinfo.getData().getGroupDetail().getExtTotal());
                intent.putExtra("installAddress",sheinfo.getData().getGroupDetail().getInstallAddress());
                intent.putExtra("installTime",sheinfo.getData().getGroupDetail().getInstallTime());
                intent.putExtra("note", sheinfo.getData().getGroupDetail().getNote());
                startActivity(intent);
                break;
        }
    }

    private void getindod() {
        chooseTypePopWindow = new ChooseTypePopWindow(this) {
            @Override
            protected void shebianOncljs(String deview) {
                Intent intent1 = new Intent(getApplicationContext(), GasExtPotAddActivity.class);
                // The picked device id goes to the add screen under shebeiid, the same key a scan
                // uses.
                intent1.putExtra("shebeiid", deview);
                intent1.putExtra("groupId",groupId);
                startActivity(intent1);
                dismiss();
            }
        };
        chooseTypePopWindow.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scan results are handled; result_type 1 carries the scanned text and 2 means the
        // scan failed.
        if (requestCode == 90) {

            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (TextUtils.isEmpty(result)) {

                    new ToastManager(ctx).show("扫码编号异常");
                } else {
                    // Keeps the text after the first '=', trimmed, so "id=ABC123 " gives "ABC123";
                    // text without '=' is used whole after trimming.
                    if (result.contains("=")) {
                        nfccode = result.substring(result.indexOf("=") + 1).trim();
                        Log.d("posss", "===========1===" + nfccode);
                        searchNfc(nfccode);
                    } else {
                        nfccode = result.trim();
                        Log.d("posss", "=======2=======" + nfccode);
                        searchNfc(result.trim());
                    }
                }

            } else if (bundle.getInt("result_type") == 2) {
                new ToastManager(ctx).show("扫码失败");
            }

        }
    }

    private void searchNfc(String nfccode) {
        // With no stored appKey the login screen opens instead of the add screen.
        if (TextUtils.isEmpty(SharedManager.getString(ctx,"appKey"))){
            startActivity(new Intent(ctx, LoginActivity.class));
        }else {
            Intent intent1 = new Intent(getApplicationContext(), GasExtPotAddActivity.class);
            intent1.putExtra("shebeiid", nfccode);
            intent1.putExtra("groupId",groupId);
                startActivity(intent1);

        }
    }
}
