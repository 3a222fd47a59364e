// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.persistence.variable.ComponentTypeEnum: only the members this project uses.
package su.obvaza.delivery.domain.persistence.variable;

public enum ComponentTypeEnum {
    TEXT_FIELD,
    COMBO_BOX,
    CHECK_BOX,
    LABEL,
    CARD_GROUP,
    SEX,
    ORGANIZATION,
    MESSAGING_GATEWAYS,
    PORT_FIELD
}
