// Stand-in for Google Maps (its map needs Google Play services, which Robolectric lacks): the
// map's gesture switch.
package com.google.android.gms.maps;

public class UiSettings {
    public boolean gesturesEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
    }
}
