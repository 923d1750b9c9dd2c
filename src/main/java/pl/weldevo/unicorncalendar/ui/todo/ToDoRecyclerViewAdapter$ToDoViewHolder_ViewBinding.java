package pl.weldevo.unicorncalendar.ui.todo;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.weldevo.unicorncalendar.R;

public class ToDoRecyclerViewAdapter$ToDoViewHolder_ViewBinding implements Unbinder {
  private ToDoRecyclerViewAdapter.ToDoViewHolder target;

  /**
   * This and the next three fields are kept only so unbind can detach each listener from the same
   * view it was attached to.
   */
  private View titleView;

  private View expandView;

  private View deleteView;

  private View editView;

  public ToDoRecyclerViewAdapter$ToDoViewHolder_ViewBinding(
      final ToDoRecyclerViewAdapter.ToDoViewHolder target, View source) {
    this.target = target;

    // The inner list gets no click handler, so only its field is set.
    target.recyclerviewTodoItems = Utils.findRequiredViewAsType(source, R.id.recyclerviewTodoItems, "field 'recyclerviewTodoItems'", RecyclerView.class);
    View view;
    // A plain lookup followed by castView is used because the uncast view is still needed for the
    // listener; the description names both the field and the method, so a missing view is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.textviewTodoListTitle, "field 'textviewTodoListTitle' and method 'onViewClicked'");
    target.textviewTodoListTitle = Utils.castView(view, R.id.textviewTodoListTitle, "field 'textviewTodoListTitle'", AppCompatTextView.class);
    titleView = view;
    // ButterKnife's debouncing listener ignores further clicks until a runnable it posts to the
    // main thread re-enables it, so a fast double tap calls onViewClicked once. All four listeners
    // call the same method, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageviewExpandTodoList, "field 'imageviewExpandTodoList' and method 'onViewClicked'");
    target.imageviewExpandTodoList = Utils.castView(view, R.id.imageviewExpandTodoList, "field 'imageviewExpandTodoList'", ImageView.class);
    expandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageviewDeleteTodoList, "field 'imageviewDeleteTodoList' and method 'onViewClicked'");
    target.imageviewDeleteTodoList = Utils.castView(view, R.id.imageviewDeleteTodoList, "field 'imageviewDeleteTodoList'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageviewEditTodoList, "field 'imageviewEditTodoList' and method 'onViewClicked'");
    target.imageviewEditTodoList = Utils.castView(view, R.id.imageviewEditTodoList, "field 'imageviewEditTodoList'", ImageView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ToDoRecyclerViewAdapter.ToDoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewTodoItems = null;
    target.textviewTodoListTitle = null;
    target.imageviewExpandTodoList = null;
    target.imageviewDeleteTodoList = null;
    target.imageviewEditTodoList = null;

    // Removing the listeners stops the row's views from holding on to the holder through the
    // anonymous listeners after unbinding.
    titleView.setOnClickListener(null);
    titleView = null;
    expandView.setOnClickListener(null);
    expandView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
