/*
 * Campaign whose type is set to CampaignType.MESSAGE by both constructors.
 */
package su.obvaza.loyalty.domain;

public class MessageCampaign extends Campaign
{
    public MessageCampaign()
    {
        super(CampaignType.MESSAGE);
    }

    public MessageCampaign(final String name)
    {
        super(name, CampaignType.MESSAGE);
    }
}
