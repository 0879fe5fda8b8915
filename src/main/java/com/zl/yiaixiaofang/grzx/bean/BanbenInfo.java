/*
 * Holds a reply's datas with two strings, appServerVersion and downLoadUrl; the version stays
 * text, so any comparison with the installed version is left to the caller.
 */
package com.zl.yiaixiaofang.grzx.bean;

public class BanbenInfo {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private String appServerVersion;
        private String downLoadUrl;

        public String getAppServerVersion() {
            return appServerVersion;
        }

        public void setAppServerVersion(String appServerVersion) {
            this.appServerVersion = appServerVersion;
        }

        public String getDownLoadUrl() {
            return downLoadUrl;
        }

        public void setDownLoadUrl(String downLoadUrl) {
            this.downLoadUrl = downLoadUrl;
        }
    }
}
