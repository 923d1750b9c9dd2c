package app.repository;

import static org.junit.Assert.assertEquals;

import app.base.Injected;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.weldevo.unicorncalendar.data.model.Emoticon;
import pl.weldevo.unicorncalendar.data.model.Event;
import pl.weldevo.unicorncalendar.data.model.Sticker;
import pl.weldevo.unicorncalendar.ui.event.add.AddEventActivity;
import pl.weldevo.unicorncalendar.ui.event.add.EventAddDataSource;
import pl.weldevo.unicorncalendar.ui.todo.ToDoActivity;

/** CalendarRepository on the app's Realm, as the app's component hands it to the presenters. */
@RunWith(RobolectricTestRunner.class)
public class CalendarRepositoryTest {

    private CalendarRepository repository;

    @Before
    public void setUp() {
        // Taken from the presenter rather than built directly, so it is wired exactly as the app
        // wires it.
        repository = Injected.repositoryOf(Injected.presenterOf(ToDoActivity.class));
    }

    @Test
    public void defaultPacksAreSeededOnceAndAPackCanBeHidden() {
        // No packs before seeding: the test relies on starting from an empty store.
        assertEquals(0, repository.countVisiblePacks());
        repository.insertDefaultPacks();
        // The second call must add nothing: one package element and ten packs remain.
        repository.insertDefaultPacks();
        assertEquals(1, repository.countPackageElements());
        assertEquals(10, repository.countVisiblePacks());

        // hidePack(3) hides the pack at list index 2, so pack numbers here start at 1.
        repository.hidePack(3);
        assertEquals(9, repository.countVisiblePacks());
        assertEquals(false, repository.getPackageElements().getPacks().get(2).isVisitible());
    }

    @Test
    public void emoticonsAndStickersGetConsecutiveIdsAndEmoticonTypesFromTheirNames() {
        // Ids follow insertion order rather than name order: "e10.webp" is inserted first and gets
        // id 0.
        repository.addEmoticons(new ArrayList<>(Arrays.asList("e10.webp", "e1.webp", "e2.webp")));
        repository.addEmoticons(new ArrayList<>(Arrays.asList("e5.webp")));
        repository.addStickers(new ArrayList<>(Arrays.asList("s1.webp", "s2.webp")));

        List<Emoticon> emoticons = repository.getEmoticons();
        assertEquals(4, repository.countEmoticons());
        long[] ids = new long[4];
        int[] types = new int[4];
        for (int i = 0; i < 4; i++) {
            ids[i] = emoticons.get(i).getId();
            types[i] = emoticons.get(i).getType();
        }
        // Both ids and types come out as 0 to 3, and "e5.webp" from the second call sits last at
        // index 3.
        assertEquals("[0, 1, 2, 3]", Arrays.toString(ids));
        assertEquals("[0, 1, 2, 3]", Arrays.toString(types));
        assertEquals("e5.webp", emoticons.get(3).getName());

        List<Sticker> stickers = repository.getStickers();
        assertEquals(2, repository.countStickers());
        assertEquals(0, stickers.get(0).getId());
        assertEquals(1, stickers.get(1).getId());
        // Sticker ids 0 and 1 are taken, so the next is 2; no events are stored, so Event starts
        // at 0.
        assertEquals(2, repository.nextLocalId(Sticker.class));
        assertEquals(0, repository.nextLocalId(Event.class));
    }

    @Test
    public void eventsAreStoredAndReadBackSortedByStart() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, 3);
        day.set(Calendar.HOUR_OF_DAY, 18);
        Calendar earlier = (Calendar) day.clone();
        earlier.set(Calendar.HOUR_OF_DAY, 7);
        Calendar dayBefore = (Calendar) day.clone();
        dayBefore.add(Calendar.DAY_OF_YEAR, -1);

        EventAddDataSource addEvent = Injected.presenterOf(AddEventActivity.class);
        // Saved out of start order: 18:00, then 07:00 the same day, then 18:00 the day before.
        addEvent.saveEvent(Injected.event(addEvent.generateEventId(), "evening", day, "Never", 0));
        addEvent.saveEvent(Injected.event(addEvent.generateEventId(), "morning", earlier, "Never", 0));
        addEvent.saveEvent(Injected.event(addEvent.generateEventId(), "day before", dayBefore, "Never", 0));

        List<Event> sorted = repository.getEventsSorted();
        assertEquals(3, repository.countEvents());
        assertEquals("day before", sorted.get(0).getTitle());
        assertEquals("morning", sorted.get(1).getTitle());
        assertEquals("evening", sorted.get(2).getTitle());
        // The three generated ids were 0, 1 and 2, so the next one is 3.
        assertEquals(3, repository.nextLocalId(Event.class));
    }
}
