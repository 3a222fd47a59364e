/*
 * Kinds of object a campaign applies to, each carrying a localized short display name.
 */
package su.obvaza.loyalty.api.models;

public enum CampaignObjectType {
	
	CHECK("На чек"),
	KIT_OBJECT("На набор"),
	POSITION("На позицию");
	private String localShortName;	
	public String getLocalShortName() {
		return localShortName;
	}
	
	CampaignObjectType(String localShortName) {
		this.localShortName=localShortName;
	}

}
