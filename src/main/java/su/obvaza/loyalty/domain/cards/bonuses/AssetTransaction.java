/*
 * Records one operation on a bonus asset as a state string, a terminal id, the time it happened
 * and a reason string.
 */
package su.obvaza.loyalty.domain.cards.bonuses;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Операция над бонусным активом.
 */
@Data
@NoArgsConstructor
public class AssetTransaction implements Serializable {
    private static final long serialVersionUID = 1L;
    private String state;
    private String terminalId;
    private Date time;
    private String transactionReason;
}
