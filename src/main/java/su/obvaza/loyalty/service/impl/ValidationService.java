/*
 * Static checks on a campaign assembled from a request, each returning normally or throwing
 * ClientException with a message for the client. The class keeps no state beyond compiled patterns
 * and the priority bounds, and its private constructor prevents instances. The checks are
 * independent and none calls another, so the caller chooses which to run and in what order, and
 * the first failure ends the call. Several methods iterate getResults() or getConditions()
 * directly and expect non-null collections. checkResult is the one that reports a null or empty
 * result list with a message.
 */
package su.obvaza.loyalty.service.impl;

import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import su.obvaza.loyalty.domain.BonusCampaign;
import su.obvaza.loyalty.domain.Campaign;
import su.obvaza.loyalty.domain.CampaignCondition;
import su.obvaza.loyalty.domain.CampaignObjectType;
import su.obvaza.loyalty.domain.CampaignResult;
import su.obvaza.loyalty.domain.CampaignResultImpact;
import su.obvaza.loyalty.domain.CampaignResultMessageDisplayClient;
import su.obvaza.loyalty.domain.CampaignResultPositionNotification;
import su.obvaza.loyalty.domain.CampaignTimeLimit;
import su.obvaza.loyalty.domain.CompositeCampaign;
import su.obvaza.loyalty.domain.ConditionTags;
import su.obvaza.loyalty.domain.DiscountRate;
import su.obvaza.loyalty.domain.Qualifiers;
import su.obvaza.loyalty.service.exeptions.ClientException;

/**
 * Проверки акции, собранной из запроса; каждая бросает ClientException с текстом для клиента.
 */
public final class ValidationService {

    /**
     * Both bounds are inclusive: 1 and 100 pass, while 0 and 101 fail.
     */
    private static final int MIN_PRIORITY = 1;
    private static final int MAX_PRIORITY = 100;
    /**
     * Accepts H:mm or HH:mm from 0:00 to 23:59, so "9:05" and "09:05" pass, while "24:00" and
     * "9:5" fail because minutes need two digits.
     */
    private static final Pattern TIME = Pattern.compile("^(([01]?[0-9])|(2[0-3]))(:[0-5][0-9])$");
    /**
     * Exactly '#' plus six hex digits in either case, so "#1a2B3c" passes and "#FFF" fails.
     */
    private static final Pattern COLOR = Pattern.compile("^#[0-9A-Fa-f]{6}$");
    /**
     * At most 18 digits with no sign or spaces, so any accepted code fits in a long, whose largest
     * value has 19 digits; leading zeros such as "007" are allowed.
     */
    private static final Pattern LONG_CODE = Pattern.compile("^[0-9]{1,18}$");

    private ValidationService() {
    }

    public static void checkCampaignPriorityRange(int priority) throws ClientException {
        if (priority < MIN_PRIORITY || priority > MAX_PRIORITY) {
            throw new ClientException("Приоритет акции должен быть в диапазоне от " + MIN_PRIORITY + " до " + MAX_PRIORITY + ".");
        }
    }

    /**
     * A null, empty or whitespace-only code always fails; the digit rule applies only when
     * campaignCodeTypeIsLong is true.
     */
    public static void checkCode(String code, boolean campaignCodeTypeIsLong) throws ClientException {
        if (StringUtils.isBlank(code)) {
            throw new ClientException("Код акции пустой.");
        }
        if (campaignCodeTypeIsLong && !LONG_CODE.matcher(code).matches()) {
            throw new ClientException("Код акции должен быть целым числом: " + code);
        }
    }

    public static void checkDate(Date begin, Date end) throws ClientException {
        // If either date is null the check is skipped; equal dates pass, because only a begin
        // strictly after the end fails.
        if (begin != null && end != null && begin.after(end)) {
            throw new ClientException("Дата начала акции позже даты окончания.");
        }
    }

    public static void checkOldDate(Campaign campaign) throws ClientException {
        // Compared with the clock at call time; a campaign with no end passes, and so does an end
        // equal to the current instant.
        if (campaign.getEnd() != null && campaign.getEnd().before(new Date())) {
            throw new ClientException("Дата окончания акции уже прошла.");
        }
    }

    public static void checkMessage(String message) throws ClientException {
        if (StringUtils.isBlank(message)) {
            throw new ClientException("Текст сообщения пустой.");
        }
    }

    public static void checkColor(String color) throws ClientException {
        // A null color fails too and appears as "null" in the message.
        if (color == null || !COLOR.matcher(color).matches()) {
            throw new ClientException("Цвет " + color + " указан неверно, ожидается формат #RRGGBB.");
        }
    }

    public static void checkTimeLimit(Campaign campaign) throws ClientException {
        // A null list means no time limits, so nothing is checked.
        if (campaign.getMultipleTimeLimits() == null) {
            return;
        }
        for (CampaignTimeLimit limit : campaign.getMultipleTimeLimits()) {
            // Both the start and the end of every limit must match TIME; only the format is
            // checked, so a span such as 22:00 to 06:00 passes.
            if (!TIME.matcher(limit.getDateTimeStart()).matches() || !TIME.matcher(limit.getDateTimeEnd()).matches()) {
                throw new ClientException("Ограничения по времени заполнены неверно! Проверьте формат: 'HH:mm'");
            }
        }
    }

    public static void checkPositionNotificationAndCampaignObject(Campaign campaign) throws ClientException {
        // One position-notification result anywhere in the list is enough to require a POSITION
        // campaign.
        boolean hasNotification = campaign.getResults().stream().anyMatch(CampaignResultPositionNotification.class::isInstance);
        if (hasNotification && campaign.getObjectType() != CampaignObjectType.POSITION) {
            throw new ClientException("Уведомление на позиции допустимо только в акции на позицию.");
        }
    }

    public static void checkCatalogs(Campaign campaign) throws ClientException {
        for (su.obvaza.loyalty.domain.catalogs.Catalog catalog : campaign.getCampaignCatalogs()) {
            // Stops at the first catalog with no items and names its id.
            if (catalog.getCatalogItems().isEmpty()) {
                throw new ClientException("Каталог " + catalog.getCatalogId() + " не содержит ни одного товара.");
            }
        }
    }

    /**
     * Скидка суммой на чек должна иметь сумму или выражение для её расчёта.
     */
    public static void checkSumRateInCheck(Campaign campaign) throws ClientException {
        if (campaign.getObjectType() != CampaignObjectType.CHECK) {
            return;
        }
        for (CampaignResult result : campaign.getResults()) {
            // Results that are not CampaignResultImpact give a null rate and are skipped.
            DiscountRate rate = result instanceof CampaignResultImpact ? ((CampaignResultImpact) result).getRate() : null;
            // Fails only when a SUM rate has both a null value and a blank expression; for
            // example, an expression with a null value passes.
            if (rate != null && rate.getType() == DiscountRate.RateType.SUM
                    && rate.getDiscountValue() == null && StringUtils.isBlank(rate.getCalculateExpression())) {
                throw new ClientException("Не задана сумма скидки на чек.");
            }
        }
    }

    public static void checkActualWithAll(Campaign campaign) throws ClientException {
        // Boolean.TRUE.equals treats a null flag as false, so an unset flag never fails.
        if (Boolean.TRUE.equals(campaign.getActualWithAll()) && campaign.getObjectType() == CampaignObjectType.KIT_OBJECT) {
            throw new ClientException("Акция на набор не может действовать совместно со всеми акциями.");
        }
    }

    /**
     * Условия на позицию не применимы к акции на чек.
     */
    public static void checkConditionPosition(Campaign campaign) throws ClientException {
        if (campaign.getObjectType() != CampaignObjectType.CHECK) {
            return;
        }
        for (CampaignCondition condition : campaign.getConditions()) {
            // A condition tagged both POSITION and CHECK is allowed; only conditions tagged
            // POSITION without CHECK are rejected.
            if (condition.getTags().contains(ConditionTags.POSITION) && !condition.getTags().contains(ConditionTags.CHECK)) {
                throw new ClientException("Условие \"" + condition.getDescription() + "\" относится к позиции и не может использоваться в акции на чек.");
            }
        }
    }

    public static void checkResult(Campaign campaign) throws ClientException {
        // CollectionUtils.isEmpty also returns true for null, so a missing list fails here.
        if (CollectionUtils.isEmpty(campaign.getResults())) {
            throw new ClientException("В акции не указано ни одного результата.");
        }
    }

    /**
     * Результаты, показываемые покупателю во время продажи, нельзя отложить до закрытия чека.
     */
    public static void validatePrintModeAndQualifierAfterClose(Campaign campaign) throws ClientException {
        // A null qualifier set counts as having no AFTER_CLOSE, and the results are not inspected.
        if (campaign.getQualifiers() == null || !campaign.getQualifiers().contains(Qualifiers.AFTER_CLOSE)) {
            return;
        }
        for (CampaignResult result : campaign.getResults()) {
            if (result instanceof CampaignResultMessageDisplayClient || result instanceof CampaignResultPositionNotification) {
                throw new ClientException("Квалификатор \"" + Qualifiers.AFTER_CLOSE.getDescription()
                        + "\" несовместим с сообщениями, которые показываются во время продажи.");
            }
        }
    }

    public static void liveLimitChecker(BonusCampaign.BeginCondition beginCondition, BonusCampaign.EndCondition endCondition) throws ClientException {
        // The begin condition is checked first, so when both are null the begin message is
        // reported.
        if (beginCondition == null) {
            throw new ClientException("Не указано условие начала срока действия.");
        }
        if (endCondition == null) {
            throw new ClientException("Не указано условие окончания срока действия.");
        }
    }

    public static void checkCodesInCompositeCampaign(List<Campaign> campaigns) throws ClientException {
        // distinct compares by equals and keeps null as its own value: codes "A","A" pass, while
        // "A","B" or "A",null fail; an empty list passes.
        List<String> codes = campaigns.stream().map(Campaign::getCode).distinct().collect(Collectors.toList());
        if (codes.size() > 1) {
            throw new ClientException("Акции в составе составной акции должны иметь один код, указаны коды: " + codes);
        }
    }

    /**
     * Максимум по позициям сравнивает результаты на позициях, поэтому все акции должны быть на
     * позицию.
     */
    public static void checkCompositeResultsForActualWithAll(CompositeCampaign.InteractionType interactionType, List<Campaign> campaigns) throws ClientException {
        // Any other interaction type, including null, returns without inspecting the campaigns.
        if (interactionType != CompositeCampaign.InteractionType.MAXFORPOS) {
            return;
        }
        for (Campaign campaign : campaigns) {
            if (campaign.getObjectType() != CampaignObjectType.POSITION) {
                throw new ClientException("При взаимодействии \"" + interactionType.getName()
                        + "\" все акции составной акции должны быть на позицию, акция \"" + campaign.getName() + "\" - нет.");
            }
        }
    }

    public static void checkCompositeKitResults(List<Campaign> campaigns) throws ClientException {
        for (Campaign campaign : campaigns) {
            // Any single KIT_OBJECT member rejects the whole list, and the message names the first
            // one found.
            if (campaign.getObjectType() == CampaignObjectType.KIT_OBJECT) {
                throw new ClientException("Акция на набор \"" + campaign.getName() + "\" не может входить в составную акцию.");
            }
        }
    }
}
