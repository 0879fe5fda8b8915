// Stand-in for the Baidu search SDK: a geocoding result (never produced: no search service).
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
