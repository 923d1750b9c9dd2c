/*
 * Connects EditEventDialogFragment's annotated fields and its onViewClicked handler to the views
 * of an inflated layout, and undoes that connection. The constructor looks up each view by id,
 * casts it to the field's type and stores it on the target. The five clickable views also get a
 * listener that forwards the click to onViewClicked, and each is kept in a field of its own.
 * unbind clears the target's fields, removes those listeners and drops every reference, and it may
 * run only once per instance.
 */
package pl.weldevo.unicorncalendar.ui.event.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import pl.weldevo.unicorncalendar.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditEventDialogFragment_ViewBinding implements Unbinder {
  private EditEventDialogFragment target;

  private View allEventClickView;
  private View onlyThisClickView;
  private View followingClickView;
  private View saveClickView;
  private View cancelClickView;

  /**
   * Each lookup fails with an exception if the id is not found in source or the view has another
   * type; the quoted text names the field, and for clickable views the method, in that message.
   */
  public EditEventDialogFragment_ViewBinding(final EditEventDialogFragment target, View source) {
    this.target = target;

    View view;
    target.textViewAllEditEvent = Utils.findRequiredViewAsType(source, R.id.textViewAllEditEvent, "field 'textViewAllEditEvent'", AppCompatTextView.class);
    target.imageViewAllEditEvent = Utils.findRequiredViewAsType(source, R.id.imageViewAllEditEvent, "field 'imageViewAllEditEvent'", ImageView.class);
    // The same local variable is reused for every clickable view, so it is cast into the target
    // field and saved in its own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.layoutAllEventEdit, "field 'layoutAllEventEdit' and method 'onViewClicked'");
    target.layoutAllEventEdit = Utils.castView(view, R.id.layoutAllEventEdit, "field 'layoutAllEventEdit'", ConstraintLayout.class);
    allEventClickView = view;
    // The debouncing listener ignores a click that comes right after an accepted one, so a fast
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textViewTitleEditEvent = Utils.findRequiredViewAsType(source, R.id.textViewTitleEditEvent, "field 'textViewTitleEditEvent'", AppCompatTextView.class);
    target.textViewOnlyThisEditEvent = Utils.findRequiredViewAsType(source, R.id.textViewOnlyThisEditEvent, "field 'textViewOnlyThisEditEvent'", AppCompatTextView.class);
    target.imageViewOnlyThisEditEvent = Utils.findRequiredViewAsType(source, R.id.imageViewOnlyThisEditEvent, "field 'imageViewOnlyThisEditEvent'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutOnlyThisEditEvent, "field 'layoutOnlyThisEditEvent' and method 'onViewClicked'");
    target.layoutOnlyThisEditEvent = Utils.castView(view, R.id.layoutOnlyThisEditEvent, "field 'layoutOnlyThisEditEvent'", ConstraintLayout.class);
    onlyThisClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textViewFollowingEditEvent = Utils.findRequiredViewAsType(source, R.id.textViewFollowingEditEvent, "field 'textViewFollowingEditEvent'", AppCompatTextView.class);
    target.imageViewFollowingEditEvent = Utils.findRequiredViewAsType(source, R.id.imageViewFollowingEditEvent, "field 'imageViewFollowingEditEvent'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutFollowingEditEvent, "field 'layoutFollowingEditEvent' and method 'onViewClicked'");
    target.layoutFollowingEditEvent = Utils.castView(view, R.id.layoutFollowingEditEvent, "field 'layoutFollowingEditEvent'", ConstraintLayout.class);
    followingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewSaveEventEdit, "field 'textViewSaveEventEdit' and method 'onViewClicked'");
    target.textViewSaveEventEdit = Utils.castView(view, R.id.textViewSaveEventEdit, "field 'textViewSaveEventEdit'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewCancelEventEdit, "field 'textViewCancelEventEdit' and method 'onViewClicked'");
    target.textViewCancelEventEdit = Utils.castView(view, R.id.textViewCancelEventEdit, "field 'textViewCancelEventEdit'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Copying target into a local and nulling the field first is what makes a second call throw
   * IllegalStateException instead of writing to the fragment again.
   */
  @Override
  public void unbind() {
    EditEventDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewAllEditEvent = null;
    target.imageViewAllEditEvent = null;
    target.layoutAllEventEdit = null;
    target.textViewTitleEditEvent = null;
    target.textViewOnlyThisEditEvent = null;
    target.imageViewOnlyThisEditEvent = null;
    target.layoutOnlyThisEditEvent = null;
    target.textViewFollowingEditEvent = null;
    target.imageViewFollowingEditEvent = null;
    target.layoutFollowingEditEvent = null;
    target.textViewSaveEventEdit = null;
    target.textViewCancelEventEdit = null;

    // Removing the listeners matters because each anonymous listener holds the fragment; without
    // this, views that outlive the binding would keep the fragment reachable.
    allEventClickView.setOnClickListener(null);
    allEventClickView = null;
    onlyThisClickView.setOnClickListener(null);
    onlyThisClickView = null;
    followingClickView.setOnClickListener(null);
    followingClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
