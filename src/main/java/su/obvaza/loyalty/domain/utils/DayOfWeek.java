/*
 * Seven weekdays in Monday-to-Sunday order, each carrying a full and a short Russian display name.
 */
package su.obvaza.loyalty.domain.utils;

/**
 * дни недели
 */
public enum DayOfWeek{
    /**
     * Because of the declaration order, ordinal() is 0 for Monday and 6 for Sunday.
     */
    MONDAY("Понедельник", "Пн"),
    TUESDAY("Вторник", "Вт"),
    WEDNESDAY("Среда", "Ср"),
    THURSDAY("Четверг", "Чт"),
    FRIDAY("Пятница", "Пт"),
    SATURDAY("Суббота", "Сб"),
    SUNDAY("Воскресенье", "Вс");
    private String localName;
    private String localNameShort;

    DayOfWeek(String localName, String localNameShort) {
        this.localName = localName;
        this.localNameShort = localNameShort;
    }


    public String getLocalName() {
        return localName;
    }

    public String getLocalNameShort() {
        return localNameShort;
    }

}
