/*
 * Enums for repeat units, monthly repeat style, recurrence end, ending mode and focused input
 * field, each with a pair of static helpers that convert to and from text. None of the enums
 * overrides toString, so the string from each getStringFrom… method is the constant's name and the
 * matching valueOf-based method turns it back. Unknown text makes those parsing methods throw
 * IllegalArgumentException, and null throws NullPointerException. Renaming a constant therefore
 * breaks parsing of any text saved earlier.
 */
package pl.weldevo.unicorncalendar.data.model;

public class EventModelHelper {

    public enum RepeatUnit {Days,Weeks,Months,Years,Never,XDayMonthly,LastDayMonthly};


    public enum MonthRepeatType{CertainDay,CertainDayOfWeek}
    public static String getStringFromMonthRepeatType(MonthRepeatType repeatType){
        return repeatType.toString();
    }

    public static MonthRepeatType getMonthRepeatType(String repeatType){
        return MonthRepeatType.valueOf(repeatType);
    }


    public static String getStringFromRepeatUnit(RepeatUnit repeatUnit){
        return repeatUnit.toString();
    }

    public static RepeatUnit getRepeatUnitValue(String repeatUnit){
        return RepeatUnit.valueOf(repeatUnit);
    }

    public enum RecurringEnds{Occurrences,Date}

    public static String getStringFromRecurringEnds(RecurringEnds recurringEnds){
        return recurringEnds.toString();
    }

    public static RecurringEnds getRecurringEndsValue(String recurringEnds){

        return RecurringEnds.valueOf(recurringEnds);
    }


    public enum EndsAfter{Date,Occurences,Never}


    public static String getStringFromEndsAfter(EndsAfter endsAfter){
        return endsAfter.toString();
    }

    public static EndsAfter getEndsAfterValue(String endsAfter){

        return EndsAfter.valueOf(endsAfter);
    }


    public enum FocusedView{Title,Date,Time,Reminder,Description,Emoticon,Sticker}

    public static String getStringFromFocusedView(FocusedView focusedView){
        return focusedView.toString();
    }

    public static FocusedView getFocusedViewValue(String focusedView){

        return FocusedView.valueOf(focusedView);
    }

}
