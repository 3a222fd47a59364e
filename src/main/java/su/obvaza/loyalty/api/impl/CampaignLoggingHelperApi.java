/*
 * Connects the API's UserResolver to three logging helper services: campaign, adapter and
 * delivery. Each call wraps the caller's resolver in a LoggingHelperService.UserResolver lambda
 * and hands one to each helper, and logSimpleMessage then writes the message through the campaign
 * helper alone. The lambdas call getUserName() only when a helper invokes them, so the name is
 * looked up at that moment, not when the resolver is set.
 */
package su.obvaza.loyalty.api.impl;

import java.io.Serializable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.ICampaignLoggingHelperApi;
import su.obvaza.loyalty.api.models.UserResolver;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.CampaignLoggingHelperServiceImpl;
import su.obvaza.loyalty.service.impl.LoggingHelperService;
import su.obvaza.loyalty.service.impl.delivery.AdapterLoggingHelperServiceImpl;
import su.obvaza.loyalty.service.impl.delivery.DeliveryLoggingHelperServiceImpl;

@Component
public class CampaignLoggingHelperApi implements ICampaignLoggingHelperApi {
    @Autowired
    private CampaignLoggingHelperServiceImpl campaignLoggingHelperService;
    @Autowired
    private AdapterLoggingHelperServiceImpl adapterLoggingHelperService;
    @Autowired
    private DeliveryLoggingHelperServiceImpl deliveryLoggingHelperServiceImpl;

    @Override
    public void logSimpleMessage(String message, UserResolver userResolver) {
        // The intersection cast with Serializable makes each lambda a serializable object, though
        // serializing it also requires the captured userResolver to be serializable. A null
        // userResolver is not caught here and fails only when a helper invokes the lambda.
        campaignLoggingHelperService.setUserResolver((LoggingHelperService.UserResolver & Serializable) () -> EntityMapper.INSTANCE.mapEntity(userResolver.getUserName()));
        adapterLoggingHelperService.setUserResolver((LoggingHelperService.UserResolver & Serializable) () -> EntityMapper.INSTANCE.mapEntity(userResolver.getUserName()));
        deliveryLoggingHelperServiceImpl.setUserResolver((LoggingHelperService.UserResolver & Serializable) () -> EntityMapper.INSTANCE.mapEntity(userResolver.getUserName()));

        // All three resolvers are set before logging, so the campaign helper already holds this
        // caller's resolver when it writes the message.
        campaignLoggingHelperService.logSimpleMessage(message);
    }

    @Override
    public void setUserResolver(UserResolver userResolver){
        // Same three assignments as logSimpleMessage, without logging; each helper gets its own
        // lambda instance capturing the same userResolver.
        campaignLoggingHelperService.setUserResolver((LoggingHelperService.UserResolver & Serializable) () -> EntityMapper.INSTANCE.mapEntity(userResolver.getUserName()));
        adapterLoggingHelperService.setUserResolver((LoggingHelperService.UserResolver & Serializable) () -> EntityMapper.INSTANCE.mapEntity(userResolver.getUserName()));
        deliveryLoggingHelperServiceImpl.setUserResolver((LoggingHelperService.UserResolver & Serializable) () -> EntityMapper.INSTANCE.mapEntity(userResolver.getUserName()));

    }
}
