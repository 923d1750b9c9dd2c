/*
 * Fills the event row holder's six view fields from the row layout and clears them again. The
 * constructor looks up each id under the given source view and throws if a view is missing or has
 * another type. unbind nulls the same fields and may run only once.
 */
package pl.weldevo.unicorncalendar.ui.event.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pl.weldevo.unicorncalendar.R;

public class EventsRecyclerViewAdapter$EventViewHolder_ViewBinding implements Unbinder {
  private EventsRecyclerViewAdapter.EventViewHolder target;

  public EventsRecyclerViewAdapter$EventViewHolder_ViewBinding(
      EventsRecyclerViewAdapter.EventViewHolder target, View source) {
    this.target = target;

    // The divider is bound as a plain View, so no type check is made for it, unlike the five
    // fields below.
    target.dividerItemConnectionLine = Utils.findRequiredView(source, R.id.dividerItemConnectionLine, "field 'dividerItemConnectionLine'");
    target.textviewTaskTitle = Utils.findRequiredViewAsType(source, R.id.textviewTaskTitle, "field 'textviewTaskTitle'", TextView.class);
    target.textviewTimeStart = Utils.findRequiredViewAsType(source, R.id.textviewTimeStart, "field 'textviewTimeStart'", TextView.class);
    target.imageViewTaskColor = Utils.findRequiredViewAsType(source, R.id.imageViewTaskColor, "field 'imageViewTaskColor'", ImageView.class);
    target.emoticonImageView = Utils.findRequiredViewAsType(source, R.id.emoticonImageView, "field 'emoticonImageView'", ImageView.class);
    target.stickerImageView = Utils.findRequiredViewAsType(source, R.id.stickerImageView, "field 'stickerImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    EventsRecyclerViewAdapter.EventViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dividerItemConnectionLine = null;
    target.textviewTaskTitle = null;
    target.textviewTimeStart = null;
    target.imageViewTaskColor = null;
    target.emoticonImageView = null;
    target.stickerImageView = null;
  }
}
