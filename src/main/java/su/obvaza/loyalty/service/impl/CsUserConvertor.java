package su.obvaza.loyalty.service.impl;

/**
 * Роли акций, которые пользователь кассового сервера получает по своим правам.
 */
public class CsUserConvertor {

    /**
     * The value is the role id: the CsRights flag that grants the role.
     */
    public enum Roles {
        CREATOR_ROLE("manageLoyalty"),
        APPROVER_ROLE("commitLoyalty");

        private final String value;

        Roles(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
