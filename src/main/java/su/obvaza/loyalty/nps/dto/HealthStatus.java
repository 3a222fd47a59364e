package su.obvaza.loyalty.nps.dto;

/**
 * Answer of the NPS service health check, e.g. status "UP". The client's mapper fills the field
 * directly; callers only test that an answer came.
 */
public class HealthStatus {
    private String status;
}
