/*
 * Binds EventsFragment's RecyclerView and empty-list text to the views of an inflated layout and
 * clears them again. unbind throws IllegalStateException if called a second time, because it nulls
 * its target reference before clearing the fields.
 */
package pl.weldevo.unicorncalendar.ui.event.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import pl.weldevo.unicorncalendar.R;

import butterknife.internal.Utils;

public class EventsFragment_ViewBinding implements Unbinder {
  private EventsFragment target;

  public EventsFragment_ViewBinding(EventsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing in source or the view found has a different type.
    target.recyclerViewTasks = Utils.findRequiredViewAsType(source, R.id.recyclerViewTasks, "field 'recyclerViewTasks'", RecyclerView.class);
    target.textviewNoEvents = Utils.findRequiredViewAsType(source, R.id.textviewNoEvents, "field 'textviewNoEvents'", TextView.class);
  }

  @Override
  public void unbind() {
    EventsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTasks = null;
    target.textviewNoEvents = null;
  }
}
