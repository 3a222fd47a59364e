/*
 * Carries a single flag telling whether an API request was processed.
 */
package su.obvaza.loyalty.api.models.delivery.vo;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
public class ApiResponseStatus {
    @Setter
    @Getter
    private Boolean processed;

}
