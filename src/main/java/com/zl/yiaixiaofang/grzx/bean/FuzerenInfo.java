/*
 * Holds a reply whose datas carries one string, procodeRespPerson, read as
 * getDatas().getProcodeRespPerson(); it is null until set.
 */
package com.zl.yiaixiaofang.grzx.bean;

public class FuzerenInfo {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private String procodeRespPerson;

        public String getProcodeRespPerson() {
            return procodeRespPerson;
        }

        public void setProcodeRespPerson(String procodeRespPerson) {
            this.procodeRespPerson = procodeRespPerson;
        }
    }
}
