/*
 * Checks CalendarUtils conversions in both directions under Robolectric, so that R.string labels
 * resolve through the app's resources. Times of day move between text and milliseconds after
 * midnight. Month names match English and their 1-based numbers. Dates round-trip to local
 * midnight in each of four formats. Reminder amounts convert to milliseconds and to text. The
 * sixth-week-row check is tested against a cell count the test works out itself.
 */
package app.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.weldevo.unicorncalendar.R;

/** The date, time and reminder rules the calendar, event and settings screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class CalendarUtilsTest {

    private static final String H12 = "hh:mm a";
    private static final String H24 = "kk:mm";
    private static final long MINUTE = 60000;
    private static final long HOUR = 60 * MINUTE;

    @Test
    public void timesConvertBetweenTwelveAndTwentyFourHours() {
        // The result counts milliseconds from midnight: 3:15 pm gives 15 * 3,600,000 + 15 * 60,000
        // = 54,900,000.
        assertEquals(15 * HOUR + 15 * MINUTE, CalendarUtils.parseTimeToMillis("3:15 pm", H12));
        assertEquals(12 * HOUR + 5 * MINUTE, CalendarUtils.parseTimeToMillis("12:05 pm", H12));
        // 12 am stands for hour 0, so only the 5 minutes remain: 300,000.
        assertEquals(5 * MINUTE, CalendarUtils.parseTimeToMillis("12:05 am", H12));
        // A dash separator is accepted with the 24 h pattern, so the parser does not require a
        // colon.
        assertEquals(15 * HOUR + 15 * MINUTE, CalendarUtils.parseTimeToMillis("15-15", H24));

        assertEquals("15:15", CalendarUtils.normalizeTimeString("3:15 pm", H24));
        assertEquals("12:05", CalendarUtils.normalizeTimeString("12:05 pm", H24));
        assertEquals("00:05", CalendarUtils.normalizeTimeString("12:05 am", H24));
        // In 12 h form the hour has no leading zero ("3:15 pm"), while 24 h form keeps it
        // ("00:05").
        assertEquals("3:15 pm", CalendarUtils.normalizeTimeString("15:15", H12));
        assertEquals("12:05 pm", CalendarUtils.normalizeTimeString("12:05", H12));
        assertEquals("12:30 am", CalendarUtils.normalizeTimeString("00:30", H12));

        assertEquals("09:05", CalendarUtils.formatTimeOfDay(today(9, 5), H24));
        assertEquals("12:00 pm", CalendarUtils.formatTimeOfDay(today(12, 0), H12));
        assertEquals("12:30 am", CalendarUtils.formatTimeOfDay(today(0, 30), H12));
        // Every hour shown in 12 h form reads back as the same time of day.
        for (int hour = 0; hour < 24; hour++) {
            // The shown text doubles as the assertion message, so a failure names the hour that
            // failed.
            String shown = CalendarUtils.formatTimeOfDay(today(hour, 45), H12);
            // For example, hour 13 must read back as 13 * 3,600,000 + 45 * 60,000 = 49,500,000.
            assertEquals(shown, hour * HOUR + 45 * MINUTE, CalendarUtils.parseTimeToMillis(shown, H12));
        }
    }

    @Test
    public void monthNamesAndNumbersMatch() {
        // The JDK's English month names are the reference, so month names must come out in
        // English.
        String[] english = new DateFormatSymbols(Locale.ENGLISH).getMonths();
        for (int month = 0; month < 12; month++) {
            String name = CalendarUtils.getMonthNameByIndex(month);
            assertEquals(english[month], name);
            assertEquals(name, CalendarUtils.getMonthName(new GregorianCalendar(2026, month, 15)));
            // The date text uses an unpadded month, day first: March gives "15-3-2026".
            assertEquals(name, CalendarUtils.getMonthNameFromDate("15-" + (month + 1) + "-2026", false));
            // Month indexes run from 0 but parseMonthNumber returns 1 to 12.
            assertEquals(month + 1, CalendarUtils.parseMonthNumber(name));
        }
    }

    @Test
    public void datesReadBackInEveryDateFormat() {
        // 15:30 local time; midnight is 00:00 of the same day in the default time zone.
        Calendar afternoon = new GregorianCalendar(2026, Calendar.MARCH, 5, 15, 30);
        long midnight = new GregorianCalendar(2026, Calendar.MARCH, 5).getTimeInMillis();
        long millis = afternoon.getTimeInMillis();

        assertEquals(midnight, CalendarUtils.getMidnightCalendar(millis).getTimeInMillis());
        assertEquals("05-03-2026", CalendarUtils.formatDefaultDate(millis));
        assertEquals(midnight, CalendarUtils.parseDateToMillis("05-03-2026"));
        // The "name" form writes the day without padding and the month in full.
        assertEquals("5-March-2026", CalendarUtils.formatDate(millis, "dd-name-yyyy"));
        assertEquals("2026-03-05", CalendarUtils.formatDate(millis, "yyyy-MM-dd"));
        assertEquals(CalendarUtils.formatDefaultDate(System.currentTimeMillis()),
                CalendarUtils.getCurrentDateText());
        for (String format : new String[] {"dd-MM-yyyy", "MM-dd-yyyy", "yyyy-MM-dd", "dd-name-yyyy"}) {
            String shown = CalendarUtils.formatDate(millis, format);
            // Every format must read back to midnight, dropping the 15:30 time of day.
            assertEquals(shown, midnight, CalendarUtils.parseDateWithFormat(shown, format));
            String picked = CalendarUtils.formatCalendarDate(afternoon, format);
            assertEquals(picked, midnight, CalendarUtils.parseDateWithFormat(picked, format));
            // reorderDate turns text in the given format into the day-month-year form that
            // parseDateToMillis reads (see "05-03-2026" above).
            assertEquals(picked, midnight,
                    CalendarUtils.parseDateToMillis(CalendarUtils.reorderDate(picked, format)));
        }
    }

    @Test
    public void remindersUseMinutesHoursDaysAndWeeks() {
        String minute = text(R.string.minute), minutes = text(R.string.prtv_minutes);
        String hour = text(R.string.hour), hours = text(R.string.prtv_hours);
        String day = text(R.string.day), days = text(R.string.prtv_day);
        String week = text(R.string.week), weeks = text(R.string.prtv_weeks);

        // The unit codes are 1 minutes, 2 hours, 3 days and 4 weeks; 4 weeks is 4 * 7 * 24 *
        // 3,600,000 = 2,419,200,000 ms.
        assertEquals(5 * MINUTE, CalendarUtils.toMillis(5, 1));
        assertEquals(2 * HOUR, CalendarUtils.toMillis(2, 2));
        assertEquals(3 * 24 * HOUR, CalendarUtils.toMillis(3, 3));
        assertEquals(4 * 7 * 24 * HOUR, CalendarUtils.toMillis(4, 4));
        // With an amount of 5 each unit yields its plural label.
        assertEquals(minutes, CalendarUtils.getReminderUnitLabel(5, 1));
        assertEquals(hours, CalendarUtils.getReminderUnitLabel(5, 2));
        assertEquals(days, CalendarUtils.getReminderUnitLabel(5, 3));
        assertEquals(weeks, CalendarUtils.getReminderUnitLabel(5, 4));

        assertEquals("5 " + minutes, CalendarUtils.formatReminderValue(5, 1));
        // The amount is given in the unit's terms and carried into the next larger unit: 90
        // minutes becomes 1 hour and 30 minutes, with a singular hour.
        assertEquals("1 " + hour + " 30 " + minutes, CalendarUtils.formatReminderValue(90, 1));
        assertEquals("2 " + hours, CalendarUtils.formatReminderValue(120, 1));
        // Only the prefix is checked here, so the remainder's wording is left open.
        assertTrue(CalendarUtils.formatReminderValue(150, 1).startsWith("2 " + hour));
        // In hours, 26 becomes 1 day and 2 hours; an exact 48 becomes just 2 days.
        assertEquals("1 " + day + " 2 " + hours, CalendarUtils.formatReminderValue(26, 2));
        assertEquals("2 " + days, CalendarUtils.formatReminderValue(48, 2));
        // In days, 9 becomes 1 week and 2 days; weeks are the largest unit, so 3 weeks stays as it
        // is.
        assertEquals("1 " + week + " 2 " + days, CalendarUtils.formatReminderValue(9, 3));
        assertEquals("2 " + weeks, CalendarUtils.formatReminderValue(14, 3));
        assertEquals("3 " + weeks, CalendarUtils.formatReminderValue(3, 4));

        long start = today(10, 0);
        // The reminder time comes before the start, and the gap between them is written like
        // formatReminderValue writes it.
        assertEquals("15 " + minutes, CalendarUtils.buildReminderTextBetween(start, start - 15 * MINUTE));
        assertEquals("1 " + hour + " 30 " + minutes,
                CalendarUtils.buildReminderTextBetween(start, start - 90 * MINUTE));
        assertEquals("1 " + day + " 2 " + hours,
                CalendarUtils.buildReminderTextBetween(start, start - 26 * HOUR));
        assertEquals("1 " + week + " 2 " + days,
                CalendarUtils.buildReminderTextBetween(start, start - 9 * 24 * HOUR));
        assertEquals("2 " + weeks, CalendarUtils.buildReminderTextBetween(start, start - 14 * 24 * HOUR));
    }

    @Test
    public void monthsNeedingASixthWeekRowAreFound() {
        // Both weekday starts are checked, because the first day of the week changes the number of
        // leading blank cells.
        for (int firstDay : new int[] {Calendar.MONDAY, Calendar.SUNDAY}) {
            // 36 months, January 2025 to December 2027, in the default calendar.
            for (int month = 0; month < 36; month++) {
                Calendar first = new GregorianCalendar(2025 + month / 12, month % 12, 1);
                // Blank cells before day 1: a month starting on Wednesday (4) in a grid starting
                // on Monday (2) gives (4 - 2 + 7) % 7 = 2.
                int leading = (first.get(Calendar.DAY_OF_WEEK) - firstDay + 7) % 7;
                int cells = leading + first.getActualMaximum(Calendar.DAY_OF_MONTH);
                // Five rows hold 35 cells, so a 31-day month with 5 leading blanks (36 cells) must
                // report a sixth row.
                assertEquals(first.getTime() + " from day " + firstDay, cells > 35,
                        CalendarUtils.hasExtraWeekend(first, firstDay));
            }
        }
    }

    private static long today(int hour, int minute) {
        // Today's date in the default time zone, set to the given time with seconds and
        // milliseconds cleared, so the values compare exactly.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static String text(int id) {
        // Labels are read from the app's own string resources, so the assertions follow whatever
        // the resources contain.
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
