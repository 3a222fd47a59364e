/*
 * Mutable result pair: a description plus an error flag, with Lombok accessors and a constructor.
 */
package su.obvaza.loyalty.domain.utils;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public class UnloadStatus {
    private String description;
    private boolean haveErrors;
}
