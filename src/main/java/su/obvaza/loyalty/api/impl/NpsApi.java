/*
 * Exposes the NPS service's server access check to API callers and returns its boolean directly,
 * with no logic of its own.
 */
package su.obvaza.loyalty.api.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.INpsApi;
import su.obvaza.loyalty.nps.service.NpsService;

@Component
public class NpsApi implements INpsApi {

    @Autowired
    private NpsService npsService;

    @Override
    public boolean isAccessServer() {
        return npsService.isAccessServer();
    }
}
