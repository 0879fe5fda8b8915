/*
 * Opens MainActivity, switches to the statistics tab, and checks both pager pages and their tiles.
 * On the first page the grid is searched for the NB water tile, and the extras of the list screen
 * it starts are checked. On the second page the first tile opens the fire-alarm trend. The ninth
 * tile opens the card list, which is run through its whole life cycle.
 */
package com.zl.yiaixiaofang.tjfx;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zl.yiaixiaofang.MainActivity;
import com.zl.yiaixiaofang.R;
import com.zl.yiaixiaofang.tjfx.activity.CardInfoListActivity;
import com.zl.yiaixiaofang.tjfx.activity.FireWater3028wnListActivity;
import com.zl.yiaixiaofang.tjfx.activity.HuoJingTongJiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** MainActivity's statistics tab shows its two pages, and their tiles open their screens; the card list. */
public class StatisticsTabTest extends TjfxTest {
    @Test
    public void bothPagesShowAndTheirTilesOpenScreens() throws Exception {
        signedIn();
        MainActivity main = open(MainActivity.class);
        View tab = main.findViewById(R.id.item_tjfx);
        tap(tab);
        ViewPager pager = main.findViewById(R.id.viewpager);
        String text = text(main);
        assertTrue(text, text.contains("统计") && text.contains("分析") && text.contains("泵状态"));

        RecyclerView g = main.findViewById(R.id.mRecyclerView);
        // Stays at -1 until the tile is found, and the loop stops at the first match.
        int at = -1;
        for (int i = 0; i < g.getAdapter().getItemCount() && at < 0; i++) {
            if (text(row(g, i)).contains("NB水系统")) at = i;
        }
        // The tap goes to the tile's main view, which holds the click.
        tap(row(g, at).findViewById(R.id.main));
        Intent i = started(FireWater3028wnListActivity.class);
        assertEquals("NB水系统", i.getStringExtra("title"));
        assertEquals("", i.getStringExtra("proCode"));

        pager.setCurrentItem(1);
        // idle() lets the second page lay out before its list is looked up.
        idle();
        RecyclerView tiles = pager.findViewById(R.id.recyclerview);
        assertTrue(text(tiles), text(tiles).contains("卡信息列表"));
        tap(row(tiles, 0));
        i = started(HuoJingTongJiActivity.class);
        assertEquals("火警", i.getStringExtra("alarmType"));
        assertEquals("", i.getStringExtra("proCode"));
    }

    /** The card list, the 分析 page's last tile, asks for the cards and closes cleanly. */
    @Test
    public void cardListAsksForTheCards() throws Exception {
        signedIn();
        backend.reply("getCardList", "{\"status\":\"100\",\"datas\":{}}");
        MainActivity main = open(MainActivity.class);
        tap(main.findViewById(R.id.item_tjfx));
        ViewPager pager = main.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        idle();
        // Row 8 is the card-list tile.
        tap(row((RecyclerView) pager.findViewById(R.id.recyclerview), 8));
        Intent i = started(CardInfoListActivity.class);
        // Built with Robolectric directly instead of open(), so the controller can later pause,
        // stop and destroy it.
        ActivityController<CardInfoListActivity> cards = Robolectric.buildActivity(CardInfoListActivity.class, i).setup();
        // The card request carries appKey as test-app-key.
        assertEquals("test-app-key", awaitCall("getCardList").form.get("appKey"));
        assertTrue(text(cards.get()).contains("卡信息列表"));
        // Runs the screen through pause, stop and destroy, so its teardown executes inside the
        // test.
        cards.pause().stop().destroy();
    }
}
