/*
 * Produces a dependency from arguments; PluginContext stores strategies by key.
 */
package su.obvaza.loyalty.plugin.api.context;

/**
 * Стратегия получения зависимости
 */
@FunctionalInterface
public interface ResolverStrategy<T> {
    T apply(Object... args);
}
