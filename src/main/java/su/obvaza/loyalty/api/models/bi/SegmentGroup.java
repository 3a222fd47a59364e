package su.obvaza.loyalty.api.models.bi;

import java.io.Serializable;
import java.util.Collection;

import lombok.Data;

/**
 * Группа сегментов BI; segments are set after construction.
 */
@Data
public class SegmentGroup implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String name;
    private final String description;
    private Collection<Segment> segments;
}
