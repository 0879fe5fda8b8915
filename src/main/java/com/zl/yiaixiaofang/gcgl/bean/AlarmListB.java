/*
 * Holds a parsed alarm-list response shaped as datas, then alarm, which carries both the list of
 * alarm rows and the paging flag. Every leaf value is a String, and any nested object stays null
 * when the response lacks it. Readers must therefore null-check datas, alarm and alarmList before
 * iterating.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class AlarmListB {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * A wrapper with a single field that mirrors one level of the response's nesting.
     */
    public static class DatasBean {

        private AlarmBean alarm;

        public AlarmBean getAlarm() {
            return alarm;
        }

        public void setAlarm(AlarmBean alarm) {
            this.alarm = alarm;
        }

        /**
         * Here the page flag sits beside the list, so it is read as
         * getDatas().getAlarm().getPage(), unlike BengZhuangTaiListB, where page is at the top
         * level.
         */
        public static class AlarmBean {

            private List<AlarmListBean> alarmList;
            private PageBean page;

            public List<AlarmListBean> getAlarmList() {
                return alarmList;
            }

            public void setAlarmList(List<AlarmListBean> alarmList) {
                this.alarmList = alarmList;
            }

            public PageBean getPage() {
                return page;
            }

            public void setPage(PageBean page) {
                this.page = page;
            }

            /**
             * One alarm row; all six values are kept as text, so time is not parsed here and must
             * be converted by whoever needs a date.
             */
            public static class AlarmListBean {

                /**
                 * Upper-case name; a mapper that fills fields by exact name would only match a key
                 * spelled "ID".
                 */
                private String ID;
                private String projectName;
                private String alarmModule;
                private String alarmContent;
                private String address;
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

            /**
             * Nested inside AlarmBean, so it is a separate type from the PageBean classes of the
             * other beans, even though the shape is the same.
             */
            public static class PageBean {

                /**
                 * Kept as text, so callers compare its string value rather than testing a boolean.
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
}
