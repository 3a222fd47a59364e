package su.obvaza.loyalty.api.models.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers for campaign periods.
 */
public final class CampaignUtils {

    private CampaignUtils() {
    }

    /**
     * Keeps the date and sets the given time of day; milliseconds stay as they were. Null gives
     * null.
     */
    public static Date convertFromDateTimeFormatWithTime(Date date, int hours, int minutes, int seconds) {
        if (date == null)
            return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), hours, minutes, seconds);
        return calendar.getTime();
    }
}
