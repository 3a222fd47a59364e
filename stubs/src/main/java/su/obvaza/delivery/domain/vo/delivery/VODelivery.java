// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.vo.delivery.VODelivery: only the members this project uses.
package su.obvaza.delivery.domain.vo.delivery;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import su.obvaza.delivery.domain.persistence.delivery.DeliveryState;
import su.obvaza.delivery.domain.vo.condition.VOCondition;
import su.obvaza.delivery.domain.vo.content.VOContent;
import su.obvaza.delivery.domain.vo.gateway.VOAdapter;

@Getter
@Setter
public class VODelivery {
    private Long id;
    private String name;
    private String deliveryName;
    private VODeliveryType deliveryType;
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
