/*
 * A callback that receives one CampaignLock; it extends Serializable.
 */
package su.obvaza.loyalty.api.models;

import java.io.Serializable;

public interface LockHandler extends Serializable {
	void handle(CampaignLock lock);
}
