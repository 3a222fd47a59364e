package su.obvaza.loyalty.api.models;

public enum ConditionTags {

    CHECK,//Условие на весь чек, документ
    POSITION, //Условие на товарную позицию
    /**
     * KIT is deprecated but still declared, so existing uses compile with a warning.
     */
    @Deprecated
    KIT;

}
