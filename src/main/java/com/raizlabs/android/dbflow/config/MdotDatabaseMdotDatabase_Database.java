/*
 * Registers the DBFlow database named MdotDatabase at schema version 10: the constructor adds a
 * table adapter for each of twelve model types, all tied to this definition and the shared holder,
 * then adds four migrations built for ActiveAlert. The overrides report fixed settings, with
 * foreign keys, consistency checks and backup all turned off. All registration happens in the
 * constructor, so the adapters and migrations exist as soon as the definition is built.
 */
package com.raizlabs.android.dbflow.config;

import com.velderia.ms.mdot.traffic.data.database.MdotDatabase;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert_Table;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Area_Table;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraArea_Table;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSite_Table;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.CameraSublocation_Table;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Camera_Table;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSignMessage_Table;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.DmsSign_Table;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.ShadedCounty_Table;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.Wcra_Table;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensorData_Table;
import com.velderia.ms.mdot.traffic.data.network.mdot.model.WeatherSensor_Table;

public final class MdotDatabaseMdotDatabase_Database extends DatabaseDefinition {
  public MdotDatabaseMdotDatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new ActiveAlert_Table(this), holder);
    addModelAdapter(new Area_Table(this), holder);
    addModelAdapter(new CameraArea_Table(this), holder);
    addModelAdapter(new CameraSite_Table(this), holder);
    addModelAdapter(new CameraSublocation_Table(this), holder);
    // Camera_Table and DmsSign_Table also receive the holder in their own constructors, not just
    // in the registration call as the other tables do.
    addModelAdapter(new Camera_Table(holder, this), holder);
    addModelAdapter(new DmsSignMessage_Table(this), holder);
    addModelAdapter(new DmsSign_Table(holder, this), holder);
    addModelAdapter(new ShadedCounty_Table(this), holder);
    addModelAdapter(new Wcra_Table(this), holder);
    addModelAdapter(new WeatherSensorData_Table(this), holder);
    addModelAdapter(new WeatherSensor_Table(this), holder);

    // Migrations are keyed by version number (10, 9, 7 and 6) and each is built with
    // ActiveAlert.class; no entry exists for version 8.
    addMigration(10, new com.velderia.ms.mdot.traffic.data.database.MdotDatabase.Migration5(com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert.class));
    addMigration(9, new com.velderia.ms.mdot.traffic.data.database.MdotDatabase.Migration4(com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert.class));
    addMigration(7, new com.velderia.ms.mdot.traffic.data.database.MdotDatabase.Migration3(com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert.class));
    addMigration(6, new com.velderia.ms.mdot.traffic.data.database.MdotDatabase.Migration2(com.velderia.ms.mdot.traffic.data.network.mdot.model.ActiveAlert.class));
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return MdotDatabase.class;
  }

  @Override
  public final String getDatabaseName() {
    return "MdotDatabase";
  }

  @Override
  public final int getDatabaseVersion() {
    // This equals the highest migration key, 10, so raising it means registering any migration for
    // the new version in the constructor as well.
    return 10;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    // Returning false leaves foreign key constraints between these tables unenforced.
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }
}
