/*
 * Shows a reminder notification when an alarm broadcast arrives and, for repeating events, sets
 * the alarm for the next occurrence. onReceive reads the event id, title, description and reminder
 * text from the intent extras and fills in fallback text. It then makes sure the notification
 * channel exists and posts the notification from buildNotification, which opens the event's
 * details or the main screen when tapped. scheduleReminder builds the same extras that onReceive
 * reads, so each fired repeating alarm can chain the next one through scheduleNextReminder. The
 * fields carry one broadcast's values from onReceive into buildNotification, so buildNotification
 * relies on onReceive having run first.
 */
package pl.weldevo.unicorncalendar.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import app.compat.PendingIntentCompat;

import io.realm.Realm;

import java.util.Calendar;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.data.model.Event;
import pl.weldevo.unicorncalendar.ui.MainActivity;
import pl.weldevo.unicorncalendar.ui.event.details.EventDetailsActivity;

public class NotifyBroadcastReceiver extends BroadcastReceiver {
  /**
   * These fields hold the current broadcast's values. onReceive sets them, including
   * notificationBuilder, before buildNotification reads them.
   */
  private String title;
  private String description;
  /**
   * Generated ids are used only when the broadcast has no event id. The first call to
   * nextNotificationId returns 2 and the next returns 3.
   */
  private int notificationCounter = 2;
  private NotificationChannel notificationChannel;
  private NotificationCompat.Builder notificationBuilder;
  private long eventId;
  private String reminder;

  @Override
  public void onReceive(Context context, Intent intent) {
    // -1 marks a broadcast without an event id. Such a broadcast gets a generated notification id,
    // and its notification opens the main screen.
    eventId = intent.getLongExtra("eventID", -1);
    title = intent.getStringExtra("title");
    description = intent.getStringExtra("description");
    reminder = intent.getStringExtra("reminder");
    boolean repeating = intent.getBooleanExtra("isRepeating", false);
    // The fallback title uses the reminder text, so reminder "15 minutes" gives "You have an event
    // starting in 15 minutes!".
    if (title == null) {
      if (reminder != null) title = "You have an event starting in " + reminder + "!";
              else title = "You have an event starting soon!";
        }
    if (description == null || description.equals(""))
      description = "There's no description";
    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Channels exist only from API 26. The same channel id string is used here, in the builder and
    // in setChannelId, so all three must stay equal.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notificationChannel =
          new NotificationChannel(
              "Unicorn notifications", "The unicorns", NotificationManager.IMPORTANCE_DEFAULT);

      notificationChannel.setDescription("This channel is for unicorn notifications only");

      notificationManager.createNotificationChannel(notificationChannel);
    }
    notificationBuilder = new NotificationCompat.Builder(context, "Unicorn notifications");

    // Each event has its own notification id, so one reminder does not replace another's.
    notificationManager.notify(eventId != -1 ? (int) eventId : nextNotificationId(), buildNotification(context));

    // Only repeating events chain their next alarm; one-off reminders stop here.
    if (repeating) scheduleNextReminder(context);
  }

  /**
   * The event whose id is one higher is treated as the next occurrence. It is scheduled only if
   * both events share an original event id: an alarm for id 41 schedules id 42 when both come from
   * the same original. Any exception is printed, and the chain stops.
   */
  private void scheduleNextReminder(final Context context) {
    try (Realm realm = Realm.getDefaultInstance()) {
      final Event event =
          realm.where(Event.class).equalTo("id", (eventId + 1)).findFirst();
      final Event eventBefore =
          realm.where(Event.class).equalTo("id", (eventId)).findFirst();
      if (event != null && event.getOriginalEventId() == eventBefore.getOriginalEventId())
        scheduleReminder(
            event.getTimeWhenToRemind(),
            event.getId(),
            event.getTitle(),
            event.getDescription(),
            event.getStringReminder(),
            context);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  public int nextNotificationId() {
    int output;
    output = notificationCounter;
    notificationCounter++;
    // Id 1 is never handed out
    if (output == 1) {
      notificationCounter = 3;
      return output + 1;
    }
    return output;
  }

  public Notification buildNotification(Context ctx) {
    Intent notificationIntent;
    if (eventId != -1) {
      notificationIntent = new Intent(ctx, EventDetailsActivity.class);
      notificationIntent.putExtra("eventID", eventId);
    } else {
      notificationIntent = new Intent(ctx, MainActivity.class);
    }

    // The request code is the event id, so each event's notification opens its own details.
    PendingIntent pendingIntent =
        PendingIntent.getActivity(ctx, (int) eventId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntentCompat.immutableFlag);
    // The sound is the app's raw resource named music, addressed by an android.resource URI built
    // from the package name.
    Uri soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + ctx.getPackageName() + "/raw/music");
    return notificationBuilder.setContentTitle(title).setSmallIcon(R.drawable.ic_stat_unicorn).setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setContentText(description).setContentIntent(pendingIntent).setSound(soundUri)
            .setColor(Color.parseColor("#320783"))

            .setGroup("The unicorns")
        .setChannelId("Unicorn notifications")
            .setPriority(NotificationCompat.PRIORITY_MAX)
        .setAutoCancel(true)
        .build();
  }

  public void scheduleReminder(
      long timeInMillis,
      long eventId,
      String title,
      String description,
      String reminderString,
      Context context) {

    Calendar cal = Calendar.getInstance();

    // Reminder times already in the past are dropped, so the chain ends at an occurrence whose
    // reminder time has passed.
    if (timeInMillis < cal.getTimeInMillis()) return;
    cal.setTimeInMillis(timeInMillis);
    // Unless the reminder is the exact-time option, the trailing " before" is removed, so "1 hour
    // before" becomes "1 hour". onReceive uses that text in its fallback title.
    if (!reminderString.equalsIgnoreCase(
        CalendarApplication.getAppContext().getString(R.string.reminder_exact_time))) {
      reminderString = reminderString.replace(" before", "");
    }
    Intent intent = new Intent(context, NotifyBroadcastReceiver.class);
    intent.putExtra("eventID", eventId);
    intent.putExtra("title", title);
    intent.putExtra("description", description);
    intent.putExtra("reminder", reminderString);
    // Marked as repeating, so the alarm set here will in turn schedule the following occurrence.
    intent.putExtra("isRepeating", true);
    // The request code is the event id, as when the event is saved, so this alarm replaces (and
    // is cancelled with) that event's own alarm instead of the previous event's.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) eventId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntentCompat.immutableFlag);

    AlarmManager alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

    // On API 31 and later without exact-alarm permission, the settings screen for granting it
    // opens, and this reminder is not scheduled.
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmMgr.canScheduleExactAlarms()){
      context.startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM));
      return;
    }

    if (alarmMgr != null) {
      // setExactAndAllowWhileIdle fires even while the device is idle. On API 31 and later it is
      // called only while the exact-alarm permission is held.
      if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent);
      } else {
        if (alarmMgr.canScheduleExactAlarms()) {
          alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent);
        }
      }
    }
  }
}
