/*
 * Carries service metadata (API version, current time, licence end date, feature names), with
 * accessors generated by Lombok.
 */
package su.obvaza.loyalty.domain;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.List;

import lombok.Data;

@Data
public class ServiceInfo {
  private String apiVersion;

  /**
   * Reads and writes the time as text with milliseconds and a numeric zone offset.
   */
  @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
  private OffsetDateTime currentDateTime;

  private LocalDate licenceEndDate;

  private List<String> currentFeatures;
}
