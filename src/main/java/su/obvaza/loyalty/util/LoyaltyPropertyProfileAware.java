package su.obvaza.loyalty.util;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;

import su.obvaza.loyalty.util.service.PropertyService;

/**
 * Base of the beans that read their settings in resetProfile(): it runs once the bean is built
 * and again whenever PropertyService.notifyProfileChangeListeners() is called.
 */
public abstract class LoyaltyPropertyProfileAware {

    @Autowired
    private PropertyService profilePropertyService;

    @PostConstruct
    public void registerProfileListener() {
        profilePropertyService.addProfileChangeListener(this);
        resetProfile();
    }

    public abstract void resetProfile();

    public void resetParam() {
    }
}
