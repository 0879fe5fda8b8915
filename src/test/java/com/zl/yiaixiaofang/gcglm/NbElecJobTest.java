package com.zl.yiaixiaofang.gcglm;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricityAddActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricityListActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricityProjectListActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricitySearchListActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricitySensorHisDataActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricitySensorListActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricityUpdateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 5: NB smart electricity: projects, devices, channels with the workflow, history, edit, add, search, delete. */
public class NbElecJobTest extends GcglmTest {
    @Test
    public void projectsDevicesChannelsWorkflowEditAddDelete() throws Exception {
        use("nbelec");
        NBElectricityProjectListActivity projects = open(NBElectricityProjectListActivity.class, intent(NBElectricityProjectListActivity.class, "title", "NB智慧用电"));
        awaitCall("getNbElcProList");
        assertTrue(shown(projects).contains("Elm Court"));
        tap(row(projects, R.id.recyclerviews, 0));
        NBElectricityListActivity list = follow(NBElectricityListActivity.class);
        assertEquals("P004", awaitCall("queryNbElcEqu").form.get("proCode"));
        assertTrue(shown(list).contains("Boiler room"));

        tap(row(list, R.id.recyclerviews, 0));
        NBElectricitySensorListActivity sensors = follow(NBElectricitySensorListActivity.class);
        assertEquals("864000000000004", awaitCall("queryNbElcEquTerminal").form.get("imei"));
        assertTrue(shown(sensors), shown(sensors).contains("Cable 1"));
        tap(row(sensors, R.id.recyclerviews, 0));
        follow(NBElectricitySensorHisDataActivity.class);
        assertEquals("1", awaitCall("queryNbElcEquSensorHisData").form.get("channelNum"));

        tap(sensors.findViewById(R.id.tv_wt_deal));
        awaitCall("getUserListByPro");
        Dialog users = ShadowDialog.getLatestDialog();
        ((RecyclerView) users.findViewById(R.id.recycle)).measure(0, 0);
        ((RecyclerView) users.findViewById(R.id.recycle)).layout(0, 0, 1000, 1000);
        tap(((RecyclerView) users.findViewById(R.id.recycle)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_titles));
        tap(inDialog(R.id.dialog_sure));
        assertEquals("U9", awaitCall("updateWorkFlow").form.get("toUserId"));
        assertTrue(toasted("委派成功"));

        row(list, R.id.recyclerviews, 0).performLongClick();
        PopupWindow menu = (PopupWindow) field(list, "menuPopWindow");
        tap(menu.getContentView().findViewById(R.id.tv_1));
        NBElectricityUpdateActivity edit = follow(NBElectricityUpdateActivity.class);
        assertEquals("E400", awaitCall("queryNbElcEquDetails").form.get("devId"));
        tap(edit.findViewById(R.id.right_tv));
        assertEquals("Boiler room", awaitCall("updateNbElcEqu").form.get("location"));
        assertEquals("", backend.last("updateNbElcEqu").form.get("lat")); // not relocated: the stored position stays

        NBElectricityAddActivity add = open(NBElectricityAddActivity.class, intent(NBElectricityAddActivity.class, "imei", "864000000000009", "procode", "P004", "proname", "Elm Court"));
        ((TextView) add.findViewById(R.id.et_weiuzhi)).setText("Kitchen");
        tap(add.findViewById(R.id.right_tv));
        assertEquals("864000000000009", awaitCall("addNbElcEqu_V2").form.get("imei"));

        NBElectricitySearchListActivity search = open(NBElectricitySearchListActivity.class, intent(NBElectricitySearchListActivity.class));
        awaitCall("queryNbElcEqu");
        assertTrue(shown(search).contains("Boiler room"));

        list.delete(0);
        confirm();
        assertEquals("864000000000004", awaitCall("deleteNbElcEqu_V2").form.get("imei"));
        assertTrue(toasted("删除设备成功"));
    }
}
