/*
 * Holds a list of ListBean records and a PageBean marker under a root datas field. Each record
 * carries ID, projectName, alarmModule, alarmContent, address and time, all Strings. The time is
 * not parsed, and nothing checks that ID is unique across the list. Setters store references as
 * given.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class ProHuojingInfoss {

    /**
     * Null until setDatas runs; both the list and the page marker hang off it.
     */
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private List<ListBean> list;
        private PageBean page;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class ListBean {

            /**
             * The field name is all upper case, which gives the accessors getID and setID.
             */
            private String ID;
            private String projectName;
            private String alarmModule;
            private String alarmContent;
            private String address;
            /**
             * Time is text, so ordering records by it as strings only matches time order if every
             * value shares one fixed-width format.
             */
            private String time;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getAlarmModule() {
                return alarmModule;
            }

            public void setAlarmModule(String alarmModule) {
                this.alarmModule = alarmModule;
            }

            public String getAlarmContent() {
                return alarmContent;
            }

            public void setAlarmContent(String alarmContent) {
                this.alarmContent = alarmContent;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        public static class PageBean {

            /**
             * A text flag for further pages, so compare the string; it is null until set.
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
}
