// Stand-in for DBFlow 4 (not served here): base class of stored models.
package com.raizlabs.android.dbflow.structure;

/**
 * Empty here; DBFlow's BaseModel has save, insert, update and delete.
 */
public class BaseModel {
}
