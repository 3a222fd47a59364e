package su.obvaza.loyalty.service.xml.parser;

/**
 * Наборы синтаксиса, из которых строится дерево функций.
 */
public enum SyntaxResources {
    CONDITION_FUNCTION,
    RATE_FUNCTION,
    RATE_COUNTER_FUNCTION,
    CONDITION_COUNTER_FUNCTION,
    DISCOUNT,
    DISCOUNT_OBJECT,
    POSITION_CONDITION_FUNCTIONS
}
