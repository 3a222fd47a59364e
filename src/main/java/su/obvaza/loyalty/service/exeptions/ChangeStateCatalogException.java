package su.obvaza.loyalty.service.exeptions;

/**
 * Не удалось обработать каталоги акции при смене её состояния.
 */
public class ChangeStateCatalogException extends RuntimeException {
    private static final long serialVersionUID = 1L;
}
