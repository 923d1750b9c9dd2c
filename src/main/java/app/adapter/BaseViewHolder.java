package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pl.weldevo.unicorncalendar.ui.event.fragment.EventsRecyclerViewAdapter;

/**
 * Row holder of the events list: each row type binds its item with the click listener, the date
 * and time formats and its adapter position.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item, EventsRecyclerViewAdapter.OnEventClickListener listener,
                              String dateFormat, int position, String timeFormat);
}
