package su.obvaza.loyalty.api.models;

/**
 * Акция, ограничивающая применение других аакций.
 */
public class LimitCampaign extends Campaign {
	/**
	 * A new campaign starts as ALLOW_CAMPAIGN, but a null set later is read back as NO_CAMPAIGN.
	 */
	private DisAppliedType disAppliedType = DisAppliedType.ALLOW_CAMPAIGN;

	public LimitCampaign() {
		super(CampaignType.LIMIT);
	}

	public LimitCampaign(String name) {
		this();
		super.setName(name);
	}

	public DisAppliedType getDisAppliedType() {
		// Replaces null with NO_CAMPAIGN and stores it, so this getter never returns null.
		if (disAppliedType == null) {
			disAppliedType = DisAppliedType.NO_CAMPAIGN;
		}
		return disAppliedType;
	}

	public void setDisAppliedType(DisAppliedType disAppliedType) {
		this.disAppliedType = disAppliedType;
	}

	/**
	 * Режим применения акций (акция LimitCampaign определяет)
	 *
	 */
	public enum DisAppliedType {
		ALL_CAMPAIGN, //применяются все акции
		ALLOW_CAMPAIGN, //применяются акции разрешённые в списке LimitCondition
		NO_CAMPAIGN;//не применяются акции
	}
}
