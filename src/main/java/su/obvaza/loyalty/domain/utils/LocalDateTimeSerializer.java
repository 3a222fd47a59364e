/*
 * Jackson serializer that writes a LocalDateTime as a "yyyy-MM-dd HH:mm:ss.S" string.
 */
package su.obvaza.loyalty.domain.utils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class LocalDateTimeSerializer extends JsonSerializer<LocalDateTime>{

    private static final DateTimeFormatter DTF = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S");

    @Override
    public void serialize(LocalDateTime value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
        // Uses the same pattern as LocalDateTimeDeserializer, so written values can be read back.
        jgen.writeString(DTF.format(value));
    }

    /**
     * Lets Jackson register this serializer for LocalDateTime without the type being named
     * separately.
     */
    @Override
    public Class<LocalDateTime> handledType() {
        return LocalDateTime.class;
    }
}
