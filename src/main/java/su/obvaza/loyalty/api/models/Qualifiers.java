/*
 * Lists receipt qualifiers, each pairing a short string value with a human-readable Russian
 * description.
 */
package su.obvaza.loyalty.api.models;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum Qualifiers {

    BACK("back", "Печать купона в чеке возврата"),
    AFTER_CLOSE("afterClose", "После закрытия чека"),
    BY_VALUT("byValut", "Скидка по валюте");

    private String value;
    private String description;

}
