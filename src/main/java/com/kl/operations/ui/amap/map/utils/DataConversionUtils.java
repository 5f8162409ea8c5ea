/*
 * Both methods build a PoiItem with the fixed title "[位置]" and copy over the province, city and
 * district. They differ only in where the point and the snippet come from.
 */
package com.kl.operations.ui.amap.map.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;

/** Turns a located point or a reverse-geocoded point into an address row of the picker. */
public class DataConversionUtils {

    public static PoiItem changeToPoiItem(RegeocodeResult result) {
        RegeocodeAddress address = result.getRegeocodeAddress();
        // The point is the one the reverse-geocode query asked about, not one taken from the
        // answer.
        LatLonPoint point = result.getRegeocodeQuery().getPoint();
        String snippet = address.getFormatAddress();
        String prefix = address.getProvince() + address.getCity() + address.getDistrict();
        // Strips the province, city and district prefix from the formatted address. For example,
        // prefix ABC and address ABCRoad 5 leave Road 5, while an address that does not start with
        // the prefix is kept whole.
        if (snippet != null && snippet.startsWith(prefix)) {
            snippet = snippet.substring(prefix.length());
        }
        PoiItem item = new PoiItem("regeo", point, "[位置]", snippet);
        item.setProvinceName(address.getProvince());
        item.setCityName(address.getCity());
        item.setAdName(address.getDistrict());
        return item;
    }

    public static PoiItem changeToPoiItem(AMapLocation location) {
        LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
        // Street and number are joined without a separator.
        String snippet = location.getStreet() + location.getStreetNum();
        PoiItem item = new PoiItem("location", point, "[位置]", snippet);
        item.setProvinceName(location.getProvince());
        item.setCityName(location.getCity());
        item.setAdName(location.getDistrict());
        return item;
    }
}
