/*
 * Static helpers for campaign scheduling that set the time of day on a Date and format times as
 * HH:mm text. getTimeLimitsAsString builds a readable list of ranges. It uses CampaignTimeLimit
 * entries when any are given, and otherwise reads a two-element Date list through getStartTime and
 * getEndTime.
 */
package su.obvaza.loyalty.domain.utils;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import su.obvaza.loyalty.domain.CampaignTimeLimit;

public class CampaignUtils {

    /**
     * Keeps the calendar day of date in the default time zone and overwrites its hour, minute and
     * second; a null date gives null.
     */
    public static Date convertFromDateTimeFormatWithTime(Date date, int hours, int minutes, int seconds) {
        if(date == null)
            return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),hours, minutes, seconds);

        return calendar.getTime();
    }

    public static Date convertFromDateTimeFormatWithTime(Date date, int hours, int minutes, int seconds, int mseconds) {
        if(date == null)
            return null;

        Calendar calendar = Calendar.getInstance();
        // Delegates to the four-argument overload and then sets the milliseconds, so 23, 59, 59,
        // 999 yields the last millisecond of that day.
        calendar.setTime(convertFromDateTimeFormatWithTime(date, hours, minutes, seconds));
        calendar.set(Calendar.MILLISECOND, mseconds);

        return calendar.getTime();
    }

    /**
     * Null gives null; a time of 9:05 formats as "09:05", using 24-hour hours.
     */
    public static String convertToTime(LocalTime date) {
        if(date == null)
            return null;

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
        return date.format(formatter);
    }

    /**
     * Pads to two digits: 7 becomes "07" and 12 stays "12"; the HH:mm getters below rely on this.
     */
    private static String zeroAppstart(int i) {
        if (i < 10) {
            return "0" + Integer.toString(i);
        }
        return Integer.toString(i);
    }

    /**
     Время начала в формате HH:mm (первый элемент пары)
     */
    @Deprecated
    public static String getStartTime(List<Date> timeLimit) {
        // The list must hold exactly a start and an end; any other size gives null.
        if (timeLimit == null || timeLimit.size() != 2) return null;
        return   zeroAppstart(timeLimit.get(0).getHours()) + ":" + zeroAppstart(timeLimit.get(0).getMinutes());
    }

    /**
     Время окончания в формате HH:mm (второй элемент пары)
     */
    @Deprecated
    public static String getEndTime(List<Date> timeLimit) {
        if (timeLimit == null || timeLimit.size() != 2) return null;
        return zeroAppstart(timeLimit.get(1).getHours()) + ":" + zeroAppstart(timeLimit.get(1).getMinutes());
    }

    /**
     * Multiple limits win over the single pair, and with neither the result is an empty string.
     */
    public static String getTimeLimitsAsString(List<Date> timeLimits, List<CampaignTimeLimit> multipleTimeLimits){
        StringBuilder builder = new StringBuilder();
        String result = "";

        String separator = "";
        if (multipleTimeLimits != null && !multipleTimeLimits.isEmpty()){
            for (CampaignTimeLimit limit : multipleTimeLimits) {
                // The separator is empty on the first pass and ", " afterwards, so two limits give
                // "s1-e1, s2-e2" with no trailing comma.
                builder.append(separator);
                builder.append(limit.getDateTimeStart()).append("-").append(limit.getDateTimeEnd());
                separator = ", ";
            }
            result =  builder.toString();
        }
        else if (timeLimits != null && !timeLimits.isEmpty()) {
            builder.append(CampaignUtils.getStartTime(timeLimits))
            .append("-").append(CampaignUtils.getEndTime(timeLimits));
            result = builder.toString();
        }
        return result;
    }
}
