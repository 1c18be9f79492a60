/*
 * Stand-in for Google Play services' map host (the maps renderer behind play-services-maps). One
 * handler answers every delegate interface the library asks for, through java.lang.reflect.Proxy:
 * the creator, map fragment and map view, map, UI settings, projection, camera update and bitmap
 * descriptor factories, markers, polygons and the other shapes. It renders nothing: it keeps what
 * the app gives it (shape state from the options and setters, the camera position, the listeners)
 * and lets a run act as the user touching the map through the static methods at the bottom.
 */
package com.google.android.gms.maps.internal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.internal.maps.zzw;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class MapHost implements InvocationHandler {

    /** The map last handed to an app's map callback: the one a run's touches go to. */
    private static MapHost current;

    private final Class<?> type;
    private final Context context;
    private final MapHost owner;
    private Object proxy;
    /** Values given through the options and setX, read back through getX and isX. */
    private final Map<String, Object> props = new HashMap<>();
    /** Nested delegates, one of each: a fragment's map, a map's UI settings and projection. */
    private final Map<Class<?>, MapHost> children = new HashMap<>();
    /** A map's markers, polygons and other shapes, in the order added. */
    private final List<MapHost> shapes = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private View view;

    private MapHost(Class<?> type, Context context, MapHost owner) {
        this.type = type;
        this.context = context;
        this.owner = owner;
    }

    private static MapHost make(Class<?> type, Context context, MapHost owner) {
        MapHost host = new MapHost(type, context, owner);
        host.proxy = Proxy.newProxyInstance(MapHost.class.getClassLoader(), new Class<?>[]{type}, host);
        return host;
    }

    static IInterface creator() {
        return (IInterface) make(zze.class, null, null).proxy;
    }

    private MapHost child(Class<?> childType) {
        return children.computeIfAbsent(childType, t -> make(t, context, this));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object self, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        Object[] arguments = args == null ? new Object[0] : args;
        Class<?> returnType = method.getReturnType();
        if (method.getDeclaringClass() == Object.class)
            return name.equals("equals") ? self == arguments[0] : name.equals("hashCode") ? System.identityHashCode(self) : type.getSimpleName() + props;
        // the shapes' equals (zzj(zzt), zzb(zzw) ...) and hashCode (zzj())
        if (arguments.length == 1 && method.getParameterTypes()[0] == type && returnType == boolean.class) return self == arguments[0];
        if (name.equals("zzj") && arguments.length == 0) return System.identityHashCode(self);
        if (type == ICameraUpdateFactoryDelegate.class) return cameraUpdate(name, arguments);
        // BitmapDescriptorFactory's delegate: a new wrapper, hence a new descriptor, for every call
        if (type == com.google.android.gms.internal.maps.zze.class)
            return ObjectWrapper.wrap(arguments.length == 0 ? "defaultMarker" : arguments[0]);
        switch (name) {
            case "getMapAsync": {
                MapHost map = type == IGoogleMapDelegate.class ? this : child(IGoogleMapDelegate.class);
                post(() -> {
                    current = map;
                    ((zzap) arguments[0]).zza((IGoogleMapDelegate) map.proxy);
                });
                return null;
            }
            case "onCreateView":
            case "getView": {
                MapHost map = child(IGoogleMapDelegate.class);
                map.view = new View(context);
                return ObjectWrapper.wrap(map.view);
            }
            case "isReady":
                return true;
            case "getCameraPosition":
                return camera;
            case "moveCamera":
            // Both jump straight to the new camera. The real map animates and fires its move and
            // move-started listeners, but here only the idle listener runs.
            case "animateCamera":
                camera = ((Function<MapHost, CameraPosition>) ObjectWrapper.unwrap((IObjectWrapper) arguments[0])).apply(this);
                post(this::cameraIdle);
                return null;
            case "clear":
                shapes.clear();
                return null;
            case "remove":
                owner.shapes.remove(this);
                return null;
            case "getVisibleRegion":
                return owner.visibleRegion();
            case "setOnMapLoadedCallback":
                // Runs as soon as the main thread gets to it, whereas the real map waits until its
                // tiles have loaded.
                if (arguments[0] != null) post(() -> ((zzal) arguments[0]).onMapLoaded());
                break;
            case "setMyLocationEnabled":
                if ((Boolean) arguments[0]
                        && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    throw new SecurityException("the blue location dot was turned on before the app held a location permission");
                break;
            case "zzg": // a marker's setIcon
                if (type == zzt.class) props.put("Icon", ObjectWrapper.unwrap((IObjectWrapper) arguments[0]));
                return null;
            case "zze": // a shape's setTag
                if (arguments.length == 0) break; // the creator's zze(): CameraUpdateFactory's delegate
                props.put("Tag", arguments[0]);
                return null;
            case "zzk": // a shape's getTag
                return props.getOrDefault("Tag", ObjectWrapper.wrap(null));
        }
        if (name.startsWith("add") && arguments.length == 1) {
            MapHost shape = make(returnType, context, this);
            shape.copy(arguments[0]);
            shapes.add(shape);
            return shape.proxy;
        }
        if (name.startsWith("set") && arguments.length > 0) {
            props.put(name.substring(3), arguments[0]);
            return returnType == boolean.class ? true : null;
        }
        String key = name.startsWith("is") ? name.substring(2) : name.startsWith("get") ? name.substring(3) : null;
        if (key != null && props.containsKey(key)) return props.get(key);
        if (returnType == IObjectWrapper.class) return ObjectWrapper.wrap(null);
        if (IInterface.class.isAssignableFrom(returnType)) return type == zze.class ? make(returnType, contextOf(arguments), null).proxy : child(returnType).proxy;
        // A getter whose value was never set answers false, 0 or null, not the value the real map
        // would report.
        if (returnType == boolean.class) return false;
        if (returnType == int.class) return 0;
        return returnType == float.class ? (Object) 0f : null;
    }

    /** The Context among a creator call's wrapped arguments (the activity or the map view's). */
    private static Context contextOf(Object[] args) {
        for (Object arg : args)
            if (arg instanceof IObjectWrapper && ObjectWrapper.unwrap((IObjectWrapper) arg) instanceof Context)
                return ObjectWrapper.unwrap((IObjectWrapper) arg);
        return null;
    }

    /** Takes a new shape's state from its options' getters (MarkerOptions, PolygonOptions...). */
    private void copy(Object options) throws ReflectiveOperationException {
        for (Method getter : options.getClass().getDeclaredMethods()) {
            String name = getter.getName();
            if (getter.getParameterCount() == 0 && Modifier.isPublic(getter.getModifiers())
                    && !Modifier.isStatic(getter.getModifiers()) && (name.startsWith("get") || name.startsWith("is"))) {
                Object value = getter.invoke(options);
                props.put(name.substring(name.startsWith("is") ? 2 : 3),
                        value instanceof BitmapDescriptor ? ObjectWrapper.unwrap(((BitmapDescriptor) value).zzb()) : value);
            }
        }
    }

    /** CameraUpdateFactory's delegate: each update is a function of the map it is applied to. */
    private static IObjectWrapper cameraUpdate(String name, Object[] arguments) {
        Function<MapHost, CameraPosition> update;
        switch (name) {
            case "newCameraPosition":
                update = map -> (CameraPosition) arguments[0];
                break;
            case "newLatLngZoom":
                update = map -> new CameraPosition((LatLng) arguments[0], (Float) arguments[1], 0, 0);
                break;
            case "newLatLngBounds":
                update = map -> map.fit((LatLngBounds) arguments[0], map.width(), map.height(), (Integer) arguments[1]);
                break;
            case "newLatLngBoundsWithSize":
                update = map -> map.fit((LatLngBounds) arguments[0], (Integer) arguments[1], (Integer) arguments[2], (Integer) arguments[3]);
                break;
            // newLatLng, zoomIn, zoomTo and scrollBy all exist in the real factory but throw here.
            default: // the app makes no other kind of camera update
                throw new UnsupportedOperationException(name);
        }
        return ObjectWrapper.wrap(update);
    }

    private int width() {
        return view == null ? 0 : view.getWidth();
    }

    private int height() {
        return view == null ? 0 : view.getHeight();
    }

    /** Degrees of longitude one pixel spans at a zoom level (256 dp world tiles). */
    private double degreesPerPixel(double zoom) {
        return 360 / (256 * context.getResources().getDisplayMetrics().density * Math.pow(2, zoom));
    }

    /** The camera showing bounds within a width x height box less padding: its centre, fitting zoom. */
    private CameraPosition fit(LatLngBounds bounds, int width, int height, int padding) {
        if (width <= 0 || height <= 0)
            throw new IllegalStateException("no camera can fit the bounds to a map view that has no size yet: it is not laid out");
        double lngSpan = (bounds.northeast.longitude - bounds.southwest.longitude + 360) % 360;
        double latSpan = bounds.northeast.latitude - bounds.southwest.latitude;
        // Latitude is measured in the same degrees per pixel as longitude, with no Mercator
        // stretch, so the fitted zoom differs from the real map's away from the equator.
        double degrees = Math.max(lngSpan / Math.max(width - 2 * padding, 1), latSpan / Math.max(height - 2 * padding, 1));
        double zoom = degrees == 0 ? 21 : Math.min(21, Math.log(degreesPerPixel(0) / degrees) / Math.log(2));
        return new CameraPosition(bounds.getCenter(), (float) zoom, 0, 0);
    }

    private VisibleRegion visibleRegion() {
        // A flat box around the target. The real region follows the Mercator projection, so its
        // latitude span narrows away from the equator.
        double pixelDegrees = degreesPerPixel(camera.zoom), halfWidth = Math.max(width(), 1) * pixelDegrees / 2, halfHeight = Math.max(height(), 1) * pixelDegrees / 2;
        LatLng target = camera.target;
        LatLng sw = new LatLng(target.latitude - halfHeight, target.longitude - halfWidth);
        LatLng ne = new LatLng(target.latitude + halfHeight, target.longitude + halfWidth);
        return new VisibleRegion(sw, new LatLng(sw.latitude, ne.longitude), new LatLng(ne.latitude, sw.longitude), ne, new LatLngBounds(sw, ne));
    }

    private void cameraIdle() throws RemoteException {
        zzn listener = (zzn) props.get("OnCameraIdleListener");
        if (listener != null) listener.onCameraIdle();
    }

    private interface Call {
        void run() throws Exception;
    }

    /** The host answers on the main thread after the caller returns, as the real one does. */
    private static void post(Call call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                call.run();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static MapHost shape(Marker marker) {
        for (MapHost shape : current.shapes)
            if (shape.type == zzt.class && marker.equals(new Marker((zzt) shape.proxy))) return shape;
        throw new IllegalArgumentException("not on the map: " + marker.getTitle());
    }

    //
    // The run's side: what the map shows, and the user's touches
    //

    /** The markers on the map, visible or not, in the order added. */
    public static List<Marker> markers() {
        List<Marker> markers = new ArrayList<>();
        for (MapHost shape : current.shapes)
            if (shape.type == zzt.class) markers.add(new Marker((zzt) shape.proxy));
        return markers;
    }

    /** The polygons on the map, in the order added. */
    public static List<Polygon> polygons() {
        List<Polygon> polygons = new ArrayList<>();
        for (MapHost shape : current.shapes)
            if (shape.type == zzw.class) polygons.add(new Polygon((zzw) shape.proxy));
        return polygons;
    }

    /**
     * What a marker's icon was made from: the drawable id for BitmapDescriptorFactory.fromResource,
     * the hue for defaultMarker(hue), the Bitmap for fromBitmap, "defaultMarker"; null for no icon.
     */
    public static Object icon(Marker marker) {
        return shape(marker).props.get("Icon");
    }

    public static CameraPosition camera() {
        return current.camera;
    }

    /** The user taps the marker's info window. */
    public static void tapInfoWindow(Marker marker) throws RemoteException {
        zzab listener = (zzab) current.props.get("OnInfoWindowClickListener");
        if (listener != null) listener.zze((zzt) shape(marker).proxy);
    }

    /** The user taps the map (not a marker) at a point. */
    public static void tapMap(LatLng point) throws RemoteException {
        zzaj listener = (zzaj) current.props.get("OnMapClickListener");
        if (listener != null) listener.onMapClick(point);
    }

    /** The user moves the map to a position and lets go: the camera stops there. */
    public static void moveCamera(CameraPosition position) throws RemoteException {
        current.camera = position;
        current.cameraIdle();
    }
}
