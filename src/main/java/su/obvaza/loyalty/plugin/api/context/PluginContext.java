package su.obvaza.loyalty.plugin.api.context;

import java.text.MessageFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Контекст
 */
public abstract class PluginContext {

    /**
     * Зависимости
     */
    private static Map<String, ResolverStrategy> dependencies = new ConcurrentHashMap<>();
    /**
     * Основной метод контекста, слушает и решает что делать
     * @param key - Строка по ключу которой происходит поиск зависимости
     * @param args - Аргументы передаваемые исполняемому методу
     * @param <T> - На текущий момент может возвращать что либо или вообще ничего
     * @return Результат разрешения зависимости
     */
    public static <T> T resolve(String key, Object... args) {
        /**
         * Паттерн Команда. Если ключ указывает на это, то возвращаем команду регистрации новой зависимости
         */
        if ("Context.Register".equals(key)) {
            // Registration is deferred until the caller executes the returned command. args[0]
            // must be the String name and args[1] the strategy, or execute throws.
            return (T) (ICommand) () -> {
                String dependencyName = (String) args[0];
                ResolverStrategy strategy = (ResolverStrategy) args[1];
                // Registering a name again replaces its earlier strategy.
                dependencies.put(dependencyName, strategy);
            };
        }

        // Если у нас есть зависимость, выполняем и возвращаем результат
        if (dependencies.containsKey(key)) {
            // The strategy runs on every resolve, and results are not cached.
            return (T) dependencies.get(key).apply(args);
        }

        // Unknown keys fail here instead of returning null.
        throw new IllegalArgumentException(MessageFormat.format("Dependency by key {0} does not exist", key));
    }


    private PluginContext() {}

}
