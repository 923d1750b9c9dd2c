package menucontent;

/**
 * Makes a MenuContentPresenter whose fields are not injected yet; the component injects them before it hands
 * the presenter to the fragment.
 */
public final class MenuContentPresenterFactory {
  public static MenuContentPresenter newInstance() {
    return new MenuContentPresenter();
  }
}
