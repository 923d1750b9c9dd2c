/*
 * Connects the activity's annotated fields and its click handler to the views of a layout. The
 * constructor finds each id under source, checks its type and stores it in the target's field. For
 * the ten clickable ids it also keeps the view and installs a listener that forwards to
 * target.onViewClicked. unbind undoes this by nulling every field and detaching every listener,
 * and a second call throws. Because lookups start from source, the layout must already be in place
 * when the binding is built.
 */
package pl.weldevo.unicorncalendar.ui.event.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.weldevo.unicorncalendar.R;

public class EventDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and that null is the sign that bindings
   * were already cleared.
   */
  private EventDetailsActivity target;

  /**
   * The ten clickable views are kept here as well as in the target's fields, so unbind can still
   * reach them to remove their listeners after those fields are nulled.
   */
  private View eventTitleView;

  private View eventDateView;

  private View eventTimeView;

  private View emoticonView;

  private View stickerView;

  private View eventDescriptionView;

  private View reminderInfoView;

  private View buttonBeforeView;

  private View buttonDeleteView;

  private View buttonEditView;

  /**
   * Each required lookup fails at once with its quoted description when the id is missing under
   * source or the view is not of the requested class, so a layout change shows up here rather than
   * as a later null.
   */
  public EventDetailsActivity_ViewBinding(final EventDetailsActivity target, View source) {
    this.target = target;

    // A scratch reference reused for each clickable view between its lookup, its cast and its
    // listener setup.
    View view;
    target.guidelineMenuWeatherbar = Utils.findRequiredViewAsType(source, R.id.guideline_menu_weatherbar, "field 'guidelineMenuWeatherbar'", Guideline.class);
    target.addtaskMenuIcon = Utils.findRequiredViewAsType(source, R.id.addtask_menu_icon, "field 'addtaskMenuIcon'", ImageView.class);
    target.weatherBar = Utils.findRequiredViewAsType(source, R.id.weather_bar, "field 'weatherBar'", Toolbar.class);
    // Clickable views take four steps: find the view, cast it into the target's field, remember
    // it, and attach a listener. The same steps repeat for each clickable id below.
    view = Utils.findRequiredView(source, R.id.textview_event_title, "field 'textviewEventTitle' and method 'onViewClicked'");
    target.textviewEventTitle = Utils.castView(view, R.id.textview_event_title, "field 'textviewEventTitle'", AppCompatTextView.class);
    eventTitleView = view;
    // ButterKnife's DebouncingOnClickListener wraps the call, so doClick runs only for clicks the
    // debounce lets through. The clicked view's id then picks the matching case in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The date view is bound and forwarded the same way; its second tap opens the editor focused
    // on the date.
    view = Utils.findRequiredView(source, R.id.textview_event_date, "field 'textviewEventDate' and method 'onViewClicked'");
    target.textviewEventDate = Utils.castView(view, R.id.textview_event_date, "field 'textviewEventDate'", AppCompatTextView.class);
    eventDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_event_time, "field 'textviewEventTime' and method 'onViewClicked'");
    target.textviewEventTime = Utils.castView(view, R.id.textview_event_time, "field 'textviewEventTime'", AppCompatTextView.class);
    eventTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable views are found and type-checked in one call and need no saved reference.
    target.guidelineDetailesLeft = Utils.findRequiredViewAsType(source, R.id.guideline_detailes_left, "field 'guidelineDetailesLeft'", Guideline.class);
    // The emoticon and sticker images are clickable too, so a double tap on either reaches the
    // editor.
    view = Utils.findRequiredView(source, R.id.imageview_emoticon, "field 'imageviewEmoticon' and method 'onViewClicked'");
    target.imageviewEmoticon = Utils.castView(view, R.id.imageview_emoticon, "field 'imageviewEmoticon'", ImageView.class);
    emoticonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_sticker, "field 'imageviewSticker' and method 'onViewClicked'");
    target.imageviewSticker = Utils.castView(view, R.id.imageview_sticker, "field 'imageviewSticker'", ImageView.class);
    stickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_event_description, "field 'textviewEventDescription' and method 'onViewClicked'");
    target.textviewEventDescription = Utils.castView(view, R.id.textview_event_description, "field 'textviewEventDescription'", TextView.class);
    eventDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.guidelineDetailesRight = Utils.findRequiredViewAsType(source, R.id.guideline_detailes_right, "field 'guidelineDetailesRight'", Guideline.class);
    // The reminder icon is bound without a listener, so only taps on the reminder text reach
    // onViewClicked.
    target.imageviewButtonReminder = Utils.findRequiredViewAsType(source, R.id.imageview_button_reminder, "field 'imageviewButtonReminder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.textview_reminder_info, "field 'textviewReminderInfo' and method 'onViewClicked'");
    target.textviewReminderInfo = Utils.castView(view, R.id.textview_reminder_info, "field 'textviewReminderInfo'", TextView.class);
    reminderInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.guidelineLeftBottomIcons = Utils.findRequiredViewAsType(source, R.id.guideline_left_bottom_icons, "field 'guidelineLeftBottomIcons'", Guideline.class);
    // The back, delete and edit buttons share onViewClicked with the fields, and act on a single
    // tap.
    view = Utils.findRequiredView(source, R.id.imageview_button_before, "field 'imageviewButtonBefore' and method 'onViewClicked'");
    target.imageviewButtonBefore = Utils.castView(view, R.id.imageview_button_before, "field 'imageviewButtonBefore'", ImageView.class);
    buttonBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_button_delete, "field 'imageviewButtonDelete' and method 'onViewClicked'");
    target.imageviewButtonDelete = Utils.castView(view, R.id.imageview_button_delete, "field 'imageviewButtonDelete'", ImageView.class);
    buttonDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_button_edit, "field 'imageviewButtonEdit' and method 'onViewClicked'");
    target.imageviewButtonEdit = Utils.castView(view, R.id.imageview_button_edit, "field 'imageviewButtonEdit'", ImageView.class);
    buttonEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.guidelineRightBottomIcons = Utils.findRequiredViewAsType(source, R.id.guideline_right_bottom_icons, "field 'guidelineRightBottomIcons'", Guideline.class);
    target.guideline17 = Utils.findRequiredViewAsType(source, R.id.guideline17, "field 'guideline17'", Guideline.class);
    target.guideline18 = Utils.findRequiredViewAsType(source, R.id.guideline18, "field 'guideline18'", Guideline.class);
    // headerLayout is the view whose background bindEvent tints with the event's colour.
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", ConstraintLayout.class);
    target.calendarBackgroundTwoTabs = Utils.findRequiredViewAsType(source, R.id.calendar_background_two_tabs, "field 'calendarBackgroundTwoTabs'", ImageView.class);
    target.calendarBackgroundOneTab = Utils.findRequiredViewAsType(source, R.id.calendar_background_one_tab, "field 'calendarBackgroundOneTab'", ImageView.class);
    target.guidelineSideMenu = Utils.findRequiredViewAsType(source, R.id.guideline_side_menu, "field 'guidelineSideMenu'", Guideline.class);
    target.guidelineSingleTab = Utils.findRequiredViewAsType(source, R.id.guideline_single_tab, "field 'guidelineSingleTab'", Guideline.class);
    target.menuBarSettings = Utils.findRequiredViewAsType(source, R.id.menu_bar_settings, "field 'menuBarSettings'", ImageView.class);
    target.menuBarTodo = Utils.findRequiredViewAsType(source, R.id.menu_bar_todo, "field 'menuBarTodo'", ImageView.class);
    target.menuBarEventsOnly = Utils.findRequiredViewAsType(source, R.id.menu_bar_events_only, "field 'menuBarEventsOnly'", ImageView.class);
    target.menuBarCalendar = Utils.findRequiredViewAsType(source, R.id.menu_bar_calendar, "field 'menuBarCalendar'", ImageView.class);
    target.guidelineMenuBarStart = Utils.findRequiredViewAsType(source, R.id.guideline_menu_bar_start, "field 'guidelineMenuBarStart'", Guideline.class);
    target.activityTitleTextView = Utils.findRequiredViewAsType(source, R.id.activity_title_text_view, "field 'activityTitleTextView'", TextView.class);
    target.menuContainer = Utils.findRequiredViewAsType(source, R.id.menu_container, "field 'menuContainer'", ConstraintLayout.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'backgroundImageView'", ImageView.class);
    target.weatherBarBackground = Utils.findRequiredViewAsType(source, R.id.weather_bar_background, "field 'weatherBarBackground'", ImageView.class);
    // photosRecyclerView is the last lookup; loadEvent shows or hides it depending on the event's
    // photos.
    target.photosRecyclerView = Utils.findRequiredViewAsType(source, R.id.photos_recycler_view, "field 'photosRecyclerView'", RecyclerView.class);
  }

  /**
   * Reads the target into a local first, then clears the field, so a repeated call finds null and
   * throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    EventDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the layout's views.
    target.guidelineMenuWeatherbar = null;
    target.addtaskMenuIcon = null;
    target.weatherBar = null;
    target.textviewEventTitle = null;
    target.textviewEventDate = null;
    target.textviewEventTime = null;
    target.guidelineDetailesLeft = null;
    target.imageviewEmoticon = null;
    target.imageviewSticker = null;
    target.textviewEventDescription = null;
    target.guidelineDetailesRight = null;
    target.imageviewButtonReminder = null;
    target.textviewReminderInfo = null;
    target.guidelineLeftBottomIcons = null;
    target.imageviewButtonBefore = null;
    target.imageviewButtonDelete = null;
    target.imageviewButtonEdit = null;
    target.guidelineRightBottomIcons = null;
    target.guideline17 = null;
    target.guideline18 = null;
    target.headerLayout = null;
    target.calendarBackgroundTwoTabs = null;
    target.calendarBackgroundOneTab = null;
    target.guidelineSideMenu = null;
    target.guidelineSingleTab = null;
    target.menuBarSettings = null;
    target.menuBarTodo = null;
    target.menuBarEventsOnly = null;
    target.menuBarCalendar = null;
    target.guidelineMenuBarStart = null;
    target.activityTitleTextView = null;
    target.menuContainer = null;
    target.backgroundImageView = null;
    target.weatherBarBackground = null;
    target.photosRecyclerView = null;

    // Listeners are removed through the saved views, because the target's fields holding the same
    // views were cleared just above.
    eventTitleView.setOnClickListener(null);
    eventTitleView = null;
    eventDateView.setOnClickListener(null);
    eventDateView = null;
    eventTimeView.setOnClickListener(null);
    eventTimeView = null;
    emoticonView.setOnClickListener(null);
    emoticonView = null;
    stickerView.setOnClickListener(null);
    stickerView = null;
    eventDescriptionView.setOnClickListener(null);
    eventDescriptionView = null;
    reminderInfoView.setOnClickListener(null);
    reminderInfoView = null;
    buttonBeforeView.setOnClickListener(null);
    buttonBeforeView = null;
    buttonDeleteView.setOnClickListener(null);
    buttonDeleteView = null;
    buttonEditView.setOnClickListener(null);
    buttonEditView = null;
  }
}
