/*
 * Builds and shows a custom alert dialog from an inflated layout, filling in its title and a
 * reminder message whose wording depends on whether an event is given. The close button dismisses
 * the dialog and finishes the calling activity, while the add button only dismisses it. Both
 * listeners capture the dialog, so it is created before they are set.
 */
package app.misc;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.data.model.Event;

public class EventDialog {
  private static void closeActivity(Activity activity, View v) {
    activity.finish();
  }

  private static void dismissDialog(AlertDialog dialog, View v) {
    dialog.dismiss();
  }

  public static void showEventDialog(Activity activity, Event event) {
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
    View dialogView = activity.getLayoutInflater().inflate(R.layout.custom_dialog, null);
    dialogBuilder.setView(dialogView);
    TextView titleText = dialogView.findViewById(R.id.dialog_title);
    titleText.setText(R.string.event_dialog_title);
    TextView messageText = dialogView.findViewById(R.id.dialog_message);

    String reminder = CalendarApplication.getAppResources().getString(R.string.reminder);
    // A non-null event picks the second message string and a null one picks the first; both are
    // formatted with the reminder string as their argument.
    if (event != null) {
      messageText.setText(CalendarApplication.getAppResources().getString(R.string.premium_dialog_message_2, reminder));
    } else {
      messageText.setText(CalendarApplication.getAppResources().getString(R.string.premium_dialog_message_1, reminder));
    }

    TextView closeText = dialogView.findViewById(R.id.dialog_close);
    TextView addText = dialogView.findViewById(R.id.dialog_add);
    AlertDialog dialog = dialogBuilder.create();
    // Close dismisses the dialog and finishes the whole activity, while add only dismisses it.
    closeText.setOnClickListener(v -> { dismissDialog(dialog, v); closeActivity(activity, v); });
    addText.setOnClickListener(v -> dismissDialog(dialog, v));
    // A transparent window background leaves only the inflated layout's own background visible
    // instead of the default dialog frame.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.show();
  }
}
