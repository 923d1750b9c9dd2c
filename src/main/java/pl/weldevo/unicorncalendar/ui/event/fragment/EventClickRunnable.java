/*
 * Forwards a delayed row tap to the click listener, reading the holder's listener, event and
 * position only when run, so it reports whatever the holder holds at that moment.
 */
package pl.weldevo.unicorncalendar.ui.event.fragment;

class EventClickRunnable implements Runnable {

    final EventsRecyclerViewAdapter.EventViewHolder holder;

    EventClickRunnable(EventsRecyclerViewAdapter.EventViewHolder eventViewHolder) {
        holder = eventViewHolder;
    }

    @Override
    public void run() {
        EventsRecyclerViewAdapter.EventViewHolder.getListener(holder)
                .onEventClick(EventsRecyclerViewAdapter.EventViewHolder.getEvent(holder),
                        EventsRecyclerViewAdapter.EventViewHolder.getPosition(holder));
    }
}
