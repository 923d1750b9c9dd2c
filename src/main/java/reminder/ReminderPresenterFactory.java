package reminder;

import dagger.internal.Factory;

/**
 * Makes a ReminderPresenter whose fields are not injected yet; the component injects them before it hands
 * the presenter to the fragment.
 */
public final class ReminderPresenterFactory implements Factory<ReminderPresenter> {
  private static final ReminderPresenterFactory INSTANCE = new ReminderPresenterFactory();

  @Override
  public ReminderPresenter get() {
    return new ReminderPresenter();
  }

  public static ReminderPresenterFactory create() {
    return INSTANCE;
  }

  public static ReminderPresenter newInstance() {
    return new ReminderPresenter();
  }
}
