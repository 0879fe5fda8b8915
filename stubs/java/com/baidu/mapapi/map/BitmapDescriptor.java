// Stand-in for the Baidu map SDK: a marker icon.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
