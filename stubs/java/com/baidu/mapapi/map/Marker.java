// Stand-in for the Baidu map SDK: a marker at a position, with its icons.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class Marker extends Overlay {
    private final LatLng position;
    private final List<BitmapDescriptor> icons;

    Marker(LatLng position, List<BitmapDescriptor> icons) {
        this.position = position;
        this.icons = icons;
    }

    public LatLng getPosition() {
        return position;
    }

    public List<BitmapDescriptor> getIcons() {
        return icons;
    }
}
