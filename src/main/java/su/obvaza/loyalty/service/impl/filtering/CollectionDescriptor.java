/*
 * Holds, through two setters, which named collection is filtered and the Campaign subtype of its
 * items; both fields stay null until set.
 */
package su.obvaza.loyalty.service.impl.filtering;

import su.obvaza.loyalty.domain.Campaign;
import su.obvaza.loyalty.domain.utils.LoyaltyConstants;

/**
 * Коллекция акций для отбора и тип ее элементов.
 */
public class CollectionDescriptor {
    private LoyaltyConstants.CollectionName collectionName;
    /**
     * The bound lets only Campaign or its subclasses be recorded as the item type.
     */
    private Class<? extends Campaign> collectionItemType;

    public void setCollectionName(LoyaltyConstants.CollectionName collectionName) {
        this.collectionName = collectionName;
    }

    public void setCollectionItemType(Class<? extends Campaign> collectionItemType) {
        this.collectionItemType = collectionItemType;
    }
}
