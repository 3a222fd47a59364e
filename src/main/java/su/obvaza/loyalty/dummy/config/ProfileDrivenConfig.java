/*
 * Declares one accessor that returns a list of CsUser objects.
 */
package su.obvaza.loyalty.dummy.config;

import java.util.List;

import su.obvaza.loyalty.domain.CsUser;

public interface ProfileDrivenConfig {
    List<CsUser> getCsUsers();
}
