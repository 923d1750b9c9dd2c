package pl.weldevo.unicorncalendar.ui.todo.add;

import model.ToDoItemData;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import pl.weldevo.unicorncalendar.R;

public class ToDoItemRecyclerViewAdapter
        extends RecyclerView.Adapter<ToDoItemRecyclerViewAdapter.ToDoItemViewHolder> {

    /**
     * The caller's own list object, not a copy, so addItem and the owner's removals change the
     * list the caller passed in.
     */
    private ArrayList<ToDoItemData> items;
    /**
     * Passed to every row on bind; it receives the remove and check events.
     */
    ToDoItemViewHolder.ItemActionListener itemListener;
    /**
     * Replaceable through setChangeListener, but a row picks up the current value only when it is
     * next bound.
     */
    private OnChangeListener changeListener;
    /**
     * Applies to every row: it enables the text field and, when true, attaches the watcher, shows
     * the delete icon and allows starring.
     */
    private boolean editable;


    @NonNull
    @Override
    public ToDoItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131558496, parent, false);

        return new ToDoItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ToDoItemViewHolder holder, int position) {
        // call the bind method of the view holder
        holder.bind(items.get(position), editable, position, itemListener, changeListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The item's int hashCode widened to long, so equal items give equal IDs.
        return items.get(position).hashCode();
    }

    /**
     * Fired by a row on its first text edit and on each star toggle.
     */
    public interface OnChangeListener {
        void onChanged();
    }

    public void setChangeListener(OnChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * @param items should be a list of ToDo items
     * @param editable should be set to false if these are just ToDos to
     *                display and not to change them
     * @param itemListener receives the remove and check events of the items
     */
    public ToDoItemRecyclerViewAdapter(ArrayList<ToDoItemData> items,
                                       boolean editable,
                                       ToDoItemViewHolder.ItemActionListener itemListener,
                                       OnChangeListener changeListener) {
        this.changeListener = changeListener;
        this.itemListener = itemListener;
        this.items = items;
        this.editable = editable;
    }

    public void addItem(ToDoItemData item) {
        items.add(item);
        // Called after the list has grown, so the new item is the last, at getItemCount() - 1.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Returns the live list; a caller that removes from it must then call removeItem so the view
     * follows.
     */
    public ArrayList<ToDoItemData> getItems() {
        return items;
    }

    /**
     * bindItem may run again on a recycled holder, so it resets the text, check state and star
     * icon on every bind.
     */
    public static class ToDoItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131362101)
        EditText edittextTodoItem;
        @BindView(2131361995)
        CheckBox checkboxTodoItem;
        @BindView(2131362307)
        ImageView imageviewTodoStar;
        @BindView(2131362299)
        ImageView imageViewDelete;

        private ItemActionListener listener;
        /**
         * Position from the last bind, sent with remove and check events.
         */
        private int position;
        private OnChangeListener changeListener;
        /**
         * Limits text-change reports to the first one this holder sees; bindItem does not reset
         * it.
         */
        private boolean changeNotified = false;
        /**
         * The watcher from the last editable bind, kept so it can be detached before the next
         * setText.
         */
        private TextWatcher textWatcher;


        /**
         * @param item     is used for frequently syncing with the ToDo
         * @param position position the item is listed in the recyclerView
         * @param listener is used to send action events to the owner of the adapter
         */
        public void bind(final ToDoItemData item, final boolean editable,
                         final int position, final ItemActionListener listener,
                         final OnChangeListener changeListener) {
            // Stored before bindItem so the watcher and click handler it sets up use the current
            // listeners.
            this.changeListener = changeListener;
            this.listener = listener;
            bindItem(item, editable, position);
        }

        public void bindItem(final ToDoItemData item, final boolean editable, final int position) {
            // needed to work outside of the recyclerView
            this.item = item;
            this.position = position;
            this.enabled = editable;

            edittextTodoItem.setEnabled(editable);

            // Without this, setText below would fire the old watcher, write this item's text into
            // the previously bound item and report a change.
            edittextTodoItem.removeTextChangedListener(textWatcher);
            edittextTodoItem.setText(item.getText());
            if (editable) {
                // where your text changes, update the object
                edittextTodoItem.addTextChangedListener(textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s,
                                                  int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s,
                                              int start, int before, int count) {
                        // Typing several characters calls onChanged once, for the first change
                        // only.
                        if (!changeNotified && changeListener != null) {
                            changeListener.onChanged();
                            changeNotified = true;
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every text, an emptied field's too, is written back; saveTodo drops
                        // the empty items.
                        if (s != null) {
                            item.setText(s.toString());
                        }
                    }
                });
            }
            if (editable) {
                // Only made visible here; nothing in this class hides it.
                imageViewDelete.setVisibility(View.VISIBLE);
            }
            checkboxTodoItem.setChecked(item.isChecked());
            item.setChecked(item.isChecked());

            // Picks the icon for the stored star state; setStarred writes back the same value.
            if (item.isStarred()) {
                imageviewTodoStar.setImageResource(2131230923);
                item.setStarred(true);
            } else {
                imageviewTodoStar.setImageResource(2131230922);
                item.setStarred(false);
            }
        }
        private ToDoItemData item;
        private boolean enabled;

        /**
         * Skips NO_POSITION and swallows an index error from the owner's removal, so a tap whose
         * stored position no longer fits the list does nothing.
         */
        private void deleteAtPosition() {
            try {
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemRemoved(position);
                }
            } catch (IndexOutOfBoundsException err) {
            }

        }

        public ToDoItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * For the checkbox, the click arrives after it has toggled, so the item and listener get
         * the new state.
         */
        @OnClick({R.id.checkbox_todoItem, R.id.imageview_todoStar, R.id.imageViewDelete})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.checkbox_todoItem:
                    item.setChecked(checkboxTodoItem.isChecked());

                    if (listener != null) {
                        listener.onItemChecked(checkboxTodoItem.isChecked(), position);
                    }
                    break;
                case R.id.imageview_todoStar:
                    // Starring only works in editable mode; the icon and the item flip together
                    // (starred becomes unstarred) and onChanged is called on every toggle, unlike
                    // text edits.
                    if (enabled) {
                        if (item.isStarred()) {
                            imageviewTodoStar.setImageResource(2131230922);
                            item.setStarred(false);
                        } else {
                            imageviewTodoStar.setImageResource(2131230923);
                            item.setStarred(true);
                        }
                        changeListener.onChanged();
                    }
                    break;
                case R.id.imageViewDelete:
                    deleteAtPosition();
                    break;
            }
        }

        /**
         * AddToDoActivity's implementations remove the list entry and then call removeItem.
         */
        public interface ItemActionListener {
            void onItemRemoved(int adapterPosition);

            void onItemChecked(boolean isChecked, int position);
        }
    }

    /**
     * Expects the list entry to be gone already; passes the shrunk size as the count, so removing
     * index 1 of 4 calls notifyItemRangeChanged(1, 3) and the rows after it rebind with new
     * positions.
     */
    public void removeItem(int adapterPosition) {
        // removes an item at an adapter position
        notifyItemRemoved(adapterPosition);
        notifyItemRangeChanged(adapterPosition, items.size());
    }
}
