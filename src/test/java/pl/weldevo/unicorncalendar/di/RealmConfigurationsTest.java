package pl.weldevo.unicorncalendar.di;

import static org.junit.Assert.assertEquals;

import app.base.Injected;
import app.repository.CalendarRepository;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.weldevo.unicorncalendar.ui.todo.ToDoActivity;

/**
 * CalendarApplication's default Realm configuration and RealmHelperModule's own one (schema
 * version 2, RealmSchemaMigration) open the same data, while the other is open, without failing.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmConfigurationsTest {

    @Test
    public void defaultAndModuleConfigurationsOpenTheSameData() {
        new CalendarRepository(Realm.getDefaultInstance()).insertDefaultPacks();
        CalendarRepository injected = Injected.repositoryOf(Injected.presenterOf(ToDoActivity.class));
        assertEquals(10, injected.countVisiblePacks());

        // A stale default configuration makes the module fall back to its own one.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().schemaVersion(1).build());
        new CalendarRepository(new RealmHelperModule().provideRealm()).hidePack(4);
        assertEquals(9, injected.countVisiblePacks());
    }
}
