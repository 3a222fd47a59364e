package su.obvaza.loyalty.api.models;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import su.obvaza.loyalty.api.models.template.ResultTemplate;
import su.obvaza.loyalty.api.models.utils.DayOfWeek;

/**
 * Lombok generates accessors, equals and hashCode over every field, so changing a filter while it
 * sits in a hash set breaks lookup. The all-args constructor takes fields in declaration order, so
 * reordering or adding fields changes its signature. It also assigns the passed values over the
 * empty-set defaults, so sets may be null there. Only the no-args constructor starts with empty
 * sets. The Boolean flag is boxed and may be null.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor

public class CampaignFilter {
    // id группы кампаний, к которой относится кампания
    private String campaignGroupId;
    // имя кампании, полное совпадение
    private String name;
    // паттерн для поиска кампании, подстрока в имени
    private String nameLike;
    // дата, после которой кампания действует
    private Date activeAfter;
    // дата, до которой кампания действует
    private Date activeBefore;
    // дата, в которую кампания действует
    private Date activeAt;
    // id родительской кампании
    private String parentId;
    // id родительской составной кампании
    private String compositeParentId;
    // коды кампаний
    private Set<String> codes = new HashSet<>();
    // состояния кампаний для поиска
    private Set<CampaignState> states = new HashSet<>();
    // состояния кампаний, исключаемые из поиска
    private Set<CampaignState> statesExcluded = new HashSet<>();
    // учитывать ли состояния кампаний, даже если набор состояний пуст
    private Boolean countStatesEvenIfStatesSetIsEmpty;
    // выбранные для фильтрации коллекции кампаний
    private Set<CollectionDescriptor> collections = new HashSet<>();
    // теги шаблонов результатов
    private Set<ResultTemplate.ResultTemplateTag> templateTags = new HashSet<>();
    // типы результатов
    private Set<CampaignResult.ResultType> resultTypes = new HashSet<>();
    // типы объектов кампании
    private Set<CampaignObjectType> campaignObjectTypes = new HashSet<>();
    // идентификаторы шаблонов результатов
    private Set<String> campaignResultTemplateIds = new HashSet<>();
    // идентификаторы шаблонов условий
    private Set<String> campaignConditionTemplateIds = new HashSet<>();
    // дополнительные поля для поиска
    private Set<String> campaignFields = new HashSet<>();
    // выбранные дни недели для поиска кампаний
    private Set<DayOfWeek> weekDays = new HashSet<>();
    // выбранные для фильтрации метки торговых точек
    private Set<ShopLabel> shopLabels = new HashSet<>();
    // порядок сортировки
    private AdvertisingCampaign.Order order;
}
