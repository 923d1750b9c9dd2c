/*
 * Sets and clears AboutDialogFragment's view field for ButterKnife: the constructor looks the text
 * view up in the inflated layout, and unbind() nulls it.
 */
package pl.weldevo.unicorncalendar.ui.menu.about;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.weldevo.unicorncalendar.R;

public class AboutDialogFragment_ViewBinding implements Unbinder {
  private AboutDialogFragment target;

  public AboutDialogFragment_ViewBinding(AboutDialogFragment target, View source) {
    this.target = target;

    target.aboutVersionTextView = Utils.findRequiredViewAsType(source, R.id.aboutVersionTextView, "field 'aboutVersionTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AboutDialogFragment target = this.target;
    // A null target means unbind() already ran, so a second call fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutVersionTextView = null;
  }
}
