package repeater;

import dagger.internal.Factory;

/**
 * Makes a RepeaterPresenter whose fields are not injected yet; the component injects them before it hands
 * the presenter to the fragment.
 */
public final class RepeaterPresenterFactory implements Factory<RepeaterPresenter> {
  private static final RepeaterPresenterFactory INSTANCE = new RepeaterPresenterFactory();

  @Override
  public RepeaterPresenter get() {
    return new RepeaterPresenter();
  }

  public static RepeaterPresenterFactory create() {
    return INSTANCE;
  }

  public static RepeaterPresenter newInstance() {
    return new RepeaterPresenter();
  }
}
