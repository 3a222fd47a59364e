/*
 * Serializable record that names catalogs to remove at a given time for a campaignMetaInfoId;
 * Lombok generates its builder, accessors, equals and hashCode.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Builder;
import lombok.Data;
import su.obvaza.loyalty.domain.catalogs.Catalog;

@Builder
@Data
public class CatalogRemovalMetaInfo implements Serializable {

    private String id;

    private List<Catalog> catalogs;

    private String campaignMetaInfoId;

    private Date timeToRemove;
}
