package events;

import tasks.TasksPresenter;

/**
 * Makes a TasksPresenter whose fields are not injected yet; the component injects them before it hands
 * the presenter to the fragment.
 */
public final class EventsPresenterFactory {
  public static TasksPresenter newInstance() {
    return new TasksPresenter();
  }
}
