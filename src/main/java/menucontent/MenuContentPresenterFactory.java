package menucontent;

import dagger.internal.Factory;

/**
 * Makes a MenuContentPresenter whose fields are not injected yet; the component injects them before it hands
 * the presenter to the fragment.
 */
public final class MenuContentPresenterFactory implements Factory<MenuContentPresenter> {
  private static final MenuContentPresenterFactory INSTANCE = new MenuContentPresenterFactory();

  @Override
  public MenuContentPresenter get() {
    return new MenuContentPresenter();
  }

  public static MenuContentPresenterFactory create() {
    return INSTANCE;
  }

  public static MenuContentPresenter newInstance() {
    return new MenuContentPresenter();
  }
}
