/*
 * Mutable holder of a description and an error flag; Lombok generates its accessors.
 */
package su.obvaza.loyalty.api.models.utils;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UnloadStatus {

    private String description;
    private boolean haveErrors;

}
