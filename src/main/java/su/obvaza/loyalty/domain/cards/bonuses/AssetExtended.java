/*
 * Extends a bonus asset with its account, a state, a last reason, a terminal, a time, free-form
 * string attributes and its list of operations. Equality also compares the inherited Asset fields.
 */
package su.obvaza.loyalty.domain.cards.bonuses;

import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Актив с его состоянием и историей операций.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AssetExtended extends Asset {
    private static final long serialVersionUID = 1L;
    private String accountNumber;
    private String state;
    private String lastReason;
    private String terminalId;
    private Date time;
    private Map<String, String> additionalInfo;
    private List<AssetTransaction> assetTransactions;
}
