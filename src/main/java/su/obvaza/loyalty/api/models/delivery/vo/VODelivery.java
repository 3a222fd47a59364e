/*
 * Value object for one delivery as the API carries it. Lombok generates the accessors, and equals
 * and hashCode combine the VOEntity equality with every field declared here, so two deliveries
 * differ if any date, list, adapter or state differs.
 */
package su.obvaza.loyalty.api.models.delivery.vo;

import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import su.obvaza.loyalty.api.models.delivery.DeliveryState;
import su.obvaza.loyalty.api.models.delivery.spec.VOEntity;
import su.obvaza.loyalty.api.models.delivery.vo.condition.VOCondition;
import su.obvaza.loyalty.api.models.delivery.vo.content.VOContent;
import su.obvaza.loyalty.api.models.delivery.vo.gateway.VOAdapter;

/**
 * Рассылка: its type, schedule, gateway adapter, contents, conditions and state. parentId points
 * to the delivery this one is a draft of.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class VODelivery extends VOEntity {
    private static final long serialVersionUID = 1L;
    private String deliveryName;
    private VODeliveryType deliveryType;
    /**
     * Kept as plain text; nothing here checks that it parses as a cron expression.
     */
    private String cronExpression;
    private Date beginDate;
    private Date endDate;
    private Date infoDeliverySmsDate;
    private Date createDate;
    private VOAdapter adapter;
    private List<VODeliveryActualVariable> deliveryActualVariables;
    private List<VOContent> contents;
    private List<VOCondition> conditions;
    private DeliveryState deliveryState;
    private Long parentId;
}
