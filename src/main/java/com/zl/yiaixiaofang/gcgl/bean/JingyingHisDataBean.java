/*
 * Holds a page of history records under a Data wrapper, each record an algType, an image value and
 * a timestamp. The wrapper also gives the total page count. Paging here uses totalPages rather
 * than a hasMore flag, so a caller stops once its page number reaches that count.
 */
package com.zl.yiaixiaofang.gcgl.bean;

import java.util.List;

public class JingyingHisDataBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Text, so parse it to an integer before comparing it with the current page number.
         */
        private String totalPages;
        /**
         * Has the same name as the outer field, so the rows are read with getData().getData().
         */
        private List<DataValue> data;

        public String getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(String totalPages) {
            this.totalPages = totalPages;
        }

        public List<DataValue> getData() {
            return data;
        }

        public void setData(List<DataValue> data) {
            this.data = data;
        }

        public static class DataValue {

            private String algType;
            private String image;
            private String timestamp;

            public String getAlgType() {
                return algType;
            }

            public void setAlgType(String algType) {
                this.algType = algType;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }
        }
    }
}
