package pl.weldevo.unicorncalendar.ui.todo.add;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import pl.weldevo.unicorncalendar.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ToDoItemRecyclerViewAdapter$ToDoItemViewHolder_ViewBinding implements Unbinder {
  private ToDoItemRecyclerViewAdapter.ToDoItemViewHolder target;

  /**
   * This and the next two view fields exist only so unbind can remove the click listener set on
   * each.
   */
  private View checkboxView;

  private View starView;

  private View deleteView;

  public ToDoItemRecyclerViewAdapter$ToDoItemViewHolder_ViewBinding(
      final ToDoItemRecyclerViewAdapter.ToDoItemViewHolder target, View source) {
    this.target = target;

    target.edittextTodoItem = Utils.findRequiredViewAsType(source, R.id.edittext_todoItem, "field 'edittextTodoItem'", EditText.class);
    View view;
    // The description names both the field and the click method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.checkbox_todoItem, "field 'checkboxTodoItem' and method 'onViewClicked'");
    target.checkboxTodoItem = Utils.castView(view, R.id.checkbox_todoItem, "field 'checkboxTodoItem'", CheckBox.class);
    checkboxView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // posted, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_todoStar, "field 'imageviewTodoStar' and method 'onViewClicked'");
    target.imageviewTodoStar = Utils.castView(view, R.id.imageview_todoStar, "field 'imageviewTodoStar'", ImageView.class);
    starView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewDelete, "field 'imageViewDelete' and method 'onViewClicked'");
    target.imageViewDelete = Utils.castView(view, R.id.imageViewDelete, "field 'imageViewDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ToDoItemRecyclerViewAdapter.ToDoItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edittextTodoItem = null;
    target.checkboxTodoItem = null;
    target.imageviewTodoStar = null;
    target.imageViewDelete = null;

    // Listeners are removed as well, since the anonymous listeners capture target and the views
    // may outlive the holder.
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    starView.setOnClickListener(null);
    starView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
