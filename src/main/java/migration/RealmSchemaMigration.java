package migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Brings a stored realm up to schema version 2, the version that CalendarApplication's default
 * configuration and RealmHelperModule open it at. Both configurations hold an instance of this
 * class, so instances are equal to each other and the two configurations open the same file.
 */
public class RealmSchemaMigration implements RealmMigration {

  @Override
  public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    // No class or field change between versions 0, 1 and 2 is known: the stored tables keep the
    // fields of the model classes, so migrating only records the new version. A later change to a
    // class would be applied here through realm.getSchema().
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof RealmSchemaMigration;
  }

  @Override
  public int hashCode() {
    return RealmSchemaMigration.class.hashCode();
  }
}
