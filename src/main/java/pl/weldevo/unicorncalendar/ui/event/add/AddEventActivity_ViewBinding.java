/*
 * Wires AddEventActivity to its inflated layout. Each view field is looked up by id and cast to
 * its declared type, and every tappable view gets a DebouncingOnClickListener that forwards the
 * click to the activity's single onViewClicked(View) handler. That handler receives the tapped
 * view itself, so one method serves the color, sticker, date, time, reminder, repeat, photo, draw,
 * save and switch controls. Each view that gets a listener is also kept in a private field here,
 * so unbind can detach the listeners after clearing the activity's fields. The binding has to be
 * built once, after the layout exists, and unbound at most once.
 */
package pl.weldevo.unicorncalendar.ui.event.add;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.weldevo.unicorncalendar.R;

    public class AddEventActivity_ViewBinding implements Unbinder {
        /**
         * The activity whose fields are filled here. unbind sets it to null, which marks the
         * binding as cleared and makes a second unbind throw.
         */
        private AddEventActivity target;

        /**
         * Each of these holds a view that got a click listener in the constructor. They exist so
         * unbind can detach those listeners, including on the three switch views, for which the
         * activity keeps no reference of its own.
         */
        private View colorClickView;
        private View stickerClickView;
        private View emoticonClickView;
        private View dateClickView;
        private View dateLayoutClickView;
        private View timeClickView;
        private View timeLayoutClickView;
        private View reminderClickView;
        private View repeaterClickView;
        private View reminderLayoutClickView;
        private View takePhotoClickView;
        private View saveClickView;
        private View drawClickView;
        private View repeatClickView;
        private View endsOnDateClickView;
        private View endsAfterOccurrencesClickView;
        private View onDayLayoutClickView;
        private View occurrencesLayoutClickView;
        private View repeaterDateClickView;
        private View occurrencesNumberClickView;
        private View switchClickView;
        private View weekdaysSwitchClickView;
        private View everydaySwitchClickView;

        /**
         * source is the root view that every id is searched under. Any lookup that fails throws at
         * once, so a layout that lacks one of these ids, or holds it as a different view type,
         * stops binding before any later field is set.
         */
        public AddEventActivity_ViewBinding(AddEventActivity target, View source) {
            this.target = target;

            // Fields that only need the view use findRequiredViewAsType, which does the lookup and
            // the cast in one call. The quoted text names the field in the error message if the id
            // is absent.
            target.recyclerViewPhotos = Utils.findRequiredViewAsType(source, R.id.activity_add_event_recyclerview_photos, "field 'recyclerViewPhotos'", RecyclerView.class);
            target.weatherBar = Utils.findRequiredViewAsType(source, R.id.weatherbar, "field 'weatherBar'", Toolbar.class);
            target.editTextTitle = Utils.findRequiredViewAsType(source, R.id.activity_add_event_edittext_title, "field 'editTextTitle'", EditText.class);
            // view is reused for each clickable control. It is looked up untyped first, so it can
            // be both cast into the activity's field and kept here for its listener.
            View view;
            // The description names both the field and onViewClicked, so the error for a missing
            // id reports every binding that depends on it.
            view = Utils.findRequiredView(source, R.id.activity_add_event_imageview_color, "field 'imageViewColor' and method 'onViewClicked'");
            // castView checks the found view against ImageView and throws with the field's
            // description if it does not match.
            target.imageViewColor = Utils.castView(view, R.id.activity_add_event_imageview_color, "field 'imageViewColor'", ImageView.class);
            this.colorClickView = view;
            // DebouncingOnClickListener calls doClick only while its debounce guard is open. It
            // closes the guard on each click and reopens it from a posted callback, so a burst of
            // taps within one main-thread pass reaches onViewClicked once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The anonymous class holds the constructor's target, not this.target, so
                    // nulling the field in unbind does not cut this path; only removing the
                    // listener does.
                    target.onViewClicked(p0);
                }
            });
            // The sticker view goes through the same three steps as the color view: required
            // lookup, cast into the activity's field, and the listener stored for unbind.
            view = Utils.findRequiredView(source, R.id.activity_add_event_imageview_sticker, "field 'imageViewSticker' and method 'onViewClicked'");
            target.imageViewSticker = Utils.castView(view, R.id.activity_add_event_imageview_sticker, "field 'imageViewSticker'", ImageView.class);
            this.stickerClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = Utils.findRequiredView(source, R.id.activity_add_event_imageview_emoticon, "field 'imageViewEmoticon' and method 'onViewClicked'");
            target.imageViewEmoticon = Utils.castView(view, R.id.activity_add_event_imageview_emoticon, "field 'imageViewEmoticon'", ImageView.class);
            this.emoticonClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // The date text and the date layout are bound as separate views with separate
            // listeners, so onViewClicked gets whichever of the two was tapped. The time and
            // reminder pairs below follow the same pattern.
            view = Utils.findRequiredView(source, R.id.activity_add_event_textview_date, "field 'textViewDate' and method 'onViewClicked'");
            target.textViewDate = Utils.castView(view, R.id.activity_add_event_textview_date, "field 'textViewDate'", AppCompatTextView.class);
            this.dateClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = Utils.findRequiredView(source, R.id.activity_add_event_layout_date, "field 'layoutDate' and method 'onViewClicked'");
            target.layoutDate = Utils.castView(view, R.id.activity_add_event_layout_date, "field 'layoutDate'", ConstraintLayout.class);
            this.dateLayoutClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // textViewTime and layoutTime are the second such pair, and each keeps its own stored
            // view for unbind.
            view = Utils.findRequiredView(source, R.id.activity_add_event_textview_time, "field 'textViewTime' and method 'onViewClicked'");
            target.textViewTime = Utils.castView(view, R.id.activity_add_event_textview_time, "field 'textViewTime'", AppCompatTextView.class);
            this.timeClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = Utils.findRequiredView(source, R.id.activity_add_event_layout_time, "field 'layoutTime' and method 'onViewClicked'");
            target.layoutTime = Utils.castView(view, R.id.activity_add_event_layout_time, "field 'layoutTime'", ConstraintLayout.class);
            this.timeLayoutClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // The reminder text and the repeater text are separate views, each with its own
            // listener and stored view.
            view = Utils.findRequiredView(source, R.id.activity_add_event_textview_reminder, "field 'textViewReminder' and method 'onViewClicked'");
            target.textViewReminder = Utils.castView(view, R.id.activity_add_event_textview_reminder, "field 'textViewReminder'", AppCompatTextView.class);
            this.reminderClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = Utils.findRequiredView(source, R.id.activity_add_event_textview_repeater, "field 'textViewRepeater' and method 'onViewClicked'");
            target.textViewRepeater = Utils.castView(view, R.id.activity_add_event_textview_repeater, "field 'textViewRepeater'", AppCompatTextView.class);
            this.repeaterClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // layoutReminder completes the reminder pair started by textViewReminder above.
            view = Utils.findRequiredView(source, R.id.activity_add_event_layout_reminder, "field 'layoutReminder' and method 'onViewClicked'");
            target.layoutReminder = Utils.castView(view, R.id.activity_add_event_layout_reminder, "field 'layoutReminder'", ConstraintLayout.class);
            this.reminderLayoutClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // Neither the description field nor the two-tab calendar image gets a listener. The
            // calendar image uses the same calendar_background_with_day_frame id that
            // FutureEventsActivity binds, as do the one-tab background, the main background, the
            // weatherbar and its background in this constructor.
            target.editTextDescription = Utils.findRequiredViewAsType(source, R.id.activity_add_event_edittext_description, "field 'editTextDescription'", EditText.class);
            target.imageViewCalendarTwoTabs = Utils.findRequiredViewAsType(source, R.id.calendar_background_with_day_frame, "field 'imageViewCalendarTwoTabs'", ImageView.class);
            // The photo-taking image is clickable and forwards to the same handler as the other
            // controls.
            view = Utils.findRequiredView(source, R.id.activity_add_event_imageview_take_photo, "field 'imageViewTakePhoto' and method 'onViewClicked'");
            target.imageViewTakePhoto = Utils.castView(view, R.id.activity_add_event_imageview_take_photo, "field 'imageViewTakePhoto'", ImageView.class);
            this.takePhotoClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            target.calendarBackgroundOneTab = Utils.findRequiredViewAsType(source, R.id.calendar_background_no_day_frame, "field 'calendarBackgroundOneTab'", ImageView.class);
            // This field reads the activity_future_events_imageview_background id, the same id
            // FutureEventsActivity binds to its own background field.
            target.imageViewBackground = Utils.findRequiredViewAsType(source, R.id.activity_future_events_imageview_background, "field 'imageViewBackground'", ImageView.class);
            target.imageViewToolbarBackground = Utils.findRequiredViewAsType(source, R.id.weatherbarBackground, "field 'imageViewToolbarBackground'", ImageView.class);
            // The save image is one more debounced view, so repeated taps on it within one
            // main-thread pass reach onViewClicked once.
            view = Utils.findRequiredView(source, R.id.activity_add_event_imageview_save, "field 'imageViewSave' and method 'onViewClicked'");
            target.imageViewSave = Utils.castView(view, R.id.activity_add_event_imageview_save, "field 'imageViewSave'", ImageView.class);
            this.saveClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = Utils.findRequiredView(source, R.id.activity_add_event_imageview_draw, "field 'imageViewDraw' and method 'onViewClicked'");
            target.imageViewDraw = Utils.castView(view, R.id.activity_add_event_imageview_draw, "field 'imageViewDraw'", ImageView.class);
            this.drawClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // drawFragmentContainer is a plain FrameLayout field with no listener, bound between
            // the draw and repeat controls.
            target.drawFragmentContainer = Utils.findRequiredViewAsType(source, R.id.activity_add_event_frame_layout, "field 'drawFragmentContainer'", FrameLayout.class);
            // The repeat image and the controls that follow it, the two ends choices, the on-day
            // and occurrences layouts, and the repeater date, all route to onViewClicked.
            view = Utils.findRequiredView(source, R.id.activity_add_event_imageview_repeat, "field 'imageViewRepeat' and method 'onViewClicked'");
            target.imageViewRepeat = Utils.castView(view, R.id.activity_add_event_imageview_repeat, "field 'imageViewRepeat'", ImageView.class);
            this.repeatClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = Utils.findRequiredView(source, R.id.imageview_ends_on_date, "field 'imageViewEndsOnDate' and method 'onViewClicked'");
            target.imageViewEndsOnDate = Utils.castView(view, R.id.imageview_ends_on_date, "field 'imageViewEndsOnDate'", ImageView.class);
            this.endsOnDateClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = Utils.findRequiredView(source, R.id.imageview_ends_after_occurrences, "field 'imageViewEndsAfterOccurrences' and method 'onViewClicked'");
            target.imageViewEndsAfterOccurrences = Utils.castView(view, R.id.imageview_ends_after_occurrences, "field 'imageViewEndsAfterOccurrences'", ImageView.class);
            this.endsAfterOccurrencesClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // addTaskLayoutRepeat is looked up and typed only, with no listener attached.
            target.addTaskLayoutRepeat = Utils.findRequiredViewAsType(source, R.id.add_task_layout_repeat, "field 'addTaskLayoutRepeat'", ConstraintLayout.class);
            view = Utils.findRequiredView(source, R.id.activity_add_event_layout_on_day, "field 'constraintLayoutOnDay' and method 'onViewClicked'");
            target.constraintLayoutOnDay = Utils.castView(view, R.id.activity_add_event_layout_on_day, "field 'constraintLayoutOnDay'", ConstraintLayout.class);
            this.onDayLayoutClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = Utils.findRequiredView(source, R.id.activity_add_event_layout_occurrences, "field 'constraintLayoutOccurrences' and method 'onViewClicked'");
            target.constraintLayoutOccurrences = Utils.castView(view, R.id.activity_add_event_layout_occurrences, "field 'constraintLayoutOccurrences'", ConstraintLayout.class);
            this.occurrencesLayoutClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            view = Utils.findRequiredView(source, R.id.activity_add_event_textview_repeater_date, "field 'textViewRepeaterDate' and method 'onViewClicked'");
            // textViewRepeaterDate is cast to plain TextView, not AppCompatTextView as the other
            // text views here are, so the layout's view only has to be a TextView.
            target.textViewRepeaterDate = Utils.castView(view, R.id.activity_add_event_textview_repeater_date, "field 'textViewRepeaterDate'", TextView.class);
            this.repeaterDateClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // textViewAddEventEnds gets a field but no listener.
            target.textViewAddEventEnds = Utils.findRequiredViewAsType(source, R.id.activity_add_event_textview_ends, "field 'textViewAddEventEnds'", TextView.class);
            // An EditText with a click listener: its taps go to onViewClicked through the same
            // debounce as the other controls, and the handler receives it like any other view.
            view = Utils.findRequiredView(source, R.id.activity_add_event_edittext_occurrences_number, "field 'editTextOccurrencesNumber' and method 'onViewClicked'");
            target.editTextOccurrencesNumber = Utils.castView(view, R.id.activity_add_event_edittext_occurrences_number, "field 'editTextOccurrencesNumber'", EditText.class);
            this.occurrencesNumberClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // addEventTextViewOccurrence is another field-only binding with no listener.
            target.addEventTextViewOccurrence = Utils.findRequiredViewAsType(source, R.id.activity_add_event_textview_occurrence, "field 'addEventTextViewOccurrence'", TextView.class);
            // The three switch ids are bound for clicks only. Their descriptions name just the
            // method, the activity gets no field for them, and each view is kept here solely so
            // unbind can detach its listener.
            view = Utils.findRequiredView(source, R.id.add_task_item_swich, "method 'onViewClicked'");
            this.switchClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // The weekdays switch is handled like the first switch: no activity field, its
            // listener stored in weekdaysSwitchClickView.
            view = Utils.findRequiredView(source, R.id.add_task_item_switch_weekdays, "method 'onViewClicked'");
            this.weekdaysSwitchClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
            // The everyday switch is the last control bound, so a missing id here fails only after
            // every earlier field has been assigned.
            view = Utils.findRequiredView(source, R.id.add_task_item_swich_everyday, "method 'onViewClicked'");
            this.everydaySwitchClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }

        /**
         * Clears the activity's view fields, then detaches every listener the constructor set.
         */
        @Override
        public void unbind() {
            // Reading target into a local and nulling the field before any clearing means a second
            // call throws instead of running on state that is already cleared.
            AddEventActivity target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            // After this block the activity's bound fields are null, so activity code running
            // after unbind sees null views instead of the detached layout.
            target.recyclerViewPhotos = null;
            target.weatherBar = null;
            target.editTextTitle = null;
            target.imageViewColor = null;
            target.imageViewSticker = null;
            target.imageViewEmoticon = null;
            target.textViewDate = null;
            target.layoutDate = null;
            target.textViewTime = null;
            target.layoutTime = null;
            target.textViewReminder = null;
            target.textViewRepeater = null;
            target.layoutReminder = null;
            target.editTextDescription = null;
            target.imageViewCalendarTwoTabs = null;
            target.imageViewTakePhoto = null;
            target.calendarBackgroundOneTab = null;
            target.imageViewBackground = null;
            target.imageViewToolbarBackground = null;
            target.imageViewSave = null;
            target.imageViewDraw = null;
            target.drawFragmentContainer = null;
            target.imageViewRepeat = null;
            target.imageViewEndsOnDate = null;
            target.imageViewEndsAfterOccurrences = null;
            target.addTaskLayoutRepeat = null;
            target.constraintLayoutOnDay = null;
            target.constraintLayoutOccurrences = null;
            target.textViewRepeaterDate = null;
            target.textViewAddEventEnds = null;
            target.editTextOccurrencesNumber = null;
            target.addEventTextViewOccurrence = null;

            // Setting each listener to null drops the anonymous DebouncingOnClickListener, which
            // still references the activity. The stored view is then nulled so the binding holds
            // no view either.
            colorClickView.setOnClickListener(null);
            colorClickView = null;
            stickerClickView.setOnClickListener(null);
            stickerClickView = null;
            emoticonClickView.setOnClickListener(null);
            emoticonClickView = null;
            dateClickView.setOnClickListener(null);
            dateClickView = null;
            dateLayoutClickView.setOnClickListener(null);
            dateLayoutClickView = null;
            timeClickView.setOnClickListener(null);
            timeClickView = null;
            timeLayoutClickView.setOnClickListener(null);
            timeLayoutClickView = null;
            reminderClickView.setOnClickListener(null);
            reminderClickView = null;
            repeaterClickView.setOnClickListener(null);
            repeaterClickView = null;
            reminderLayoutClickView.setOnClickListener(null);
            reminderLayoutClickView = null;
            // The photo, save, draw and repeat listeners are removed in the same order the
            // constructor attached them.
            takePhotoClickView.setOnClickListener(null);
            takePhotoClickView = null;
            saveClickView.setOnClickListener(null);
            saveClickView = null;
            drawClickView.setOnClickListener(null);
            drawClickView = null;
            repeatClickView.setOnClickListener(null);
            repeatClickView = null;
            endsOnDateClickView.setOnClickListener(null);
            endsOnDateClickView = null;
            endsAfterOccurrencesClickView.setOnClickListener(null);
            endsAfterOccurrencesClickView = null;
            onDayLayoutClickView.setOnClickListener(null);
            onDayLayoutClickView = null;
            occurrencesLayoutClickView.setOnClickListener(null);
            occurrencesLayoutClickView = null;
            repeaterDateClickView.setOnClickListener(null);
            repeaterDateClickView = null;
            occurrencesNumberClickView.setOnClickListener(null);
            occurrencesNumberClickView = null;
            // The switch views are detached the same way, even though the activity had no field
            // for them.
            switchClickView.setOnClickListener(null);
            switchClickView = null;
            weekdaysSwitchClickView.setOnClickListener(null);
            weekdaysSwitchClickView = null;
            everydaySwitchClickView.setOnClickListener(null);
            everydaySwitchClickView = null;
        }
    }
