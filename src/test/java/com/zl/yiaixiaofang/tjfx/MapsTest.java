/*
 * Checks that the device maps place markers from their replies and that a tapped marker leads to
 * the device screen. The point picker is checked to return its located point. Tests that set a
 * location fix for the Baidu LocationClient rely on it being static, so noFix clears it after each
 * test.
 */
package com.zl.yiaixiaofang.tjfx;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.gcgl.activity.GasExtPotListActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBFireHydrant11DetailActivity;
import com.zl.yiaixiaofang.gcgl.activity.Shebeidetailsactivity;
import com.zl.yiaixiaofang.tjfx.activity.DIstributionMapOfNBActivity;
import com.zl.yiaixiaofang.tjfx.activity.DistributionMapActivity;
import com.zl.yiaixiaofang.tjfx.activity.GasExtMapActivity;
import com.zl.yiaixiaofang.tjfx.activity.LocateMapTestActivity;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The device maps put a marker per located device of the reply, a tapped marker opens its device; the point picker returns the map centre. */
public class MapsTest extends TjfxTest {
    @After
    public void noFix() {
        // Runs after every test so a fix set by one test cannot change what the next one locates.
        LocationClient.setFix(null);
    }

    /**
     * Opens a map screen with empty project extras and returns only after its list request has
     * been sent.
     */
    private Activity map(Class<? extends Activity> cls, String method) throws Exception {
        Activity a = open(cls, intent(cls, "procode", "", "proCode", "", "proname", "", "title", "分布图"));
        awaitCall(method);
        return a;
    }

    private static BaiduMap baidu(Activity a, int id) {
        return ((MapView) a.findViewById(id)).getMap();
    }

    @Test
    public void mapsShowTheRepliesDevicesAndOpenThem() throws Exception {
        signedIn();
        data("tjfx/maps");
        BaiduMap hydrants = baidu(map(DistributionMapActivity.class, "query_NB_Out_Hydrant_V2"), R.id.bmapView);
        // The reply has two hydrants, but H2 has no coordinates: it gets a toast instead of a
        // marker, leaving one overlay.
        assertEquals(1, hydrants.getOverlays().size());
        assertEquals("H2设备无经纬度信息，请完善", toast());
        hydrants.performMarkerClick((Marker) hydrants.getOverlays().get(0));
        Intent i = started(NBFireHydrant11DetailActivity.class);
        assertEquals("H1", i.getStringExtra("id"));
        assertEquals("P1", i.getStringExtra("pProcode"));

        BaiduMap smoke = baidu(map(DIstributionMapOfNBActivity.class, "query_NB_Detector_V2"), R.id.bmapView);
        // Delta 0 requires the marker's latitude to be exactly 31.3 from the reply.
        assertEquals(31.3, ((Marker) smoke.getOverlays().get(0)).getPosition().latitude, 0);
        smoke.performMarkerClick((Marker) smoke.getOverlays().get(0));
        idle();
        // For smoke detectors a marker tap first shows a confirm dialog; only its sure button
        // starts the device screen.
        tap(inDialog(R.id.dialog_sure));
        i = started(Shebeidetailsactivity.class);
        assertEquals("S1", i.getStringExtra("id"));
        assertEquals("P2", i.getStringExtra("pProcode"));

        BaiduMap gasExt = baidu(map(GasExtMapActivity.class, "query_GasExt_Group_list"), R.id.bmapView);
        gasExt.performMarkerClick((Marker) gasExt.getOverlays().get(0));
        i = started(GasExtPotListActivity.class);
        assertEquals("GX1", i.getStringExtra("groupId"));
        // The gas extinguisher marker passes its group id and install address to the list screen.
        assertEquals("三楼机房", i.getStringExtra("installAddress"));
    }

    @Test
    public void pickerReturnsThePointTheMapIsCentredOn() throws Exception {
        BDLocation here = new BDLocation();
        here.setLatitude(31.25);
        here.setLongitude(121.45);
        here.setLocType(BDLocation.TypeGpsLocation);
        // Set before opening so the picker's first location fix is this point.
        LocationClient.setFix(here);
        LocateMapTestActivity picker = open(LocateMapTestActivity.class);
        idle();
        // tv_weidushu shows the longitude of the fix, 121.45.
        assertEquals("121.45", ((TextView) picker.findViewById(R.id.tv_weidushu)).getText().toString());
        tap(picker, R.id.relocate);
        assertTrue(picker.isFinishing());
        // The relocate button finishes the picker with RESULT_OK and puts the point in lat and lng
        // extras.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(31.25, result.getDoubleExtra("lat", 0), 0);
        assertEquals(121.45, result.getDoubleExtra("lng", 0), 0);
    }
}
