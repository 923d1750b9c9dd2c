package events;

import dagger.internal.Factory;

import tasks.TasksPresenter;

/**
 * Makes a TasksPresenter whose fields are not injected yet; the component injects them before it hands
 * the presenter to the fragment.
 */
public final class EventsPresenterFactory implements Factory<TasksPresenter> {
  private static final EventsPresenterFactory INSTANCE = new EventsPresenterFactory();

  @Override
  public TasksPresenter get() {
    return new TasksPresenter();
  }

  public static EventsPresenterFactory create() {
    return INSTANCE;
  }

  public static TasksPresenter newInstance() {
    return new TasksPresenter();
  }
}
