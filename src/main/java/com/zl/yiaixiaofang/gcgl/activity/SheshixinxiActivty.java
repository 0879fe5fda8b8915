/*
 * Shows a project's facility menu as a four-column grid of section rows and tiles, and opens the
 * screen tied to a tapped tile. initView reads proname from the launching intent, builds the list
 * of ProjectTitleBean rows and installs a ProjectInfoAdapter. Its child-click handler starts the
 * tile's activity and passes along the project code, name, title and type. Two other branches lead
 * to AddShebeiActivity: a tile whose class is AddShebeiActivity opens a ChooseTypePopWindow, and a
 * CaptureActivity tile starts a scan. That scan's result comes back with request code 90, is
 * parsed in onActivityResult and is handed to searchNfc, which first sends the user to
 * LoginActivity when no appKey is stored.
 */
package com.zl.yiaixiaofang.gcgl.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.zl.yiaixiaofang.C;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.adapter.ProjectInfoAdapter;
import com.zl.yiaixiaofang.gcgl.adapter.TitleGridAdapter;
import com.zl.yiaixiaofang.gcgl.bean.ProjectItemBean;
import com.zl.yiaixiaofang.gcgl.bean.ProjectTitleBean;
import com.zl.yiaixiaofang.grzx.activity.LoginActivity;
import com.zl.yiaixiaofang.tjfx.activity.DIstributionMapOfNBActivity;
import com.zl.yiaixiaofang.tjfx.activity.FireWater3028wnListActivity;
import com.zl.yiaixiaofang.tjfx.activity.NBGasListActivity;
import com.zl.yiaixiaofang.tjfx.activity.NBH88NListActivity;
import com.zl.yiaixiaofang.tjfx.activity.ZhuJiChangShangActivity;
import com.zl.yiaixiaofang.ui.BaseTitle;
import com.zl.yiaixiaofang.utils.ChooseTypePopWindow;
import com.zl.yiaixiaofang.utils.SharedManager;
import com.zl.yiaixiaofang.utils.ToastManager;

import java.util.ArrayList;
import java.util.List;

public class SheshixinxiActivty extends BaseActivity {

    @BindView(R.id.head)
    BaseTitle head;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Set to this in onCreate before initView runs; the click handler, searchNfc and the toasts
     * all use it.
     */
    private Context ctx;
    private List<ProjectTitleBean> list;
    private TitleGridAdapter titleAdapter;
    /**
     * Last scanned device code, with everything up to and including the first '=' removed.
     */
    private String nfccode;

    /**
     * The empty default is overwritten in initView by the intent extra, which is null when the
     * launching intent carried no proname.
     */
    private String proname="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_keranqiti);
        // Binding must follow setContentView so that head and recyclerview exist before initView
        // uses them.
        ButterKnife.bind(this);
        ctx = this;
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 90, the one used for the CaptureActivity launch, is handled; a missing
        // intent or extras bundle ends the method quietly.
        if (requestCode == 90) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // With result_type 1 the text in result_string is used; 2 shows a failure toast; any
            // other value does nothing.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                if (TextUtils.isEmpty(result)) {
                    new ToastManager(ctx).show("扫码编号异常");
                } else {
                    if (result.contains("=")) {      //有等号
                        // Keeps what follows the first '=' and trims it, so a scanned "id=AB12 "
                        // becomes "AB12" and "a=b=c" becomes "b=c".
                        nfccode = result.substring(result.indexOf("=") + 1).trim();
                        Log.d("posss" , "===========1==="+nfccode);
                        searchNfc(nfccode);
                    } else {
                        // With no '=', the whole trimmed text is taken as the device code.
                        nfccode = result.trim();
                        Log.d("posss" , "=======2======="+nfccode);
                        searchNfc(result.trim());
                    }
                }
            } else if (bundle.getInt("result_type") == 2) {
                new ToastManager(ctx).show("扫码失败");
            }
        }
    }

    private void searchNfc(String nfccode) {
        // An empty or missing stored appKey opens LoginActivity and drops the code. Otherwise
        // AddShebeiActivity receives the code as shebeiid, along with proname and the procode
        // forwarded from this activity's own intent.
        if (TextUtils.isEmpty(SharedManager.getString(ctx, "appKey"))) {
            startActivity(new Intent(ctx, LoginActivity.class));
        } else {
            Intent inputnfcintent = new Intent(ctx, AddShebeiActivity.class);
            inputnfcintent.putExtra("shebeiid", nfccode);
            inputnfcintent.putExtra("proname",proname);
            inputnfcintent.putExtra("procode",getIntent().getStringExtra("procode"));
            startActivity(inputnfcintent);
        }
    }

    /**
     * Recreated on every getindod call, so the field only refers to the latest window.
     */
    ChooseTypePopWindow chooseTypePopWindow;

    private void getindod() {
        //获取想要显示的窗口类型
        chooseTypePopWindow = new ChooseTypePopWindow(this) {
            @Override
            protected void shebianOncljs(String type) {
                Intent inputnfcintent = new Intent(getApplicationContext(), AddShebeiActivity.class);
                inputnfcintent.putExtra("shebeiid", type);
                inputnfcintent.putExtra("proname",proname);
                inputnfcintent.putExtra("procode",getIntent().getStringExtra("procode"));
                startActivity(inputnfcintent);
                dismiss();
            }
        };
        //显示PopupWindow
        chooseTypePopWindow.show();
    }

    private void initView() {
        // Four cells per row. The blank ProjectItemBean entries pad each section's tiles to a
        // multiple of four; for example, five gas tiles plus three blanks fill two rows.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        proname = getIntent().getStringExtra("proname");
        Log.d("pod1" , "-------111----"+proname);
        list = new ArrayList<>();
        head.setTitle("设施信息");

        // Rows built from a boolean and a string are section rows; rows that wrap a
        // ProjectItemBean are tiles, whose class, name and type drive the click handler.
        list.add(new ProjectTitleBean(true, "基础设施"));
        list.add(new ProjectTitleBean(new ProjectItemBean("泵房状态", false, R.mipmap.bangfangzhuangtai, BengFangInfoActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("防排烟", false, R.mipmap.fangpaiyan, FangPaiYanActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("广播", false, R.mipmap.guangbo, FangPaiYanActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("卷帘门", false, R.mipmap.juanlianmen, FangPaiYanActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("灭火器", true, R.mipmap.miehuoqi, MieHuoQiActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("消防电源", true, R.mipmap.xiaofangdianyuan, FangPaiYanActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));






        list.add(new ProjectTitleBean(true, "火灾报警系统设备"));
        list.add(new ProjectTitleBean(new ProjectItemBean("主机厂商", true, R.mipmap.zhujichangshang, ZhuJiChangShangActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));

        list.add(new ProjectTitleBean(true, "消防水系统(旧版本)"));
        // Several tiles share one activity class, such as the two ShuiXiTongList11Activity
        // entries. The click handler passes each tile's name as title and its type as type, and
        // the target screen can use these to tell them apart.
        list.add(new ProjectTitleBean(new ProjectItemBean("泵状态", true, R.mipmap.bangfangzhuangtai,"0", ShuiXiTongList11Activity.class,3)));
        list.add(new ProjectTitleBean(new ProjectItemBean("采集数据", true, R.mipmap.tongjixfss,"0", ShuiXiTongList11Activity.class,1)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));

        list.add(new ProjectTitleBean(true, "消防水系统（新）"));
        list.add(new ProjectTitleBean(new ProjectItemBean("传统设备", true, R.mipmap.ic_fire_water, "0", FireWaterRelayDevListActivity.class,2)));
        list.add(new ProjectTitleBean(new ProjectItemBean("传感器列表", true, R.mipmap.ic_list_fire_water, "0", FireWaterSensorListActivity.class,4)));
        list.add(new ProjectTitleBean(new ProjectItemBean("NB水系统", true, R.mipmap.ic_dev_3028wn, "0", FireWater3028wnListActivity.class,5)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));




        list.add(new ProjectTitleBean(true, "智慧用电系统设备（老版本）"));
        list.add(new ProjectTitleBean(new ProjectItemBean("控制器状态", true, R.drawable.ic_kongzhiqi_zhuangtai,"0", Zhihuiyongdianactivity.class,1)));
        list.add(new ProjectTitleBean(new ProjectItemBean("部件状态", true, R.drawable.ic_bujian_zhuangtai,"0", Zhihuiyongdianactivity2.class,2)));
        list.add(new ProjectTitleBean(new ProjectItemBean("部件模拟量", true, R.drawable.ic_bujian_moni,"0", Zhihuiyongdian3NewActivity.class,3)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));


        list.add(new ProjectTitleBean(true, "智慧用电系统设备（新）"));
        list.add(new ProjectTitleBean(new ProjectItemBean("传统智慧用电", true, R.drawable.ic_elec_equ, "0", ElecDevListActivity.class,5)));
        list.add(new ProjectTitleBean(new ProjectItemBean("NB智慧用电", true, R.drawable.ic_dev_electric,"0", NBElectricityListActivity.class,4)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));

        list.add(new ProjectTitleBean(true, "可燃气体系统设备"));
        list.add(new ProjectTitleBean(new ProjectItemBean("控制器状态", false, R.drawable.ic_kongzhiqi_zhuangtai,"0", Kongzhiqizhuangtaiactivity.class,1)));
        list.add(new ProjectTitleBean(new ProjectItemBean("部件状态", false, R.drawable.ic_bujian_zhuangtai,"0", Kongzhiqizhuangtaiactivity.class,2)));
        list.add(new ProjectTitleBean(new ProjectItemBean("部件模拟量", false, R.drawable.ic_bujian_moni,"0", Bujianmoniqiactivity.class,3)));
        list.add(new ProjectTitleBean(new ProjectItemBean("H68N", false, R.mipmap.natural_gas_icon_blue,"0",  NBGasListActivity.class,4)));
        list.add(new ProjectTitleBean(new ProjectItemBean("H88N", true, R.mipmap.natural_gas_icon_blue,"0",  NBH88NListActivity.class,4)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));




        list.add(new ProjectTitleBean(true, "气体灭火装置"));
        list.add(new ProjectTitleBean(new ProjectItemBean("设备列表", true, R.mipmap.ic_qiti_mieqi, GasExtinguishingListActivity.class)));
        // This tile is built with a null class, which the click handler checks for, so tapping it
        // starts nothing.
        list.add(new ProjectTitleBean(new ProjectItemBean("分布图", true, R.mipmap.ic_fenbutu, null)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));

        list.add(new ProjectTitleBean(true, "NB烟感系统设备"));
        list.add(new ProjectTitleBean(new ProjectItemBean("设备列表", true, R.mipmap.ic_yangan, ShebeiLieBiaoActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean("分布图", true, R.mipmap.ic_fenbutu, DIstributionMapOfNBActivity.class)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));


        list.add(new ProjectTitleBean(true, "其他设备统计"));
        list.add(new ProjectTitleBean(new ProjectItemBean("联网单位", true, R.mipmap.lianwangdanwei)));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));
        list.add(new ProjectTitleBean(new ProjectItemBean()));


        titleAdapter = new TitleGridAdapter(list);

        ProjectInfoAdapter adapter = new ProjectInfoAdapter(list);
        recyclerview.setAdapter(adapter);
        // position indexes list directly, so list must stay the adapter's data in the same order
        // for a tap to map to the right tile.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProjectTitleBean projectTitleBean = list.get(position);
                // Rows whose class is null are skipped without any feedback.
                if (projectTitleBean.t.getaClass() != null) {
                    Intent i = new Intent(ctx, projectTitleBean.t.getaClass());
                    if (projectTitleBean.t.getaClass() == AddShebeiActivity.class) {
                       getindod();//自定义弹出窗口
                    } else if (projectTitleBean.t.getaClass() == CaptureActivity.class) {
                        Intent intent = new Intent(ctx, CaptureActivity.class);
                        startActivityForResult(intent, 90);
                    } else {
                        // The project code goes out under both the procode and proCode keys. It is
                        // also stored in the static C.projectId, with the tile name in C.title, so
                        // it stays available after this intent is delivered.
                        i.putExtra("procode", getIntent().getStringExtra("procode"));
                        i.putExtra("proCode", getIntent().getStringExtra("procode"));
                        C.title = projectTitleBean.t.getName();
                        C.projectId = getIntent().getStringExtra("procode");
                        i.putExtra("title", projectTitleBean.t.getName());
                        i.putExtra("type", projectTitleBean.t.getType());
                        i.putExtra("proname", proname);
                        startActivity(i);
                    }
                }
            }
        });
    }
}
