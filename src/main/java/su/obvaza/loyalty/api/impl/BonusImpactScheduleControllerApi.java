/*
 * Forwards schedule counting, saving, updating, deleting and paging to
 * BonusImpactScheduleController. The LoyaltyUser and any Schedule are converted through
 * EntityMapper.INSTANCE on the way in, and the paged schedule list is converted on the way out.
 * The controller is injected by Spring, so the component must be taken from the container.
 */
package su.obvaza.loyalty.api.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.IBonusImpactScheduleControllerApi;
import su.obvaza.loyalty.api.annotations.ExceptionWrap;
import su.obvaza.loyalty.api.models.LoyaltyUser;
import su.obvaza.loyalty.api.models.Schedule;
import su.obvaza.loyalty.api.utils.EntityMapper;
import su.obvaza.loyalty.service.impl.rest.api.BonusImpactScheduleController;

@Component
@ExceptionWrap
public class BonusImpactScheduleControllerApi implements IBonusImpactScheduleControllerApi {

    @Autowired
    private BonusImpactScheduleController bonusImpactScheduleController;

    @Override
    public Long getCount(LoyaltyUser user) {
        // The catch block rethrows the same object, so failures from mapping or from the
        // controller reach the caller exactly as thrown.
        try {
            return bonusImpactScheduleController.getCount(EntityMapper.INSTANCE.mapEntity(user));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void save(Schedule schedule, LoyaltyUser user) {
        try {
            // The schedule and the user are mapped separately, each before the controller is
            // called.
            bonusImpactScheduleController.save(EntityMapper.INSTANCE.mapEntity(schedule), EntityMapper.INSTANCE.mapEntity(user));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void delete(String id, LoyaltyUser user) {
        try {
            // The id is passed through unchanged; only the user is mapped.
            bonusImpactScheduleController.delete(id, EntityMapper.INSTANCE.mapEntity(user));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void update(String id, Schedule schedule, LoyaltyUser user) {
        try {
            bonusImpactScheduleController.update(id, EntityMapper.INSTANCE.mapEntity(schedule), EntityMapper.INSTANCE.mapEntity(user));
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public List<Schedule> getSchedulesByPage(int page, int size, LoyaltyUser user) {
        // page and size are forwarded without checks, and the controller's list comes back through
        // mapListSchedule.
        return EntityMapper.INSTANCE.mapListSchedule(bonusImpactScheduleController.getSchedulesByPage(
                page,
                size,
                EntityMapper.INSTANCE.mapEntity(user)
        ));
    }
}
