package su.obvaza.loyalty.api.models.utils;

import java.util.Date;

/**
 * Date helpers for campaign periods of the API models; the domain's CampaignUtils does the work.
 */
public final class CampaignUtils {

    private CampaignUtils() {
    }

    /**
     * Keeps the date and sets the given time of day; milliseconds stay as they were. Null gives
     * null.
     */
    public static Date convertFromDateTimeFormatWithTime(Date date, int hours, int minutes, int seconds) {
        return su.obvaza.loyalty.domain.utils.CampaignUtils.convertFromDateTimeFormatWithTime(date, hours, minutes, seconds);
    }
}
