/*
 * Lists the kinds of form component, each paired with a display string that getValue returns.
 */
package su.obvaza.loyalty.api.models.delivery.variable;

import lombok.Getter;

public enum ComponentTypeEnum {
    TEXT_FIELD("TextField"),
    COMBO_BOX("ComboBox"),
    CHECK_BOX("CheckBox"),
    LABEL("Label"),
    CARD_GROUP("CardGroup"),
    SEX("Sex"),
    ORGANIZATION("Organization"),
    MESSAGING_GATEWAYS("Messaging Getaways"),
    PORT_FIELD("PortField");

    /**
     * Display label only; ComponentType stores name(), not this string.
     */
    @Getter
    private final String value;

    ComponentTypeEnum(String value) {
        this.value = value;
    }
}
