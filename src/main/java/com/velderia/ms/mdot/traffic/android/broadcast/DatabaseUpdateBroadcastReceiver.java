package com.velderia.ms.mdot.traffic.android.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velderia.ms.mdot.traffic.android.service.MarkerUpdateService;
import com.velderia.ms.mdot.traffic.core.MdotIntent;

import java8.util.Optional;

import javax.inject.Inject;

/**
 * Determines what kind of data was saved to the local database and calls appropriate callbacks for that type.
 * Callbacks cannot do any operation that requires Context (because this class doesn't have an access to it).
 */
public class DatabaseUpdateBroadcastReceiver extends BroadcastReceiver {
    /**
     * Shared no-op default, so every callback field is never null and onReceive can call it
     * without a check.
     */
    private static final SourceRunnable NOP_RUNNABLE = source -> {
    };

    /**
     * Each field defaults to NOP_RUNNABLE and is only replaced through its with-setter, which maps
     * null back to the no-op.
     */
    private SourceRunnable onActiveWideAreaAlertsUpdated = NOP_RUNNABLE;
    private SourceRunnable onActiveAlertsUpdated = NOP_RUNNABLE;
    private SourceRunnable onDmsSignsUpdated = NOP_RUNNABLE;
    private SourceRunnable onShadedCountiesUpdated = NOP_RUNNABLE;
    private SourceRunnable onCameraSitesUpdated = NOP_RUNNABLE;
    private SourceRunnable onCameraSublocationsUpdated = NOP_RUNNABLE;
    private SourceRunnable onCamerasUpdated = NOP_RUNNABLE;
    private SourceRunnable onRwisSitesUpdated = NOP_RUNNABLE;
    private SourceRunnable onRwisDatasUpdated = NOP_RUNNABLE;
    private SourceRunnable onWcrasUpdated = NOP_RUNNABLE;
    private SourceRunnable onProductsUpdated = NOP_RUNNABLE;
    private SourceRunnable onWeatherSensorsUpdated = NOP_RUNNABLE;

    /**
     * No dependencies; the receiver is built empty and callbacks are attached afterwards by the
     * owner.
     */
    @Inject
    public DatabaseUpdateBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both extras may be missing; a missing type is handled below, while a missing source is
        // passed on to callbacks as null.
        String type = intent.getStringExtra(MdotIntent.EXTRA_UPDATED_DATA_TYPE);
        String source = intent.getStringExtra(MdotIntent.EXTRA_UPDATED_DATA_SOURCE);
        MarkerUpdateService.DataType dataType;

        try {
            // valueOf throws NullPointerException for a missing extra and IllegalArgumentException
            // for a name not in DataType; both are dropped silently rather than crashing the
            // receiver.
            dataType = MarkerUpdateService.DataType.valueOf(type);
        } catch (IllegalArgumentException | NullPointerException e) {
            return;
        }

        // Exactly one callback runs per broadcast. A DataType constant with no case here is
        // ignored, so adding a type also needs a case, a field and a setter.
        switch (dataType) {
            case ACTIVE_WIDE_AREA_ALERTS: {
                onActiveWideAreaAlertsUpdated.run(source);
                break;
            }

            case ACTIVE_ALERTS: {
                onActiveAlertsUpdated.run(source);
                break;
            }

            case DMS_SIGNS: {
                onDmsSignsUpdated.run(source);
                break;
            }

            case SHADED_COUNTIES: {
                onShadedCountiesUpdated.run(source);
                break;
            }

            case CAMERA_SITES: {
                onCameraSitesUpdated.run(source);
                break;
            }

            case CAMERA_SUBLOCATIONS: {
                onCameraSublocationsUpdated.run(source);
                break;
            }

            case CAMERAS: {
                onCamerasUpdated.run(source);
                break;
            }

            case RWIS_SITES: {
                onRwisSitesUpdated.run(source);
                break;
            }

            // The RWIS_DATA constant maps to the field spelled onRwisDatasUpdated.
            case RWIS_DATA: {
                onRwisDatasUpdated.run(source);
                break;
            }

            case WCRAS: {
                onWcrasUpdated.run(source);
                break;
            }

            case PRODUCTS: {
                onProductsUpdated.run(source);
                break;
            }

            case WEATHER_SENSORS: {
                onWeatherSensorsUpdated.run(source);
                break;
            }

        }
    }

    /**
     * Sets a callback for {@link DataType#ACTIVE_WIDE_AREA_ALERTS} update.
     *
     * @param onActiveWideAreaAlertsUpdated Callback, or null for none.
     */
    public void withOnActiveWideAreaAlertsUpdated(SourceRunnable onActiveWideAreaAlertsUpdated) {
        // Passing null resets to the no-op instead of storing null, which keeps the dispatch in
        // onReceive free of null checks. The same rule holds for every setter below.
        this.onActiveWideAreaAlertsUpdated = Optional.ofNullable(onActiveWideAreaAlertsUpdated)
                .orElse(NOP_RUNNABLE);
    }

    /**
     * Sets a callback for {@link DataType#ACTIVE_ALERTS} update.
     *
     * @param onActiveAlertsUpdated Callback, or null for none.
     */
    public void withOnActiveAlertsUpdated(SourceRunnable onActiveAlertsUpdated) {
        this.onActiveAlertsUpdated = Optional.ofNullable(onActiveAlertsUpdated)
                .orElse(NOP_RUNNABLE);
    }

    /**
     * Sets a callback for {@link DataType#DMS_SIGNS} update.
     *
     * @param onDmsSignsUpdated Callback, or null for none.
     */
    public void withOnDmsSignsUpdated(SourceRunnable onDmsSignsUpdated) {
        this.onDmsSignsUpdated = Optional.ofNullable(onDmsSignsUpdated)
                .orElse(NOP_RUNNABLE);
    }

    /**
     * Sets a callback for {@link DataType#SHADED_COUNTIES} update.
     *
     * @param onShadedCountiesUpdated Callback, or null for none.
     */
    public void withOnShadedCountiesUpdated(SourceRunnable onShadedCountiesUpdated) {
        this.onShadedCountiesUpdated = Optional.ofNullable(onShadedCountiesUpdated)
                .orElse(NOP_RUNNABLE);
    }

    /**
     * Sets a callback for {@link DataType#CAMERA_SITES} update.
     *
     * @param onCameraSitesUpdated Callback, or null for none.
     */
    public void withOnCameraSitesUpdated(SourceRunnable onCameraSitesUpdated) {
        this.onCameraSitesUpdated = Optional.ofNullable(onCameraSitesUpdated)
                .orElse(NOP_RUNNABLE);
    }

    /**
     * Sets a callback for {@link DataType#CAMERA_SUBLOCATIONS} update.
     *
     * @param onCameraSublocationsUpdated Callback, or null for none.
     */
    public void withOnCameraSublocationsUpdated(SourceRunnable onCameraSublocationsUpdated) {
        this.onCameraSublocationsUpdated = Optional.ofNullable(onCameraSublocationsUpdated)
                .orElse(NOP_RUNNABLE);
    }

    /**
     * Sets a callback for {@link DataType#CAMERAS} update.
     *
     * @param onCamerasUpdated Callback, or null for none.
     */
    public void withOnCamerasUpdated(SourceRunnable onCamerasUpdated) {
        this.onCamerasUpdated = Optional.ofNullable(onCamerasUpdated)
                .orElse(NOP_RUNNABLE);
    }

    /**
     * Sets a callback for {@link DataType#RWIS_SITES} update.
     *
     * @param onRwisSitesUpdated Callback, or null for none.
     */
    public void withOnRwisSitesUpdated(SourceRunnable onRwisSitesUpdated) {
        this.onRwisSitesUpdated = Optional.ofNullable(onRwisSitesUpdated)
                .orElse(NOP_RUNNABLE);
    }

    /**
     * Sets a callback for {@link DataType#RWIS_DATA} update.
     *
     * @param onRwisDatasUpdated Callback, or null for none.
     */
    public void withOnRwisDatasUpdated(SourceRunnable onRwisDatasUpdated) {
        this.onRwisDatasUpdated = Optional.ofNullable(onRwisDatasUpdated)
                .orElse(NOP_RUNNABLE);
    }

    /**
     * Sets a callback for {@link DataType#WCRAS} update.
     *
     * @param onWcrasUpdated Callback, or null for none.
     */
    public void withOnWcrasUpdated(SourceRunnable onWcrasUpdated) {
        this.onWcrasUpdated = Optional.ofNullable(onWcrasUpdated)
                .orElse(NOP_RUNNABLE);
    }

    /**
     * Sets a callback for {@link DataType#PRODUCTS} update.
     *
     * @param onProductsUpdated Callback, or null for none.
     */
    public void withOnProductsUpdated(SourceRunnable onProductsUpdated) {
        this.onProductsUpdated = Optional.ofNullable(onProductsUpdated)
                .orElse(NOP_RUNNABLE);
    }

    /**
     * Sets a callback for {@link DataType#WEATHER_SENSORS} update.
     *
     * @param onWeatherSensorsUpdated Callback, or null for none.
     */
    public void withOnWeatherSensorsUpdated(SourceRunnable onWeatherSensorsUpdated) {
        this.onWeatherSensorsUpdated = Optional.ofNullable(onWeatherSensorsUpdated)
                .orElse(NOP_RUNNABLE);
    }
}
