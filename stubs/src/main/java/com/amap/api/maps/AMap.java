// Plain stand-in for the AMap map SDK (com.amap.api:3dmap, served): the real map draws through its native renderer, which does not run on the JVM here.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the camera, markers, my-location settings and listeners. Each marker is shown as a label
 * in the MapView; tapping the label is a marker click.
 */
public class AMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<OnMyLocationChangeListener> myLocationListeners = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private LatLng target;
    private float zoom;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Only records the centre and zoom, so nothing on screen moves, whereas the real map redraws
     * at the new camera position.
     */
    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        deliverMyLocation();
    }

    public void addOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListeners.add(listener);
        deliverMyLocation();
    }

    /** With my-location on, hands the platform's last known location to the listeners. */
    private void deliverMyLocation() {
        if (!myLocationEnabled || myLocationListeners.isEmpty()) {
            return;
        }
        LocationManager manager = (LocationManager) mapView.getContext().getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            return;
        }
        Location fix = location;
        List<OnMyLocationChangeListener> listeners = new ArrayList<>(myLocationListeners);
        // Listeners get one fix per call, when my-location is switched on or a listener is added,
        // and the style's interval is never used; the real map keeps sending fixes while
        // my-location is on.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnMyLocationChangeListener listener : listeners) {
                listener.onMyLocationChange(fix);
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker();
        markers.add(marker);
        TextView label = new TextView(mapView.getContext());
        LatLng position = options.getPosition();
        String text = options.getTitle() != null ? options.getTitle() : position.latitude + "," + position.longitude;
        label.setText(options.getSnippet() != null ? text + "\n" + options.getSnippet() : text);
        label.setPadding(16, 16, 16, 16);
        label.setOnClickListener(v -> {
            if (markerClickListener != null) {
                // The returned boolean is ignored here; in the real SDK, returning false lets the
                // map also run its default marker-click behaviour.
                markerClickListener.onMarkerClick(marker);
            }
        });
        mapView.addView(label);
        return marker;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }
}
