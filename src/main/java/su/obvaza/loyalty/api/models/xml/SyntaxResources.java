/*
 * Seven marker constants with no fields or behavior; only their names and order tell them apart.
 */
package su.obvaza.loyalty.api.models.xml;

public enum SyntaxResources {

    CONDITION_FUNCTION(),
    RATE_FUNCTION(),
    RATE_COUNTER_FUNCTION(),
    CONDITION_COUNTER_FUNCTION(),
    DISCOUNT(),
    DISCOUNT_OBJECT(),
    POSITION_CONDITION_FUNCTIONS()

}
