package about;

/**
 * Makes an AboutPresenter whose fields are not injected yet; the component injects them before it hands
 * the presenter to the fragment.
 */
public final class AboutPresenterFactory {
  public static AboutPresenter newInstance() {
    return new AboutPresenter();
  }
}
