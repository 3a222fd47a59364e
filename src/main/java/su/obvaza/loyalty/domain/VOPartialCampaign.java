/*
 * Carries a subset of a campaign's data as a mutable holder with a getter and setter per field:
 * id, name, state, type, begin and end dates, and catalogs. It has no validation and no
 * constructor arguments.
 */
package su.obvaza.loyalty.domain;

import java.util.Date;
import java.util.List;

import su.obvaza.loyalty.domain.catalogs.Catalog;

public class VOPartialCampaign {
    private String id;
    private String name;
    private CampaignState state;
    /**
     * The type is the one nested inside Campaign, not a separate top-level enum.
     */
    private Campaign.CampaignType campaignType;
    /**
     * Begin and end are stored as given, with no ordering check and no copy of the mutable Date.
     */
    private Date begin;
    private Date end;
    /**
     * The catalog list is held by reference, so edits through getCampaignCatalogs change this
     * object.
     */
    private List<Catalog> campaignCatalogs;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(CampaignState state) {
        this.state = state;
    }

    public void setCampaignType(Campaign.CampaignType campaignType) {
        this.campaignType = campaignType;
    }

    public void setBegin(Date begin) {
        this.begin = begin;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public void setCampaignCatalogs(List<Catalog> campaignCatalogs) {
        this.campaignCatalogs = campaignCatalogs;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public CampaignState getState() {
        return state;
    }

    public Campaign.CampaignType getCampaignType() {
        return campaignType;
    }

    public Date getBegin() {
        return begin;
    }

    public Date getEnd() {
        return end;
    }

    public List<Catalog> getCampaignCatalogs() {
        return campaignCatalogs;
    }
}
