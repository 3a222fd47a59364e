/*
 * Delegates identifier generation to LoyaltyGenerateIdService: a named integer id, a counter value
 * as a string, and a campaign code, each returned without mapping.
 */
package su.obvaza.loyalty.api.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ILoyaltyGenerateIdApi;
import su.obvaza.loyalty.service.impl.LoyaltyGenerateIdService;

@Component
public class LoyaltyGenerateIdApi implements ILoyaltyGenerateIdApi {

    @Autowired
    private LoyaltyGenerateIdService loyaltyGenerateIdService;

    @Override
    public Integer generateId(String name) {
        // The name is forwarded unchanged, and the Integer comes back exactly as the service
        // returns it, null included.
        return loyaltyGenerateIdService.generateId(name);
    }

    @Override
    public String generateIdCounter() {
        return loyaltyGenerateIdService.generateIdCounter();
    }

    @Override
    public String generateCampaignCode() {
        return loyaltyGenerateIdService.generateCampaignCode();
    }

}
