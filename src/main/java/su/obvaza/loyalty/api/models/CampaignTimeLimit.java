/*
 * Holds a start time and an end time of day as strings, and accepts only values that
 * LocalTime.parse reads, such as "09:30" or "18:00:00".
 */
package su.obvaza.loyalty.api.models;

import java.io.Serializable;
import java.time.DateTimeException;
import java.time.LocalTime;

public class CampaignTimeLimit implements Serializable {

    private String timeStart;

    private String timeEnd;

    public String getDateTimeStart() {
        return timeStart;
    }

    public String getDateTimeEnd() {
        return timeEnd;
    }

    public void setDateTimeStart(String dateTimeStart) {
        isValidTime(dateTimeStart);
        this.timeStart = dateTimeStart;
    }

    public void setDateTimeEnd(String dateTimeEnd) {
        isValidTime(dateTimeEnd);
        this.timeEnd = dateTimeEnd;
    }

    /**
     * Any parse failure, for example on "25:00", becomes an IllegalArgumentException before the
     * setter assigns, so the field keeps its previous value.
     */
    private static void isValidTime(String time) {
        try {
            LocalTime.parse(time);
        } catch (DateTimeException e) {
            throw new IllegalArgumentException("Wrong date type");
        }
    }
}
