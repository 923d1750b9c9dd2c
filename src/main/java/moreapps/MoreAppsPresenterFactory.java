package moreapps;

import dagger.internal.Factory;

/**
 * Makes a MoreAppsPresenter whose fields are not injected yet; the component injects them before it hands
 * the presenter to the fragment.
 */
public final class MoreAppsPresenterFactory implements Factory<MoreAppsPresenter> {
  private static final MoreAppsPresenterFactory INSTANCE = new MoreAppsPresenterFactory();

  @Override
  public MoreAppsPresenter get() {
    return new MoreAppsPresenter();
  }

  public static MoreAppsPresenterFactory create() {
    return INSTANCE;
  }

  public static MoreAppsPresenter newInstance() {
    return new MoreAppsPresenter();
  }
}
