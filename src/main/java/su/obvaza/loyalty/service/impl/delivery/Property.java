package su.obvaza.loyalty.service.impl.delivery;

/**
 * Настройка сервера рассылок: имя и значение.
 */
public class Property {
    private String name;
    private String value;

    public Property(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
