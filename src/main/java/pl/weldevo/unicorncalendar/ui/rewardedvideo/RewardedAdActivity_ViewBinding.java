/*
 * ButterKnife binder for RewardedAdActivity: the constructor assigns backCircleMain from the
 * source view, and unbind clears it; a second unbind throws IllegalStateException.
 */
package pl.weldevo.unicorncalendar.ui.rewardedvideo;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pl.weldevo.unicorncalendar.R;

public class RewardedAdActivity_ViewBinding implements Unbinder {
  private RewardedAdActivity target;

  public RewardedAdActivity_ViewBinding(RewardedAdActivity target, View source) {
    this.target = target;

    // Fails with an exception if the layout has no back_circle_main view or if that view is not an
    // ImageView.
    target.backCircleMain = Utils.findRequiredViewAsType(source, R.id.back_circle_main, "field 'backCircleMain'", ImageView.class);
  }

  @Override
  public void unbind() {
    RewardedAdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backCircleMain = null;
  }
}
