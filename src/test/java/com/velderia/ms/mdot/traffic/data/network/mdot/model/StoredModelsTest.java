/*
 * Stores alert and camera rows through the database library's fast insert transactions, reads them
 * back with every column selected, and compares each declared instance field by reflection, so any
 * column whose value passes through a type converter must round-trip unchanged. The helpers share
 * no state: replaceAll empties a table and inserts a list, filled gives a model values derived
 * from a seed, and assertAllFieldsEqual compares the fields that fields returns. The second test
 * writes an older alerts schema at version 5 before the init call, and it expects the library to
 * upgrade that file on first open while keeping the old row.
 */
package com.velderia.ms.mdot.traffic.data.network.mdot.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
import com.velderia.ms.mdot.traffic.data.database.MdotDatabase;

import org.joda.time.LocalDateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The tables as MarkerUpdateService and the screens use them, over the real SQLite. */
@RunWith(RobolectricTestRunner.class)
public class StoredModelsTest {

    @Test
    public void replacedTablesReadBackEqualWithConvertedColumns() throws Exception {
        // A row from seed 9 is stored first, so the next replaceAll must delete it; if it
        // survived, the read-back list would hold three alerts and the size check would fail.
        replaceAll(ActiveAlert.class, Arrays.asList(filled(new ActiveAlert(), 9)));
        // This alert has only version set, so its strings, dates and booleans keep their defaults,
        // and null and false values must also survive the round trip.
        ActiveAlert plain = new ActiveAlert();
        plain.version = 3L;
        List<ActiveAlert> alerts = Arrays.asList(filled(new ActiveAlert(), 1), plain);
        replaceAll(ActiveAlert.class, alerts);
        // filled sets every boolean to true, so switching activeInd off on one camera checks that
        // a stored false reads back as false.
        Camera off = filled(new Camera(), 2);
        off.activeInd = false;
        // A default camera checks that unset fields read back as their defaults.
        List<Camera> cameras = Arrays.asList(filled(new Camera(), 1), off, new Camera());
        replaceAll(Camera.class, cameras);

        // The comparison goes by index, so the select must return rows in the order they were
        // inserted.
        assertAllFieldsEqual(alerts,
                new Select(ActiveAlert_Table.ALL_COLUMN_PROPERTIES).from(ActiveAlert.class).queryList());
        assertAllFieldsEqual(cameras,
                new Select(Camera_Table.ALL_COLUMN_PROPERTIES).from(Camera.class).queryList());
    }

    @Test
    public void version5AlertsTableGainsTheMigratedColumns() throws Exception {
        // The database file is created under the name the library opens, before the init call
        // below, so the library finds an existing older schema instead of creating a new one.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("MdotDatabase.db"), null);
        old.execSQL("CREATE TABLE `alerts`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `alertId` TEXT,"
                + " `source` TEXT, `alertBegin` INTEGER, `alertEnd` INTEGER, `alertType` TEXT,"
                + " `alertSubType` TEXT, `title` TEXT, `description` TEXT, `imageUrl` TEXT,"
                + " `navigationUrl` TEXT, `lastUpdated` INTEGER, `county` TEXT,"
                + " `directionAffected` TEXT, `lanesAffected` TEXT, `additionalInfo` TEXT,"
                + " `durationString` TEXT, `version` INTEGER, `systemId` TEXT, `status` TEXT,"
                + " `snsSeliveryStatus` TEXT, `snsStatusTime` TEXT, `snsDeliveryId` TEXT,"
                + " `parentEventIdTims` INTEGER, `trafficImpact` TEXT, `lat1` REAL, `lon1` REAL)");
        // Only alertId and title are given, so every other column of this row, including any the
        // upgrade adds, must read back as a default.
        old.execSQL("INSERT INTO `alerts`(`alertId`, `title`) VALUES ('kept', 'Kept')");
        // setVersion sets SQLite's user_version, which an open helper compares with the declared
        // database version to decide whether to upgrade.
        old.setVersion(5);
        old.close();
        FlowManager.init(new FlowConfig.Builder(RuntimeEnvironment.getApplication()).build());

        // A fully filled alert is inserted after the upgrade, so every migrated column must be
        // writable and readable.
        ActiveAlert fresh = filled(new ActiveAlert(), 1);
        FlowManager.getDatabase(MdotDatabase.class).executeTransaction(FastStoreModelTransaction
                .insertBuilder(FlowManager.getModelAdapter(ActiveAlert.class))
                .addAll(Arrays.asList(fresh)).build());

        List<ActiveAlert> alerts =
                new Select(ActiveAlert_Table.ALL_COLUMN_PROPERTIES).from(ActiveAlert.class).queryList();
        // The old row was inserted first, so it is index 0, and shown, a column the version 5
        // table lacked, reads back as false.
        assertEquals("Kept", alerts.get(0).title);
        assertFalse(alerts.get(0).shown);
        // subList(1, 2) compares only the new alert, since the old row has no model to compare
        // with.
        assertAllFieldsEqual(Arrays.asList(fresh), alerts.subList(1, 2));
        // The query must succeed and find no rows, so the upgrade must also create the camera
        // table that the old file lacked.
        assertTrue(new Select(Camera_Table.ALL_COLUMN_PROPERTIES).from(Camera.class).queryList()
                .isEmpty());
    }

    /** What MarkerUpdateService does with each fetched list. */
    private static <T> void replaceAll(Class<T> table, List<T> models) {
        // Every row is deleted first, so rows from an earlier call never survive, and the new list
        // is then inserted in one transaction.
        new Delete().from(table).execute();
        FlowManager.getDatabase(MdotDatabase.class).executeTransaction(FastStoreModelTransaction
                .insertBuilder(FlowManager.getModelAdapter(table)).addAll(models).build());
    }

    /** Gives every field but the row id and lists its own value, as a feed would. */
    private static <T> T filled(T model, int seed) throws Exception {
        for (Field field : fields(model)) {
            // Math.abs is needed because % keeps the sign of a negative hash, so the name part
            // stays in 0 to 999; for example, seed 2 and a hash remainder of -345 give 2345, so
            // different seeds differ in every numeric field.
            int value = seed * 1000 + Math.abs(field.getName().hashCode() % 1000);
            Class<?> type = field.getType();
            // id and List fields are left as the model has them, so filled never sets them.
            if (field.getName().equals("id") || type == List.class) {
                continue;
            } else if (type == String.class) {
                // A string is its field name plus the seed, so title with seed 1 becomes title1.
                field.set(model, field.getName() + seed);
            } else if (type == int.class || type == Integer.class) {
                field.set(model, value);
            } else if (type == long.class || type == Long.class) {
                field.set(model, (long) value);
            } else if (type == double.class) {
                // An integer divided by 8 is exact in binary, so the double equality check cannot
                // fail on rounding.
                field.set(model, value / 8.0);
            } else if (type == boolean.class || type == Boolean.class) {
                // true is used because false is the default and could not show that the value was
                // stored.
                field.set(model, true);
            } else if (type == LocalDateTime.class) {
                // value % 5000 moves the time by 0 to 4999 minutes from a fixed start;
                // LocalDateTime has no zone, so it must read back with no shift.
                field.set(model, new LocalDateTime(2024, 1, 10, 8, 0).plusMinutes(value % 5000));
            }
        }
        return model;
    }

    /** Row ids included: the insert writes the new id back into each model. */
    private static void assertAllFieldsEqual(List<?> expected, List<?> actual) throws Exception {
        // The sizes are checked first so the index loop cannot run past the actual list.
        assertEquals(expected.size(), actual.size());
        for (int i = 0; i < expected.size(); i++) {
            for (Field field : fields(expected.get(i))) {
                // The field name is the failure message, so a mismatch names the field that
                // changed; the fields come from the expected object's class, so both lists must
                // hold that class.
                assertEquals(field.getName(), field.get(expected.get(i)), field.get(actual.get(i)));
            }
        }
    }

    private static List<Field> fields(Object model) {
        List<Field> fields = new ArrayList<>();
        // getDeclaredFields covers only the model's own class, not its superclasses; static fields
        // are skipped, and setAccessible lets private fields be read and set.
        for (Field field : model.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
