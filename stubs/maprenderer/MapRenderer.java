// Stand-in for the map renderer (play-services-maps' MapView draws its tiles through Google Play
// services, which a device has and this host has not): a plain view that keeps the camera and the
// markers, draws each marker's icon where the Web Mercator projection of the camera puts it, and
// hands a tap on a marker to its listener. It draws no tiles and fetches nothing.
package maprenderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MapRenderer extends View {

    /** A marker: what it stands for, where, and its icon. */
    public static final class Marker {
        public final String id;
        public final LatLng position;
        public final Bitmap icon;

        public Marker(String id, LatLng position, Bitmap icon) {
            this.id = id;
            this.position = position;
            this.icon = icon;
        }
    }

    public interface OnMarkerClickListener {
        void onMarkerClick(Marker marker);
    }

    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2f);
    private List<Marker> markers = Collections.emptyList();
    private OnMarkerClickListener listener;

    public MapRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(170, 211, 223));
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraPosition position) {
        camera = position;
        invalidate();
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public void setMarkers(List<Marker> markers) {
        this.markers = new ArrayList<>(markers);
        invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.listener = listener;
    }

    /** Where the point is on the view, for the camera now. */
    public PointF toScreenLocation(LatLng point) {
        double world = 256 * Math.pow(2, camera.zoom);
        return new PointF((float) (x(point) * world - x(camera.target) * world + getWidth() / 2.0),
                (float) (y(point) * world - y(camera.target) * world + getHeight() / 2.0));
    }

    private static double x(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    private static double y(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Marker marker : markers) {
            PointF at = toScreenLocation(marker.position);
            canvas.drawBitmap(marker.icon, at.x - marker.icon.getWidth() / 2f, at.y - marker.icon.getHeight() / 2f, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || listener == null) {
            return true;
        }
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            PointF at = toScreenLocation(marker.position);
            if (Math.abs(event.getX() - at.x) <= marker.icon.getWidth() / 2f
                    && Math.abs(event.getY() - at.y) <= marker.icon.getHeight() / 2f) {
                listener.onMarkerClick(marker);
                break;
            }
        }
        return true;
    }
}
