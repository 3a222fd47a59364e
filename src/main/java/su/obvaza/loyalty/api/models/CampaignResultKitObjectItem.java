/*
 * Serializable kit item holding name, count, catalog, discount rate, invent ids and conditions;
 * Lombok generates accessors, toString and both constructors.
 */
package su.obvaza.loyalty.api.models;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CampaignResultKitObjectItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    /**
     * A Double, so it can hold fractional quantities or null.
     */
    private Double count;

    private String catalog;

    private DiscountRate rate;

    private List<String> inventIds;

    private List<CampaignCondition> conditions;
}
