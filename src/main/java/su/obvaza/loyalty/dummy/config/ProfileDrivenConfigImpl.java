/*
 * Builds the list of cash-server users from properties on every call. It reads the list of names
 * first, then looks up each user's password and roles. Nothing is cached between calls.
 */
package su.obvaza.loyalty.dummy.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import su.obvaza.loyalty.domain.CsUser;
import su.obvaza.loyalty.util.service.PropertyService;

/**
 * Cash-server users from the settings: "cs.users" lists the names; "cs.user.{name}.password" and
 * "cs.user.{name}.roles" (comma-separated role codes) describe each one.
 */
public class ProfileDrivenConfigImpl implements ProfileDrivenConfig {

    private final PropertyService propertyService;

    public ProfileDrivenConfigImpl(PropertyService propertyService) {
        this.propertyService = propertyService;
    }

    @Override
    public List<CsUser> getCsUsers() {
        List<CsUser> users = new ArrayList<>();
        // A missing cs.users becomes "", which splits into no names, so the result is empty. split
        // also drops empty tokens, so "a,,b" gives a and b.
        for (String name : StringUtils.split(StringUtils.defaultString(propertyService.getProperty("cs.users")), ',')) {
            String roles = StringUtils.defaultString(propertyService.getProperty("cs.user." + name + ".roles"));
            // The password is passed as read and can be null. A missing roles property gives an
            // empty list, which is still mutable because it is copied into an ArrayList.
            users.add(new CsUser(name, propertyService.getProperty("cs.user." + name + ".password"),
                    new ArrayList<>(Arrays.asList(StringUtils.split(roles, ',')))));
        }
        return users;
    }
}
