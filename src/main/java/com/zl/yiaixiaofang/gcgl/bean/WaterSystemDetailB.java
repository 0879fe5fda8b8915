/*
 * Holds the detail of one water-system host, reached through datas and then waterSystemDetail1. It
 * carries the host's id, address, position, time, note and status, plus a voltage reading with
 * lower and upper thresholds. All of these are Strings, so comparing the reading with its limits
 * means converting all three first. No code here does that or checks that the lower limit is below
 * the upper.
 */
package com.zl.yiaixiaofang.gcgl.bean;

public class WaterSystemDetailB {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        /**
         * A single detail object, not a list; the trailing 1 is part of the name and does not
         * index anything.
         */
        private WaterSystemDetail1Bean waterSystemDetail1;

        public WaterSystemDetail1Bean getWaterSystemDetail1() {
            return waterSystemDetail1;
        }

        public void setWaterSystemDetail1(WaterSystemDetail1Bean waterSystemDetail1) {
            this.waterSystemDetail1 = waterSystemDetail1;
        }

        public static class WaterSystemDetail1Bean {

            private String hostId;
            private String address;
            private String position;
            /**
             * Free text; no format is checked or converted here.
             */
            private String time;
            private String note;
            /**
             * Text like every other field, so callers compare strings and must treat null as
             * unset.
             */
            private String status;
            /**
             * With a reading of "10.2" and an upper limit of "8.0", converting both shows the
             * reading above range. Comparing the raw strings puts "10.2" before "8.0", so a text
             * comparison would miss the breach.
             */
            private String voltageValue;
            /**
             * The lower bound, as text. It must be converted before any numeric check, and null
             * means no bound was set.
             */
            private String thresholdDownLimit;
            private String thresholdUpLimit;

            public String getHostId() {
                return hostId;
            }

            public void setHostId(String hostId) {
                this.hostId = hostId;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getVoltageValue() {
                return voltageValue;
            }

            public void setVoltageValue(String voltageValue) {
                this.voltageValue = voltageValue;
            }

            public String getThresholdDownLimit() {
                return thresholdDownLimit;
            }

            public void setThresholdDownLimit(String thresholdDownLimit) {
                this.thresholdDownLimit = thresholdDownLimit;
            }

            public String getThresholdUpLimit() {
                return thresholdUpLimit;
            }

            public void setThresholdUpLimit(String thresholdUpLimit) {
                this.thresholdUpLimit = thresholdUpLimit;
            }
        }
    }
}
