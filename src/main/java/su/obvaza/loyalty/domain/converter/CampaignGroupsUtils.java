/*
 * Sorts loyalty campaigns into trees of CampaignGroup objects, one public fill method per campaign
 * kind. Each fill method builds fresh empty groups through the private init helpers, then routes
 * each campaign into a group by its order, actualWithAll flag, object type or composite parent id.
 * Discount, bonus and bonus auto-accrue campaigns that have a composite parent are not placed
 * directly; fillComposite wraps them in a group per composite and nests that group under the
 * default or additional group. No state is shared between calls.
 */
package su.obvaza.loyalty.domain.converter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import su.obvaza.loyalty.domain.AdvertisingCampaign;
import su.obvaza.loyalty.domain.BonusAutoAccrueCampaign;
import su.obvaza.loyalty.domain.BonusCampaign;
import su.obvaza.loyalty.domain.Campaign;
import su.obvaza.loyalty.domain.CampaignGroup;
import su.obvaza.loyalty.domain.CampaignObjectType;
import su.obvaza.loyalty.domain.CompositeCampaign;
import su.obvaza.loyalty.domain.CouponCampaign;
import su.obvaza.loyalty.domain.DiscountCampaign;
import su.obvaza.loyalty.domain.LimitCampaign;

/**
 * All members are static and the class has no fields, so each call returns group objects owned
 * only by its caller.
 */
public class CampaignGroupsUtils {

    /**
     * Builds the whole layout empty in one list of six top-level groups in this order: advertis
     * (holding first order and other order), coupon generation, kit, default, additional and
     * counters. Only default uses MAXFORPOS; the rest use ALL.
     */
    @Deprecated
    public static List<CampaignGroup> initDiscountGroups() {
        List<CampaignGroup> initGroups = new ArrayList<CampaignGroup>(6);

        CampaignGroup advertisGroup = new CampaignGroup("advertis");
        advertisGroup.setCampaignsInteraction(CampaignGroup.CampaignInteraction.ALL);
        advertisGroup.setId(null);
        // The child list is set before the two addGroups calls below and is sized for exactly
        // those two children.
        advertisGroup.setGroups(new ArrayList<CampaignGroup>(2));

        CampaignGroup firstOrder = new CampaignGroup("first order");
        firstOrder.setCampaignsInteraction(CampaignGroup.CampaignInteraction.ALL);
        firstOrder.setId(null);
        advertisGroup.addGroups(firstOrder);

        CampaignGroup otherOrder = new CampaignGroup("other order");
        otherOrder.setCampaignsInteraction(CampaignGroup.CampaignInteraction.ALL);
        otherOrder.setId(null);
        advertisGroup.addGroups(otherOrder);

        initGroups.add(advertisGroup);

        CampaignGroup couponGenCampaignGroup = new CampaignGroup("coupon generation");
        couponGenCampaignGroup.setCampaignsInteraction(CampaignGroup.CampaignInteraction.ALL);
        couponGenCampaignGroup.setId(null);
        initGroups.add(couponGenCampaignGroup);

        CampaignGroup kitGroup = new CampaignGroup("kit");
        kitGroup.setCampaignsInteraction(CampaignGroup.CampaignInteraction.ALL);
        kitGroup.setId(null);
        initGroups.add(kitGroup);

        CampaignGroup mainGroup = new CampaignGroup("default");
        mainGroup.setCampaignsInteraction(CampaignGroup.CampaignInteraction.MAXFORPOS);
        mainGroup.setId(null);
        initGroups.add(mainGroup);

        CampaignGroup additionalGroup = new CampaignGroup("additional");
        additionalGroup.setCampaignsInteraction(CampaignGroup.CampaignInteraction.ALL);
        additionalGroup.setId(null);
        initGroups.add(additionalGroup);

        CampaignGroup countersGroup = new CampaignGroup("counters");
        countersGroup.setCampaignsInteraction(CampaignGroup.CampaignInteraction.ALL);
        countersGroup.setId(null);
        initGroups.add(countersGroup);

        return initGroups;
    }


    /**
     * Each private init helper builds one empty group with a fixed name and a null id, so every
     * fill call gets new groups rather than shared ones.
     */
    private static CampaignGroup initKitGroup() {
        CampaignGroup kitGroup = new CampaignGroup("kit");
        kitGroup.setCampaignsInteraction(CampaignGroup.CampaignInteraction.ALL);
        kitGroup.setId(null);
        return kitGroup;
    }

    /**
     * The interaction is a parameter because callers differ: discount and bonus pass MAXFORPOS,
     * while limit passes MAX.
     */
    private static CampaignGroup initDefaultGroup(CampaignGroup.CampaignInteraction interaction) {
        CampaignGroup defaultGroup = new CampaignGroup("default");
        defaultGroup.setCampaignsInteraction(interaction);
        defaultGroup.setId(null);
        return defaultGroup;
    }

    private static CampaignGroup initAdditionalGroup(CampaignGroup.CampaignInteraction interaction) {
        CampaignGroup additionalGroup = new CampaignGroup("additional");
        additionalGroup.setCampaignsInteraction(interaction);
        additionalGroup.setId(null);
        return additionalGroup;
    }

    private static CampaignGroup initFirstOrderAdvertisingGroup() {
        CampaignGroup firstOrder = new CampaignGroup("first order");
        firstOrder.setCampaignsInteraction(CampaignGroup.CampaignInteraction.ALL);
        firstOrder.setId(null);
        return firstOrder;
    }

    private static CampaignGroup initOtherOrderAdvertisingGroup() {
        CampaignGroup otherOrder = new CampaignGroup("other order");
        otherOrder.setCampaignsInteraction(CampaignGroup.CampaignInteraction.ALL);
        otherOrder.setId(null);
        return otherOrder;
    }

    private static CampaignGroup initCouponGenerationGroup() {
        CampaignGroup couponGenCampaignGroup = new CampaignGroup("coupon generation");
        couponGenCampaignGroup.setCampaignsInteraction(CampaignGroup.CampaignInteraction.ALL);
        couponGenCampaignGroup.setId(null);
        return couponGenCampaignGroup;
    }

    /**
     * Public, unlike the other helpers; no fill method in this class calls it.
     */
    public static CampaignGroup initCountersGroup() {
        CampaignGroup countersGroup = new CampaignGroup("counters");
        countersGroup.setCampaignsInteraction(CampaignGroup.CampaignInteraction.ALL);
        countersGroup.setId(null);
        return countersGroup;
    }


    /**
     * Returns a one-element list whose single advertis group always holds both order subgroups,
     * even when one or both end up empty.
     */
    public static List<CampaignGroup> fillAdvertisingGroups(List<AdvertisingCampaign> campaigns) {

        CampaignGroup advertisGroup = new CampaignGroup("advertis");
        advertisGroup.setCampaignsInteraction(CampaignGroup.CampaignInteraction.ALL);
        advertisGroup.setId(null);
        advertisGroup.setGroups(new ArrayList<CampaignGroup>(2));

        CampaignGroup firstOrder = initFirstOrderAdvertisingGroup();
        advertisGroup.addGroups(firstOrder);

        CampaignGroup otherOrder = initOtherOrderAdvertisingGroup();
        advertisGroup.addGroups(otherOrder);

        for (AdvertisingCampaign campaign : campaigns) {
            // Only FIRST is matched, so any other order value falls to default; for example,
            // orders FIRST, SECOND and FIRST give first order two campaigns and other order one.
            switch (campaign.getOrder()) {
                case FIRST:
                    firstOrder.addCampaign(campaign);
                    break;
                default:
                    otherOrder.addCampaign(campaign);
            }
        }

        // Arrays.asList gives a fixed-size list, so callers cannot add or remove groups from the
        // result.
        return Arrays.asList(advertisGroup);
    }

    /**
     * Every coupon campaign goes into one coupon generation group, with no filtering.
     */
    public static List<CampaignGroup> fillCouponGroups(List<CouponCampaign> campaigns) {
        CampaignGroup couponGroup = initCouponGenerationGroup();

        for (CouponCampaign campaign : campaigns)
            couponGroup.addCampaign(campaign);

        return Arrays.asList(couponGroup);
    }

    /**
     * Returns kit, default and additional in that order, including empty ones. Campaigns with a
     * composite parent reach these groups only as members of nested composite groups.
     */
    public static List<CampaignGroup> fillDiscountGroups(List<DiscountCampaign> campaigns,
                                                         List<CompositeCampaign> compositeCampaigns) {

        CampaignGroup kitGroup = initKitGroup();
        CampaignGroup defaultGroup = initDefaultGroup(CampaignGroup.CampaignInteraction.MAXFORPOS);
        CampaignGroup additionalGroup = initAdditionalGroup(CampaignGroup.CampaignInteraction.ALL);

        List<Campaign> compCamps = null;

        for (Campaign campaign : campaigns) {
            if (campaign.getCompositeParentId() == null) {
                // Checks run in order, so actualWithAll wins over object type: a KIT_OBJECT
                // campaign with actualWithAll true lands in additional, not kit.
                if (campaign.getActualWithAll())
                    additionalGroup.addCampaign(campaign);
                else if (campaign.getObjectType() == CampaignObjectType.KIT_OBJECT)
                    kitGroup.addCampaign(campaign);
                else
                    defaultGroup.addCampaign(campaign);
            } else {
                // The list is created lazily; if it stays null, no campaign had a composite parent
                // and fillComposite is skipped.
                if (compCamps == null)
                    compCamps = new ArrayList<Campaign>();
                compCamps.add(campaign);
            }
        }

        if (compCamps != null && !compCamps.isEmpty())
            fillComposite(compositeCampaigns, compCamps, defaultGroup, additionalGroup);

        return Arrays.asList(kitGroup, defaultGroup, additionalGroup);
    }


    /**
     * Same routing as fillDiscountGroups but with no kit group, so KIT_OBJECT campaigns go to
     * default or additional like any other.
     */
    public static List<CampaignGroup> fillBonusGroups(List<BonusCampaign> campaigns,
                                                      List<CompositeCampaign> compositeCampaigns) {

        CampaignGroup defaultGroup = initDefaultGroup(CampaignGroup.CampaignInteraction.MAXFORPOS);
        CampaignGroup additionalGroup = initAdditionalGroup(CampaignGroup.CampaignInteraction.ALL);

        List<Campaign> compCamps = null;

        for (BonusCampaign campaign : campaigns) {
            if (campaign.getCompositeParentId() == null) {
                if (campaign.getActualWithAll())
                    additionalGroup.addCampaign(campaign);
                else
                    defaultGroup.addCampaign(campaign);
            } else {
                if (compCamps == null)
                    compCamps = new ArrayList<Campaign>();
                compCamps.add(campaign);
            }
        }

        if (compCamps != null && !compCamps.isEmpty())
            fillComposite(compositeCampaigns, new ArrayList<Campaign>(campaigns), defaultGroup, additionalGroup);

        return Arrays.asList(defaultGroup, additionalGroup);
    }

    /**
     * One default group using MAX rather than MAXFORPOS. Limit campaigns get no additional or
     * composite handling, whatever their flags.
     */
    public static List<CampaignGroup> fillLimitGroups(List<LimitCampaign> campaigns) {
        CampaignGroup defaultGroup = initDefaultGroup(CampaignGroup.CampaignInteraction.MAX);

        for (LimitCampaign campaign : campaigns)
            defaultGroup.addCampaign(campaign);

        return Arrays.asList(defaultGroup);
    }

    /**
     * Routes campaigns exactly as fillBonusGroups does, including passing the full list on to
     * fillComposite.
     */
    public static List<CampaignGroup> fillBonusAutoAccrueGroups(List<BonusAutoAccrueCampaign> campaigns,
                                                                List<CompositeCampaign> compositeCampaigns) {
        CampaignGroup defaultGroup = initDefaultGroup(CampaignGroup.CampaignInteraction.MAXFORPOS);
        CampaignGroup additionalGroup = initAdditionalGroup(CampaignGroup.CampaignInteraction.ALL);

        List<Campaign> compCamps = null;

        for (BonusAutoAccrueCampaign campaign : campaigns) {
            if (campaign.getCompositeParentId() == null) {
                if (campaign.getActualWithAll())
                    additionalGroup.addCampaign(campaign);
                else
                    defaultGroup.addCampaign(campaign);
            } else {
                if (compCamps == null)
                    compCamps = new ArrayList<Campaign>();
                compCamps.add(campaign);
            }
        }

        if (compCamps != null && !compCamps.isEmpty())
            fillComposite(compositeCampaigns, new ArrayList<Campaign>(campaigns), defaultGroup, additionalGroup);

        return Arrays.asList(defaultGroup, additionalGroup);
    }

    /**
     * Builds one group per composite campaign, named after it and carrying its priority, and fills
     * it with the campaigns whose composite parent id equals the composite's id. A campaign whose
     * parent id matches no composite ends up in no group at all.
     */
    private static void fillComposite(List<CompositeCampaign> compositeCampaigns,
                                      List<Campaign> campaigns,
                                      CampaignGroup defaultGroup,
                                      CampaignGroup additionalGroup) {

        for (CompositeCampaign compositeCampaign : compositeCampaigns) {
            CampaignGroup compositeGroup = new CampaignGroup(compositeCampaign.getCompositeName());
            compositeGroup.setPriority(compositeCampaign.getPriority());
            // The interaction is mapped by constant name, so valueOf throws
            // IllegalArgumentException if CampaignInteraction lacks a constant with the same name
            // as the composite's interaction type.
            compositeGroup.setCampaignsInteraction(CampaignGroup.CampaignInteraction.valueOf(
                    compositeCampaign.getCompositeInteractionType().name()));

            for (Campaign campaign : campaigns) {
                // StringUtils.equals treats two nulls as equal and a single null as unequal. The
                // scan is quadratic: every composite walks the whole campaign list.
                if (StringUtils.equals(compositeCampaign.getId(), campaign.getCompositeParentId()))
                    compositeGroup.addCampaign(campaign);
            }

            // Composites with no matching campaigns are dropped. Placement follows the composite's
            // own actualWithAll, not its members': a composite with id c1 and actualWithAll false,
            // holding two campaigns with parent c1, is nested as a two-campaign group under
            // default.
            if (!compositeGroup.getCampaigns().isEmpty()) {
                if (!compositeCampaign.getActualWithAll())
                    defaultGroup.addGroups(compositeGroup);
                else
                    additionalGroup.addGroups(compositeGroup);
            }
        }
    }
}
