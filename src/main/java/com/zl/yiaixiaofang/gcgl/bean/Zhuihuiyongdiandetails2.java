/*
 * Holds a detail reply as logic-free beans: datas wraps one list, sbElectricListDetail, whose
 * entries each carry five strings about one alarm, and page sits beside datas. A reader takes
 * getDatas().getSbElectricListDetail() and reads each entry's fields; nothing is parsed or checked
 * here.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class Zhuihuiyongdiandetails2 {

    private DatasBean datas;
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

    public static class DatasBean {

        /**
         * Null until set; the getter returns the stored list itself, so changes made through it
         * show in this bean.
         */
        private List<SbElectricListDetailBean> sbElectricListDetail;

        public List<SbElectricListDetailBean> getSbElectricListDetail() {
            return sbElectricListDetail;
        }

        public void setSbElectricListDetail(List<SbElectricListDetailBean> sbElectricListDetail) {
            this.sbElectricListDetail = sbElectricListDetail;
        }

        public static class SbElectricListDetailBean {

            private String alarmType;
            private String alarmLocation;
            private String remark;
            /**
             * alarmTime is kept as raw text; any date parsing or sorting by time falls to the
             * caller.
             */
            private String alarmTime;
            /**
             * hostStatus is text too, so status tests compare strings.
             */
            private String hostStatus;

            public String getAlarmType() {
                return alarmType;
            }

            public void setAlarmType(String alarmType) {
                this.alarmType = alarmType;
            }

            public String getAlarmLocation() {
                return alarmLocation;
            }

            public void setAlarmLocation(String alarmLocation) {
                this.alarmLocation = alarmLocation;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getAlarmTime() {
                return alarmTime;
            }

            public void setAlarmTime(String alarmTime) {
                this.alarmTime = alarmTime;
            }

            public String getHostStatus() {
                return hostStatus;
            }

            public void setHostStatus(String hostStatus) {
                this.hostStatus = hostStatus;
            }
        }
    }

    public static class PageBean {

        /**
         * hasMore is text, not a boolean; compare it as a string.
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
