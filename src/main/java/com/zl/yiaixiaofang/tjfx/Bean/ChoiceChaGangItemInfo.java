package com.zl.yiaixiaofang.tjfx.Bean;

/** Only the item type is used (as an event value); GetPronamesB's project item extends it. */
public class ChoiceChaGangItemInfo {

    public static class DatasBean {

        public static class ProjectListBean {

            private String proCode;
            private String proCodeName;

            public String getProCode() {
                return proCode;
            }

            public void setProCode(String proCode) {
                this.proCode = proCode;
            }

            public String getProCodeName() {
                return proCodeName;
            }

            public void setProCodeName(String proCodeName) {
                this.proCodeName = proCodeName;
            }
        }
    }
}
