/*
 * Forwards planner control to BonusImpactsPlannerController: recreate, resume, pause, reading the
 * status, executing one impact and reading the current schedule. Each method maps the LoyaltyUser
 * through EntityMapper.INSTANCE first. The status and schedule results are then mapped back into
 * API models, while boolean results come back just as the controller returns them.
 */
package su.obvaza.loyalty.api.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IBonusImpactsPlannerControllerApi;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.Schedule;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.rest.api.BonusImpactsPlannerController;

@Component
public class BonusImpactsPlannerControllerApi implements IBonusImpactsPlannerControllerApi {

    @Autowired
    private BonusImpactsPlannerController bonusImpactsPlannerController;


    @Override
    public boolean recreate(LoyaltyUser user) {

        return bonusImpactsPlannerController.recreate(EntityMapper.INSTANCE.mapEntity(user));
    }

    @Override
    public boolean resume(LoyaltyUser user) {

        return bonusImpactsPlannerController.resume(EntityMapper.INSTANCE.mapEntity(user));
    }

    @Override
    public boolean pause(LoyaltyUser user) {

        return bonusImpactsPlannerController.pause(EntityMapper.INSTANCE.mapEntity(user));
    }

    @Override
    public Schedule.WorkingState getStatus(LoyaltyUser user) {

        // Two mappings happen here: the user going in, and the controller's state value coming out
        // as Schedule.WorkingState.
        return EntityMapper.INSTANCE.mapEntity(bonusImpactsPlannerController.getStatus(EntityMapper.INSTANCE.mapEntity(user)));
    }

    @Override
    public boolean executeImpact(String actionId, String terminalId, String[] tagIds, LoyaltyUser user) {

        // actionId, terminalId and the tagIds array are handed over as they are; the array is not
        // copied here, so the controller receives the caller's own array.
        return bonusImpactsPlannerController.executeImpact(actionId, terminalId, tagIds, EntityMapper.INSTANCE.mapEntity(user));
    }

    @Override
    public Schedule getCurrentSchedule(LoyaltyUser user) {

        return EntityMapper.INSTANCE.mapEntity(bonusImpactsPlannerController.getCurrentSchedule(EntityMapper.INSTANCE.mapEntity(user)));
    }
}
