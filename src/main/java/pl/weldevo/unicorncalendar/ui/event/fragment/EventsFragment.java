/*
 * Lists events in a RecyclerView, either one day's events or all upcoming ones, and opens the
 * details screen when an event is tapped. The mode and start time come from the fragment arguments
 * set through setEventsMode. onCreateView reads them, picks the empty-list message and calls
 * setupEventList, which builds the adapter and fills it from the presenter. showEvents refills the
 * same adapter later, so it may only be called after the view has been created. Header taps are
 * forwarded to the ListActionListener if one is set.
 */
package pl.weldevo.unicorncalendar.ui.event.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.base.BaseFragment;
import app.base.BaseView;
import app.base.ViewTyped;

import events.EventsView;

import java.util.Calendar;
import java.util.List;

import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.data.model.Event;
import pl.weldevo.unicorncalendar.ui.event.details.EventDetailsActivity;

import tasks.TasksPresenter;

public class EventsFragment extends BaseFragment<TasksPresenter> implements BaseView<TasksPresenter>, EventsView {
    private ListActionListener eventsListener;
    @BindView(R.id.recyclerViewTasks)
    RecyclerView recyclerViewTasks;
    @BindView(R.id.textviewNoEvents)
    TextView textviewNoEvents;
    private EventsRecyclerViewAdapter eventsAdapter;
    private boolean showAllFutureEvents;
    /**
     * Goes false when a details screen is opened and returns to true from a delayed callback
     * queued in onEventClick.
     */
    private boolean clickEnabled = true;
    private Unbinder unbinder;

    public interface ListActionListener {
        void onHeaderClick();
    }

    public static EventsFragment newInstance() {
        return new EventsFragment();
    }

    /**
     * Does nothing when getActivity() returns null. A null event still opens the details screen, just
     * without the "eventID" and "position" extras. Passing zeros to overridePendingTransition
     * removes the transition animation.
     */
    private void openEventDetails(Event event, int position) {
        if(getActivity() != null) {
            Intent eventsActivityIntent = new Intent(getActivity(),
                    EventDetailsActivity.class);
            if (event != null) {
                eventsActivityIntent.putExtra("eventID", event.getId());
                eventsActivityIntent.putExtra("position", position);
            }
            eventsActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(eventsActivityIntent);
            getActivity().overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131558485, container, false);
        ButterKnife.bind(view);
        // The unbinder returned here is the one cleared in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Without arguments, showAllFutureEvents stays false, no empty-list text is set, and
        // setupEventList loads nothing.
        if(getArguments() != null){
            showAllFutureEvents = getArguments().getBoolean("shouldShowAllFutureEvents");
            if(showAllFutureEvents)
                textviewNoEvents.setText(2131951894);
            else
                textviewNoEvents.setText(2131952079);

        }
        setupEventList();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setEventsListener(ListActionListener eventsListener) {
        this.eventsListener = eventsListener;
    }

    /**
     * Sets the list mode before the fragment is added, as arguments: "shouldShowAllFutureEvents"
     * lists all upcoming events from "timeMillis" instead of one day's events.
     */
    public void setEventsMode(Bundle eventsMode) {
        setArguments(eventsMode);
    }

    /**
     * In all-events mode timeMillis is ignored and the list starts from the current time. setItems
     * is called in both branches, so an empty result replaces whatever was shown before instead of
     * leaving it in place.
     */
    public void showEvents(long timeMillis, boolean showAllEvents, String dateFormat, String eventTimeFormat) {
        List<ViewTyped> listToShow;
        if (showAllEvents) {
            listToShow = presenter.getUpcomingEvents(Calendar.getInstance().getTimeInMillis());
        } else {
            listToShow = presenter.getEventsForDay(timeMillis);
        }
        if (listToShow.size() > 0) {
            eventsAdapter.setItems(listToShow, dateFormat, eventTimeFormat);
            textviewNoEvents.setVisibility(View.GONE);
        } else {
            eventsAdapter.setItems(listToShow, dateFormat, eventTimeFormat);
            textviewNoEvents.setVisibility(View.VISIBLE);
        }
    }

    public void setupEventList() {
        textviewNoEvents.setVisibility(View.GONE);
        eventsAdapter = new EventsRecyclerViewAdapter(new EventsRecyclerViewAdapter.OnEventClickListener() {

            @Override
            public void onHeaderClick() {
                if (eventsListener != null)
                    eventsListener.onHeaderClick();
            }

            @Override
            public void onEventClick(Event event, int position) {
                // A postDelayed is queued on every tap, ignored ones included, so clicks come back
                // one second after the tap that opened details. For example, a tap at 0 ms opens
                // details and queues 1000 ms, and a tap at 500 ms is ignored and queues 1500 ms.
                // Clicks then work again from 1000 ms.
                if (clickEnabled) {
                    openEventDetails(event, position);
                    clickEnabled = false;
                }
                // Ignore further clicks for a second so details are not opened twice
                new Handler().postDelayed(this::enableClicks, 1000);
            }

            private void enableClicks() {
                clickEnabled = true;
            }
        }, presenter.getDateFormat(), presenter.getTimeFormat());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewTasks.setAdapter(eventsAdapter);
        recyclerViewTasks.setLayoutManager(layoutManager);

        if (getArguments() != null) {
            // Unlike showEvents in all-events mode, this first load starts from the "timeMillis"
            // argument instead of the current time; a missing key reads as 0.
            long timeMillis = getArguments().getLong("timeMillis");
            if (showAllFutureEvents) {
                List<ViewTyped> listToShow = presenter.getUpcomingEvents(timeMillis);
                if (listToShow.size() > 0) {
                    eventsAdapter.setItems(listToShow,
                            presenter.getDateFormat(), presenter.getTimeFormat());
                    textviewNoEvents.setVisibility(View.GONE);
                    recyclerViewTasks.setVisibility(View.VISIBLE);
                } else {
                    // setItems is not called here, so the adapter stays as it was constructed and
                    // only the empty-list text is shown.
                    textviewNoEvents.setVisibility(View.VISIBLE);
                }
            } else {
                // Day mode asks the presenter for the same day's list twice, once to test for
                // emptiness and once to fill the adapter.
                if(presenter.getEventsForDay(timeMillis).size() > 0) {
                    eventsAdapter.setItems(
                            presenter.getEventsForDay(timeMillis),
                            presenter.getDateFormat(),
                            presenter.getTimeFormat()
                    );
                    textviewNoEvents.setVisibility(View.GONE);
                }else {
                    textviewNoEvents.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
