/*
 * Holds the database's name and schema version, along with schema upgrades for the ActiveAlert
 * table. Each nested class extends DBFlow's AlterTableMigration and, in onPreMigrate, queues ALTER
 * TABLE ADD COLUMN statements that DBFlow runs when it performs that migration. None of these
 * classes sets which version triggers it.
 */
package com.velderia.ms.mdot.traffic.data.database;

import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class MdotDatabase {

    static final String NAME = "MdotDatabase";

    static final int VERSION = 10;

    public static class Migration2 extends AlterTableMigration<ActiveAlert> {
        /**
         * The table class passed here decides which table receives the added columns.
         */
        public Migration2(Class<ActiveAlert> table) {
            super(table);
        }
        @Override
        public void onPreMigrate() {
            // Columns are added without a default, so rows already stored read them as NULL.
            addColumn(SQLiteType.REAL, "radius");
            addColumn(SQLiteType.INTEGER, "shown");
            addColumn(SQLiteType.INTEGER, "deleted");
        }
    }

    public static class Migration3 extends AlterTableMigration<ActiveAlert> {
        public Migration3(Class<ActiveAlert> table) {
            super(table);
        }
        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.INTEGER, "viewed");
        }
    }

    public static class Migration4 extends AlterTableMigration<ActiveAlert> {
        public Migration4(Class<ActiveAlert> table) {
            super(table);
        }
        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "notificationSubject");
        }
    }

    public static class Migration5 extends AlterTableMigration<ActiveAlert> {
        public Migration5(Class<ActiveAlert> table) {
            super(table);
        }
        @Override
        public void onPreMigrate() {
            // These columns join the table beside the existing coordinates and, like the rest,
            // start as NULL on old rows.
            addColumn(SQLiteType.REAL, "lat2");
            addColumn(SQLiteType.REAL, "lon2");
        }
    }

}
