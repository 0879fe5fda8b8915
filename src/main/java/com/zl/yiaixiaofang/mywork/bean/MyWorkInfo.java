/*
 * Holds one page of workflow rows. The rows are at datas.imgShowList and the paging flag at
 * page.hasMore. Every value is a String and every level may be null until its setter runs, so
 * readers should check datas and page before going down into them.
 */
package com.zl.yiaixiaofang.mywork.bean;

import java.util.List;

public class MyWorkInfo {

    /**
     * Holds the rows. It is null if never set.
     */
    private DatasBean datas;
    /**
     * Holds the paging flag, separate from the rows.
     */
    private PageBean page;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Wrapper whose only content is the row list.
     */
    public static class DatasBean {

        /**
         * May be null or empty. Either case means there are no rows to show.
         */
        private List<ImgShowListBean> imgShowList;

        public List<ImgShowListBean> getImgShowList() {
            return imgShowList;
        }

        public void setImgShowList(List<ImgShowListBean> imgShowList) {
            this.imgShowList = imgShowList;
        }

        /**
         * One workflow row. All six fields are text, including the time and the progress values.
         */
        public static class ImgShowListBean {

            private String alarmId;
            /**
             * The capital D in the name carries through to getShowID and setShowID.
             */
            private String showID;
            /**
             * Kept as text, so a value such as "1/2" must be compared with equals and is never
             * divided.
             */
            private String schedule;
            private String returnResult;
            /**
             * Text as received, with no parsing done here.
             */
            private String dealStaTime;
            private String wfNameSpecific;

            public String getAlarmId() {
                return alarmId;
            }

            public void setAlarmId(String alarmId) {
                this.alarmId = alarmId;
            }

            public String getShowID() {
                return showID;
            }

            public void setShowID(String showID) {
                this.showID = showID;
            }

            public String getSchedule() {
                return schedule;
            }

            public void setSchedule(String schedule) {
                this.schedule = schedule;
            }

            public String getReturnResult() {
                return returnResult;
            }

            public void setReturnResult(String returnResult) {
                this.returnResult = returnResult;
            }

            public String getDealStaTime() {
                return dealStaTime;
            }

            public void setDealStaTime(String dealStaTime) {
                this.dealStaTime = dealStaTime;
            }

            public String getWfNameSpecific() {
                return wfNameSpecific;
            }

            public void setWfNameSpecific(String wfNameSpecific) {
                this.wfNameSpecific = wfNameSpecific;
            }
        }
    }

    /**
     * Paging wrapper that has a single field.
     */
    public static class PageBean {

        /**
         * A String rather than a boolean, so callers must compare it by text.
         */
        private String hasMore;

        public String getHasMore() {
            return hasMore;
        }

        public void setHasMore(String hasMore) {
            this.hasMore = hasMore;
        }
    }
}
