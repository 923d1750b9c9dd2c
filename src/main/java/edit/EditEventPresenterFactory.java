package edit;

import dagger.internal.Factory;

import editevent.EditEventPresenter;

/**
 * Makes a EditEventPresenter whose fields are not injected yet; the component injects them before it hands
 * the presenter to the fragment.
 */
public final class EditEventPresenterFactory implements Factory<EditEventPresenter> {
  private static final EditEventPresenterFactory INSTANCE = new EditEventPresenterFactory();

  @Override
  public EditEventPresenter get() {
    return new EditEventPresenter();
  }

  public static EditEventPresenterFactory create() {
    return INSTANCE;
  }

  public static EditEventPresenter newInstance() {
    return new EditEventPresenter();
  }
}
