/*
 * Holds the reply that lists guard-check history: status, msgs and a datas wrapper around a list
 * of history entries. Each entry holds a result text and a time, together with a project name and
 * a result type that the sample does not show. The list is null when the reply omits it and empty
 * when the reply sends no entries, so callers need to handle both cases before iterating.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

import java.util.List;

public class ChaGangTongjiInfo {

    /**
     * status : 200
     * msgs : success
     * datas : {"guardHistoryArrList":[{"guardResult":"测试主机","guardTime":"2019-11-07 15:16:28"}]}
     */

    private String status;
    private String msgs;
    private DatasBean datas;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsgs() {
        return msgs;
    }

    public void setMsgs(String msgs) {
        this.msgs = msgs;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        /**
         * The list object is returned as-is, so changes a caller makes to it are visible through
         * this bean.
         */
        private List<GuardHistoryArrListBean> guardHistoryArrList;

        public List<GuardHistoryArrListBean> getGuardHistoryArrList() {
            return guardHistoryArrList;
        }

        public void setGuardHistoryArrList(List<GuardHistoryArrListBean> guardHistoryArrList) {
            this.guardHistoryArrList = guardHistoryArrList;
        }

        /**
         * One history row. Each of its four fields is a plain string, and none of them is checked
         * or parsed.
         */
        public static class GuardHistoryArrListBean {
            /**
             * guardResult : 测试主机
             * guardTime : 2019-11-07 15:16:28
             */

            private String guardResult;
            /**
             * The time is kept as the text sent in the reply, for example "2019-11-07 15:16:28".
             * Sorting or date arithmetic needs a parse in that pattern first.
             */
            private String guardTime;
            //查岗显示项目
            private String project;
            //反馈类型
            private String guardResultType;

            /**
             * This value is kept next to guardResult, but no code here links the two or checks
             * them against each other.
             */
            public String getGuardResultType() {
                return guardResultType;
            }

            public void setGuardResultType(String guardResultType) {
                this.guardResultType = guardResultType;
            }

            public String getProject() {
                return project;
            }

            public void setProject(String project) {
                this.project = project;
            }

            public String getGuardResult() {
                return guardResult;
            }

            public void setGuardResult(String guardResult) {
                this.guardResult = guardResult;
            }

            public String getGuardTime() {
                return guardTime;
            }

            public void setGuardTime(String guardTime) {
                this.guardTime = guardTime;
            }
        }
    }
}
