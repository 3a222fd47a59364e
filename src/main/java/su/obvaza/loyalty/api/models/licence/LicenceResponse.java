/*
 * The only constructor takes the code and the message; @Data adds setters and value equality.
 */
package su.obvaza.loyalty.api.models.licence;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Ответ проверки лицензии
 */
@Data
@AllArgsConstructor
public class LicenceResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private LoyaltyLicenceError code;

    private String message;
}
