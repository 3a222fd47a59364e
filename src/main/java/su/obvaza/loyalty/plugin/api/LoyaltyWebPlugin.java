package su.obvaza.loyalty.plugin.api;

/**
 * Интерфейс плагина для LoyaltyWeb
 * Все плагины должны его имплементировать
 */
public interface LoyaltyWebPlugin extends Comparable<LoyaltyWebPlugin> {
    /**
     * @return Название плагина
     */
    String getName();

    /**
     * @return Версия плагина
     */
    PluginVersion getVersion();

    /**
     * Должно включать плагин
     */
    void on();

    /**
     * Должно отключать плагин
     */
    void off();


    /**
     * Plugins are ordered by name alone, so two plugins with the same name compare equal and a
     * sorted set keeps only one.
     */
    @Override
    default int compareTo(LoyaltyWebPlugin o) {
        return this.getName().compareTo(o.getName());
    }
}
