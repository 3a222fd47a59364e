/*
 * Mutable holder for a subset of campaign fields (id, name, state, type, begin and end dates, and
 * catalogs), with Lombok accessors and no checks.
 */
package su.obvaza.loyalty.api.models;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import su.obvaza.loyalty.api.models.catalogs.Catalog;

@Getter
@Setter
public class VOPartialCampaign {
    private String id;
    private String name;
    private CampaignState state;
    private Campaign.CampaignType campaignType;
    private Date begin;
    private Date end;
    private List<Catalog> campaignCatalogs;
}
