/*
 * Holds a list of counts at datas.alarmStaAnaList.alarmStaAnaList, where the outer name is a
 * wrapper and the inner one is the list. Each level is null until set.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import java.util.List;

public class AlarmStatisticalAnalysisB {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * A wrapper object that shares its name with the list it contains.
         */
        private AlarmStaAnaListBean alarmStaAnaList;

        public AlarmStaAnaListBean getAlarmStaAnaList() {
            return alarmStaAnaList;
        }

        public void setAlarmStaAnaList(AlarmStaAnaListBean alarmStaAnaList) {
            this.alarmStaAnaList = alarmStaAnaList;
        }

        public static class AlarmStaAnaListBean {

            /**
             * Boxed Integers. Unboxing a null element into an int throws NullPointerException.
             */
            private List<Integer> alarmStaAnaList;

            public List<Integer> getAlarmStaAnaList() {
                return alarmStaAnaList;
            }

            public void setAlarmStaAnaList(List<Integer> alarmStaAnaList) {
                this.alarmStaAnaList = alarmStaAnaList;
            }
        }
    }
}
