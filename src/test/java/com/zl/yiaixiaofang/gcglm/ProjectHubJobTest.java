/*
 * Robolectric tests for the project hub of project P007 against the "hub" backend. The add button
 * and grid cells are tapped, and the screens they start are checked, with the cell index meaning
 * the adapter position. The facilities grid is checked the same way. The statistics screen is
 * opened with the intent the hub produced. The web page is checked for its loaded URL and for
 * uploading a picked photo. tile and nextStartedOf both tap a cell's main view and read the next
 * started intent; one returns its class, the other the intent itself.
 */
package com.zl.yiaixiaofang.gcglm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.tamic.jswebview.view.ProgressBarWebView;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.add.AddDevActivity;
import com.zl.yiaixiaofang.gcgl.activity.MieHuoQiActivity;
import com.zl.yiaixiaofang.gcgl.activity.NBElectricityListActivity;
import com.zl.yiaixiaofang.gcgl.activity.ProjectInfoActivity;
import com.zl.yiaixiaofang.gcgl.activity.ProjectInfoTJItemActivity;
import com.zl.yiaixiaofang.gcgl.activity.ProjectInfoTJNFCItemActivity;
import com.zl.yiaixiaofang.gcgl.activity.RenYuanGuanLiActivity;
import com.zl.yiaixiaofang.gcgl.activity.SheshixinxiActivty;
import com.zl.yiaixiaofang.gcgl.activity.ShebeiLieBiaoActivity;
import com.zl.yiaixiaofang.gcgl.activity.TuXingXianShiActivity;
import com.zl.yiaixiaofang.gcgl.activity.VideoMonitorListActivity;
import com.zl.yiaixiaofang.gcgl.activity.WebViewActivity;
import com.zl.yiaixiaofang.tjfx.activity.SheShiListActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The project hub's tiles, the facilities grid, the statistics items and the project web page. */
public class ProjectHubJobTest extends GcglmTest {
    @Test
    public void tilesOpenTheirScreens() throws Exception {
        use("hub");
        ProjectInfoActivity hub = open(ProjectInfoActivity.class, intent(ProjectInfoActivity.class, "procode", "P007", "title", "Cedar Mall"));
        assertTrue(shown(hub).contains("Cedar Mall"));
        // The add button starts the device-add screen with the hub's project code.
        tap(hub, R.id.iv_add_equ);
        assertEquals("P007", started(AddDevActivity.class).getStringExtra("procode"));
        assertEquals(WebViewActivity.class, tile(hub, 1));
        assertEquals(RenYuanGuanLiActivity.class, tile(hub, 2));
        assertEquals(TuXingXianShiActivity.class, tile(hub, 4));
        assertEquals(SheshixinxiActivty.class, tile(hub, 8));
        assertEquals(VideoMonitorListActivity.class, tile(hub, 10));
        assertEquals(ProjectInfoTJNFCItemActivity.class, tile(hub, 17));
        // Cell 16 is tapped twice: once here to check its class, and again below to keep the
        // intent for opening the statistics screen.
        assertEquals(ProjectInfoTJItemActivity.class, tile(hub, 16));
        Intent facilitiesStats = nextStartedOf(hub, 16);

        SheshixinxiActivty facilities = open(SheshixinxiActivty.class, intent(SheshixinxiActivty.class, "procode", "P007", "proname", "Cedar Mall"));
        assertEquals(MieHuoQiActivity.class, tile(facilities, 5));
        assertEquals(NBElectricityListActivity.class, tile(facilities, 31));
        assertEquals(ShebeiLieBiaoActivity.class, tile(facilities, 49));

        // Opened with the hub's own intent, so it gets exactly the extras the hub sends.
        ProjectInfoTJItemActivity stats = open(ProjectInfoTJItemActivity.class, facilitiesStats);
        awaitCall("transforDataAllList");
        assertTrue(shown(stats).contains("喷淋泵"));
        // Tapping the first statistics item starts the facility list screen.
        tap(row(stats, R.id.recyclerview, 0));
        assertEquals(SheShiListActivity.class.getName(), nextStarted().getComponent().getClassName());

        WebViewActivity web = open(WebViewActivity.class, intent(WebViewActivity.class, "procode", "P007", "url", "http://127.0.0.1:9016/h5service/project/project.html?proCode=P007"));
        // The shadow of the inner WebView records the last URL loaded, which must be the url extra
        // unchanged.
        assertEquals("http://127.0.0.1:9016/h5service/project/project.html?proCode=P007", org.robolectric.Shadows.shadowOf(((ProgressBarWebView) web.findViewById(R.id.wv)).getWebView()).getLastLoadedUrl());
        // An 8 by 8 JPEG written to a temp file stands in for the photo the user picked.
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // onActivityResult is not public, so it is called by reflection with request code 777 and
        // the select_result list. The screen then uploads the image for P007.
        java.lang.reflect.Method result = WebViewActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(web, 777, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        assertEquals("P007", awaitCall("updateProImg").form.get("proCode"));
    }

    /** Taps grid cell i (a ProjectInfoAdapter cell) and returns the class of the screen it starts. */
    private Class<?> tile(Activity a, int i) throws Exception {
        // The click listener sits on the cell's main view, so that view is tapped rather than the
        // row.
        tap(row(a, R.id.recyclerview, i).findViewById(R.id.main));
        // The started class is loaded by name so it can be compared with a class literal.
        return Class.forName(nextStarted().getComponent().getClassName());
    }

    private Intent nextStartedOf(Activity a, int i) {
        tap(row(a, R.id.recyclerview, i).findViewById(R.id.main));
        return nextStarted();
    }
}
