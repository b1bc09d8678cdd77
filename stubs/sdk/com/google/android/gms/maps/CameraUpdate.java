// Stand-in for Google Maps (its map needs Google Play services, which Robolectric lacks): where
// the camera is sent.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * This stub exposes target and zoom, unlike Google Maps, whose CameraUpdate is opaque.
 */
public class CameraUpdate {
    public final LatLng target;
    public final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
