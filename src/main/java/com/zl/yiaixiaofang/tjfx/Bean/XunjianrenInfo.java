/*
 * Wraps a single nfcPatrolPerson string inside datas, read as getDatas().getNfcPatrolPerson(). It
 * is one value, not a list, and either level may be null.
 */
package com.zl.yiaixiaofang.tjfx.Bean;

public class XunjianrenInfo {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private String nfcPatrolPerson;

        public String getNfcPatrolPerson() {
            return nfcPatrolPerson;
        }

        public void setNfcPatrolPerson(String nfcPatrolPerson) {
            this.nfcPatrolPerson = nfcPatrolPerson;
        }
    }
}
