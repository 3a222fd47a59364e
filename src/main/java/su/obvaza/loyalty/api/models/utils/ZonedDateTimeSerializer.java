/*
 * Jackson serializer that writes a ZonedDateTime as a JSON string.
 */
package su.obvaza.loyalty.api.models.utils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Writes the ISO date-time with its offset, for example 2020-05-01T10:15:30+03:00.
 */
public class ZonedDateTimeSerializer extends JsonSerializer<ZonedDateTime> {

    @Override
    public void serialize(ZonedDateTime value, JsonGenerator jgen, SerializerProvider provider)
            throws IOException {
        // The offset format drops any bracketed zone id, so a value in Europe/Moscow comes back
        // from ZonedDateTimeDeserializer with only the fixed offset +03:00 as its zone.
        jgen.writeString(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value));
    }

    @Override
    public Class<ZonedDateTime> handledType() {
        // Lets Jackson register this serializer for ZonedDateTime without the type being named
        // again.
        return ZonedDateTime.class;
    }
}
