/*
 * Jackson deserializer that reads a JSON number as a BigDecimal percentage and normalizes it to
 * two decimal places.
 */
package su.obvaza.loyalty.domain.discountcampaignstatistics.deserializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class PercentDeserializer extends JsonDeserializer<BigDecimal> {

    @Override
    public BigDecimal deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        BigDecimal percent = p.getDecimalValue();
        // A nonzero value is rounded half-even to scale 2, e.g. 12.345 becomes 12.34; zero of any
        // scale, such as 0.000, and null both become BigDecimal.ZERO with scale 0.
        percent = percent != null && percent.compareTo(BigDecimal.ZERO) != 0 ? percent.setScale(2, RoundingMode.HALF_EVEN) : BigDecimal.ZERO;
        return percent;

    }
}
