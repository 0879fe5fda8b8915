// Stand-in for the Baidu map SDK: icons from drawable resources (no bitmap is loaded).
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
