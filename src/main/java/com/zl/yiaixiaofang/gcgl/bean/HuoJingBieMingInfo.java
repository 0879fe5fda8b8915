/*
 * Wraps one returnResult string inside datas. Any success or failure check on it is a string
 * comparison, and both levels are null until set.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class HuoJingBieMingInfo {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private String returnResult;

        public String getReturnResult() {
            return returnResult;
        }

        public void setReturnResult(String returnResult) {
            this.returnResult = returnResult;
        }
    }
}
