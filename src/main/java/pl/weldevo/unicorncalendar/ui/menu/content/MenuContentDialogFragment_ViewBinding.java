/*
 * Sets and clears MenuContentDialogFragment's three text view fields for ButterKnife. The
 * constructor finds each one by id in the inflated view as an AppCompatTextView, and unbind()
 * nulls them and forgets the target.
 */
package pl.weldevo.unicorncalendar.ui.menu.content;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.weldevo.unicorncalendar.R;

public class MenuContentDialogFragment_ViewBinding implements Unbinder {
  private MenuContentDialogFragment target;

  public MenuContentDialogFragment_ViewBinding(MenuContentDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, so the
    // layout must hold all three entries.
    target.menuContentRateApp = Utils.findRequiredViewAsType(source, R.id.menuContentRateApp, "field 'menuContentRateApp'", AppCompatTextView.class);
    target.menuContentFeedback = Utils.findRequiredViewAsType(source, R.id.menuContentFeedback, "field 'menuContentFeedback'", AppCompatTextView.class);
    target.menuContentAbout = Utils.findRequiredViewAsType(source, R.id.menuContentAbout, "field 'menuContentAbout'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MenuContentDialogFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuContentRateApp = null;
    target.menuContentFeedback = null;
    target.menuContentAbout = null;
  }
}
