package picker;

/**
 * Makes a PickerPresenter whose fields are not injected yet; the component injects them before it hands
 * the presenter to the fragment.
 */
public final class PickerPresenterFactory {
  public static PickerPresenter newInstance() {
    return new PickerPresenter();
  }
}
