/*
 * Lets API callers ask the Quartz scheduling configurer to update its cron unload expression; the
 * call takes no arguments and returns nothing.
 */
package su.obvaza.loyalty.api.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IQuartzSchedulingConfigurerApi;
import su.obvaza.loyalty.service.impl.schedulingservice.QuartzSchedulingConfigurer;

@Component
public class QuartzSchedulingConfigurerApi implements IQuartzSchedulingConfigurerApi {

    @Autowired
    private QuartzSchedulingConfigurer quartzSchedulingConfigurer;

    @Override
    public void updateCronUnloadExpression() {
        quartzSchedulingConfigurer.updateCronUnloadExpression();
    }
}
