package com.zl.yiaixiaofang.gcglm;

import android.content.Intent;
import android.widget.EditText;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.AddShebeiActivity;
import com.zl.yiaixiaofang.gcgl.activity.NB11Activity;
import com.zl.yiaixiaofang.gcgl.activity.ShebeiLieBiaoActivity;
import com.zl.yiaixiaofang.gcgl.activity.NB11SearchActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBSmokeIndexActivity;
import com.zl.yiaixiaofang.gcgl.activity.NbLishiQunxianFragmentActivity;
import com.zl.yiaixiaofang.gcgl.activity.Shebeidetailsactivity;
import com.zl.yiaixiaofang.gcgl.activity.XiugaiShebeidetailsactivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 2: NB smoke detectors, from the counts through list, detail, mute then history, search, edit and delete. */
public class NbSmokeJobTest extends GcglmTest {
    @Test
    public void countsListDetailMuteHistorySearchEditDelete() throws Exception {
        use("nbsmoke");
        NBSmokeIndexActivity index = open(NBSmokeIndexActivity.class);
        awaitCall("getHomeNBSmokeList");
        assertTrue(shown(index), shown(index).contains("Harbor Tower"));

        tap(row(index, R.id.recyclerviews, 0));
        NB11Activity list = follow(NB11Activity.class);
        assertEquals("P001", awaitCall("query_NB_Detector_V2").form.get("pProcode"));
        assertTrue(shown(list).contains("Floor 3 lobby"));

        tap(row(list, R.id.recyclerviews, 0));
        Shebeidetailsactivity detail = follow(Shebeidetailsactivity.class);
        assertEquals("D100", awaitCall("query_Details_NB_Detector_V2").form.get("devId"));
        assertTrue(shown(detail).contains("861000000000001"));
        tap(detail.findViewById(R.id.right_tv));
        assertEquals("1", awaitCall("downCommand_NBH14N").form.get("commandType"));
        assertTrue(toasted("消音指令下发成功"));
        tap(detail.findViewById(R.id.view_1));
        follow(NbLishiQunxianFragmentActivity.class);
        assertEquals("D100", awaitCall("query_Details_Datas_NB_Detector").form.get("devId"));

        tap(index, R.id.iv_right);
        frames(index);
        ((EditText) index.findViewById(R.id.et_imei)).setText("861");
        tap(index.findViewById(R.id.fram_ok_but));
        NB11SearchActivity search = follow(NB11SearchActivity.class);
        assertEquals("861", awaitCall("query_NB_Detector_V3").form.get("imei"));
        assertTrue(shown(search).contains("Floor 3 lobby"));

        XiugaiShebeidetailsactivity edit = open(XiugaiShebeidetailsactivity.class,
                intent(XiugaiShebeidetailsactivity.class, "id", "D100", "pProcode", "P001", "proCodeName", "Harbor Tower"));
        awaitCall("query_Details_NB_Detector_V2");
        tap(edit.findViewById(R.id.right_tv));
        assertEquals("Floor 3 lobby", awaitCall("update_NB_Detector").form.get("location"));

        list.delete(0);
        confirm();
        assertEquals("D100", awaitCall("delete_NB_Smoke").form.get("devId"));
        assertTrue(toasted("删除设备成功"));
    }

    @Test
    public void aProjectsListAddsADetectorByHand() throws Exception {
        use("nbsmoke");
        ShebeiLieBiaoActivity list = open(ShebeiLieBiaoActivity.class, intent(ShebeiLieBiaoActivity.class, "proCode", "P001", "proname", "Harbor Tower", "title", "NB烟感"));
        awaitCall("query_NB_Detector_V2");
        addByHand(list, "861000000000009");
        Intent add = started(AddShebeiActivity.class);
        assertEquals("861000000000009", add.getStringExtra("shebeiid"));
        assertEquals("P001", add.getStringExtra("procode"));
    }

    @Test
    public void deletesFromTheCountTilesAndAnImeiSearchSendTheRowsProject() throws Exception {
        use("nbsmoke");
        NBSmokeIndexActivity index = open(NBSmokeIndexActivity.class);
        awaitCall("getHomeNBSmokeList");
        tap(index, R.id.ll_total);
        NB11Activity all = follow(NB11Activity.class);
        assertEquals("", awaitCall("query_NB_Detector_V2").form.get("pProcode"));
        row(all, R.id.recyclerviews, 0).performLongClick();
        popup(R.id.tv_2);
        confirm();
        assertEquals("P001", awaitCall("delete_NB_Smoke").form.get("pProcode"));

        tap(index, R.id.iv_right);
        frames(index);
        ((EditText) index.findViewById(R.id.et_imei)).setText("861");
        tap(index.findViewById(R.id.fram_ok_but));
        NB11SearchActivity search = follow(NB11SearchActivity.class);
        awaitCall("query_NB_Detector_V3");
        row(search, R.id.recyclerviews, 0).performLongClick();
        popup(R.id.tv_2);
        confirm();
        assertEquals("P001", awaitMore("delete_NB_Smoke", 1).form.get("pProcode"));
    }
}
