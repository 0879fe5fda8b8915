/*
 * Holds a list of Data entries, each a triple of protocol, code and comNum strings. Every field is
 * unchecked text, so any numeric use of code or comNum needs parsing by the caller, and the list
 * and all fields are null until set.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class ComProtolTypeBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private String protocol;
        private String code;
        private String comNum;

        public String getProtocol() {
            return protocol;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getComNum() {
            return comNum;
        }

        public void setComNum(String comNum) {
            this.comNum = comNum;
        }
    }
}
