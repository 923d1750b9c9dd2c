package about;

import dagger.internal.Factory;

/**
 * Makes a AboutPresenter whose fields are not injected yet; the component injects them before it hands
 * the presenter to the fragment.
 */
public final class AboutPresenterFactory implements Factory<AboutPresenter> {
  private static final AboutPresenterFactory INSTANCE = new AboutPresenterFactory();

  @Override
  public AboutPresenter get() {
    return new AboutPresenter();
  }

  public static AboutPresenterFactory create() {
    return INSTANCE;
  }

  public static AboutPresenter newInstance() {
    return new AboutPresenter();
  }
}
