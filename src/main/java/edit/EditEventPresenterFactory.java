package edit;

import editevent.EditEventPresenter;

/**
 * Makes an EditEventPresenter whose fields are not injected yet; the component injects them before it hands
 * the presenter to the fragment.
 */
public final class EditEventPresenterFactory {
  public static EditEventPresenter newInstance() {
    return new EditEventPresenter();
  }
}
