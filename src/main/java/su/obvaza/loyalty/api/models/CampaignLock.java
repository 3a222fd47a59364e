/*
 * Spring Data MongoDB document that pairs a campaign id and user uid with a CampaignLockInfo;
 * Lombok generates every accessor.
 */
package su.obvaza.loyalty.api.models;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

import org.springframework.data.mongodb.core.mapping.Document;

@Getter
@Setter
@Document
public class CampaignLock implements Serializable {

    private String id;
    private String campaignId;
    private String userUid;
    private CampaignLockInfo campaignLockInfo;
}
