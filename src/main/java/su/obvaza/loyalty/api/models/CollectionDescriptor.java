/*
 * Pairs a collection name with the Campaign subtype stored in that collection. Lombok @Data with
 * @NonNull makes both values constructor arguments and rejects null with a NullPointerException.
 */
package su.obvaza.loyalty.api.models;

import lombok.Data;
import lombok.NonNull;

import su.obvaza.loyalty.api.models.utils.LoyaltyConstants;

@Data
public class CollectionDescriptor {
    @NonNull
    private LoyaltyConstants.CollectionName collectionName;
    @NonNull
    private Class<? extends su.obvaza.loyalty.api.models.Campaign> collectionItemType;
}
