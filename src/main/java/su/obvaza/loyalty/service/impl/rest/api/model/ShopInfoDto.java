/*
 * Holds a shop's id, code, title and labels; the class has getters only, and getShopLabels returns
 * the stored list itself rather than a copy.
 */
package su.obvaza.loyalty.service.impl.rest.api.model;

import java.util.List;

import su.obvaza.loyalty.domain.ShopLabel;

/**
 * Магазин с его тегами, как его отдает кассовый сервер.
 */
public class ShopInfoDto {
    private Long id;
    private String shopCode;
    private String title;
    private List<ShopLabel> shopLabels;

    public Long getId() {
        return id;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getTitle() {
        return title;
    }

    public List<ShopLabel> getShopLabels() {
        return shopLabels;
    }
}
