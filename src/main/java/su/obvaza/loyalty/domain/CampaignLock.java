/*
 * Stored in MongoDB through Spring Data; each record links a campaign id and a user uid to a
 * CampaignLockInfo, with accessors generated by Lombok.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;

import org.springframework.data.mongodb.core.mapping.Document;

import lombok.Getter;
import lombok.Setter;

@Document
@Getter
@Setter
public class CampaignLock implements Serializable {

	private String id;
	private String campaignId;
	private String userUid;
	private CampaignLockInfo campaignLockInfo;

}
