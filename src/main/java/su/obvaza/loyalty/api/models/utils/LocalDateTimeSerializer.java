/*
 * Jackson serializer that writes each LocalDateTime as a string in the yyyy-MM-dd HH:mm:ss.S
 * pattern, the same one LocalDateTimeDeserializer parses.
 */
package su.obvaza.loyalty.api.models.utils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class LocalDateTimeSerializer extends JsonSerializer<LocalDateTime> {

    private static final DateTimeFormatter DTF = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S");

    @Override
    public void serialize(LocalDateTime value, JsonGenerator jgen, SerializerProvider provider)
            throws IOException {
        jgen.writeString(DTF.format(value));
    }

    /**
     * Declaring the handled type lets Jackson register this serializer without a separate class
     * argument.
     */
    @Override
    public Class<LocalDateTime> handledType() {
        return LocalDateTime.class;
    }
}
