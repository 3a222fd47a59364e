package su.obvaza.loyalty.nps.dto;

import lombok.Data;

/**
 * Answer of the NPS service health check, e.g. status "UP".
 */
@Data
public class HealthStatus {
    private String status;
}
