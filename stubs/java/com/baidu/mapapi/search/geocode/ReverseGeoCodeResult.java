// Stand-in for the Baidu search SDK: a reverse geocoding result; with no search service it holds
// no address and no location.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeResult {
    public String getAddress() {
        return null;
    }

    public LatLng getLocation() {
        return null;
    }
}
