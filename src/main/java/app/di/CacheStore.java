package app.di;

import w1.EventRecord;
import w1.Snapshot;

public interface CacheStore {

  /**
   * Removes everything previously given to store().
   */
  void clear();

  Snapshot getSnapshot();

  /**
   * Records an event's state and source under its id.
   */
  void store(long eventId, EventRecord.State eventState, String eventSource);
}
