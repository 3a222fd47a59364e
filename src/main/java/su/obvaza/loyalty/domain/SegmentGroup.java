package su.obvaza.loyalty.domain;

import java.io.Serializable;
import java.util.Collection;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Группа сегментов клиентов.
 */
@Data
@NoArgsConstructor
public class SegmentGroup implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private String description;
    private Collection<Segment> segments;

    /**
     * Leaves segments null. Any Collection can be set later through setSegments, including one
     * with duplicates.
     */
    public SegmentGroup(String name, String description) {
        this.name = name;
        this.description = description;
    }
}
