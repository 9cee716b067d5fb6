// Stand-in for the Play services map view: holds the map's state, draws it plainly and reports taps.
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class MapHostView extends View {
    /** Background per map type: none, normal, satellite, terrain, hybrid. */
    private static final int[] BACKGROUNDS = {
            Color.WHITE, 0xFFDDE5D5, 0xFF37474F, 0xFFD2B48C, 0xFF1B5E20};

    final List<MarkerOptions> markers = new ArrayList<>();
    int mapType = GoogleMap.MAP_TYPE_NORMAL;
    LatLng cameraTarget = new LatLng(0, 0);
    float cameraZoom = 2;
    boolean trafficEnabled;
    boolean myLocationEnabled;
    boolean zoomControlsEnabled;
    IOnMapClickListener clickListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean tapStarted;

    MapHostView(Context context) {
        super(context);
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    public int getMapType() {
        return mapType;
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public float getCameraZoom() {
        return cameraZoom;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    /** Equirectangular scale around the camera target. */
    private double degreesPerPixel() {
        // One linear scale serves both axes here, unlike the Maps SDK, which draws in Web
        // Mercator, so far from the equator markers sit closer vertically than on a real map.
        return 360 / (256 * Math.pow(2, cameraZoom) * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BACKGROUNDS[mapType]);
        boolean dark = mapType == GoogleMap.MAP_TYPE_SATELLITE || mapType == GoogleMap.MAP_TYPE_HYBRID;
        int textColor = dark ? Color.WHITE : Color.BLACK;
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(14 * density);
        double scale = degreesPerPixel();
        for (MarkerOptions marker : markers) {
            LatLng position = marker.getPosition();
            float x = (float) (getWidth() / 2.0 + (position.longitude - cameraTarget.longitude) / scale);
            float y = (float) (getHeight() / 2.0 - (position.latitude - cameraTarget.latitude) / scale);
            paint.setColor(Color.RED);
            // Each marker is a plain red dot and its icon goes unused, unlike the Maps SDK, which
            // draws the icon.
            canvas.drawCircle(x, y, 6 * density, paint);
            if (marker.getTitle() != null) {
                paint.setColor(textColor);
                // Titles always show beside the dot, whereas the Maps SDK shows one only in an
                // info window after a tap.
                canvas.drawText(marker.getTitle(), x + 10 * density, y + 5 * density, paint);
            }
        }
        if (trafficEnabled) {
            paint.setColor(textColor);
            canvas.drawText("Traffic", 8 * density, 20 * density, paint);
        }
    }

    /** A tap (down then up) reports the point under it to the click listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            tapStarted = true;
        } else if (event.getAction() == MotionEvent.ACTION_UP && tapStarted) {
            tapStarted = false;
            if (clickListener != null) {
                double scale = degreesPerPixel();
                LatLng point = new LatLng(
                        cameraTarget.latitude - (event.getY() - getHeight() / 2.0) * scale,
                        cameraTarget.longitude + (event.getX() - getWidth() / 2.0) * scale);
                try {
                    clickListener.onMapClick(point);
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return true;
    }
}
