package reminder;

/**
 * Makes a ReminderPresenter whose fields are not injected yet; the component injects them before it hands
 * the presenter to the fragment.
 */
public final class ReminderPresenterFactory {
  public static ReminderPresenter newInstance() {
    return new ReminderPresenter();
  }
}
