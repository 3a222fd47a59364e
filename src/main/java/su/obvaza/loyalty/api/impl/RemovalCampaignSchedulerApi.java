/*
 * Passes start and stop requests straight through to RemovalCampaignScheduler, which handles any
 * ordering or repeated calls.
 */
package su.obvaza.loyalty.api.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IRemovalCampaignSchedulerApi;
import su.obvaza.loyalty.service.impl.schedulingservice.RemovalCampaignScheduler;

@Component
public class RemovalCampaignSchedulerApi implements IRemovalCampaignSchedulerApi {

    @Autowired
    private RemovalCampaignScheduler removalCampaignScheduler;

    @Override
    public void start() {
        removalCampaignScheduler.start();
    }

    @Override
    public void stop() {
        removalCampaignScheduler.stop();
    }
}
