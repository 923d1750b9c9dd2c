package repeater;

/**
 * Makes a RepeaterPresenter whose fields are not injected yet; the component injects them before it hands
 * the presenter to the fragment.
 */
public final class RepeaterPresenterFactory {
  public static RepeaterPresenter newInstance() {
    return new RepeaterPresenter();
  }
}
