/*
 * Adapts VerificationsController to API types for counting, reading, saving, deleting, paging,
 * existence checks and the max id lookup. Every method maps the LoyaltyUser through EntityMapper.
 * Verifications are mapped in on save and out on reads, while counts, ids, booleans and the
 * ModelMap from save are returned as the controller gives them.
 */
package su.obvaza.loyalty.api.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.ui.ModelMap;

import su.obvaza.loyalty.api.IVerificationsControllerApi;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.cards.Verification;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.rest.api.VerificationsController;

@Component
public class VerificationsControllerApi implements IVerificationsControllerApi {

    @Autowired
    private VerificationsController verificationsController;

    @Override
    public Long getCount(LoyaltyUser loyaltyUser) {
        return verificationsController.getCount(EntityMapper.INSTANCE.mapEntity(loyaltyUser));
    }

    @Override
    public Verification getById(Integer id, LoyaltyUser loyaltyUser) {
        return EntityMapper.INSTANCE.mapEntity(verificationsController.getById(id, EntityMapper.INSTANCE.mapEntity(loyaltyUser)));
    }

    /**
     * The controller's ModelMap is returned as it is, so the caller reads whatever keys the
     * controller put in it.
     */
    @Override
    public ModelMap save(Verification core, LoyaltyUser loyaltyUser) {
        return verificationsController.save(EntityMapper.INSTANCE.mapEntity(core), EntityMapper.INSTANCE.mapEntity(loyaltyUser));
    }

    @Override
    public void delete(Integer id, LoyaltyUser loyaltyUser) {
        verificationsController.delete(id, EntityMapper.INSTANCE.mapEntity(loyaltyUser));
    }

    /**
     * page and pageSize pass through unchanged, so the controller sets their base and limits. The
     * returned page is converted with mapListVerification.
     */
    @Override
    public List<Verification> find(Integer page, Integer pageSize, LoyaltyUser loyaltyUser) {
        return EntityMapper.INSTANCE.mapListVerification(verificationsController.find(page, pageSize, EntityMapper.INSTANCE.mapEntity(loyaltyUser)));
    }

    @Override
    public boolean exist(Integer id, LoyaltyUser loyaltyUser) {
        return verificationsController.exist(id, EntityMapper.INSTANCE.mapEntity(loyaltyUser));
    }

    @Override
    public Integer getMaxId(LoyaltyUser loyaltyUser) {
        return verificationsController.getMaxId(EntityMapper.INSTANCE.mapEntity(loyaltyUser));
    }
}
