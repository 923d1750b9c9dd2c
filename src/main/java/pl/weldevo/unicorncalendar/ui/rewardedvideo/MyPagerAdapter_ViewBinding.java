/*
 * ButterKnife binder for MyPagerAdapter: the constructor fills image from the given page view, and
 * unbind clears it once.
 */
package pl.weldevo.unicorncalendar.ui.rewardedvideo;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import pl.weldevo.unicorncalendar.R;

public class MyPagerAdapter_ViewBinding implements Unbinder {
  private MyPagerAdapter target;

  public MyPagerAdapter_ViewBinding(MyPagerAdapter target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyPagerAdapter target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
