/*
 * Declares one boolean check of whether the server is in the correct mode.
 */
package su.obvaza.loyalty.api;

public interface ServerMode {

    boolean isServerCorrectMode();
}
