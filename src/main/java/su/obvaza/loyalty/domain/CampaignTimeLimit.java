/*
 * Daily time window of a campaign, held as two time strings; only the end time is checked, and it
 * must match the pattern exactly.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;
import java.time.DateTimeException;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/**
 * Время работы акции в течение дня. Время конца задается в формате HH:mm.
 */
public class CampaignTimeLimit implements Serializable {

    private String timeStart;

    private String timeEnd;

    public String getDateTimeStart() {
        return timeStart;
    }

    public String getDateTimeEnd() {
        return timeEnd;
    }

    public void setDateTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public void setDateTimeEnd(String timeEnd) {
        // Validation runs before assignment, so a rejected value leaves the previous end time in
        // place.
        isValidTime(timeEnd);
        this.timeEnd = timeEnd;
    }

    private static void isValidTime(String time) {
        // Parses with the pattern and formats the result back, accepting only text equal to its
        // own round trip. "14:05" passes, while "25:00" fails to parse, and that failure is
        // rethrown as IllegalArgumentException.
        try {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
            LocalTime endTime = LocalTime.parse(time, formatter);
            String result = endTime.format(formatter);
            if(!result.equals(time)) {
                throw new IllegalArgumentException("Wrong date type");
            }

        } catch (DateTimeException e) {
            throw new IllegalArgumentException("Wrong date type");
        }
    }
}
