package pl.weldevo.unicorncalendar.ui.todo.add;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.base.BaseView;
import app.misc.PremiumSetup;
import addtodo.AddToDoPresenter;
import model.ToDoItemData;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zipoapps.premiumhelper.PremiumHelper;

import java.util.ArrayList;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.data.model.ToDoList;

/**
 * The presenter field used throughout is inherited from BaseActivity; every edit path ends in the
 * changed flag and both save paths end in saveTodo.
 */
public class AddToDoActivity extends BaseActivity<AddToDoPresenter> implements BaseView<AddToDoPresenter> {

    @BindView(2131362236)
    Guideline guidelineMenuWeatherbar;
    @BindView(2131361910)
    ImageView addtaskMenuIcon;
    @BindView(2131362887)
    Toolbar weatherBar;
    @BindView(2131362102)
    EditText edittextTodoTitle;
    @BindView(2131362828)
    TextView textviewTodoList;
    @BindView(2131362563)
    RecyclerView recyclerviewTodoList;

    @BindView(2131361978)
    ImageView calendarBackgroundTwoTabs;
    @BindView(2131361977)
    ImageView calendarBackgroundOneTab;
    @BindView(2131362244)
    Guideline guidelineSideMenu;
    @BindView(2131362245)
    Guideline guidelineSingleTab;
    @BindView(2131362418)
    ImageView menuBarAddItem;
    @BindView(2131362422)
    ImageView menuBarSave;
    @BindView(2131362235)
    Guideline guidelineMenuBarStart;
    @BindView(2131361867)
    TextView activityTitleTextView;
    @BindView(2131362386)
    ConstraintLayout menuContainer;
    @BindView(2131362282)
    ImageView backgroundImageView;
    @BindView(2131362886)
    ImageView weatherBarBackground;

    /**
     * Null when creating a new list and set from the presenter when editing; saveTodo and
     * onBackPressed use its nullness to pick update versus create and which message to show.
     */
    private ToDoList todoList;
    /**
     * Built in bindExistingTodo or createNewTodo; its items list is the live data that rows write
     * text, check and star state into and that saveTodo reads.
     */
    private ToDoItemRecyclerViewAdapter adapter;
    /**
     * Only ever assigned true after start (title edit, row edit, check, star, removal, add), so
     * once set, back press always asks before leaving.
     */
    private boolean changed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(2131558429);
        super.onCreate(savedInstanceState);
        // Runs after setContentView so the views exist to be found.
        ButterKnife.bind(this);
        // if we want to edit the todoList
        if (getIntent().getLongExtra("todoID", -1) != -1) {
            // The extra was just checked against -1, so it is present and the 0 default is not
            // what gets returned.
            todoList = presenter.loadTodoList(getIntent().getLongExtra("todoID", 0));
            bindExistingTodo();
        } else {
            // if we want to create a new todoList
            createNewTodo();
        }
        // The title is watched in both modes, after any loaded title is set, so typing a title
        // alone sets changed.
        edittextTodoTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // executed when the todo title was changed
                if (!changed) {
                    changed = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Runs after the adapter exists, so the save and add handlers wired next can use it at
        // once.
        setupToolbar(weatherBar);
        setupMenuClicks(menuBarSave, menuBarAddItem);
        loadImages(calendarBackgroundTwoTabs, calendarBackgroundOneTab, backgroundImageView, weatherBarBackground);
    }

    /**
     * Used to edit an existing todo
     */
    private void bindExistingTodo() {
        // The title watcher is added only after this returns, so filling in the loaded title does
        // not count as a change.
        edittextTodoTitle.setText(todoList.getTitle());
        adapter = new ToDoItemRecyclerViewAdapter(
                presenter.toItemDataList(todoList.getTodoItems()),
                true,
                new ToDoItemRecyclerViewAdapter.ToDoItemViewHolder.ItemActionListener() {
                    @Override
                    public void onItemRemoved(int adapterPosition) {
                        // executed when the delete button of an item was clicked
                        adapter.getItems().remove(adapterPosition);
                        // The entry is already removed from the list, and removeItem only notifies
                        // the view, so this order of the two calls is required.
                        adapter.removeItem(adapterPosition);
                        changed = true;
                    }

                    @Override
                    public void onItemChecked(boolean isChecked, int position) {
                        // The row has already written the new check state into its item, so only
                        // the flag is set here.
                        changed = true;
                    }
                },
                new ToDoItemRecyclerViewAdapter.OnChangeListener() {
                    @Override
                    public void onChanged() {
                        // executed when an item was changed
                        changed = true;
                    }
                }
        );
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewTodoList.setAdapter(adapter);
        recyclerviewTodoList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerviewTodoList.setLayoutManager(linearLayoutManager);
    }

    /**
     * marks the todo as changed and adds an empty item while the adapter holds no more than 25 items
     */
    public void addEmptyItem() {
        // Set even when the size check below blocks the add.
        changed = true;
        // With 25 rows the check passes and a 26th is added; from 26 rows on, nothing is added.
        if (adapter.getItemCount() <= 25) {
            // Rows keep the listener they got at bind time, so only rows bound after this use the
            // new one.
            adapter.setChangeListener(new ToDoItemRecyclerViewAdapter.OnChangeListener() {
                @Override
                public void onChanged() {
                    changed = true;
                }
            });
            // A blank row; if its text stays empty, saveTodo leaves it out.
            adapter.addItem(new ToDoItemData("", false, false));
        }
    }

    public ToDoList getTodoList() {
        return todoList;
    }

    public boolean isChanged() {
        return changed;
    }

    private void onSaveClicked(View view) {
        PremiumSetup.showPremiumDialog(this, 500);
        PremiumHelper.O().I0();
        presenter.onSaveClicked();
        // saveTodo finishes the activity, so it comes after the premium calls and the presenter
        // notification.
        saveTodo();
    }

    /**
     * Adds the row before notifying the presenter, then hides the soft keyboard from whatever view
     * has focus.
     */
    private void onAddItemClicked(View view) {
        addEmptyItem();
        presenter.onAddItemClicked();
        hideKeyboard(this);
    }

    public void setupMenuClicks(ImageView saveTodo, ImageView addItem) {
        saveTodo.setOnClickListener(this::onSaveClicked);
        addItem.setOnClickListener(this::onAddItemClicked);
    }

    /**
     * Keeps rows whose text is non-null and not empty; for rows "milk", "" and "eggs" the list
     * gets two items, while whitespace-only text is kept. Edit mode updates by the loaded ID and
     * new mode creates, both with the current title text.
     */
    public void saveTodo() {
        // collect all non-empty items
        ArrayList<ToDoItemData> newItemList = new ArrayList<>();
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (adapter.getItems().get(i).getText() != null && !adapter.getItems().get(i).getText().equals("")) {
                newItemList.add(adapter.getItems().get(i));
            }
        }
        if (todoList != null) {
            presenter.updateTodoList(todoList.getId(), edittextTodoTitle.getText().toString(), newItemList);
        } else {
            presenter.createTodoList(edittextTodoTitle.getText().toString(), newItemList);
        }
        // Closes the screen directly, bypassing the unsaved-changes dialog in onBackPressed.
        finish();
    }

    /**
     * Create a new todo with a single empty item
     */
    public void createNewTodo() {
        // Starting with one blank row gives the user a row to type into; saved untouched, it
        // yields a list with no items.
        ArrayList<ToDoItemData> items = new ArrayList<>();
        items.add(new ToDoItemData("", false, false));
        adapter = new ToDoItemRecyclerViewAdapter(
                items, true,
                new ToDoItemRecyclerViewAdapter.ToDoItemViewHolder.ItemActionListener() {
                    @Override
                    public void onItemRemoved(int adapterPosition) {
                        // executed when an item was removed
                        adapter.getItems().remove(adapterPosition);
                        adapter.removeItem(adapterPosition);
                        changed = true;
                    }

                    @Override
                    public void onItemChecked(boolean isChecked, int position) {
                        changed = true;
                    }
                },
                new ToDoItemRecyclerViewAdapter.OnChangeListener() {
                    @Override
                    public void onChanged() {

                        changed = true;
                    }
                }
        );
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerviewTodoList.setAdapter(adapter);
        recyclerviewTodoList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerviewTodoList.setLayoutManager(linearLayoutManager);
        // Keeps up to 25 off-screen rows alive, the same 25 as the row check in addEmptyItem; this
        // is only set in create mode.
        recyclerviewTodoList.setItemViewCacheSize(25);
    }

    @Override
    public void onBackPressed() {
        if (changed) {
            if (todoList != null)
                showDialog(true, CalendarApplication.getAppResources().getString(2131951718, CalendarApplication.getAppResources().getString(2131951730)));
            else
                showDialog(true, CalendarApplication.getAppResources().getString(2131951717, CalendarApplication.getAppResources().getString(2131951730)));
        } else {
            // Nothing was edited, so leave without asking.
            finish();
        }
    }

    /**
     * Static so any activity can use it; with no focused view there is no window token, so nothing
     * is hidden.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // check if a view has focus:
        View currentFocusedView = activity.getCurrentFocus();
        if (currentFocusedView != null) {
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }
    }
}
