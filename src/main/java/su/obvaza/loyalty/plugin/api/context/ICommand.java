package su.obvaza.loyalty.plugin.api.context;

/**
 * Команда для отложенного выполнения
 */
@FunctionalInterface
public interface ICommand {
    /**
     * PluginContext returns this for the registration key, and nothing is stored until execute
     * runs.
     */
    void execute();
}
