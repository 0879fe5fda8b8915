// Stand-in for the Baidu map SDK: the "my location" dot's data.
package com.baidu.mapapi.map;

public class MyLocationData {
    MyLocationData() {
    }

    /**
     * Drops every value; the SDK's builder keeps each one.
     */
    public static class Builder {
        public Builder latitude(double latitude) {
            return this;
        }

        public Builder longitude(double longitude) {
            return this;
        }

        public Builder accuracy(float accuracy) {
            return this;
        }

        public Builder direction(float direction) {
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData();
        }
    }
}
