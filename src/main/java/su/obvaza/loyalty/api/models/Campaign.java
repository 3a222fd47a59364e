/*
 * Abstract base for loyalty campaigns stored as documents: each campaign carries its type,
 * validity window, state, shop scope, conditions, results and several string-keyed maps. A new
 * instance starts as a DRAFT of object type POSITION with empty code and name, creation time set
 * to now, and empty shop-label, condition and result lists. Subclass constructors chain through
 * the no-argument constructor and then fix the type, which has no setter. Lombok generates the
 * remaining accessors, while the hand-written ones here replace them: begin and end are snapped to
 * the start and end of a day, and two map getters create their maps on first use.
 */
package su.obvaza.loyalty.api.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.DBRef;

import su.obvaza.loyalty.api.models.bi.SegmentGroup;
import su.obvaza.loyalty.api.models.catalogs.Catalog;
import su.obvaza.loyalty.api.models.template.ResultTemplate;
import su.obvaza.loyalty.api.models.utils.CampaignUtils;

/**
 * Equality and hash code use only id and state, so two campaigns with the same id and state are
 * equal whatever their other fields hold, and changing the state changes the hash code of an
 * instance already placed in a hash-based collection.
 */
@Data
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public abstract class Campaign implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @EqualsAndHashCode.Include
    private String id;
    /**
     * Only the protected constructors assign the type, so an instance made with the public
     * constructor keeps a null type.
     */
    @Setter(AccessLevel.NONE)
    private CampaignType campaignType;
    private String code;
    private String name;
    private Date create;
    private Date begin;
    private Date end;
    @EqualsAndHashCode.Include
    private CampaignState state;
    private List<CampaignTimeLimit> multipleTimeLimits;
    private List<Integer> weekDayLimit;
    /**
     * Catalogs are stored as references to documents in the catalog database rather than embedded
     * in the campaign.
     */
    @DBRef(db = "catalog")
    private List<Catalog> campaignCatalogs = new ArrayList<>();
    private Map<String, List<CampaignProductGroup>> productGroups;
    private String shopIdForProductGroup;
    private CampaignObjectType objectType;
    // Место действия акции
    private List<ShopGroupLabel> shopGroupLabels;
    private List<CampaignCondition> conditions;
    private List<CampaignResult> results;
    private ResultTemplate resultTemplate;
    private Boolean minPriceIgnored = Boolean.FALSE;
    private Boolean actualWithAll = Boolean.FALSE;
    private String parentId = null;
    private Boolean manualActivate = Boolean.FALSE;
    private Map<String, List<SimpleCardGroup>> simpleCardGroups = new HashMap<>();
    private Map<String, CouponSettings> campaignCouponSettings;
    private Set<String> labels;
    private String compositeParentId;
    private Accumulation accumulation;
    private Valut valut;
    private Map<String, SegmentGroup> segmentGroups;
    private Map<String, Valut> conditionValut;
    /**
     * Both certificate flags start true, unlike the other Boolean flags, which start false.
     */
    private Boolean noCertificate = true;
    private Boolean noCounterCertificate = true;
    private Set<Qualifiers> qualifiers;

    /**
     * Leaves campaignType null; the protected constructors call this first so that every default
     * is in place before the type and name are set.
     */
    public Campaign() {
        create = new Date();
        id = null;
        code = "";
        name = "";
        objectType = CampaignObjectType.POSITION;
        shopGroupLabels = new ArrayList<>();
        conditions = new ArrayList<>();
        results = new ArrayList<>();
        state = CampaignState.DRAFT;
    }

    protected Campaign(CampaignType campaignType) {
        this();
        this.campaignType = campaignType;
    }

    protected Campaign(final String name, CampaignType campaignType) {
        this(campaignType);
        this.name = name;
    }

    /**
     * Builds one list of label codes per shop group, keeping group and label order; for example,
     * groups with labels A, B and C give [[A, B], [C]]. It returns null, not an empty list, when
     * shopGroupLabels is null, and it needs every group's label list to be non-null.
     */
    public List<List<String>> getTagsCodes() {
        if (shopGroupLabels != null) {
            final List<List<String>> groups = new ArrayList<>();
            for (ShopGroupLabel group : shopGroupLabels) {
                final List<String> code = new ArrayList<>();
                groups.add(code);
                for (ShopLabel label : group.getLabels()) {
                    code.add(label.getCode());
                }
            }
            return groups;
        }
        return null;
    }

    /**
     * Устанавливает время начала действия акции, используя определенные часы,
     * минуты и секунды на переданной дате.
     */
    public void setBegin(Date begin) {
        // For example, a date at 14:30 on some day is stored as 00:00:00 of that same day.
        this.begin = CampaignUtils.convertFromDateTimeFormatWithTime(begin, 0, 0, 0);
    }

    /**
     * Устанавливает время окончания действия акции, используя определенные часы,
     * минуты и секунды на переданной дате.
     */
    public void setEnd(Date end) {
        // Paired with setBegin, this makes the window cover whole days, with the end day included
        // up to 23:59:59.
        this.end = CampaignUtils.convertFromDateTimeFormatWithTime(end, 23, 59, 59);
    }

    /**
     * Creates the list first because setResults may have left it null.
     */
    public void addResult(final CampaignResult result) {
        if (results == null) {
            results = new ArrayList<>();
        }
        results.add(result);
    }

    /**
     * Unlike addResult, this assumes conditions is not null, which the constructor ensures unless
     * a later setter replaced it with null.
     */
    public void addCondition(final CampaignCondition condition) {
        this.conditions.add(condition);
    }

    /**
     * An index outside the list makes List.get throw IndexOutOfBoundsException.
     */
    public CampaignCondition getCondition(int i) {
        return this.conditions.get(i);
    }

    /**
     * Because the map is created on demand, this getter never returns null and callers may add to
     * the returned map directly.
     */
    public Map<String, List<CampaignProductGroup>> getProductGroups() {
        if (productGroups == null) productGroups = new HashMap<>();
        return this.productGroups;
    }

    public Map<String, Valut> getConditionValut() {
        if (conditionValut == null) conditionValut = new HashMap<>();
        return this.conditionValut;
    }

    public void addProductGroup(final String key, final List<CampaignProductGroup> productGroups) {
        if (this.productGroups == null) this.productGroups = new HashMap<>();
        this.productGroups.put(key, productGroups);
    }

    public void addConditionValut(final String key, final Valut conditionValut) {
        if (this.conditionValut == null) this.conditionValut = new HashMap<>();
        this.conditionValut.put(key, conditionValut);
    }

    public void addLabel(final String label) {
        if (labels == null) {
            labels = new HashSet<>();
        }
        labels.add(label);
    }

    /**
     * Does nothing when labels is null or empty.
     */
    public void removeLabel(final String label) {
        if (CollectionUtils.isNotEmpty(labels)) {
            labels.remove(label);
        }
    }

    public void addQualifier(final Qualifiers qualifier) {
        if (qualifiers == null) {
            qualifiers = new HashSet<>();
        }
        qualifiers.add(qualifier);
    }

    /**
     * Unlike removeLabel, this leaves qualifiers as an empty set rather than null when it was
     * null, even though there was nothing to remove.
     */
    public void removeQualifier(final Qualifiers qualifier) {
        if (qualifiers == null) {
            qualifiers = new HashSet<>();
        }
        qualifiers.remove(qualifier);
    }

    /**
     * Maps each qualifier to its value string. When there are none it returns
     * Collections.emptySet(), which is immutable, so callers must not add to the result.
     */
    public Set<String> getQualifiersAsSetOfValues() throws IllegalArgumentException {
        if (CollectionUtils.isEmpty(qualifiers)) {
            return Collections.emptySet();
        }
        return qualifiers.stream().map(Qualifiers::getValue).collect(Collectors.toSet());
    }

    /**
     * Returns false when the set is null or empty, and otherwise compares by reference.
     */
    public boolean hasQualifier(Qualifiers qualifier) throws IllegalArgumentException {
        if (CollectionUtils.isEmpty(qualifiers)) {
            return false;
        }
        return qualifiers.stream()
                .anyMatch(item -> item == qualifier);
    }

    public boolean hasQualifierAfterClose() throws IllegalArgumentException {
        return hasQualifier(Qualifiers.AFTER_CLOSE);
    }

    public boolean hasQualifierBack() throws IllegalArgumentException {
        return hasQualifier(Qualifiers.BACK);
    }

    public boolean hasQualifierByValut() throws IllegalArgumentException {
        return hasQualifier(Qualifiers.BY_VALUT);
    }

    public enum CampaignType {
        DISCOUNT,
        BONUS,
        LIMIT,
        ADVERTISING,
        COMPOSITE,
        COUPON,
        BONUS_AUTO_ACCRUE;

        /**
         * Returns the Russian display name for each constant; the final return is only reached if
         * a constant has no case here, and the language requires a return after the switch.
         */
        public String getLocalName() {
            switch (this) {
                case DISCOUNT: {
                    return "Скидка";
                }
                case BONUS: {
                    return "Начисление бонусов";
                }
                case LIMIT: {
                    return "Списание бонусов";
                }
                case ADVERTISING: {
                    return "Реклама";
                }
                case COMPOSITE: {
                    return "Составная акция";
                }
                case COUPON: {
                    return "Генерация купонов";
                }
                case BONUS_AUTO_ACCRUE: {
                    return "Автоначисление бонусов";
                }
            }
            return "Акция без типа";
        }
    }
}
