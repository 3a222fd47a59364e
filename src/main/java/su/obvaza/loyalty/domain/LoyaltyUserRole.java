package su.obvaza.loyalty.domain;

import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Id;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import su.obvaza.delivery.domain.persistence.delivery.DeliveryState;

@ToString
@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
public class LoyaltyUserRole
{

    @Id
    private String id;
    private String name;

    private Map<CampaignState, List<CampaignState>> state;    //В какое состояние можно переводить в зависимости от текущего
    private boolean canCreate;                     //Разрешено ли создавать акции в этой роли

    private List<CampaignState> canEditStates;               //Состояния в которых разрешено изменять акции
    private List<CampaignState> canRemoveStates;             //Состояния в которых разрешено удалять акции

    private Map<DeliveryState, List<DeliveryState>> stateDelivery; //переход в зависимости от текущего состояния заказа
    private List<DeliveryState> canEditDeliveryStates;       //Состояния заказов в которых разрешено изменять
    private List<DeliveryState> canRemoveDeliveryStates;     //Состояния заказов в которых разрешено удалять

    /**
     * Leaves the id and all three delivery-state fields null.
     */
    public LoyaltyUserRole(String name, Map<CampaignState, List<CampaignState>> state, boolean hasCreate, List<CampaignState> edit, List<CampaignState> remove)
    {
        this.name = name;
        this.state = state;
        this.canCreate = hasCreate;
        this.canEditStates = edit;
        this.canRemoveStates = remove;
    }

    /**
     * All maps and lists are stored as given, so later changes to them by the caller show up in
     * this role.
     */
    public LoyaltyUserRole(String name, Map<CampaignState, List<CampaignState>> state, boolean canCreate, List<CampaignState> canEditStates, List<CampaignState> canRemoveStates, Map<DeliveryState, List<DeliveryState>> stateDelivery, List<DeliveryState> canEditDeliveryStates, List<DeliveryState> canRemoveDeliveryStates)
    {
        this.name = name;
        this.state = state;
        this.canCreate = canCreate;
        this.canEditStates = canEditStates;
        this.canRemoveStates = canRemoveStates;
        this.stateDelivery = stateDelivery;
        this.canEditDeliveryStates = canEditDeliveryStates;
        this.canRemoveDeliveryStates = canRemoveDeliveryStates;
    }
}
