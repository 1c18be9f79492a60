/*
 * Reads traffic map records from the local DBFlow database and hands them out as RxJava streams
 * or, in one case, directly. Each Observable method wraps its query in Observable.defer, so
 * calling the method does not touch the database. The query runs when something subscribes, on the
 * subscribing thread, and runs again for every new subscription. Single-record lookups emit one
 * record or complete with no items; list queries emit exactly one list, which may be empty;
 * getMessageByDeviceId queries synchronously and may return null. The class keeps no state, and as
 * an injected singleton one instance is shared per component.
 */
package com.velderia.ms.mdot.traffic.data.app;

import com.velderia.ms.mdot.traffic.data.network.mdot.model.Camera;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSite;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSite_Table;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSublocation;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSublocation_Table;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Camera_Table;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSignMessage;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSignMessage_Table;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ShadedCounty;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ShadedCounty_Table;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataProvider {

    @Inject
    public DataProvider() {

    }

    /**
     * Emits the sublocation whose locationId equals id, or completes empty when querySingle finds
     * no row. The null check is required because Observable.just rejects a null item.
     */
    public Observable<CameraSublocation> getCameraSublocation(final long id) {
        return Observable.defer(() -> {
            CameraSublocation result = new Select(CameraSublocation_Table.ALL_COLUMN_PROPERTIES)
                    .from(CameraSublocation.class)
                    .where(CameraSublocation_Table.locationId.is(id))
                    .querySingle();
            if (result != null) {
                return Observable.just(result);
            } else {
                return Observable.empty();
            }
        });
    }

    /**
     * Same one-or-empty pattern as getCameraSublocation, keyed on logicalSiteId. If several rows
     * share that id, querySingle yields only one of them.
     */
    public Observable<CameraSite> getCameraSite(final long id) {
        return Observable.defer(() -> {
            CameraSite result = new Select(CameraSite_Table.ALL_COLUMN_PROPERTIES)
                    .from(CameraSite.class)
                    .where(CameraSite_Table.logicalSiteId.is(id))
                    .querySingle();
            if (result != null) {
                return Observable.just(result);
            } else {
                return Observable.empty();
            }
        });
    }

    /**
     * Reads only the listed columns from every row of clazz, with no filter, and emits them as a
     * single list that is empty when the table has no rows.
     */
    public Observable<List<? extends BaseModel>> getMarkers(Class<? extends BaseModel> clazz, IProperty[] properties) {
        return Observable.defer(() -> Observable.just(new Select(properties)
                .from(clazz)
                .queryList()));
    }

    /**
     * The next three lookups each filter one level by a parent id: sublocations by areaId, sites
     * by sublocationId and cameras by cameraSiteId. Each emits one list, possibly empty.
     */
    public Observable<List<? extends BaseModel>> getCameraSublocations(long areaId) {
        return Observable.defer(() -> Observable.just(new Select(CameraSublocation_Table.ALL_COLUMN_PROPERTIES)
                .from(CameraSublocation.class)
                .where(CameraSublocation_Table.areaId.is(areaId))
                .queryList()));
    }

    public Observable<List<? extends BaseModel>> getCameraSites(long sublocationId) {
        return Observable.defer(() -> Observable.just(new Select(CameraSite_Table.ALL_COLUMN_PROPERTIES)
                .from(CameraSite.class)
                .where(CameraSite_Table.sublocationId.is(sublocationId))
                .queryList()));
    }

    public Observable<List<? extends BaseModel>> getCameras(long cameraSiteId) {
        return Observable.defer(() -> Observable.just(new Select(Camera_Table.ALL_COLUMN_PROPERTIES)
                .from(Camera.class)
                .where(Camera_Table.cameraSiteId.is(cameraSiteId))
                .queryList()));
    }

    public Observable<List<ShadedCounty>> getShadedCounties() {
        return Observable.defer(() -> Observable.just(new Select(ShadedCounty_Table.ALL_COLUMN_PROPERTIES)
                .from(ShadedCounty.class)
                .queryList()));
    }

    /**
     * Unlike the deferred methods, this runs at once on the caller's thread and returns null when
     * no message matches deviceId.
     */
    public DmsSignMessage getMessageByDeviceId(Long deviceId) {
        return new Select(DmsSignMessage_Table.ALL_COLUMN_PROPERTIES)
                .from(DmsSignMessage.class)
                .where(DmsSignMessage_Table.deviceId.is(deviceId))
                .querySingle();
    }
}
