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

    public void setId(Long id) {
        this.id = id;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ShopLabel> getShopLabels() {
        return shopLabels;
    }

    public void setShopLabels(List<ShopLabel> shopLabels) {
        this.shopLabels = shopLabels;
    }
}
