package su.obvaza.loyalty.service.impl;

import java.util.Date;
import java.util.List;

import lombok.Builder;
import lombok.Getter;

import su.obvaza.loyalty.domain.CampaignState;

/**
 * Отбор акций: пустые и null-поля не ограничивают выборку.
 */
@Getter
@Builder
public class CampaignFilter {

    private final List<CampaignState> states;
    private final List<String> code;
    private final String name;
    private final Date startDate;
    private final Date endDate;
    private final Date createDate;
    private final DateTypeFilter dateType;

    public enum DateTypeFilter {
        /**
         * Акция начинается не раньше startDate и заканчивается не позже endDate, создана не раньше
         * createDate.
         */
        DATE_INCLUDE_BOUNDS
    }
}
