// Stand-in for Google Maps (its map needs Google Play services, which Robolectric lacks): the
// callback that receives the map.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
