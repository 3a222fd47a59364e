package su.obvaza.loyalty.api.annotations;

/**
 * Аннотация над методами удаления
 *
 */
public @interface DeleteMapper {
}
