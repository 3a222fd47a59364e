/*
 * Lombok data holder for a shop label group, with an optional clusterId and its list of labels.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Группа тегов магазинов.
 */
@Data
@NoArgsConstructor
public class ShopGroupLabel implements Serializable {
    private String id;
    private String name;
    private String clusterId;
    /**
     * Created at construction so addLabel works without a prior setter.
     */
    private List<ShopLabel> labels = new ArrayList<>();

    public ShopGroupLabel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public ShopGroupLabel(String id, String name, String clusterId) {
        // Delegates to the two-argument constructor, then sets clusterId.
        this(id, name);
        this.clusterId = clusterId;
    }

    /**
     * Only appends. It does not set the label's shopGroupLabel back reference, so callers link
     * both sides themselves.
     */
    public void addLabel(ShopLabel label) {
        labels.add(label);
    }
}
