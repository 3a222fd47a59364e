/*
 * Application types known to the licence code; LM is the only one.
 */
package su.obvaza.loyalty.licence.domain;

public enum AppType {

    LM

}
