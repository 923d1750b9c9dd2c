/*
 * Static helpers that convert dates, times of day and reminder offsets between the app's text
 * forms and epoch milliseconds. Dates are handled internally as "dd-MM-yyyy" strings. The other
 * display formats ("MM-dd-yyyy", "yyyy-MM-dd", "dd-name-yyyy") are made by splitting on "-" and
 * reordering the parts, and the parse methods reverse that step before SimpleDateFormat reads the
 * text. Month, weekday and unit labels come from the application's string resources through
 * CalendarApplication.getAppResources(), so those methods need the application to be running.
 * Reminder text flows from buildReminderTextBetween through buildReminderText and
 * buildReminderString to a per-unit builder, and finally buildReminderLabel. The class keeps no
 * state, and the calendars come from Calendar.getInstance() in the default time zone.
 */
package app.misc;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import pl.weldevo.unicorncalendar.CalendarApplication;
import pl.weldevo.unicorncalendar.R;
import pl.weldevo.unicorncalendar.data.model.Event.ReminderFirstType;
import pl.weldevo.unicorncalendar.data.model.Event.ReminderSecondType;

public class CalendarUtils {
    /**
     * Calendar.MONTH is 0-based, so 0 gives the January label and 11 the December label; any other
     * value gets the R.string.empty text.
     */
    public static String getMonthName(Calendar calendar) {
        String monthName = "";
        switch (calendar.get(Calendar.MONTH)) {
            case 0:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_jan);
                break;
            case 1:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_feb);
                break;
            case 2:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_mar);
                break;
            case 3:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_apr);
                break;
            case 4:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_may);
                break;
            case 5:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_jun);
                break;
            case 6:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_jul);
                break;
            case 7:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_aug);
                break;
            case 8:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_sep);
                break;
            case 9:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_oct);
                break;
            case 10:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_nov);
                break;
            case 11:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_dec);
                break;
            default:
                monthName = CalendarApplication.getAppResources().getString(R.string.empty);
                break;
        }
        return monthName;
    }

    /**
     * Reads the hour and minute of the instant in the default time zone. The "hh:mm a" format
     * returns the 12-hour text with an am/pm suffix; "kk:mm" and any other format return the
     * zero-padded 24-hour text, for example "07:05".
     */
    public static String formatTimeOfDay(long timeInMillis, String timeFormat) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        // Both parts are padded to two digits, so the part after ":" is exactly the two minute
        // digits, with no suffix.
        String time = String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY)) + ":" + String.format("%02d", calendar.get(Calendar.MINUTE));
        switch (timeFormat) {
            case "hh:mm a":
                if (time.split(":")[1].length() > 2) {
                    return time;
                } else {
                    // For example, 15:05 becomes "3:05 pm" and 12:05 "12:05 pm". The hours 00 to 11
                    // keep their padding and get " am", for example "09:30 am"; hour 00 shows as
                    // 12, so 00:30 becomes "12:30 am".
                    if (Integer.parseInt(time.split(":")[0]) >= 12) {
                        return ((Integer.parseInt(time.split(":")[0]) + 11) % 12 + 1) + ":" + time.split(":")[1] + " pm";
                    } else {
                        return (Integer.parseInt(time.split(":")[0]) == 0 ? "12" : time.split(":")[0]) + ":" + time.split(":")[1] + " am";
                    }
                }
            // The length check looks for a suffix after the minutes; on the text built above, the
            // 24-hour value passes through unchanged and is returned after the break.
            case "kk:mm":
                if (time.split(":")[1].length() > 2) {
                    if (time.split(":")[1].indexOf("am") >= 0) {
                        time = String.format("%02d", Integer.parseInt(time.split(":")[0]) % 12) + ":" + time.split(":")[1].substring(0, 2);
                    } else {
                        int hour = Integer.parseInt(time.split(":")[0]) % 12 + 12;
                        time = hour + ":" + time.split(":")[1].substring(0, 2);
                    }
                }
                break;
            default:
                return time;
        }
        return time;
    }

    /**
     * Starts from today's date as "dd-MM-yyyy" and reorders its parts for the requested format. A
     * format not listed here returns the "dd-MM-yyyy" text unchanged.
     */
    public static String getTodayFormatted(String newFormat) {
        String today = CalendarUtils.getCurrentDateText();
        switch (newFormat) {
            case "MM-dd-yyyy":
                // Swaps the first two parts, so "15-03-yyyy" becomes "03-15-yyyy".
                return today.split("-")[1] + "-" + today.split("-")[0] + "-" + today.split("-")[2];
            case "yyyy-MM-dd":
                return today.split("-")[2] + "-" + today.split("-")[1] + "-" + today.split("-")[0];
            case "dd-name-yyyy":
                String normalizedMonthName = getMonthNameFromDate(today, false);
                // Shortens the month label to its first three characters when it has at least
                // three; shorter labels are used whole.
                if (getMonthNameFromDate(today, false).length() >= 3) {
                    normalizedMonthName = getMonthNameFromDate(today, false).substring(0, 3);
                }
                return today.split("-")[0] + "-" + normalizedMonthName + "-" + today.split("-")[2];
        }
        return today;
    }

    /**
     * Does the same conversion as formatTimeOfDay, but on text supplied by the caller, which may
     * already carry an am/pm suffix. The part before ":" must parse as an integer. An unrecognised
     * format returns null rather than the input.
     */
    public static String normalizeTimeString(String time, String timeFormat) {
        switch (timeFormat) {
            case "hh:mm a":
                // A minute part longer than two characters, such as "30 pm", means the text is
                // already in 12-hour form and is returned as is.
                if (time.split(":")[1].length() > 2) {
                    return time;
                } else {
                    if (Integer.parseInt(time.split(":")[0]) >= 12) {
                        return ((Integer.parseInt(time.split(":")[0]) + 11) % 12 + 1) + ":" + time.split(":")[1] + " pm";
                    } else {
                        return (Integer.parseInt(time.split(":")[0]) == 0 ? "12" : time.split(":")[0]) + ":" + time.split(":")[1] + " am";
                    }
                }
            case "kk:mm":
                if (time.split(":")[1].length() > 2) {
                    // Only the presence of "am" is checked; any other suffix is treated as pm. For
                    // example, "09:30 am" becomes "09:30" and "12:15 am" becomes "00:15", because
                    // 12 % 12 is 0.
                    if (time.split(":")[1].indexOf("am") >= 0) {
                        time = String.format("%02d", Integer.parseInt(time.split(":")[0]) % 12) + ":" + time.split(":")[1].substring(0, 2);
                    } else {
                        // Adding 12 after % 12 keeps noon as 12: "03:15 pm" gives hour 15 and
                        // "12:15 pm" gives hour 12. The result always has two digits, so no
                        // padding is needed.
                        int hour = Integer.parseInt(time.split(":")[0]) % 12 + 12;
                        time = hour + ":" + time.split(":")[1].substring(0, 2);
                    }
                }
                break;
            default:
                // Callers must handle null here, unlike formatTimeOfDay, which returns the 24-hour
                // text for an unknown format.
                return null;
        }
        return time;
    }


    /**
     * Returns the time of day as milliseconds after midnight, not as an absolute instant. An
     * unrecognised format returns 0. For "hh:mm a", the text must contain a space followed by the
     * am/pm marker, otherwise the split indexing throws.
     */
    public static long parseTimeToMillis(String time, String timeFormat) {
        // Lets "15-30" be read the same way as "15:30".
        if (time.contains("-")) {
            time = time.replace('-', ':');
        }
        long millis = 0;
        switch (timeFormat) {
            case "hh:mm a":
                long amPm = 0;
                // "03:15 pm" gives (3 % 12 + 12) * 3600000 + 15 * 60000 = 54900000, which is
                // 15:15.
                if (time.split(":")[1].split(" ")[1].equalsIgnoreCase("pm")) {
                    amPm = (Long.parseLong(time.split(":")[0]) % 12 + 12) * 3600000;
                    amPm += Long.parseLong(time.split(":")[1].split(" ")[0]) * 60000;
                } else {
                    // The % 12 maps 12 am to hour 0, so "12:30 am" gives 0 + 30 * 60000 = 1800000.
                    amPm = Long.parseLong(time.split(":")[0]) % 12 * 3600000;
                    amPm += Long.parseLong(time.split(":")[1].split(" ")[0]) * 60000;
                }
                millis += amPm;
                break;
            case "kk:mm":
                // "15:30" gives 15 * 3600000 + 30 * 60000 = 55800000.
                millis += Long.parseLong(time.split(":")[0]) * 3600000;
                millis += Long.parseLong(time.split(":")[1]) * 60000;
                break;
            default:
                return millis;
        }
        return millis;
    }

    public static Calendar getCalendar(long timeInMillis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMillis);
        return cal;
    }

    /**
     * Rewrites the date from oldFormat back into "dd-MM-yyyy" and parses it. A format not listed
     * here is assumed to be "dd-MM-yyyy" already.
     */
    public static long parseDateWithFormat(String date, String oldFormat) {
        String dateString = date;
        switch (oldFormat) {
            case "MM-dd-yyyy":
                dateString = date.split("-")[1] + "-" + date.split("-")[0] + "-" + date.split("-")[2];
                break;
            case "yyyy-MM-dd":
                dateString = date.split("-")[2] + "-" + date.split("-")[1] + "-" + date.split("-")[0];
                break;
            case "dd-name-yyyy":
                // The month label is replaced by its number, which has no padding, for example "3"
                // rather than "03".
                dateString = date.split("-")[0] + "-" + parseMonthNumber(date.split("-")[1]) + "-" + date.split("-")[2];
                break;
        }

        return parseDateToMillis(dateString);
    }

    /**
     * Compares the text exactly with each month's resource label and returns 1 to 12. Text that
     * matches no label, including a three-letter prefix of a longer label, also returns 1.
     */
    public static int parseMonthNumber(String monthName) {
        if (CalendarApplication.getAppResources().getString(R.string.prtv_jan).equals(monthName)) {
            return 1;
        }
        if (CalendarApplication.getAppResources().getString(R.string.prtv_feb).equals(monthName)) {
            return 2;
        }
        if (CalendarApplication.getAppResources().getString(R.string.prtv_mar).equals(monthName)) {
            return 3;
        }
        if (CalendarApplication.getAppResources().getString(R.string.prtv_apr).equals(monthName)) {
            return 4;
        }
        if (CalendarApplication.getAppResources().getString(R.string.prtv_may).equals(monthName)) {
            return 5;
        }
        if (CalendarApplication.getAppResources().getString(R.string.prtv_jun).equals(monthName)) {
            return 6;
        }
        if (CalendarApplication.getAppResources().getString(R.string.prtv_jul).equals(monthName)) {
            return 7;
        }
        if (CalendarApplication.getAppResources().getString(R.string.prtv_aug).equals(monthName)) {
            return 8;
        }
        if (CalendarApplication.getAppResources().getString(R.string.prtv_sep).equals(monthName)) {
            return 9;
        }
        if (CalendarApplication.getAppResources().getString(R.string.prtv_oct).equals(monthName)) {
            return 10;
        }
        if (CalendarApplication.getAppResources().getString(R.string.prtv_nov).equals(monthName)) {
            return 11;
        }
        if (CalendarApplication.getAppResources().getString(R.string.prtv_dec).equals(monthName)) {
            return 12;
        }
        return 1;
    }

    /**
     * Parses "dd-MM-yyyy" with the default locale and time zone, so the result is local midnight
     * of that date.
     */
    public static long parseDateToMillis(String dateText) {
        long millis = 0;
        Calendar cal = Calendar.getInstance();
        DateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        try {
            cal.setTime(sdf.parse(dateText));
            millis = cal.getTimeInMillis();
        } catch (ParseException pe) {
            // On a ParseException the stack trace is printed and 0 is returned instead of
            // throwing, so callers get the epoch instant for text that cannot be parsed.
            pe.printStackTrace();
        }
        return millis;
    }

    /**
     * Chooses the unit labels from the first type and hands them to buildReminderLabel. The
     * minutes case always shows only the first value. A first type that matches no case returns an
     * empty string.
     */
    private static String buildReminderString(boolean onlyFirstType, ReminderFirstType rft, ReminderSecondType rst, long firstValue, long secondValue) {
        switch (rft) {
            case minutes:
                return buildReminderTextMinutes(firstValue);
            case weeks:
                return buildReminderTextWeeks(onlyFirstType, firstValue, secondValue);
            case days:
                // The singular day label is used only when firstValue is exactly 1; the second
                // unit is always the plural hours label.
                return buildReminderLabel(onlyFirstType, CalendarApplication.getAppResources().getString(firstValue == 1 ? R.string.day : R.string.prtv_day), CalendarApplication.getAppResources().getString(R.string.prtv_hours), firstValue, secondValue);
            case hours:
                return buildReminderTextHours(onlyFirstType, firstValue, secondValue);
        }
        return "";
    }

    /**
     * As in the days case, the singular week label is used only for a value of 1; the remainder is
     * labelled in days.
     */
    private static String buildReminderTextWeeks(boolean onlyFirstType, long firstValue, long secondValue) {
        String firstType = CalendarApplication.getAppResources().getString(firstValue == 1 ? R.string.week : R.string.prtv_weeks);
        String secondType = CalendarApplication.getAppResources().getString(R.string.prtv_day);
        return buildReminderLabel(onlyFirstType, firstType, secondType, firstValue, secondValue);
    }

    /**
     * The remainder below one hour is labelled with the plural minutes label.
     */
    private static String buildReminderTextHours(boolean onlyFirstType, long firstValue, long secondValue) {
        String firstType = CalendarApplication.getAppResources().getString(firstValue == 1 ? R.string.hour : R.string.prtv_hours);
        String secondType = CalendarApplication.getAppResources().getString(R.string.prtv_minutes);
        return buildReminderLabel(onlyFirstType, firstType, secondType, firstValue, secondValue);
    }

    /**
     * The label is singular only for a value of exactly 1, so 0 and negative values get the
     * plural.
     */
    private static String buildReminderTextMinutes(long firstValue) {
        String singleUnit = CalendarApplication.getAppResources().getString(R.string.minute);
        String secondUnit = CalendarApplication.getAppResources().getString(R.string.prtv_minutes);
        return buildReminderLabel(true, firstValue == 1 ? singleUnit : secondUnit, secondUnit, firstValue, 0);
    }

    /**
     * Joins the values and labels with single spaces, for example firstValue 2 and secondValue 3
     * give "2 <weeks> 3 <days>". When onlyFirstType is set, the second value and label are
     * dropped.
     */
    private static String buildReminderLabel(boolean onlyFirstType, String firstType, String secondType, long firstValue, long secondValue) {
        StringBuilder builder = new StringBuilder();
        if (onlyFirstType) {
            builder.append(firstValue).append(" ").append(firstType);
        } else {
            builder.append(firstValue).append(" ").append(firstType).append(" ").append(secondValue).append(" ").append(secondType);
        }
        return builder.toString();
    }

    /**
     * A second type of none means there is no remainder, so only the first value is shown. The
     * second type must not be null, because equals is called on it.
     */
    private static String buildReminderText(ReminderFirstType reminderFirsType, ReminderSecondType reminderSecondType, long reminderFirstValue, long reminderSecondValue) {
        boolean onlyFirsType = false;
        if (reminderSecondType.equals(ReminderSecondType.none)) {
            onlyFirsType = true;
        }
        return buildReminderString(onlyFirsType, reminderFirsType, reminderSecondType, reminderFirstValue, reminderSecondValue);
    }

    /**
     * Builds the reminder text for the time between the two moments, split into the largest unit and its remainder.
     */
    public static String buildReminderTextBetween(long eventMillis, long reminderMillis) {
        // Integer division drops any seconds; a reminder later than the event gives a negative
        // count, which ends up in the minutes branch.
        long totalMinutes = (eventMillis - reminderMillis) / 60000;
        ReminderSecondType secondType = null;
        long secondValue = 0;
        long firstValue;
        ReminderFirstType firstType;
        // 10080 minutes is one week. For example, 14580 minutes (10 days 3 hours) gives firstValue
        // 1, and secondValue 14580 / 1440 = 10, then % 7 = 3 days. Units smaller than the second
        // one are not shown.
        if (totalMinutes >= 10080) {
            if (totalMinutes % 10080 != 0) {
                firstType = ReminderFirstType.weeks;
                secondType = ReminderSecondType.days;
            } else {
                firstType = ReminderFirstType.weeks;
            }
            firstValue = totalMinutes / 10080;
            secondValue = totalMinutes / 1440 % 7;
        } else if (totalMinutes >= 1440) {
            if (totalMinutes % 1440 != 0) {
                firstType = ReminderFirstType.days;
                secondType = ReminderSecondType.hours;
            } else {
                firstType = ReminderFirstType.days;
            }
            firstValue = totalMinutes / 1440;
            // 1440 minutes is one day. For example, 1500 minutes gives 1 day and 1500 / 60 % 24 =
            // 1 hour; 2880 minutes has no remainder and shows only "2 days".
            secondValue = totalMinutes / 60 % 24;
        } else if (totalMinutes >= 60) {
            // For example, 135 minutes gives a remainder of 15, so the result is 2 hours and 15
            // minutes.
            secondValue = totalMinutes % 60;
            if (secondValue != 0) {
                firstType = ReminderFirstType.hours;
                secondType = ReminderSecondType.minutes;
            } else {
                firstType = ReminderFirstType.hours;
            }
            firstValue = totalMinutes / 60;
        } else {
            firstType = ReminderFirstType.minutes;
            firstValue = totalMinutes;
        }
        // The second type is left null when there is no remainder; it is turned into none here
        // because buildReminderText calls equals on it.
        return buildReminderText(firstType, secondType == null ? ReminderSecondType.none : secondType, firstValue, secondValue);
    }

    /**
     * Uses the same thresholds as buildReminderTextBetween. A count of zero or less returns none,
     * not minutes.
     */
    public static ReminderFirstType toReminderFirstType(long totalMinutes) {
        if (totalMinutes >= 10080) {
            return ReminderFirstType.weeks;
        }
        if (totalMinutes >= 1440) {
            return ReminderFirstType.days;
        }
        if (totalMinutes >= 60) {
            return ReminderFirstType.hours;
        }
        if (totalMinutes > 0) {
            return ReminderFirstType.minutes;
        }
        return ReminderFirstType.none;
    }

    /**
     * Returns the whole number of the largest unit, for example 20000 minutes gives 20000 / 10080
     * = 1 week. Values under 60, including zero and negative values, are returned unchanged.
     */
    public static long toReminderValue(long totalMinutes) {
        if (totalMinutes >= 10080) {
            return totalMinutes / 10080;
        }
        if (totalMinutes >= 1440) {
            return totalMinutes / 1440;
        }
        if (totalMinutes >= 60) {
            return totalMinutes / 60;
        }
        return totalMinutes;
    }

    /**
     * Picks the unit one step below the largest one. It is returned even when nothing is left
     * over, for example 120 minutes gives minutes.
     */
    public static ReminderSecondType toReminderSecondType(long totalMinutes) {
        if (totalMinutes/10080>=1) {
            return ReminderSecondType.days;
        }
        if (totalMinutes/1440>=1) {
            return ReminderSecondType.hours;
        }
        if (totalMinutes/60>=1) {
            return ReminderSecondType.minutes;
        }
        return ReminderSecondType.none;
    }

    /**
     * The remainder stays in minutes, not in the second unit: 1500 minutes gives 1500 % 1440 = 60,
     * while toReminderSecondType reports hours.
     */
    public static long toReminderRemainder(long totalMinutes) {
        if (totalMinutes >= 10080) {
            return totalMinutes % 10080;
        }
        if (totalMinutes >= 1440) {
            return totalMinutes % 1440;
        }
        if (totalMinutes >= 60) {
            return totalMinutes % 60;
        }
        return 0;
    }

    /**
     * Splits the count into the largest unit and a remainder, then joins them again. A positive
     * input therefore comes back equal, for example 1500 = 1 * 1440 + 60, and zero or negative
     * input returns 0.
     */
    public static long reduceToLargestUnits(long totalMinutes) {
        long days = 0;
        long hours = 0;
        long minutes = 0;
        long newTotalMinutes = 0;
        if (totalMinutes >= 10080) {
            minutes = totalMinutes % 10080;
            days = totalMinutes / 10080;
            newTotalMinutes = (days * 10080) + minutes;
        } else if (totalMinutes >= 1440) {
            minutes = totalMinutes % 1440;
            days = totalMinutes / 1440;
            newTotalMinutes = (days * 1440) + minutes;
        } else if (totalMinutes >= 60) {
            minutes = totalMinutes % 60;
            hours = totalMinutes / 60;
            newTotalMinutes = (hours * 60) + minutes;
        } else if (totalMinutes > 0) {
            newTotalMinutes = totalMinutes;
        }
        return newTotalMinutes;
    }

    /**
     * timeFactor 1 to 4 selects minutes, hours, days or weeks; any other factor gives 0.
     */
    public static long toMillis(int value, int timeFactor) {
        long millis = 0;
        switch (timeFactor) {
            case 1:
                // The cast to long comes before the multiply so that large counts do not overflow
                // int: 4 weeks is 2419200000 ms, which is more than Integer.MAX_VALUE.
                millis = (long) value * 60000;
                break;
            case 2:
                millis = (long) value * 3600000;
                break;
            case 3:
                millis = (long) value * 86400000;
                break;
            case 4:
                millis = (long) value * 604800000;
                break;
        }
        return millis;
    }

    /**
     * Uses the same 1 to 4 factor codes as toMillis and always returns the plural label. Any other
     * code returns an empty string.
     */
    public static String getReminderUnitLabel(int value, int offTimeFactor) {
        String label = "";
        switch (offTimeFactor) {
            case 1:
                label += CalendarApplication.getAppResources().getString(R.string.prtv_minutes);
                break;
            case 2:
                label += CalendarApplication.getAppResources().getString(R.string.prtv_hours);
                break;
            case 3:
                label += CalendarApplication.getAppResources().getString(R.string.prtv_day);
                break;
            case 4:
                label += CalendarApplication.getAppResources().getString(R.string.prtv_weeks);
                break;
        }
        return label;
    }


    /**
     * Rolls an amount in the given unit up into the next larger unit when it divides evenly, or
     * shows a "larger smaller" pair when it does not. An unknown unitType returns an empty string.
     */
    public static String formatReminderValue(int secondValue, int unitType /* 1 = minutes, 2 = hours, 3 = days, 4 = weeks */) {
        String value = "";
        switch (unitType) {
            case 1:
                // For example, 30 gives "30 <minutes>", 120 gives "2 <hours>", and 90 takes the
                // branch below and gives "1 <hour> 30 <minutes>".
                if (secondValue > 1 && secondValue < 60) {
                    value += secondValue + CalendarApplication.getAppResources().getString(R.string.prtv_minutes);
                } else if (secondValue > 1 && secondValue >= 60 && secondValue % 60 == 0) {
                    value += (secondValue / 60) + CalendarApplication.getAppResources().getString(R.string.prtv_hours);
                } else if (secondValue > 1 && secondValue >= 60 && secondValue % 60 != 0) {
                    // The hours come from the quotient and the leftover minutes from the
                    // remainder: 150 gives 2 and 30.
                    int firstVal = secondValue / 60;
                    int secondVal = secondValue % 60;
                    if (firstVal == 1 && secondVal == 1) {
                        value += firstVal + " " + CalendarApplication.getAppResources().getString(R.string.hour) + " " + secondVal + CalendarApplication.getAppResources().getString(R.string.prtv_minutes);
                    } else if (firstVal == 1 && secondVal > 1) {
                        value += firstVal + " " + CalendarApplication.getAppResources().getString(R.string.hour) + " " + secondVal + CalendarApplication.getAppResources().getString(R.string.prtv_minutes);
                    } else if (firstVal > 1 && secondVal == 1) {
                        value += firstVal + " " + CalendarApplication.getAppResources().getString(R.string.hour) + " " + secondVal + CalendarApplication.getAppResources().getString(R.string.prtv_minutes);
                    } else if (firstVal > 1 && secondVal > 1) {
                        value += firstVal + " " + CalendarApplication.getAppResources().getString(R.string.hour) + " " + secondVal + CalendarApplication.getAppResources().getString(R.string.prtv_minutes);
                    }
                } else if (secondValue <= 1) {
                    // Values of 0, 1 and any negative amount are shown as they are, with the
                    // plural minutes label.
                    value += secondValue + CalendarApplication.getAppResources().getString(R.string.prtv_minutes);
                }
                break;
            case 2:
                // Same scheme, with 24 hours to a day: 48 gives "2 <days>" and 30 gives "1 <day> 6
                // <hours>".
                if (secondValue > 1 && secondValue < 24) {
                    value += secondValue + CalendarApplication.getAppResources().getString(R.string.prtv_hours);
                } else if (secondValue > 1 && secondValue >= 24 && secondValue % 24 == 0) {
                    value += (secondValue / 24) + CalendarApplication.getAppResources().getString(R.string.prtv_day);
                } else if (secondValue > 1 && secondValue >= 24 && secondValue % 24 != 0) {
                    int firstVal = secondValue / 24;
                    int secondVal = secondValue % 24;
                    if (firstVal == 1 && secondVal == 1) {
                        value += firstVal + " " + CalendarApplication.getAppResources().getString(R.string.day) + " " + secondVal + CalendarApplication.getAppResources().getString(R.string.prtv_hours);
                    } else if (firstVal == 1 && secondVal > 1) {
                        value += firstVal + " " + CalendarApplication.getAppResources().getString(R.string.day) + " " + secondVal + CalendarApplication.getAppResources().getString(R.string.prtv_hours);
                    } else if (firstVal > 1 && secondVal == 1) {
                        value += firstVal + " " + CalendarApplication.getAppResources().getString(R.string.day) + " " + secondVal + CalendarApplication.getAppResources().getString(R.string.prtv_hours);
                    } else if (firstVal > 1 && secondVal > 1) {
                        value += firstVal + " " + CalendarApplication.getAppResources().getString(R.string.day) + " " + secondVal + CalendarApplication.getAppResources().getString(R.string.prtv_hours);
                    }
                } else if (secondValue <= 1) {
                    value += secondValue + CalendarApplication.getAppResources().getString(R.string.prtv_hours);
                }
                break;
            case 3:
                // Same scheme, with 7 days to a week: 14 gives "2 <weeks>" and 10 gives "1 <week>
                // 3 <days>".
                if (secondValue > 1 && secondValue < 7) {
                    value += secondValue + CalendarApplication.getAppResources().getString(R.string.prtv_day);
                } else if (secondValue <= 1) {
                    value += secondValue + CalendarApplication.getAppResources().getString(R.string.prtv_day);
                } else if (secondValue >= 7) {
                    // Despite its name, firstVal holds the leftover days, while secondValue / 7 is
                    // the number of weeks.
                    int firstVal = secondValue % 7;
                    if (firstVal == 0 && (secondValue / 7) == 1) {
                        value += (secondValue / 7) + CalendarApplication.getAppResources().getString(R.string.prtv_weeks);
                    } else if (firstVal == 0 && (secondValue / 7) > 1) {
                        value += (secondValue / 7) + CalendarApplication.getAppResources().getString(R.string.prtv_weeks);
                    } else if (firstVal != 0 && ((secondValue / 7) == 1)) {
                        if (firstVal == 1) {
                            value += ((secondValue / 7)) + " " + CalendarApplication.getAppResources().getString(R.string.week) + " " + firstVal + CalendarApplication.getAppResources().getString(R.string.prtv_day);
                        } else if (firstVal > 1) {
                            value += ((secondValue / 7)) + " " + CalendarApplication.getAppResources().getString(R.string.week) + " " + firstVal + CalendarApplication.getAppResources().getString(R.string.prtv_day);
                        }
                    } else if (firstVal != 0 && ((secondValue / 7) > 1)) {
                        if (firstVal == 1) {
                            value += ((secondValue / 7)) + " " + CalendarApplication.getAppResources().getString(R.string.week) + " " + firstVal + CalendarApplication.getAppResources().getString(R.string.prtv_day);
                        } else if (firstVal > 1) {
                            value += ((secondValue / 7)) + " " + CalendarApplication.getAppResources().getString(R.string.week) + " " + firstVal + CalendarApplication.getAppResources().getString(R.string.prtv_day);
                        }
                    }
                }
                break;
            case 4:
                value += secondValue + CalendarApplication.getAppResources().getString(R.string.prtv_weeks);
                break;
        }
        // The labels above are appended right after the number. This inserts a space between
        // each number and the label after it, so "5minutes" becomes "5 minutes".
        value = value.replaceAll("(\\d)(\\p{L})", "$1 $2");
        return value;
    }


    /**
     * Truncates to local midnight and then formats in the requested layout; an unrecognised layout
     * falls back to "dd-MM-yyyy".
     */
    public static String formatDate(long millis, String viewDateFormat) {
        Calendar cal = CalendarUtils.getMidnightCalendar(millis);
        String newDateFormat = "dd-MM-yyyy";
        switch (viewDateFormat) {
            case "dd-MM-yyyy":
                newDateFormat = "dd-MM-yyyy";
                break;
            case "MM-dd-yyyy":
                newDateFormat = "MM-dd-yyyy";
                break;
            case "yyyy-MM-dd":
                newDateFormat = "yyyy-MM-dd";
                break;
            case "dd-name-yyyy":
                // The day here is not zero-padded and the full month label is used, for example
                // "5-<March>-yyyy", unlike the three-letter form built by getTodayFormatted.
                return cal.get(Calendar.DAY_OF_MONTH) + "-" + getMonthNameByIndex(cal.get(Calendar.MONTH)) + "-" + cal.get(Calendar.YEAR);
        }

        // SimpleDateFormat uses the default locale and time zone, which matches the zone used by
        // getMidnightCalendar.
        return new SimpleDateFormat(newDateFormat).format(cal.getTime());
    }

    /**
     * Always gives the internal "dd-MM-yyyy" form that the parse methods in this class read.
     */
    public static String formatDefaultDate(long millis) {
        Calendar cal = CalendarUtils.getMidnightCalendar(millis);
        return new SimpleDateFormat("dd-MM-yyyy").format(cal.getTime());
    }

    /**
     * Takes a 0-based month index as returned by Calendar.MONTH; indexes outside 0 to 11 give the
     * R.string.empty text.
     */
    public static String getMonthNameByIndex(int month) {
        String monthName = "";
        switch (month) {
            case Calendar.JANUARY:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_jan);
                break;
            case Calendar.FEBRUARY:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_feb);
                break;
            case Calendar.MARCH:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_mar);
                break;
            case Calendar.APRIL:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_apr);
                break;
            case Calendar.MAY:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_may);
                break;
            case Calendar.JUNE:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_jun);
                break;
            case Calendar.JULY:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_jul);
                break;
            case Calendar.AUGUST:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_aug);
                break;
            case Calendar.SEPTEMBER:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_sep);
                break;
            case Calendar.OCTOBER:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_oct);
                break;
            case Calendar.NOVEMBER:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_nov);
                break;
            case Calendar.DECEMBER:
                monthName = CalendarApplication.getAppResources().getString(R.string.prtv_dec);
                break;
            default:
                monthName = CalendarApplication.getAppResources().getString(R.string.empty);
                break;
        }
        return monthName;
    }

    /**
     * The fields are set in the time zone of Calendar.getInstance(). Only HOUR_OF_DAY is cleared:
     * setting HOUR after it would keep AM_PM and give noon for an afternoon time.
     */
    public static Calendar getMidnightCalendar(long day) {
        // A new Calendar is created on each call, so callers can change the result without
        // affecting other values.
        Calendar result = Calendar.getInstance();
        result.setTimeInMillis(day);
        result.set(Calendar.HOUR_OF_DAY, 0);
        result.set(Calendar.MINUTE, 0);
        result.set(Calendar.MILLISECOND, 0);
        result.set(Calendar.SECOND, 0);
        return result;
    }

    /**
     * Builds today's date from the device clock as zero-padded "dd-MM-yyyy".
     */
    public static String getCurrentDateString() {
        String date = "";
        Calendar cal = Calendar.getInstance();
        date += String.format("%02d", cal.get(Calendar.DAY_OF_MONTH)) + "-";
        // Adds 1 because Calendar.MONTH is 0-based, so March is written as "03".
        date += String.format("%02d", (cal.get(Calendar.MONTH) + 1)) + "-";
        date += cal.get(Calendar.YEAR);

        return date;
    }

    /**
     * Gives the same "dd-MM-yyyy" text for today as getCurrentDateString; getTodayFormatted starts
     * from this value.
     */
    public static String getCurrentDateText() {
        String date = "";
        Calendar cal = Calendar.getInstance();
        date += String.format("%02d", cal.get(Calendar.DAY_OF_MONTH)) + "-";
        date += String.format("%02d", (cal.get(Calendar.MONTH) + 1)) + "-";
        date += cal.get(Calendar.YEAR);

        return date;
    }


    /**
     * The date is "dd-MM-yyyy". When zeroBasedMonth is true the month part is taken as already 0-based;
     * otherwise 1 is subtracted. GregorianCalendar is lenient, so a month value of 12 rolls into
     * January of the next year. Non-numeric parts throw NumberFormatException.
     */
    public static String getMonthNameFromDate(String date, boolean zeroBasedMonth) {
        Calendar cal = null;
        if (zeroBasedMonth) {
            // GregorianCalendar takes year, month, day in that order, so the split parts are used
            // in reverse: index 2, then 1, then 0.
            cal = new GregorianCalendar(Integer.parseInt(date.split("-")[2]), Integer.parseInt(date.split("-")[1]), Integer.parseInt(date.split("-")[0]));
        } else {
            cal = new GregorianCalendar(Integer.parseInt(date.split("-")[2]), Integer.parseInt(date.split("-")[1]) - 1, Integer.parseInt(date.split("-")[0]));
        }
        return getMonthName(cal);
    }

    /**
     * Checks whether the month of the given date spans six week rows when weeks start
     * on Monday ({@link Calendar#MONDAY}) or Sunday ({@link Calendar#SUNDAY}).
     */
    public static boolean hasExtraWeekend(Calendar calendar, int weekStart) {
        // The answer depends only on the weekday of the 1st and the number of days in the month;
        // the day of month in the argument is ignored.
        boolean result = false;
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);
        // A fresh calendar on the 1st is built so the weekday can be read without changing the
        // caller's calendar.
        Calendar firstDayOfMonth = new GregorianCalendar(currentYear, currentMonth, 1);
        if (weekStart == Calendar.MONDAY) {
            // DAY_OF_WEEK 7 is Saturday and 1 is Sunday. With Monday first, a month starting on
            // Saturday fills row 1 with days 1 and 2, so its 31st day falls in row 6. A month
            // starting on Sunday needs only 30 days for that.
            if (firstDayOfMonth.get(Calendar.DAY_OF_WEEK) == 7 && firstDayOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH) > 30) {
                result = true;
            } else if (firstDayOfMonth.get(Calendar.DAY_OF_WEEK) == 1 && firstDayOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH) > 29) {
                result = true;
            }
        } else if (weekStart == Calendar.SUNDAY) {
            // With Sunday first, Friday (6) is the sixth column and needs 31 days to reach a sixth
            // row; Saturday (7) is the last column, so 30 days are enough.
            if (firstDayOfMonth.get(Calendar.DAY_OF_WEEK) == 6 && firstDayOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH) > 30) {
                result = true;
            } else if (firstDayOfMonth.get(Calendar.DAY_OF_WEEK) == 7 && firstDayOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH) > 29) {
                result = true;
            }
        }
        return result;
    }

    /**
     * The result starts as the R.string.empty text and is kept if DAY_OF_WEEK matches none of the
     * seven constants.
     */
    public static String getDayOfWeekName(Calendar calendar) {
        String result = CalendarApplication.getAppResources().getString(R.string.empty);
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);

        switch (weekDay) {
            case Calendar.SUNDAY:
                result = CalendarApplication.getAppResources().getString(R.string.prtv_sunday);
                break;
            case Calendar.MONDAY:
                result = CalendarApplication.getAppResources().getString(R.string.prtv_monday);
                break;
            case Calendar.TUESDAY:
                result = CalendarApplication.getAppResources().getString(R.string.prtv_tuesday);
                break;
            case Calendar.WEDNESDAY:
                result = CalendarApplication.getAppResources().getString(R.string.prtv_wednesday);
                break;
            case Calendar.THURSDAY:
                result = CalendarApplication.getAppResources().getString(R.string.prtv_thursday);
                break;
            case Calendar.FRIDAY:
                result = CalendarApplication.getAppResources().getString(R.string.prtv_friday);
                break;
            case Calendar.SATURDAY:
                result = CalendarApplication.getAppResources().getString(R.string.prtv_saturday);
                break;
        }
        return result;
    }


    /**
     * Builds zero-padded "dd-MM-yyyy" from the calendar's fields. With a null format that text is
     * returned as is; otherwise reorderDateWithMonthName turns it into the display layout.
     */
    public static String formatCalendarDate(Calendar calendar, String viewDateFormat) {
        String date = "";
        // When this check fails, date stays empty.
        if (calendar.get(Calendar.DAY_OF_MONTH) != 0 && calendar.get(Calendar.MONTH) < 12 && calendar.get(Calendar.MONTH) > -1) {
            date += String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH)) + "-";
            date += String.format("%02d", (calendar.get(Calendar.MONTH) + 1)) + "-";
            date += calendar.get(Calendar.YEAR);
        }
        if (viewDateFormat == null) {
            return date;
        } else {
            date = CalendarUtils.reorderDateWithMonthName(date, viewDateFormat);
        }

        return date;
    }

    /**
     * Turns an internal "dd-MM-yyyy" date into a display layout; an unlisted layout returns the
     * input. It is the reverse of reorderDate for the "dd-name-yyyy" case.
     */
    public static String reorderDateWithMonthName(String date, String viewDateFormat) {
        String newDate = date;
        switch (viewDateFormat) {
            case "MM-dd-yyyy":
                newDate = date.split("-")[1] + "-" + date.split("-")[0] + "-" + date.split("-")[2];
                break;
            case "yyyy-MM-dd":
                newDate = date.split("-")[2] + "-" + date.split("-")[1] + "-" + date.split("-")[0];
                break;
            case "dd-name-yyyy":
                // The month part is read as 1-based, and the full resource label replaces the
                // number.
                newDate = date.split("-")[0] + "-" + CalendarUtils.getMonthNameFromDate(date, false) + "-" + date.split("-")[2];
                break;
        }
        return newDate;
    }


    /**
     * Reorders the day, month and year parts the same way as reorderDateWithMonthName. For
     * "dd-name-yyyy", the middle part is read as a month label and replaced by its unpadded
     * number, which is 1 when the label is not recognised.
     */
    public static String reorderDate(String date, String viewDateFormat) {
        String newDate = date;
        switch (viewDateFormat) {
            case "MM-dd-yyyy":
                newDate = date.split("-")[1] + "-" + date.split("-")[0] + "-" + date.split("-")[2];
                break;
            case "yyyy-MM-dd":
                newDate = date.split("-")[2] + "-" + date.split("-")[1] + "-" + date.split("-")[0];
                break;
            case "dd-name-yyyy":
                newDate = date.split("-")[0] + "-" + CalendarUtils.parseMonthNumber(date.split("-")[1]) + "-" + date.split("-")[2];
                break;
        }
        return newDate;
    }

}
