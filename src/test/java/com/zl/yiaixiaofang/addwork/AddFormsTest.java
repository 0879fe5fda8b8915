/*
 * Fills in every kind of device add form the way a user reaches it: tap a tile on a hub page,
 * enter ids in the chooser or skip that step, then type and pick values. Each success case ends in
 * saved(), which queues the reply for the endpoint, submits the form, waits for it to finish and
 * toast, and returns the fields sent. assertSent compares only the fields it is given, so unlisted
 * fields may hold anything. Refusal cases check the toast and that the form stays open, and one of
 * them also checks that nothing was sent. lat and lng come from the location fix that AddWorkTest
 * installs.
 */
package com.zl.yiaixiaofang.addwork;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.add.AddDevActivity;
import com.zl.yiaixiaofang.add.activity.FireWaterAdd3028wnActivity;
import com.zl.yiaixiaofang.add.activity.FireWater_Add_EquActivity;
import com.zl.yiaixiaofang.add.activity.FireWater_Add_Relay_DevActivity;
import com.zl.yiaixiaofang.add.activity.FireWater_Add_Relay_Dev_3028wActivity;
import com.zl.yiaixiaofang.add.activity.GasExtGroupAddActivity;
import com.zl.yiaixiaofang.add.activity.GasExtPotAddActivity;
import com.zl.yiaixiaofang.add.activity.GasExtSensorAddActivity;
import com.zl.yiaixiaofang.add.activity.JingyingVedioAddActivity;
import com.zl.yiaixiaofang.add.activity.NB8014NAddActivity;
import com.zl.yiaixiaofang.add.activity.NBGasAddActivity;
import com.zl.yiaixiaofang.add.activity.NBSmokeAddActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricityAddActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBFireHydrantAddActivity;
import com.zl.yiaixiaofang.gcgl.activity.PyrolysisParticleAddActivity;
import com.zl.yiaixiaofang.tjfx.activity.TianJiaSheBeiActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Each add form sends what was typed and picked, then reports back and closes. */
public class AddFormsTest extends AddWorkTest {
    AddDevActivity hub;

    @Before
    public void fromTheProjectsHub() {
        data("addwork/forms");
        // Opens the hub for project P1, so forms that take the project from the hub send proCode
        // P1.
        hub = hub("P1", "示范大厦");
    }

    <A extends Activity> A form(Class<A> cls) throws Exception {
        // Opens the form from the intent that the tile or chooser started, keeping the extras the
        // hub put in.
        return open(cls, started(cls));
    }

    /** Picks today's date in the form's time picker. */
    void today(Activity a, int id) throws Exception {
        tap(a, id);
        pick("确定");
    }

    static void assertSent(Map<String, String> form, String... pairs) {
        // Arguments alternate key and value: ("devId", "W28") checks that form.get("devId") equals
        // W28 and uses the key as the failure message. A missing key reads as null and fails.
        for (int i = 0; i < pairs.length; i += 2) assertEquals(pairs[i], pairs[i + 1], form.get(pairs[i]));
    }

    @Test
    public void fireWaterRelaysSensorAndNbWater() throws Exception {
        Fragment grid = page(hub, 0);
        tile(grid, "3027W");
        FireWater_Add_Relay_DevActivity relay = form(FireWater_Add_Relay_DevActivity.class);
        submit(relay);
        // An untouched form only shows the completeness toast.
        assertEquals("请填写完整", toast());
        tap(relay, R.id.tv_com_equ);
        pick("DTU通讯");
        type(relay, R.id.tv_address, "5");
        type(relay, R.id.et_weiuzhi, "泵房");
        type(relay, R.id.et_beizhu, "一号中继");
        // Only address, location and name are typed. deviceType 6805 follows from the 3027W tile,
        // communicationNum and hostNum come from the data behind the picked DTU row, and lat comes
        // from the location fix.
        assertSent(saved(relay, "addTransEquipment", OK, "添加中继设备成功"), "deviceType", "6805", "proCode", "P1",
                "communicationNum", "C01", "hostNum", "H1", "address", "5", "location", "泵房", "deviceName", "一号中继", "lat", "30.5");

        tile(grid, "3028W");
        FireWater_Add_Relay_Dev_3028wActivity r28 = form(FireWater_Add_Relay_Dev_3028wActivity.class);
        tap(r28, R.id.tv_com_equ);
        pick("DTU通讯");
        tap(r28, R.id.tv_relay_dev_3027);
        // Picking the parent 3027W relay is what fills parentDevId R27 below.
        pick("泵房_3027W");
        type(r28, R.id.tv_address, "3");
        type(r28, R.id.et_weiuzhi, "二层");
        assertSent(saved(r28, "addTransEquipment", OK, "添加中继设备成功"), "deviceType", "6804", "parentDevId", "R27",
                "communicationNum", "C01", "address", "3", "location", "二层");

        tile(grid, "水压传感器");
        FireWater_Add_EquActivity sensor = form(FireWater_Add_EquActivity.class);
        tap(sensor, R.id.tv_com_equ);
        pick("DTU通讯");
        tap(sensor, R.id.tv_relay_dev);
        // The picked relay row supplies devId R29.
        pick("泵房_3029W");
        type(sensor, R.id.tv_port, "1");
        type(sensor, R.id.et_weiuzhi, "泵出口");
        type(sensor, R.id.et_beizhu, "出口压力");
        type(sensor, R.id.tv_upperLimit, "1.2");
        // sensorName takes the remark field, and location takes the position field.
        assertSent(saved(sensor, "addTransEquSensor", OK, "添加传感器成功"), "sensorType", "水压传感器(MPa)", "devId", "R29",
                "proCode", "P1", "communicationNum", "C01", "port", "1", "sensorName", "出口压力", "location", "泵出口",
                "upperLimit", "1.2");

        tile(grid, "NB水系统");
        // This chooser takes the device id first and the IMEI second.
        manual("W28", "8628");
        FireWaterAdd3028wnActivity nb = form(FireWaterAdd3028wnActivity.class);
        submit(nb);
        assertEquals("请填写完整", toast());
        type(nb, R.id.et_weiuzhi, "屋顶水箱");
        assertSent(saved(nb, "add_3028WN", OK, "添加设备成功"), "devId", "W28", "imei", "8628", "proCode", "P1",
                "devType", "NB水系统", "location", "屋顶水箱", "lat", "30.5", "lng", "114.25");
    }

    @Test
    public void aRelayFormOpenedWithoutATypeLetsTheTypeBePicked() throws Exception {
        // This reply gives the type picker of a form opened with an empty devType exactly one row
        // to offer.
        backend.reply("getTransEquDict", "{\"errno\":\"0\",\"data\":[{\"deviceTypeId\":\"6802\",\"deviceTypeName\":\"3029W\"}]}");
        FireWater_Add_Relay_DevActivity relay = open(FireWater_Add_Relay_DevActivity.class, intent(FireWater_Add_Relay_DevActivity.class,
                "procode", "P1", "proname", "示范大厦", "devType", ""));
        tap(relay, R.id.tv_relay_dev);
        pick("3029W");
        tap(relay, R.id.tv_com_equ);
        pick("DTU通讯");
        type(relay, R.id.tv_address, "5");
        // deviceType comes from the picked row's deviceTypeId, not from a tile.
        assertSent(saved(relay, "addTransEquipment", OK, "添加中继设备成功"), "deviceType", "6802", "proCode", "P1");
    }

    @Test
    public void anAddressOrPortThatIsNoNumberIsRefused() throws Exception {
        Fragment grid = page(hub, 0);
        tile(grid, "3027W");
        FireWater_Add_Relay_DevActivity relay = form(FireWater_Add_Relay_DevActivity.class);
        // A letter in the address fails the same completeness check as a blank field, and the form
        // stays open.
        type(relay, R.id.tv_address, "A5");
        submit(relay);
        assertEquals("请填写完整", toast());
        assertFalse(relay.isFinishing());

        tile(grid, "3028W");
        FireWater_Add_Relay_Dev_3028wActivity r28 = form(FireWater_Add_Relay_Dev_3028wActivity.class);
        submit(r28);
        // On the 3028W form the address check answers first, even when every field is blank.
        assertEquals("请输入正确的地址", toast());
        assertFalse(r28.isFinishing());

        tile(grid, "水压传感器");
        FireWater_Add_EquActivity sensor = form(FireWater_Add_EquActivity.class);
        // A Chinese numeral does not count as a number either.
        type(sensor, R.id.tv_port, "一");
        submit(sensor);
        assertEquals("请填写完整", toast());
        assertFalse(sensor.isFinishing());
        // None of the three refusals called either endpoint.
        assertEquals(0, count("addTransEquipment") + count("addTransEquSensor"));
    }

    @Test
    public void nbSmokeAnd8014nWithTheProjectPickedInTheForm() throws Exception {
        // A hub opened with no project leaves the choice to the form's own project picker.
        hub = hub("", "");
        Fragment grid = page(hub, 2);
        tile(grid, "H16N");
        manual("D16N", "8616");
        NBSmokeAddActivity smoke = form(NBSmokeAddActivity.class);
        type(smoke, R.id.et_weiuzhi, "大厅");
        submit(smoke);
        // Location alone does not complete the form.
        assertEquals("请填写完整", toast());
        today(smoke, R.id.installTime);
        tap(smoke, R.id.tv_procodeName);
        pick("二号楼");
        // Picking 二号楼 is what puts P2 into pProcode.
        Map<String, String> sent = saved(smoke, "add_NB_Detector_V2", OK, "添加设备成功");
        assertSent(sent, "pProcode", "P2", "devId", "D16N", "imei", "8616", "devType", "移动H16N感烟探测器", "location", "大厅", "xlat", "30.5");
        // Only the date prefix is checked, because the picked date is whatever today is when the
        // test runs.
        assertTrue(sent.get("installTime"), sent.get("installTime").matches("\\d{4}-\\d{2}-\\d{2}.*"));

        tile(grid, "8014N");
        manual("D80", "8680");
        NB8014NAddActivity n80 = form(NB8014NAddActivity.class);
        tap(n80, R.id.tv_procodetype);
        // On the 8014N form the device type is picked rather than fixed by the tile.
        pick("电信8014N感烟探测器");
        tap(n80, R.id.tv_procodeName);
        pick("示范大厦");
        today(n80, R.id.installTime);
        type(n80, R.id.et_weiuzhi, "走廊");
        assertSent(saved(n80, "add_NB_Detector_V2", OK, "添加设备成功"), "pProcode", "P1", "devId", "D80", "imei", "8680",
                "devType", "电信8014N感烟探测器", "location", "走廊");
    }

    @Test
    public void nbGasEndpointFollowsTheType() throws Exception {
        Fragment grid = page(hub, 4);
        // Each case is tile, endpoint and devType sent. The endpoint changes with the tile, and
        // H88N sends a longer type name than its tile shows.
        String[][] cases = {{"H68N电信版", "add_H68N_lxc", "H68N电信版"}, {"H68N移动版", "add_H68N_V2", "H68N移动版"},
                {"H88N", "add_H88N", "电信H88N可燃气体探测器"}};
        for (String[] c : cases) {
            tile(grid, c[0]);
            // Here the first chooser value ends up as imei and the second as devId, the reverse of
            // the water chooser's order.
            manual("8668", "G68");
            NBGasAddActivity gas = form(NBGasAddActivity.class);
            type(gas, R.id.et_weiuzhi, "厨房");
            type(gas, R.id.et_beizhu, "灶台");
            assertSent(saved(gas, c[1], OK, "添加设备成功"), "devType", c[2], "devId", "G68", "imei", "8668", "proCode", "P1",
                    "location", "厨房", "remark", "灶台");
        }
    }

    @Test
    public void gasExtinguishingGroupPotAndSensor() throws Exception {
        Fragment grid = page(hub, 3);
        tile(grid, "单柜式七氟丙烷气体灭火装置");
        // The group chooser takes a single id.
        manual("G1");
        GasExtGroupAddActivity group = form(GasExtGroupAddActivity.class);
        today(group, R.id.installTime);
        type(group, R.id.et_weiuzhi, "气瓶间");
        type(group, R.id.et_czzl, "120");
        // The toast is the id followed by 添加成功. groupTypeId 1 follows from the single-cabinet
        // tile, and extTotal comes from the weight field.
        assertSent(saved(group, "addGasExtGroup", "{\"status\":\"100\",\"data\":{\"groupId\":\"G1\"}}", "G1添加成功"),
                "groupId", "G1", "groupTypeId", "1", "proCode", "P1", "extTotal", "120", "installAddress", "气瓶间");

        tile(grid, "驱动剂瓶");
        manual("Q1");
        GasExtPotAddActivity pot = form(GasExtPotAddActivity.class);
        submit(pot);
        assertEquals("请填写完整", toast());
        tap(pot, R.id.tv_group_below);
        // The picked group supplies groupId G2.
        pick("机房_双柜式");
        today(pot, R.id.installTime);
        type(pot, R.id.et_czzl, "40");
        // On this form the same weight field is sent as initWeight.
        assertSent(saved(pot, "addGasExtGroupPot", "{\"status\":\"100\",\"data\":{\"potDevId\":\"Q1\"}}", "Q1添加成功"),
                "potDevId", "Q1", "potDevType", "驱动剂瓶", "groupId", "G2", "initWeight", "40");

        tile(grid, "压力传感器");
        // There is no chooser step here: the sensor form opens straight from the tile.
        GasExtSensorAddActivity sensor = form(GasExtSensorAddActivity.class);
        tap(sensor, R.id.tv_group_below);
        pick("机房_双柜式");
        tap(sensor, R.id.tv_pot_below);
        // The pot row is picked after its group, and hostNum H1 comes from the host row picked
        // next.
        pick("驱动剂瓶_Q1");
        tap(sensor, R.id.tv_hostNum);
        pick("一号主机");
        type(sensor, R.id.et_address, "3");
        type(sensor, R.id.et_port, "1");
        assertSent(saved(sensor, "addGasExtSensor", "{\"status\":\"100\",\"data\":{\"sensorId\":\"S1\"}}", "S1添加成功"),
                "sensorTypeId", "1", "potDevId", "Q1", "hostNum", "H1", "proCode", "P1", "address", "3", "port", "1");
    }

    @Test
    public void camera() throws Exception {
        tile(page(hub, 8), "智能摄像头");
        manual("CAM1");
        JingyingVedioAddActivity cam = form(JingyingVedioAddActivity.class);
        type(cam, R.id.et_location, "大门");
        type(cam, R.id.et_mediaIp, "10.0.8");
        submit(cam);
        // An address with only three parts is refused with an IP format toast.
        assertEquals("IP地址格式不正确", toast());
        type(cam, R.id.et_mediaIp, "10.0.0.8");
        tap(cam, R.id.bb_type);
        pick("大华");
        tap(cam, R.id.tv_type);
        pick("人脸识别");
        // Picking a brand requests that brand's type list and sends the brand as brandType.
        assertEquals("大华", awaitCall("getAlgType_GIC").form.get("brandType"));
        tap(cam, R.id.sb_ios);
        type(cam, R.id.et_channel, "2");
        tap(cam, R.id.tv_dvr);
        // Tapping the recorder field loads the recorder list before the dialog is used.
        awaitCall("getVideoList");
        assertNotNull("info icon", ((ImageView) inDialog(R.id.iv_to_detail)).getDrawable());
        tap(inDialog(R.id.iv_to_detail));
        // The info icon shows that recorder's location and remark as a toast, joined by CRLF.
        assertEquals("安装位置:机房\r\n备注:二号录像机", toast());
        pick("海康  10.0.0.9:554");
        // videoId V9 comes from the picked recorder row, and mediaPort 8000 is never typed.
        assertSent(saved(cam, "addCamera", OK, "添加设备成功"), "cameraId", "CAM1", "mediaIp", "10.0.0.8", "mediaPort", "8000",
                "brandType", "大华", "devType", "人脸识别", "channelNum", "2", "videoId", "V9", "proCode", "P1", "location", "大门");
        // The camera endpoint is also checked by its full request path.
        assertEquals("/EIPlatformForVideo.asmx/addCamera", backend.last("addCamera").path);
    }

    @Test
    public void nfcDevice() throws Exception {
        tile(page(hub, 6), "NFC");
        manual("NFC01");
        TianJiaSheBeiActivity nfc = form(TianJiaSheBeiActivity.class);
        // When it opens, the form asks for the people responsible for project P1; personPetect
        // below is never typed.
        assertEquals("P1", awaitCall("getProcodeRespPerson").form.get("proCode"));
        type(nfc, R.id.deviceName, "灭火器箱");
        type(nfc, R.id.number, "A-01");
        type(nfc, R.id.position, "一楼");
        today(nfc, R.id.installTime);
        today(nfc, R.id.dueTime);
        // The reply is queued by hand because this form sends through its own button rather than
        // through saved().
        backend.reply("addNfcDevice", OK);
        tap(nfc, R.id.send);
        assertSent(awaitCall("addNfcDevice").form, "nfcCode", "NFC01", "proCode", "P1", "deviceName", "灭火器箱", "number", "A-01",
                "personPetect", "13800000000", "position", "一楼");
        await(nfc::isFinishing);
        // The success toast is checked only after the form has finished.
        assertEquals("添加设备成功", toast());
    }

    @Test
    public void hydrantElectricityAndPyrolysisGateway() throws Exception {
        tile(page(hub, 5), "3037WN");
        manual("F37", "8637");
        NBFireHydrantAddActivity hydrant = form(NBFireHydrantAddActivity.class);
        today(hydrant, R.id.installTime);
        type(hydrant, R.id.et_weiuzhi, "东门");
        // protocolType coap is not entered anywhere in this test.
        assertSent(saved(hydrant, "add_NB_Out_Hydrant_Device", OK, "添加设备成功"), "pProcode", "P1", "devId", "F37", "imei", "8637",
                "devType", "3037WN", "protocolType", "coap", "location", "东门", "lat", "30.5");

        Fragment grid = page(hub, 1);
        tile(grid, "J-EI8724");
        // As with the gas form, the first value becomes imei and the second becomes devId.
        manual("8624", "E24");
        NBElectricityAddActivity elec = form(NBElectricityAddActivity.class);
        submit(elec);
        assertEquals("请填写完整", toast());
        type(elec, R.id.et_weiuzhi, "配电间");
        assertSent(saved(elec, "addNbElcEqu", OK, "添加设备成功"), "procode", "P1", "devId", "E24", "imei", "8624",
                "devModel", "J-EI8724", "location", "配电间");

        tile(grid, "热解粒子");
        manual("PW1", "GW1");
        PyrolysisParticleAddActivity gateway = form(PyrolysisParticleAddActivity.class);
        type(gateway, R.id.et_weiuzhi, "机房");
        // The gateway form uses the _V2 endpoint, and imei takes the first chooser value, PW1.
        assertSent(saved(gateway, "addNbElcEqu_V2", OK, "添加设备成功"), "procode", "P1", "devId", "GW1", "imei", "PW1", "location", "机房");
    }

    @Test
    public void aFailedAddShowsTheServersMessageAndTheFormStays() throws Exception {
        tile(page(hub, 0), "NB水系统");
        manual("W28", "8628");
        FireWaterAdd3028wnActivity nb = form(FireWaterAdd3028wnActivity.class);
        type(nb, R.id.et_weiuzhi, "屋顶水箱");
        // Status 200 is not ok, so the server's msgs text becomes the toast and the form must stay
        // open.
        backend.reply("add_3028WN", "{\"status\":\"200\",\"msgs\":\"设备已存在\"}");
        submit(nb);
        awaitCall("add_3028WN");
        assertEquals("设备已存在", toast());
        assertFalse(nb.isFinishing());
    }
}
