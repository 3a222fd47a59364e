/*
 * Exposes the collection of LoyaltyWebPlugin instances that a manager holds.
 */
package su.obvaza.loyalty.plugin.api.managment;

import java.util.Collection;

import su.obvaza.loyalty.plugin.api.LoyaltyWebPlugin;

/**
 * Интерфейс менеджера плагинов
 */
public interface PluginManager {
    Collection<LoyaltyWebPlugin> getPlugins();
}
