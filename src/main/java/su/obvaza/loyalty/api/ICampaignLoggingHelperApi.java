/*
 * Declares logging of a plain message, with a UserResolver passed per call or set beforehand.
 */
package su.obvaza.loyalty.api;

import su.obvaza.loyalty.api.models.UserResolver;

public interface ICampaignLoggingHelperApi {
	void logSimpleMessage(String message, UserResolver userResolver);
	void setUserResolver(UserResolver userResolver);
}
