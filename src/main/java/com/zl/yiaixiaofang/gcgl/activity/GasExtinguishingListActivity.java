/*
 * Shows a paged list of gas extinguishing cabinet groups for one project and lets the user add,
 * open or delete a group. onCreate reads proname and proCode from the starting intent. Each
 * onResume and each pull-to-refresh asks for page 1, and scrolling to the end asks for the next
 * page. onSucceed tells the replies apart by request code: 0 builds the adapter and its listeners,
 * 1 replaces the data, 2 appends it and 3 reports a deletion. The title bar's update action opens
 * a popup offering either a QR scan, handled in onActivityResult, or a type picker; both lead to
 * GasExtGroupAddActivity.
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

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.yanzhenjie.nohttp.rest.Request;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.GasExtGroupAdapter;
import com.zl.yiaixiaofang.gcgl.bean.Event;
import com.zl.yiaixiaofang.gcgl.bean.GasExtGroupListInfos;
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

public class GasExtinguishingListActivity extends BaseActivity
    implements IViewEventListener, HttpListener<String>,
    SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
  BaseTitle head;
  RecyclerView recyclerviews;
  GasExtGroupAdapter nadapter;
  private Context ctx;
  /**
   * One-based page of the last list request: onResume and onRefresh reset it to 1, and
   * onLoadMoreRequested increments it before asking for the next page.
   */
  private int page = 1;
  SwipeRefreshLayout swipeLayout;
  ImageView iv_right;
  ChooseItemPopWindow chooseItemPopWindow;
  ChooseTypePopWindow chooseTypePopWindow;
  /**
   * Last parsed list reply; onLoadMoreRequested reads its hasMore flag, so a reply must have
   * arrived before more pages are requested.
   */
  GasExtGroupListInfos sheinfo;
  nbDelinfo itemInfo;
  String devId = "";
  private String nfccode;
  String proname="";
  String proCode="";
   /**
    * Starts empty and is public; nothing in this class assigns it, yet the type picker forwards it
    * to the add screen.
    */
   public String devType="";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_gas_extinguishing_list);
    ButterKnife.bind(this);
    head.setEventListener(this);
    ctx = this;
    head.setTitle("柜组列表");
    recyclerviews.setLayoutManager(new LinearLayoutManager(ctx));
    // getStringExtra returns null when the extra is missing, so these empty defaults are replaced
    // by null in that case.
    proname=getIntent().getStringExtra("proname");
    proCode=getIntent().getStringExtra("proCode");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

  }

  /**
   * Called through the title bar, which has this activity as its event listener; state is not
   * used. The popup anchors at iv_right and offers either a scan or the type picker.
   */
  @Override
  public void onUpdate(View view, int state) {
    chooseItemPopWindow = new ChooseItemPopWindow(this) {
      @Override
      protected void onclis2() {
       getindod();
        dismiss();
      }

      @Override
      protected void onclick1() {
        Intent openCameraIntent = new Intent(getApplicationContext(), CaptureActivity.class);
        // Request code 90 is the value onActivityResult checks before reading the scan result.
        startActivityForResult(openCameraIntent, 90);
        dismiss();
      }
    };
    chooseItemPopWindow.show(iv_right);
  }
  private void getindod() {
    // Shows the type picker; the device id it reports is sent to the add screen together with
    // devType and the project name and code.
    chooseTypePopWindow = new ChooseTypePopWindow(this) {
      @Override
      protected void shebianOncljs(String  shebeiid) {
        Intent addGroupIntent = new Intent(getApplicationContext(), GasExtGroupAddActivity.class);
        addGroupIntent.putExtra("devType",devType);
        addGroupIntent.putExtra("shebeiid", shebeiid);
        addGroupIntent.putExtra("proname",proname);
        // The add screen receives the project code under the lowercase key "procode", not the
        // "proCode" key this screen itself reads.
        addGroupIntent.putExtra("procode",proCode);
        startActivity(addGroupIntent);
        dismiss();
      }
    };
    chooseTypePopWindow.show();
  }
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 90) {
      if (data != null) {
        Bundle bundle = data.getExtras();
        if (bundle == null) {
          return;
        }
        // result_type 1 carries the scanned text in result_string, and 2 means the scan failed;
        // any other value is ignored without a message.
        if (bundle.getInt("result_type") == 1) {
          String result = bundle.getString("result_string");
          if (TextUtils.isEmpty(result)) {
            new ToastManager(ctx).show("扫码编号异常");
          } else if (result.contains("=")) {
            nfccode = result.substring(result.indexOf("=") + 1).trim();
            Log.d("posss", "===========1===" + nfccode);
            searchNfc(nfccode);

          } else {
            // Without "=", the whole scanned text is used as the code after trimming.
            nfccode = result.trim();
            Log.d("posss", "=======2=======" + nfccode);
            searchNfc(result.trim());
          }

        } else if (bundle.getInt("result_type") == 2) {
          new ToastManager(ctx).show("扫码失败");
        }

      }
    }
  }

  /**
   * Without a stored appKey the user is sent to login and the scanned code is dropped. Otherwise
   * the add screen opens with the code and the project, but without devType.
   */
  private void searchNfc(String nfccode) {
    if (TextUtils.isEmpty(SharedManager.getString(ctx, "appKey"))) {
      startActivity(new Intent(ctx, LoginActivity.class));
    } else {
      Intent devSerchIntent = new Intent(getApplicationContext(), GasExtGroupAddActivity.class);
      devSerchIntent.putExtra("shebeiid", nfccode);
      devSerchIntent.putExtra("proname",proname);
      devSerchIntent.putExtra("procode",proCode);
      startActivity(devSerchIntent);
    }
  }

  @Override
  public void onSucceed(int what, String response) {
    switch (what) {
      case 0:
        // Code 0 is the onResume reply. A new adapter is built each time, so the empty view, item
        // listeners and load-more hook are set up again on every resume.
        sheinfo = JSON.parseObject(response, GasExtGroupListInfos.class);
        nadapter = new GasExtGroupAdapter(sheinfo.getData().getList());
        // A null list and an empty list both show the empty layout inside the recycler view's
        // parent.
        if (sheinfo.getData().getList() == null || sheinfo.getData().getList().size() == 0) {
          nadapter.setEmptyView(R.layout.empty_view, (ViewGroup) recyclerviews.getParent());
        }
        nadapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        // Scrolling to the end of recyclerviews now calls onLoadMoreRequested.
        nadapter.setOnLoadMoreListener(this, recyclerviews);
        recyclerviews.setAdapter(nadapter);
        nadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // A tap opens the pot list of that group, passing the item's groupId and proCode.
            GasExtGroupListInfos.DatasBean.ListBean listBean = (GasExtGroupListInfos.DatasBean.ListBean) adapter.getItem(position);
            Intent itemDetailIntent = new Intent(ctx, GasExtPotListActivity.class);
            itemDetailIntent.putExtra("groupId", listBean.getGroupId());
            itemDetailIntent.putExtra("proCode", listBean.getProCode());
            startActivity(itemDetailIntent);
          }
        });
        nadapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
          @Override
          public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {

            AlertDialog.Builder builder = new AlertDialog.Builder(GasExtinguishingListActivity.this);
            // The confirmation names the group by its install address.
            builder.setMessage("确定删除" + " " + nadapter.getItem(position).getInstallAddress() + " 气体灭火柜组?，删除后将无法看到设备的状态和报警信息，请谨慎操作！");
            builder.setTitle("警告");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                Request request = NoHttpMan.creatRequest("/deleteGasExtGroup");
                NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
                NoHttpMan.add(request, "groupId", nadapter.getItem(position).getGroupId());
                // Request code 3 routes the reply to the deletion branch of onSucceed, which then
                // reloads the list.
                callSever.add(ctx, 3, request, GasExtinguishingListActivity.this, true, true);
                nadapter.notifyDataSetChanged();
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
        // The refresh listener is registered only after the first code-0 reply, so pull-to-refresh
        // does nothing before the list has loaded once.
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        break;
      case 1:
        sheinfo = JSON.parseObject(response, GasExtGroupListInfos.class);
        // Code 1 is the pull-to-refresh reply: the spinner stops and page 1 replaces the whole
        // list.
        swipeLayout.setRefreshing(false);
        nadapter.setNewData(sheinfo.getData().getList());
        break;
      case 2:
        sheinfo = JSON.parseObject(response, GasExtGroupListInfos.class);
        // Code 2 is a load-more reply: the new page is appended, and loadMoreComplete lets the
        // adapter ask for the next page later.
        swipeLayout.setRefreshing(false);
        nadapter.addData(sheinfo.getData().getList());
        nadapter.loadMoreComplete();
        break;
      case 3:
        itemInfo = JSON.parseObject(response, nbDelinfo.class);
        // Status "100" counts as success. Only then is the "RECORD_gasExtGroup" event posted on
        // the default EventBus; otherwise the server's message is shown.
        if (itemInfo.getStatus().equals("100")) {
          EventBus.getDefault().post(new Event<String>("RECORD_gasExtGroup", "RECORD_gasExtGroup"));
          new ToastManager(ctx).show("删除设备成功");
        } else {
          new ToastManager(ctx).show("删除设备失败" + itemInfo.getMsgs());
        }
        // Runs after either outcome, so the list is reloaded from page 1 whether or not the
        // deletion worked.
        onRefresh();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The list is rebuilt from scratch, so start again at the first page
    page = 1;
    // Empty group type, address and sort fields leave the query unfiltered, with 10 groups per
    // page.
    Request request = NoHttpMan.creatRequest("/query_GasExt_Group_list");
    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
    NoHttpMan.add(request, "proCode", proCode);
    NoHttpMan.add(request, "groupTypeId", "");
    NoHttpMan.add(request, "installAddress", "");
    NoHttpMan.add(request, "page", page);
    NoHttpMan.add(request, "pageSize", 10);
    NoHttpMan.add(request,"sortName","");
    NoHttpMan.add(request,"sortOrder","");
    // Code 0 makes onSucceed rebuild the adapter rather than update the existing one.
    callSever.add(ctx, 0, request, GasExtinguishingListActivity.this, true, true);
  }

  @Override
  public void onRefresh() {
    // A refresh rebuilds the list from the start. The request matches onResume's except for code 1
    // and the flags it is sent with.
    page = 1;
    Request request = NoHttpMan.creatRequest("/query_GasExt_Group_list");
    NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
    NoHttpMan.add(request, "proCode", proCode);
    NoHttpMan.add(request, "groupTypeId", "");
    NoHttpMan.add(request, "installAddress", "");
    NoHttpMan.add(request, "page", page);
    NoHttpMan.add(request, "pageSize", 10);
    NoHttpMan.add(request,"sortName","");
    NoHttpMan.add(request,"sortOrder","");
    callSever.add(ctx, 1, request, GasExtinguishingListActivity.this, false, true);
  }

  @Override
  public void onLoadMoreRequested() {
    // hasMore "0" means the last reply held the final page, so the adapter shows its end state and
    // no request is sent.
    if (sheinfo.getData().getPage().getHasMore().equals("0")) {
      nadapter.loadMoreEnd(false);
    } else {
      // For example, if page 1 is loaded and hasMore is "1", page becomes 2 and the code-2 reply
      // appends up to 10 more groups.
      page++;
      Request request = NoHttpMan.creatRequest("/query_GasExt_Group_list");
      NoHttpMan.add(request, "appKey", SharedManager.getString(ctx, "appKey"));
      NoHttpMan.add(request, "proCode", proCode);
      NoHttpMan.add(request, "groupTypeId", "");
      NoHttpMan.add(request, "installAddress", "");
      NoHttpMan.add(request, "page", page);
      NoHttpMan.add(request, "pageSize", 10);
      NoHttpMan.add(request,"sortName","");
      NoHttpMan.add(request,"sortOrder","");
      callSever.add(ctx, 2, request, GasExtinguishingListActivity.this, false, true);
    }
  }
}
