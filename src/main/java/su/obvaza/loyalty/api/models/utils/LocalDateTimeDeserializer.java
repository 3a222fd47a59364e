/*
 * Jackson deserializer that reads LocalDateTime from strings in the pattern
 * LocalDateTimeSerializer writes, and also accepts a bare date, which it maps to midnight.
 */
package su.obvaza.loyalty.api.models.utils;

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
        LocalDateTime ret;
        String text = jp.getText();
        // Ten characters or fewer take the date branch, where yyyy-MM-dd must match; longer text
        // must match the full pattern, and either mismatch throws DateTimeParseException.
        if(text.length()>10) {
            ret = LocalDateTime.parse(text, DTF);
        } else {
            LocalDate date = LocalDate.parse(text, DF);
            ret = LocalDateTime.of(date, LocalTime.MIN);
        }
        return ret;
    }
}
