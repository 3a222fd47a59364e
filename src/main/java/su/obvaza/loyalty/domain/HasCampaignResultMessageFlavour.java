/*
 * Marker interface with no members for campaign result message types.
 */
package su.obvaza.loyalty.domain;

public interface HasCampaignResultMessageFlavour {}
