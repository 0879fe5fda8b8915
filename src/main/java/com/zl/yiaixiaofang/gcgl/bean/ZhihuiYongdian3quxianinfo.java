/*
 * Holds one page of timed readings: datas carries rows that each pair an analogData value with an
 * alarmTime, and the page marker sits beside datas on the outer object. Both row fields are
 * Strings, so plotting or sorting needs conversion first. Null lists and null fields are possible
 * at every level.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class ZhihuiYongdian3quxianinfo {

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

        private List<SbElectricHisListBean> sbElectricHisList;

        public List<SbElectricHisListBean> getSbElectricHisList() {
            return sbElectricHisList;
        }

        public void setSbElectricHisList(List<SbElectricHisListBean> sbElectricHisList) {
            this.sbElectricHisList = sbElectricHisList;
        }

        public static class SbElectricHisListBean {

            /**
             * Kept as text. A caller that plots it converts each value, e.g.
             * Float.parseFloat("3.2") gives 3.2f, and must skip null entries, which would throw.
             */
            private String analogData;
            /**
             * Text; sorting by it compares characters, which follows time order only when every
             * value uses one fixed-width format.
             */
            private String alarmTime;

            public String getAnalogData() {
                return analogData;
            }

            public void setAnalogData(String analogData) {
                this.analogData = analogData;
            }

            public String getAlarmTime() {
                return alarmTime;
            }

            public void setAlarmTime(String alarmTime) {
                this.alarmTime = alarmTime;
            }
        }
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
