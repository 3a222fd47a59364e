package su.obvaza.loyalty.domain.cards.bonuses;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Бонусный актив: an amount of bonuses put on a card, with the period when it is accepted.
 */
@Data
public class Asset implements Serializable {
    private static final long serialVersionUID = 1L;
    private String cardNumber;
    private Long amount;
    private String type;
    private String sessionId;
    private String acceptId;
    private Integer acceptWeight;
    private Date timeBeginAccept;
    private Date timeEndAccept;
    private Date timeFromCash;
}
