package su.obvaza.loyalty.service;

import java.util.List;

import su.obvaza.loyalty.domain.Campaign;

/**
 * Хранение акций одного типа.
 */
public interface CampaignService<T extends Campaign> {

    List<T> getCampaignsByCode(String code);

    List<T> getCampaignsByCompositeParentId(String compositeParentId);

    T saveCampaign(T campaign);

    /**
     * Удаляет акцию вместе с её каталогами.
     */
    void removeCampaign(String id);
}
