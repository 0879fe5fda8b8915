package com.zl.yiaixiaofang.tjfx.Bean;

import java.util.List;

/**
 * Holds guard detail rows at datas.guardDetailsList. Each row is six Strings. Both datas and the
 * list are null until set.
 */
public class ChaGngDetailsInfo {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * May be null or empty, meaning there are no rows.
         */
        private List<GuardDetailsListBean> guardDetailsList;

        public List<GuardDetailsListBean> getGuardDetailsList() {
            return guardDetailsList;
        }

        public void setGuardDetailsList(List<GuardDetailsListBean> guardDetailsList) {
            this.guardDetailsList = guardDetailsList;
        }

        /**
         * One guard record with six text fields and no derived values.
         */
        public static class GuardDetailsListBean {

            private String project;
            /**
             * A time kept as text, with no parsing or timezone handling here.
             */
            private String guardTime;
            /**
             * A type kept as a String, to be compared with equals.
             */
            private String guardType;
            private String guardAccount;
            private String guardPerson;
            /**
             * An image address kept as text. It is not checked or loaded here.
             */
            private String guardPersonImgUrl;

            public String getProject() {
                return project;
            }

            public void setProject(String project) {
                this.project = project;
            }

            public String getGuardTime() {
                return guardTime;
            }

            public void setGuardTime(String guardTime) {
                this.guardTime = guardTime;
            }

            public String getGuardType() {
                return guardType;
            }

            public void setGuardType(String guardType) {
                this.guardType = guardType;
            }

            public String getGuardAccount() {
                return guardAccount;
            }

            public void setGuardAccount(String guardAccount) {
                this.guardAccount = guardAccount;
            }

            public String getGuardPerson() {
                return guardPerson;
            }

            public void setGuardPerson(String guardPerson) {
                this.guardPerson = guardPerson;
            }

            public String getGuardPersonImgUrl() {
                return guardPersonImgUrl;
            }

            public void setGuardPersonImgUrl(String guardPersonImgUrl) {
                this.guardPersonImgUrl = guardPersonImgUrl;
            }
        }
    }
}
