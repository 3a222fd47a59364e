/*
 * Serializable data holder for one planned change to a bonus account: the card, the campaign and
 * action behind it, the amount and the date. Lombok generates its accessors.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Запланированное воздействие на бонусный счет.
 */
@Data
@NoArgsConstructor
public class AccountingScheduledImpact implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String cardNumber;
    private String campaignId;
    private String campaignName;
    private String actionId;
    private Long amount;
    private Date date;
}
