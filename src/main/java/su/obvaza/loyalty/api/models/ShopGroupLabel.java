/*
 * Group of shop labels within a cluster; each ShopLabel can point back here, and Jackson skips the
 * labels of that back reference.
 */
package su.obvaza.loyalty.api.models;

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
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    private String clusterId;
    /**
     * Starts as an empty list, so it is null only if null is set.
     */
    private List<ShopLabel> labels = new ArrayList<>();
}
