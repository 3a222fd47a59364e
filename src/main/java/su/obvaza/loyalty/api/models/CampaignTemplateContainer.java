package su.obvaza.loyalty.api.models;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import su.obvaza.loyalty.api.models.bi.SegmentGroup;
import su.obvaza.loyalty.api.models.catalogs.Catalog;
import su.obvaza.loyalty.api.models.lifelimit.LifeLimit;
import su.obvaza.loyalty.api.models.template.ResultTemplate;

/**
 * Инкапсулированный в себе финальный результат выполнения сценария
 */
@NoArgsConstructor
@Getter
@Setter
public class CampaignTemplateContainer {
    /**
     * Ссылка на финальный объект результата, заполняемый генератором
     */
    private CampaignResult result;

    /**
     * Тип сценария в котором была выполнена генерация результата
     */
    private CampaignObjectType campaignType;

    /**
     * Шаблон результата
     */
    private ResultTemplate resultTemplate;

    /**
     * Условие, по которому был сгенерирован результат
     */
    private CampaignCondition condition;

    /**
     * Хранилище справочников
     */
    private Map<Integer, Catalog> catalogMap = new HashMap<>();

    /**
     * Хранилище Шаблонов групп товаров <"catalogId", <"ИД ШАБЛОНА ГРУППЫ", Шаблон ГРУППЫ>>
     */
    private Map<String, Map<String, CampaignProductGroup>> campaignProductGroupMap;

    /**
     * Хранилище Шаблонов групп карт <"catalogId", <"ИД ШАБЛОНА ГРУППЫ", Шаблон ГРУППЫ>>
     */
    private Map<String, Map<String, SimpleCardGroup>> campaignCardGroupMap;

    /** Настройки купонов <ID купона, настройки>>**/
    private Map<String, CouponSettings> campaignCouponSettings;

    /**
     * ИД магазина, который задан в условии/блоке.
     */
    private String shopIdForProductGroups;

    /**
     * Данные по всем типам накопления клиента
     */
    private Accumulation accumulation;

    /**
     * Все лифлимиты акции <LifeLimit.id, LifeLimit>
     */
    private Map<String, LifeLimit> lifeLimits;

    /**
     * Список всех сегментов
     */
    private Map<String, SegmentGroup> segmentGroups;

    /**
     * Список всех типов валют
     */
    private Valut valut;

    /**
     * Список всех типов валют
     */
    private Valut conditionValut;

    /**
     * Конструктор класса
     *
     * @param result ссылка на результат, который надо заполнить
     */
    public CampaignTemplateContainer(CampaignResult result) {
        // Runs the no-arg constructor first. catalogMap comes from its field initializer either
        // way, while the other maps stay null until first read.
        this();
        this.result = result;
    }

    /**
     * Конструктор класса
     *
     * @param condition условие, которое требует создание результата
     */
    public CampaignTemplateContainer(CampaignCondition condition) {
        // Sets only the condition. result and resultTemplate stay null.
        this();
        this.condition = condition;
    }

    /**
     * Конструктор класса для условий
     *
     * @param result         ссылка на результат, который надо заполнить
     * @param resultTemplate шаблон результат, который задан условием
     */
    public CampaignTemplateContainer(CampaignResult result, ResultTemplate resultTemplate) {
        // Delegates to the result constructor, so condition stays null.
        this(result);
        this.resultTemplate = resultTemplate;
    }

    /**
     * Возвращает хранилище групп товаров. Если оно не было проинициализировано, то инициализирует
     *
     * @return хранилище групп товаров
     */
    public Map<String, Map<String, CampaignProductGroup>> getCampaignProductGroupMap() {
        // Created on first read, so callers can put entries into the returned map directly. If the
        // setter stores null, the next read replaces it with a new empty map.
        if (campaignProductGroupMap == null) {
            campaignProductGroupMap = new HashMap<>();
        }
        return campaignProductGroupMap;
    }

    /**
     * Возвращает хранилище групп карт. Если оно не было проинициализировано, то инициализирует
     *
     * @return хранилище групп карт
     */
    public Map<String, Map<String, SimpleCardGroup>> getCampaignCardGroupMap() {
        // Same lazy rule as the product group map.
        if (campaignCardGroupMap == null) {
            campaignCardGroupMap = new HashMap<>();
        }
        return campaignCardGroupMap;
    }

    /**
     * Возвращает хранилище настроек купонов. Если оно не было проинициализировано, то инициализирует
     *
     * @return хранилище настроек купонов
     */
    public Map<String, CouponSettings> getCampaignCouponSettings() {
        // Same lazy rule. The map is keyed by coupon ID.
        if (campaignCouponSettings == null) {
            campaignCouponSettings = new HashMap<>();
        }
        return campaignCouponSettings;
    }

    /**Возвращает хранилище сегментов. Если оно не было проинициализировано, то инициализирует
     *
     * @return хранилище сегментов
     */
    public Map<String, SegmentGroup> getSegmentGroups() {
        // Same lazy rule. lifeLimits has no such getter and can stay null.
        if (segmentGroups == null) {
            segmentGroups = new HashMap<>();
        }
        return segmentGroups;
    }

    /**
     * Prints only result, type, template and condition. All maps and accumulation data are left
     * out.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CampaignResultTemplateContainer [");
        sb.append(", result=").append(result);
        sb.append(", campaignType=").append(campaignType);
        sb.append(", templateResultId='").append(resultTemplate);
        sb.append(", condition=").append(condition).append('\'');
        sb.append(']');
        return sb.toString();
    }
}
