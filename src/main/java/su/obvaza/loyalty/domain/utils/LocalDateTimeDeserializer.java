/*
 * Jackson deserializer that reads a LocalDateTime from either a full timestamp in the pattern
 * written by LocalDateTimeSerializer or a bare yyyy-MM-dd date.
 */
package su.obvaza.loyalty.domain.utils;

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
        // Ten characters is the length of yyyy-MM-dd, so anything longer is parsed as a full
        // timestamp, and a date-only value becomes midnight of that day.
        if (text.length() > 10)
            return LocalDateTime.parse(text, DTF);
        else {
            LocalDate date = LocalDate.parse(text, DF);
            return LocalDateTime.of(date, LocalTime.MIN);
        }
    }
}
