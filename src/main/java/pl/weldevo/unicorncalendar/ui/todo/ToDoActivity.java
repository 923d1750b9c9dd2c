/*
 * Shows the user's to-do lists in a scrolling list and routes taps on them either to the presenter
 * or to the add/edit screen. onCreate binds the views, then wires the add button, the list adapter
 * and the navigation bar. onResume reloads the lists from the presenter each time the screen comes
 * back to the foreground, so changes made in the add/edit screen show up. Row callbacks arrive
 * through the adapter's listener: delete opens a confirmation dialog whose OK button deletes
 * through the presenter and then removes the row, a checked item goes straight to the presenter,
 * and edit opens the editor with the list's id.
 */
package pl.weldevo.unicorncalendar.ui.todo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import todo.ToDoPresenter;
import app.misc.PremiumSetup;
import app.base.BaseActivity;
import app.base.BaseView;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.data.model.ToDoList;
import pl.weldevo.unicorncalendar.ui.todo.add.AddToDoActivity;

public class ToDoActivity extends BaseActivity<ToDoPresenter> implements BaseView<ToDoPresenter> {
    /**
     * Created once in setupRecyclerView; onResume and onDeleteConfirmed later hand it fresh lists
     * from the presenter.
     */
    private ToDoRecyclerViewAdapter adapter;
    @BindView(R.id.weatherBar)
    Toolbar weatherBar;
    @BindView(R.id.fabImageview)
    ImageView fabImageview;
    @BindView(R.id.recyclerviewTodoActivity)
    RecyclerView recyclerviewTodoActivity;
    @BindView(R.id.calendarBackgroundTwoTabs)
    ImageView calendarBackgroundTwoTabs;
    @BindView(R.id.backgroundImageView)
    ImageView backgroundImageView;
    @BindView(R.id.calendarBackgroundOneTab)
    ImageView calendarBackgroundOneTab;
    @BindView(R.id.guidelineSideMenu)
    Guideline guidelineSideMenu;
    @BindView(R.id.guidelineSingleTab)
    Guideline guidelineSingleTab;
    @BindView(R.id.menuBarSettings)
    ImageView menuBarSettings;
    @BindView(R.id.menuBarTodo)
    ImageView menuBarTodo;
    @BindView(R.id.menuBarEventsOnly)
    ImageView menuBarEventsOnly;
    @BindView(R.id.menuBarCalendar)
    ImageView menuBarCalendar;
    @BindView(R.id.guidelineMenuBarStart)
    Guideline guidelineMenuBarStart;
    @BindView(R.id.activityTitleTextView)
    AppCompatTextView activityTitleTextView;
    @BindView(R.id.addtaskMenuIcon)
    ImageView addtaskMenuIcon;
    @BindView(R.id.menuContainer)
    ConstraintLayout menuContainer;
    @BindView(R.id.weatherBarBackground)
    ImageView weatherBarBackground;

    @BindView(R.id.unicornGlitter)
    ImageView unicornGlitter;

    @BindView(R.id.removeAdsCta)
    ImageView removeAdsCta;

    @BindView(R.id.constraintLayoutToDoActivity)
    ConstraintLayout constraintLayoutToDoActivity;

    @BindView(R.id.guidelineMenuWeatherbar)
    Guideline guidelineMenuWeatherbar;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout has to be in place before ButterKnife.bind below, because binding looks up
        // every annotated view in it and throws if one is missing.
        setContentView(2131558444);

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupToolbar(weatherBar);
        setupFab();
        setupRecyclerView();
        setNavigationListeners(menuBarCalendar, menuBarEventsOnly, menuBarTodo, menuBarSettings);
        loadImages(calendarBackgroundTwoTabs, calendarBackgroundOneTab, backgroundImageView, weatherBarBackground);
        loadImage(unicornGlitter);
        unicornGlitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }




    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first start too, right after setupRecyclerView filled the adapter, and again
        // after returning from the add/edit screen; updateItems redraws every row, so changes made
        // elsewhere appear.
        adapter.updateItems(presenter.getToDoLists());

        // Premium users get the remove-ads button hidden, and everyone else gets a click handler
        // that starts the purchase flow; the handler is set again on each resume, replacing the
        // previous one.
        if (removeAdsCta!=null) {
            if (PremiumSetup.isPremium()) {
                removeAdsCta.setVisibility(View.GONE);
            } else {
                removeAdsCta.setOnClickListener(this::onRemoveAdsClick);
            }
        }
    }
    private void onRemoveAdsClick(View v) {
        PremiumSetup.startPurchase(this,"main");
    }

    public void setupFab() {
        fabImageview.setOnClickListener(this::onFabClick);
    }

    private void onFabClick(View view) {
        // The 700 ms Tada animation starts on the tapped view and the add screen opens 500 ms
        // later, so most of the animation is seen before the screen changes.
        YoYo.with(Techniques.Tada)
                .duration(700)
                .playOn(view);
        // A Handler created without a looper uses the calling thread's looper, here the main
        // thread, so startAddToDo runs on the UI thread.
        new Handler().postDelayed(this::startAddToDo, 500);
    }

    private void startAddToDo() {
        openAddToDoScreen();
    }

    public void setupRecyclerView() {
        // The adapter starts with the presenter's current lists, and the three callbacks connect
        // row actions back to this activity.
        adapter = new ToDoRecyclerViewAdapter(
                presenter.getToDoLists(), new ToDoRecyclerViewAdapter.ToDoViewHolder.ToDoListListener() {
            @Override
            public void onDeleteClick(ToDoList toDoList, int position) {
                showDeleteDialog(toDoList, position);
            }

            @Override
            public void onDoneChanged(ToDoList toDoList, boolean done, int position) {
                // The position here is whatever the row's inner item adapter reported for the
                // checked item, not the row's position in this list.
                presenter.setToDoItemDone(toDoList, done, position);
            }

            @Override
            public void onEditClick(ToDoList toDoList) {
                startEditToDo(ToDoActivity.this, toDoList);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerviewTodoActivity.setAdapter(adapter);
        recyclerviewTodoActivity.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerviewTodoActivity.setLayoutManager(layoutManager);
        // Up to 80 off-screen rows are kept without rebinding, so a row scrolled away and back
        // keeps its expanded state instead of being collapsed by bind.
        recyclerviewTodoActivity.setItemViewCacheSize(80);
    }

    /**
     * Static helper called from the anonymous listener; it delegates to the instance method that
     * builds the edit intent.
     */
    static void startEditToDo(ToDoActivity context, ToDoList toDoList) {
        context.openEditToDoScreen(toDoList);
    }

    public void showDeleteDialog(final ToDoList toDoList, final int position) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent because the dialog, not a view group, hosts this layout.
        final View dialogView = inflater.inflate(2131558471, null);
        dialogBuilder.setView(dialogView);

        TextView tvtitle = dialogView.findViewById(R.id.tvtitle);
        tvtitle.setText(2131952070);

        TextView tvDescription = dialogView.findViewById(R.id.tvdialog_description);
        // The description is formatted from one string resource, with a second resource inserted
        // as its argument.
        tvDescription.setText(getString(2131951718,
                CalendarApplication.getAppResources().getString(2131951766)));

        TextView tvok = dialogView.findViewById(R.id.tvok);
        tvok.setText(2131952077);
        TextView tvcancel = dialogView.findViewById(R.id.tvcancel);
        tvcancel.setText(2131951892);

        final AlertDialog dialog = dialogBuilder.create();
        // OK deletes before dismissing; cancel only dismisses, so neither the data nor the list
        // changes.
        tvok.setOnClickListener(view -> { onDeleteConfirmed(toDoList, position, view); dismissDeleteDialog(dialog, view); });
        tvcancel.setOnClickListener(view -> dismissDeleteDialog(dialog, view));

        // The window background is made transparent so only the inflated layout is drawn, without
        // the dialog's default frame behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    private static void dismissDeleteDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private void onDeleteConfirmed(ToDoList toDoList, int position, View view) {
        // Order matters here: the presenter must delete first, so the list fetched next is already
        // one shorter when notifyItemRemoved runs. For example, with three lists and position 1
        // deleted, the adapter gets a two-item list and animates row 1 away, and the old row 2
        // moves up to row 1.
        presenter.deleteToDoList(toDoList);
        adapter.removeItem(position, presenter.getToDoLists());
    }

    private void openAddToDoScreen() {
        Intent i = new Intent(this, AddToDoActivity.class);
        // NO_HISTORY keeps the add screen out of the back stack once the user leaves it;
        // NO_ANIMATION together with overridePendingTransition(0, 0) suppresses the transition.
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(i);
        overridePendingTransition(0, 0);
    }
    private void openEditToDoScreen(ToDoList toDoList) {
        Intent i = new Intent(this, AddToDoActivity.class);
        i.putExtra("todoID", toDoList.getId());
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(i);
        overridePendingTransition(0, 0);
    }
}
