package pl.weldevo.unicorncalendar.ui.todo;

import model.ToDoItemData;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmList;

import java.util.ArrayList;

import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.data.model.ToDoItem;
import pl.weldevo.unicorncalendar.data.model.ToDoList;
import pl.weldevo.unicorncalendar.ui.todo.add.ToDoItemRecyclerViewAdapter;

public class ToDoRecyclerViewAdapter extends RecyclerView.Adapter<ToDoRecyclerViewAdapter.ToDoViewHolder> {


    /**
     * Set once in the constructor and handed to every holder on bind.
     */
    private ToDoViewHolder.ToDoListListener listener;


    /**
     * Read by getItemCount and onBindViewHolder; it is the last list given by the constructor,
     * updateItems or removeItem.
     */
    private RealmList<ToDoList> items;

    public ToDoRecyclerViewAdapter(RealmList<ToDoList> items, ToDoViewHolder.ToDoListListener listener) {
        this.listener = listener;
        this.items = items;

    }

    public void updateItems(RealmList<ToDoList> items) {
        this.items = items;
        // Redraws every row, which rebinds each holder and so collapses any expanded row.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ToDoViewHolder holder, int position) {

        // The position is stored in the holder at bind time. Rows above may be removed later
        // without a rebind, so the delete callback reports the holder's current adapter position.
        holder.bind(items.get(position), listener,position);
    }


    @Override
    public ToDoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the row's layout params resolve against it.
        final View view = LayoutInflater.from(parent.getContext()).inflate(2131558497, parent, false);
        return new ToDoViewHolder(view);
    }

    public void removeItem(int position, RealmList<ToDoList> items) {
        this.items = items;
        // The caller must pass a list that already lacks the removed entry, because only that one
        // row is animated out and getItemCount must already be one lower.
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        return items.get(i).hashCode();
    }


    public static class ToDoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recyclerviewTodoItems)
        RecyclerView recyclerviewTodoItems;
        @BindView(R.id.textviewTodoListTitle)
        AppCompatTextView textviewTodoListTitle;
        @BindView(R.id.imageviewExpandTodoList)
        ImageView imageviewExpandTodoList;
        @BindView(R.id.imageviewDeleteTodoList)
        ImageView imageviewDeleteTodoList;
        @BindView(R.id.imageviewEditTodoList)
        ImageView imageviewEditTodoList;
        /**
         * False while collapsed; toggleExpanded flips it together with the visibility of the three
         * views and the expand button's image.
         */
        private boolean expanded;
        /**
         * Replaced with a new adapter by setupItems on every bind.
         */
        private ToDoItemRecyclerViewAdapter itemAdapter;

        public interface ToDoListListener {

            void onDeleteClick(ToDoList toDoList, int position);

            void onDoneChanged(ToDoList toDoList, boolean done, int position);

            void onEditClick(ToDoList toDoList);

        }

        private ToDoList toDoList;
        private int position;
        private ToDoListListener listener;

        private View itemView;

        public ToDoViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);

            // A new row starts collapsed, with the inner list and the delete and edit buttons
            // hidden until toggleExpanded shows them.
            expanded = false;
            recyclerviewTodoItems.setVisibility(View.GONE);
            imageviewDeleteTodoList.setVisibility(View.GONE);
            imageviewEditTodoList.setVisibility(View.GONE);

        }


        public void bind(ToDoList toDoList, ToDoListListener listener, int position) {
            this.listener = listener;
            this.position = position;
            this.toDoList = toDoList;
            // A recycled holder may still be expanded for the list it showed before.
            if (expanded) toggleExpanded();
            setupItems(itemView.getContext(), toDoList.getTodoItems());
            textviewTodoListTitle.setText(toDoList.getTitle());

        }

        public void toggleExpanded() {
            if (expanded) {
                // Both branches set the visibility of the same three views and the expand button's
                // image, so the row's look stays in step with expanded.
                recyclerviewTodoItems.setVisibility(View.GONE);
                imageviewDeleteTodoList.setVisibility(View.GONE);
                imageviewEditTodoList.setVisibility(View.GONE);
                imageviewExpandTodoList.setImageResource(2131230904);
                expanded = false;
            } else {
                recyclerviewTodoItems.setVisibility(View.VISIBLE);
                imageviewDeleteTodoList.setVisibility(View.VISIBLE);
                imageviewEditTodoList.setVisibility(View.VISIBLE);
                imageviewExpandTodoList.setImageResource(2131230905);
                expanded = true;
            }
        }

        public void setupItems(Context context, RealmList<ToDoItem> items) {
            ArrayList<ToDoItemData> itemData = new ArrayList<>();
            for (int i = 0; i <items.size(); i++) {
                itemData.add(new ToDoItemData(items.get(i).getTitle(),items.get(i).isMustDo(),items.get(i).isDone()));
            }
            itemAdapter = new ToDoItemRecyclerViewAdapter(itemData,false,  new ToDoItemRecyclerViewAdapter.ToDoItemViewHolder.ItemActionListener() {
                @Override
                public void onItemRemoved(int position) {
                }

                @Override
                public void onItemChecked(boolean done, int position) {
                    listener.onDoneChanged(toDoList, done, position);

                }
            }, new ToDoItemRecyclerViewAdapter.OnChangeListener() {
                @Override
                public void onChanged() {
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerviewTodoItems.setAdapter(itemAdapter);
            recyclerviewTodoItems.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            recyclerviewTodoItems.setLayoutManager(layoutManager);
        }

        @OnClick({R.id.textviewTodoListTitle, R.id.imageviewExpandTodoList, R.id.imageviewDeleteTodoList, R.id.imageviewEditTodoList})
        public void onViewClicked(View view) {
            // The title and the expand button both toggle the row; delete reads getAdapterPosition
            // at the moment of the click, while edit needs only the list.
            switch (view.getId()) {
                case R.id.textviewTodoListTitle:
                case R.id.imageviewExpandTodoList:
                    toggleExpanded();
                    break;
                case R.id.imageviewDeleteTodoList:
                    listener.onDeleteClick(toDoList, getAdapterPosition());
                    break;
                case R.id.imageviewEditTodoList:
                    listener.onEditClick(toDoList);
                    break;
            }
        }
    }


}
