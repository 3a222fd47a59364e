/*
 * Turns a JSON string into a LocalDateTime, accepting either a full date-time or a date alone. The
 * length of the text decides which pattern is used.
 */
package su.obvaza.loyalty.api.models;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public class LocalDateTimeDeserializer extends JsonDeserializer<LocalDateTime> {

    private static final DateTimeFormatter DTF = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S");
    private static final DateTimeFormatter DF = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    @Override
    public LocalDateTime deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        String text = jp.getText();
        // Ten characters is the length of yyyy-MM-dd. Anything longer must match the date-time
        // pattern, and anything else must be a bare date, which maps to midnight. Text that fits
        // neither pattern throws DateTimeParseException.
        if (text.length() > 10) {
            return LocalDateTime.parse(text, DTF);
        } else {
            LocalDate date = LocalDate.parse(text, DF);
            return LocalDateTime.of(date, LocalTime.MIN);
        }
    }
}
