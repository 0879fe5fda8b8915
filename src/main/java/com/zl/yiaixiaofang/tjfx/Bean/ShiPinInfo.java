/*
 * Keeps page as a sibling of datas at the top level, so hasMore is read through getPage() directly
 * rather than from inside the list object. Both fields stay null until set.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

/** DVR list reply: datas is the existing ShipInListInfo. */
public class ShiPinInfo {

    private ShipInListInfo datas;
    private PageBean page;

    public ShipInListInfo getDatas() {
        return datas;
    }

    public void setDatas(ShipInListInfo datas) {
        this.datas = datas;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class PageBean {

        private String hasMore;

        public String getHasMore() {
            return hasMore;
        }

        public void setHasMore(String hasMore) {
            this.hasMore = hasMore;
        }
    }
}
