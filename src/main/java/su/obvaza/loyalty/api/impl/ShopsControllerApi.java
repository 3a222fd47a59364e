/*
 * Converts between API shop types and ShopsController. Users and group labels are mapped into
 * service types, and shop results are mapped back into ShopInfo, singly or as collections. The
 * default store code passes through as a plain string.
 */
package su.obvaza.loyalty.api.impl;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IShopsControllerApi;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.ShopGroupLabel;
import su.obvaza.loyalty.api.models.ShopInfo;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.rest.api.ShopsController;

@Component
public class ShopsControllerApi implements IShopsControllerApi {

    @Autowired
    private ShopsController shopsController;

    @Override
    public Collection<ShopInfo> getShops(LoyaltyUser loyaltyUser) {
        return EntityMapper.INSTANCE.mapCollectionShopInfo(shopsController.getShops(EntityMapper.INSTANCE.mapEntity(loyaltyUser)));
    }

    @Override
    public ShopInfo getShopByCode(String code, LoyaltyUser loyaltyUser) {
        return EntityMapper.INSTANCE.mapEntity(shopsController.getShopByCode(code, EntityMapper.INSTANCE.mapEntity(loyaltyUser)));
    }

    /**
     * The labels are converted with the collection mapper before the call. ShopsController decides
     * which shops match and how the default shop is added.
     */
    @Override
    public Collection<ShopInfo> getShopsByGroupLabelsWithDefaultShop(Collection<ShopGroupLabel> labels, LoyaltyUser loyaltyUser) {
        return EntityMapper.INSTANCE.mapCollectionShopInfo(shopsController.getShopsByGroupLabelsWithDefaultShop(EntityMapper.INSTANCE.mapCollectionShopGroupLabelCore(labels), EntityMapper.INSTANCE.mapEntity(loyaltyUser)));
    }

    /**
     * Unlike the other lookups, this one takes no user.
     */
    @Override
    public String getDefaultStoreCode() {
        return shopsController.getDefaultStoreCode();
    }
}
