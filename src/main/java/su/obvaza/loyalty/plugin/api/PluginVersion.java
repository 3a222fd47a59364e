/*
 * Describes a plugin version as major and minor integer numbers.
 */
package su.obvaza.loyalty.plugin.api;

/**
 * Версия плагина
 */
public interface PluginVersion {
    Integer getMajor();
    Integer getMinor();
}
