package app.di;

import java.io.Closeable;

import t1.Day;
import t1.EventQuery;

/**
 * Closeable, so whoever opens an EventDao owns closing it.
 */
public interface EventDao extends Closeable {

  void deleteEvents(Iterable<Event2> events);

  Event2 insertEvent(Day day, EventQuery eventQuery);

  void setLastUpdated(Day day, long lastUpdated);

  boolean hasEvents(Day day);

  Iterable<Day> loadDays();

  /**
   * Read together with setLastUpdated for the same Day.
   */
  long getDayTimestamp(Day day);

  void saveEvents(Iterable<Event2> events);

  Iterable<Event2> getEvents(Day day);

  int countEvents();
}
