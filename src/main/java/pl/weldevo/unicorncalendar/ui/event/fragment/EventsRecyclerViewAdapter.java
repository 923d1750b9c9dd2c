/*
 * Shows a mixed list of day headers and events in a RecyclerView, choosing each row's holder from
 * the item's view type. onBindViewHolder gives every holder its item plus the shared listener,
 * position and the date and time formats, so setItems is the way to change the formats and redraw
 * all rows together. Event rows play a shake animation on tap and report the click to the listener
 * half a second later through EventClickRunnable. Header taps go to the same listener's
 * onHeaderClick.
 */
package pl.weldevo.unicorncalendar.ui.event.fragment;

import app.misc.CalendarUtils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.adapter.BaseViewHolder;
import app.base.ViewTyped;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.data.model.Event;
import pl.weldevo.unicorncalendar.ui.event.model.DayHeader;

public class EventsRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final String tag = getClass().getSimpleName();

    /**
     * Flat list drawn in order; its size is the item count and each element's getViewType picks
     * the holder. setItems stores the caller's list itself rather than a copy.
     */
    private List<ViewTyped> items;
    /**
     * Handed to every holder on bind, so a new listener reaches a row only when that row is bound
     * again.
     */
    public OnEventClickListener listener;
    public String dateFormat;
    private String timeFormat;

    /**
     * Starts with an empty list, so getItemCount returns 0 until setItems is called.
     */
    public EventsRecyclerViewAdapter(OnEventClickListener listener, String dateFormat, String timeFormat) {
        this.timeFormat = timeFormat;
        this.dateFormat = dateFormat;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    /**
     * Replaces the items and both formats, then redraws every row, because each visible row's date
     * or time text depends on the formats.
     */
    public void setItems(List<ViewTyped> items, String dateFormat, String timeFormat) {
        this.timeFormat = timeFormat;
        this.dateFormat = dateFormat;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The holder keeps this position from its last bind and reports it on click, so rows need
        // rebinding after items move for the reported position to match.
        holder.bind(items.get(position), listener, dateFormat, position, timeFormat);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 200: day header, 100: event row that gets a context for coloring
        switch (viewType) {
            case 200:
                return new DayHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day_header, parent, false));
            case 100:
                EventViewHolder holder = new EventViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event, parent, false));
                // applyColor resolves color resources through this context on every bind, so the
                // context is set right after inflating.
                holder.setContext(parent.getContext());
                return holder;
            default:
                return new EventViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event, parent, false));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the item's hashCode, widened to long, as its id; two items with equal hashes get
        // equal ids.
        return items.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // This is the viewType that onCreateViewHolder switches on; for example, a DayHeader
        // always gives 200.
        return items.get(position).getViewType();
    }

    /**
     * Renders a date header row. A tap calls onHeaderClick on the listener from the latest bind
     * and does nothing before the first bind, while listener is still null.
     */
    public static class DayHeaderViewHolder extends BaseViewHolder<DayHeader> {

        private OnEventClickListener listener;
        private TextView headerTextView;
        private DayHeader dayHeader;
        private int color;

        public DayHeaderViewHolder(View itemView) {
            super(itemView);
            this.headerTextView = itemView.findViewById(R.id.dayHeaderTextView);
            itemView.setOnClickListener(view -> onHeaderClicked(view));
        }

        private void onHeaderClicked(View view) {
            if (listener != null) {
                listener.onHeaderClick();
            }
        }

        @Override
        public void bind(DayHeader item, OnEventClickListener onEventClickListener, String dateFormat, int position, String timeFormat) {
            this.dayHeader = item;
            this.color = item.getColor();
            // color holds a color resource id that is resolved through the app resources; 0 skips
            // the background change.
            if (color != 0)
                headerTextView.setBackgroundColor(CalendarApplication.getAppResources().getColor(color));
            if (this.color != 0)
                headerTextView.setBackgroundColor(CalendarApplication.getAppResources().getColor(color));
            // The header text is the timestamp formatted with the adapter's current dateFormat.
            headerTextView.setText(CalendarUtils.formatDate(item.getTimestamp(), dateFormat));
            this.listener = onEventClickListener;
        }
    }

    /**
     * Binds an event to its row: title, optional sticker and emoticon images, a colored marker,
     * and the start time in 24-hour or 12-hour form. The listener, event and position from the
     * latest bind are kept so the delayed click report can read them.
     */
    public static class EventViewHolder extends BaseViewHolder<Event> {

        /**
         * These three values come from the latest bind and are read by EventClickRunnable through
         * the static accessors below.
         */
        private OnEventClickListener listener;
        private int position;
        private Event event;

        private Context context;

        @BindView(R.id.dividerItemConnectionLine)
        View dividerItemConnectionLine;
        @BindView(R.id.textviewTaskTitle)
        TextView textviewTaskTitle;
        @BindView(R.id.textviewTimeStart)
        TextView textviewTimeStart;
        @BindView(R.id.imageViewTaskColor)
        ImageView imageViewTaskColor;
        @BindView(R.id.emoticonImageView)
        ImageView emoticonImageView;
        @BindView(R.id.stickerImageView)
        ImageView stickerImageView;

        public EventViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the holder's binding class, which throws if any
            // of those ids is missing from item_event.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> onItemClicked(view));
        }

        /**
         * Package-level static accessors let EventClickRunnable read the private fields without
         * widening their visibility.
         */
        static Event getEvent(EventViewHolder holder) {
            return holder.event;
        }

        static OnEventClickListener getListener(EventViewHolder holder) {
            return holder.listener;
        }

        static int getPosition(EventViewHolder holder) {
            return holder.position;
        }

        /**
         * The 700 ms Tada animation starts at once, and the listener is called 500 ms later on the
         * looper of the thread that handled the click, so the report arrives mid-animation with
         * whatever event and position the holder holds then.
         */
        private void onItemClicked(View view) {
            YoYo.with(Techniques.Tada)
                    .duration(700)
                    .playOn(view);

            new Handler().postDelayed(new EventClickRunnable(EventViewHolder.this), 500);
        }

        /**
         * Looks up colorID through the holder's context and paints it onto the marker. Only shape,
         * gradient and color drawables are handled; any other drawable type is left unchanged.
         */
        private void applyColor(int colorID, Drawable markerDrawable) {
            if (markerDrawable instanceof ShapeDrawable) {
                ((ShapeDrawable) markerDrawable).getPaint().setColor(ContextCompat.getColor(context, colorID));

            } else if (markerDrawable instanceof GradientDrawable) {
                ((GradientDrawable) markerDrawable).setColor(ContextCompat.getColor(context, colorID));

            } else if (markerDrawable instanceof ColorDrawable) {
                ((ColorDrawable) markerDrawable).setColor(ContextCompat.getColor(context, colorID));
            }
        }

        @Override
        public void bind(Event item, OnEventClickListener listener, String dateFormat, int position, String timeFormat) {
            this.listener = listener;
            this.position = position;
            this.event = item;

            String time;
            textviewTaskTitle.setText(item.getTitle());
            // A null or empty sticker path hides the image; otherwise Glide loads the path into
            // the view. Visibility is set on every bind because rows are recycled.
            if (item.getStickerPath() == null)
                stickerImageView.setVisibility(View.GONE);
            else if (!item.getStickerPath().equals("")) {
                stickerImageView.setVisibility(View.VISIBLE);
                Glide.with(itemView).load(item.getStickerPath()).into(stickerImageView);
            } else {
                stickerImageView.setVisibility(View.GONE);
            }
            // The emoticon follows the same rule: hidden for a null or empty path, otherwise shown
            // and loaded with Glide.
            if (item.getEmoticonPath() == null)
                emoticonImageView.setVisibility(View.GONE);
            else if (!item.getEmoticonPath().equals("")) {
                emoticonImageView.setVisibility(View.VISIBLE);
                Glide.with(itemView).load(item.getEmoticonPath()).into(emoticonImageView);
            } else {
                emoticonImageView.setVisibility(View.GONE);
            }

            // mutate gives this row's background its own state, so recoloring one marker does not
            // recolor other rows that share the same drawable resource.
            Drawable markerDrawable = imageViewTaskColor.getBackground().mutate();
            // A colorID of 0 means no color was chosen, and the marker falls back to seafoam.
            if (item.getColorID() != 0) {
                applyColor(item.getColorID(), markerDrawable);
            } else {
                applyColor(R.color.seafoam, markerDrawable);
            }
            Calendar calendar = CalendarUtils.getCalendar(item.getWhenStarts());
            // Builds a zero-padded 24-hour "HH:mm" string first; for example, 9:05 gives "09:05",
            // and the 12-hour branch reuses these parts.
            time = String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY)) + ":" + String.format("%02d", calendar.get(Calendar.MINUTE));
            // Only the exact pattern "kk:mm" shows the 24-hour string; any other timeFormat value
            // produces the am/pm form below.
            if (timeFormat.equals("kk:mm")) {
                textviewTimeStart.setText(time);
            } else {
                // Examples: 21:30 becomes "9:30 pm", 12:15 becomes "12:15 pm", 09:05 stays padded
                // as "09:05 am", and 00:05 becomes "12:05 am".
                int hour = Integer.parseInt(time.split(":")[0]);
                time = hour >= 12 ? (hour % 12 == 0 ? 12 : hour % 12) + ":" + time.split(":")[1] + " pm" : (hour == 0 ? "12" : time.split(":")[0]) + ":" + time.split(":")[1] + " am";
                textviewTimeStart.setText(time);
            }
        }

        /**
         * Must be called before bind, because every bind runs applyColor, which needs this
         * context.
         */
        public void setContext(Context context) {
            this.context = context;
        }
    }

    /**
     * Receives event taps, with the event and the position from that row's last bind, and header
     * taps, which carry no data.
     */
    public interface OnEventClickListener {
        void onEventClick(Event event, int position);

        void onHeaderClick();
    }
}
