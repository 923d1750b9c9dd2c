package picker;

import dagger.internal.Factory;

/**
 * Makes a PickerPresenter whose fields are not injected yet; the component injects them before it hands
 * the presenter to the fragment.
 */
public final class PickerPresenterFactory implements Factory<PickerPresenter> {
  private static final PickerPresenterFactory INSTANCE = new PickerPresenterFactory();

  @Override
  public PickerPresenter get() {
    return new PickerPresenter();
  }

  public static PickerPresenterFactory create() {
    return INSTANCE;
  }

  public static PickerPresenter newInstance() {
    return new PickerPresenter();
  }
}
