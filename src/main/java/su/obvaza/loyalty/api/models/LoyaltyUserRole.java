/*
 * Describes a named role through whether it may create and which campaign and delivery states it
 * may edit or remove. Each state also maps to a list of further states. Spring Data treats the id
 * field as the record's key.
 */
package su.obvaza.loyalty.api.models;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.springframework.data.annotation.Id;

import su.obvaza.loyalty.api.models.delivery.DeliveryState;

@NoArgsConstructor
@Data
@ToString
public class LoyaltyUserRole {

    @Id
    private String id;
    private String name;
    /**
     * Each campaign state key maps to a list of campaign states; get returns null for a state that
     * is not a key.
     */
    private Map<CampaignState, List<CampaignState>> state;
    private boolean canCreate;
    private List<CampaignState> canEditStates;
    private List<CampaignState> canRemoveStates;
    private Map<DeliveryState, List<DeliveryState>> stateDelivery;
    private List<DeliveryState> canEditDeliveryStates;
    private List<DeliveryState> canRemoveDeliveryStates;

    /**
     * Sets only the campaign fields, so id and all three delivery fields stay null; code that
     * reads delivery permissions from such a role must handle null.
     */
    public LoyaltyUserRole(String name, Map<CampaignState, List<CampaignState>> state, boolean hasCreate, List<CampaignState> edit, List<CampaignState> remove) {
        this.name = name;
        this.state = state;
        canCreate = hasCreate;
        canEditStates = edit;
        canRemoveStates = remove;
    }

    /**
     * Sets every field except id, which stays null until it is set.
     */
    public LoyaltyUserRole(String name, Map<CampaignState, List<CampaignState>> state, boolean canCreate, List<CampaignState> canEditStates,
                           List<CampaignState> canRemoveStates, Map<DeliveryState, List<DeliveryState>> stateDelivery,
                           List<DeliveryState> canEditDeliveryStates, List<DeliveryState> canRemoveDeliveryStates) {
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
