package moreapps;

/**
 * Makes a MoreAppsPresenter whose fields are not injected yet; the component injects them before it hands
 * the presenter to the fragment.
 */
public final class MoreAppsPresenterFactory {
  public static MoreAppsPresenter newInstance() {
    return new MoreAppsPresenter();
  }
}
