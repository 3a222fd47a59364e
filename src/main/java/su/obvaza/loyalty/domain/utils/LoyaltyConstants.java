/*
 * Holds the shared constants of the loyalty domain: day-of-week and month names, storage
 * collection names for each campaign and template kind, coupon-number validation regexes paired
 * with their error texts, user-facing messages, role identifiers, property keys and a few small
 * enums. Nothing here has behaviour beyond lookups; callers read the static fields and maps
 * directly. Several values are stated twice and must be kept in step, such as the campaign
 * collection strings in the *_COLLECTION_NAME fields and in CollectionName, and the day numbers in
 * WEEK_DAYS, WEEK_DAYS_REVERSE and WeekDaysShort. The validation patterns are plain strings rather
 * than compiled Pattern objects.
 */
package su.obvaza.loyalty.domain.utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import su.obvaza.loyalty.domain.Campaign;
import su.obvaza.loyalty.domain.template.ResultTemplate;
import su.obvaza.loyalty.domain.template.VariableType;

/**
 * Declared abstract so it cannot be created with new; it has no instance members, only static
 * fields and nested enums.
 */
public abstract class LoyaltyConstants {

    /**
     * Day number to full day name, numbered from 1 for Monday to 7 for Sunday as in ISO-8601;
     * java.util.Calendar numbers Sunday as 1, so a raw Calendar day value would land on the wrong
     * day here. The double-brace block builds an anonymous HashMap subclass, and the unmodifiable
     * wrapper makes any later put or remove throw UnsupportedOperationException.
     */
    public static final Map<Integer, String> WEEK_DAYS = Collections.unmodifiableMap(new HashMap<Integer, String>() {{
        put(1, "Понедельник");
        put(2, "Вторник");
        put(3, "Среда");
        put(4, "Четверг");
        put(5, "Пятница");
        put(6, "Суббота");
        put(7, "Воскресенье");
    }});

    /**
     * Short day labels with the same 1 to 7 numbering as WEEK_DAYS. Use getDayNumber rather than
     * ordinal(): MONDAY.ordinal() is 0 while its day number is 1.
     */
    public enum WeekDaysShort  {
        MONDAY(1, "Пн"),
        TUESDAY(2, "Вт"),
        WEDNESDAY(3, "Ср"),
        THURSDAY(4, "Чт"),
        FRIDAY(5, "Пт"),
        SATURDAY(6, "Сб"),
        SUNDAY(7, "Вс");

        private final int dayNumber;
        private final String dayName;

        private WeekDaysShort(int dayNumber, final String dayName) {
            this.dayNumber = dayNumber;
            this.dayName = dayName;
        }

        public int getDayNumber() {
            return dayNumber;
        }

        public String getDayName() {
            return dayName;
        }
    }

    /**
     * Inverse of WEEK_DAYS, keyed by the exact full name; the lookup is case-sensitive, so
     * "понедельник" in lowercase gives null, and unboxing that null into an int throws
     * NullPointerException.
     */
    public static final Map<String, Integer> WEEK_DAYS_REVERSE = Collections.unmodifiableMap(new HashMap<String, Integer>() {{
        put("Понедельник", 1);
        put("Вторник", 2);
        put("Среда", 3);
        put("Четверг", 4);
        put("Пятница", 5);
        put("Суббота", 6);
        put("Воскресенье", 7);
    }});

    /**
     * Collection names for template documents, grouped by campaign kind as result, condition and
     * campaign templates; not every kind has all three here, for example advertising has no result
     * template name.
     */
    public static final String BONUS_RESULT_TEMPLATE_COLLECTION_NAME = "bonusResultTemplate";
    public static final String BONUS_CONDITION_TEMPLATE_COLLECTION_NAME = "bonusConditionTemplate";
    public static final String BONUS_CAMPAIGN_TEMPLATE_COLLECTION_NAME = "bonusCampaignTemplate";

    public static final String LIMIT_RESULT_TEMPLATE_COLLECTION_NAME = "limitResultTemplate";
    public static final String LIMIT_CONDITION_TEMPLATE_COLLECTION_NAME = "limitConditionTemplate";
    public static final String LIMIT_CAMPAIGN_TEMPLATE_COLLECTION_NAME = "limitCampaignTemplate";

    public static final String DISCOUNT_RESULT_TEMPLATE_COLLECTION_NAME = "discountResultTemplate";
    public static final String DISCOUNT_CONDITION_TEMPLATE_COLLECTION_NAME = "discountConditionTemplate";
    public static final String DISCOUNT_CAMPAIGN_TEMPLATE_COLLECTION_NAME = "discountCampaignTemplate";
    public static final String ADVERTISING_CONDITION_TEMPLATE_COLLECTION_NAME = "advertisingConditionTemplate";
    public static final String ADVERTISING_CAMPAIGN_TEMPLATE_COLLECTION_NAME = "advertisingCampaignTemplate";

    public static final String COUPON_GEN_RESULT_TEMPLATE_COLLECTION_NAME = "couponGenResultTemplate";
    public static final String COUPON_GEN_CONDITION_TEMPLATE_COLLECTION_NAME = "couponGenConditionTemplate";

    public static final String BONUS_AUTO_RESULT_TEMPLATE_COLLECTION_NAME = "bonusAutoAccrueResultTemplate";
    public static final String BONUS_AUTO_CONDITION_TEMPLATE_COLLECTION_NAME = "bonusAutoAccrueConditionTemplate";

    public static final String BONUS_AUTO_ACCRUE_CAMPAIGN_TEMPLATE_COLLECTION_NAME = "bonusAutoAccrueCampaignTemplate";
    public static final String COUPON_CAMPAIGN_TEMPLATE_COLLECTION_NAME = "couponCampaignTemplate";

    /**
     * Collection names for stored campaigns. CAMPAIGN_COLLECTION_NAMES reuses these fields, but
     * CollectionName below repeats the same strings literally, so renaming one here without
     * changing the enum makes CollectionName.forString stop finding it.
     */
    public static final String DISCOUNT_CAMPAIGN_COLLECTION_NAME = "discountCampaign";
    public static final String BONUS_CAMPAIGN_COLLECTION_NAME = "bonusCampaign";
    public static final String BONUS_AUTO_ACCRUE_CAMPAIGN_COLLECTION_NAME = "bonusAutoAccrueCampaign";
    public static final String ADVERTISING_CAMPAIGN_COLLECTION_NAME = "advertisingCampaign";
    public static final String COUPON_CAMPAIGN_COLLECTION_NAME = "couponCampaign";
    public static final String LIMIT_CAMPAIGN_COLLECTION_NAME = "limitCampaign";

    /**
     * Exactly twelve digits; the trailing ? makes {12} reluctant, which does not change what a
     * whole-string match accepts, so "123456789012" passes and an 11- or 13-digit value fails.
     */
    public static final String COUPON_EAN_NUMBER_REGEX = "^[0-9]{12}?$";
    /**
     * One to three digits, paired with ERROR_EAN_PREFIX_MSG; the empty string fails.
     */
    public static final String COUPON_EAN_PREFIX_REGEX = "^[0-9]{1,3}?$";
    /**
     * Any one to one hundred characters; '.' does not match line terminators by default, so a
     * value containing a newline fails, and the empty string fails as well.
     */
    public static final String COUPON_ANY_100_SYMBOLS = "^.{1,100}$";
    public static final String ERROR_EAN_MSG = "Маска купона в формате EAN-13 может содержать только цифры.\nКоличество цифр должно быть равно 12.";
    public static final String ERROR_EAN_PREFIX_MSG = "Префикс купона в формате EAN-13 может содержать только цифры.\nКоличество цифр должно быть не более 3х.";

    /**
     * The doubled backslash leaves the escape text itself in the string, and java.util.regex reads
     * that escape as the character, so these fragments can be placed inside the bracketed classes
     * assembled below.
     */
    private static final String FNC_1_4_SYMBOLS = "\\u00e5\\u00fc\\u00c7\\u00e4"; // å ü Ç ä
    private static final String FNC_1_SYMBOLS = "\\u00e5"; // å
    /**
     * Range from '!' (0x21) up to 0x7F; it starts above 0x20, so a space is never accepted in a
     * Code 128 number.
     */
    private static final String CODE128_ALLOWED_CODEPOINTS = "\\u0021-\\u007f";  // все ASCII
    private static final String CODE128A_ALLOWED_CODEPOINTS = "\\u0030-\\u0039\\u0041-\\u005A"; // цифры и заглавные буквы
    /**
     * Adds lowercase a to z to the ranges of the A set.
     */
    private static final String CODE128B_ALLOWED_CODEPOINTS = "\\u0030-\\u0039\\u0041-\\u005A\\u0061-\\u007A"; // цифры и все буквы
    /**
     * Holds the same ranges as CODE128A_ALLOWED_CODEPOINTS, so the C patterns differ from the A
     * patterns only in allowing FNC 1 alone rather than all four FNC symbols.
     */
    private static final String CODE128C_ALLOWED_CODEPOINTS = "\\u0030-\\u0039\\u0041-\\u005A"; // цифры и заглавные буквы
    /**
     * Each message pairs with the regex of the same suffix below and quotes its bounds: 1 to 103
     * characters for a whole number, 1 to 94 for a prefix.
     */
    public static final String ERROR_CODE128_MSG = "Количество символов от 1 до 103 (цифры от «0» до «9», буквы от «A» до «Z» и от «a» до «z») и символы FNC 1-4";
    public static final String ERROR_CODE128_PREFIX_MSG = "Количество символов от 1 до 94 (цифры от «0» до «9», буквы от «A» до «Z» и от «a» до «z») и символы FNC 1-4";
    public static final String ERROR_CODE128A_MSG = "Количество символов от 1 до 103 (цифры от «0» до «9» и буквы от «A» до «Z») и символы FNC 1-4";
    public static final String ERROR_CODE128A_PREFIX_MSG = "Количество символов от 1 до 94 (цифры от «0» до «9» и буквы от «A» до «Z») и символы FNC 1-4";
    public static final String ERROR_CODE128B_MSG = "Количество символов от 1 до 103 (цифры от «0» до «9», буквы от «A» до «Z» и от «a» до «z») и символы FNC 1-4";
    public static final String ERROR_CODE128B_PREFIX_MSG = "Количество символов от 1 до 94 (цифры от «0» до «9», буквы от «A» до «Z» и от «a» до «z») и символы FNC 1-4";
    public static final String ERROR_CODE128C_MSG = "Количество символов от 1 до 103 (цифры от «0» до «9» и буквы от «A» до «Z») и символ FNC 1";
    public static final String ERROR_CODE128C_PREFIX_MSG = "Количество символов от 1 до 94 (цифры от «0» до «9» и буквы от «A» до «Z») и символ FNC 1";
    /**
     * Each pattern is an alternation of the FNC class and the allowed range, repeated as a whole;
     * every repetition consumes one character, so the quantifier bounds the total length. Example:
     * a 104-character value fails the NUMBER form, a 95-character value fails the PREFIX form, and
     * the empty string fails both.
     */
    public static final String COUPON_CODE128_NUMBER_REGEX = "^([" + FNC_1_4_SYMBOLS + "]|[" + CODE128_ALLOWED_CODEPOINTS + "]){1,103}$";
    public static final String COUPON_CODE128_PREFIX_REGEX = "^([" + FNC_1_4_SYMBOLS + "]|[" + CODE128_ALLOWED_CODEPOINTS + "]){1,94}$";
    public static final String COUPON_CODE128A_NUMBER_REGEX = "^([" + FNC_1_4_SYMBOLS + "]|[" + CODE128A_ALLOWED_CODEPOINTS + "]){1,103}$";
    public static final String COUPON_CODE128A_PREFIX_REGEX = "^([" + FNC_1_4_SYMBOLS + "]|[" + CODE128A_ALLOWED_CODEPOINTS + "]){1,94}$";
    public static final String COUPON_CODE128B_NUMBER_REGEX = "^([" + FNC_1_4_SYMBOLS + "]|[" + CODE128B_ALLOWED_CODEPOINTS + "]){1,103}$";
    public static final String COUPON_CODE128B_PREFIX_REGEX = "^([" + FNC_1_4_SYMBOLS + "]|[" + CODE128B_ALLOWED_CODEPOINTS + "]){1,94}$";
    public static final String COUPON_CODE128C_NUMBER_REGEX = "^([" + FNC_1_SYMBOLS + "]|[" + CODE128C_ALLOWED_CODEPOINTS + "]){1,103}$";
    public static final String COUPON_CODE128C_PREFIX_REGEX = "^([" + FNC_1_SYMBOLS + "]|[" + CODE128C_ALLOWED_CODEPOINTS + "]){1,94}$";

    public static final String COUPON_ANY_100_SYMBOLS_MSG = "Допускаются любые 100 символов";

    /**
     * One or more characters with none of < > & ' " #; the + rejects the empty string, so an empty
     * field fails this check too.
     */
    public static final String COUPON_STRING_CONST_VALIDATOR = "^[^<>&'\"#]+$";
    public static final String COUPON_STRING_CONST_VALIDATOR_ERROR_MSG = "Присутствуют запрещенные символы '<', '>', '&', ''', '\"' или '#'";
    /**
     * Ends with ": " so a value concatenated after it reads as part of the sentence.
     */
    public static final String COUPON_MAX_COUNT_MESSAGE = "В списке уже достигнуто максимальное кол-во купонов для добавления: ";

    /**
     * Same as COUPON_STRING_CONST_VALIDATOR but also rejects the space character (code point
     * 0x20), so "AB 12" fails here while passing the coupon validator; tabs and other whitespace
     * are not excluded.
     */
    public static final String SPECIAL_SYMBOLS_VALIDATOR = "^[^<>&'\"#\\u0020]+$";
    public static final String SPECIAL_SYMBOLS_VALIDATOR_ERROR_MSG = "Присутствуют запрещенные символы '<', '>', '&', ''', '\"', ' ' или '#'";

    /**
     * Rejects any Cyrillic capital or small letter; Ё and ё sit outside the contiguous А-Я and а-я
     * code point ranges in Unicode, which is why they are listed separately. The + makes an empty
     * value fail.
     */
    public static final String RUSSIAN_SYMBOLS_VALIDATOR = "^[^А-Яа-яЁё]+$";
    public static final String RUSSIAN_SYMBOLS_VALIDATOR_ERROR_MSG = "Не допускается использование русских символов";

    public static final String MESSAGE_CONNECTION_FAIL = "Связь не установлена. Просмотр информации о сервере недоступен";
    public static final String TEXT_CONNECTION_SUCCESS = "Связь установлена";
    public static final String TEXT_CONNECTION_FAIL = "Связь не установлена";
    public static final String TEXT_SERVER_MODE_FAIL = "Ошибочный режим";
    public static final String TEXT_UNKNOWN = "Неизвестно";
    public static final String TEXT_REFRESHING = "Обновляется...";
    public static final String MESSAGE_CAMPAIGN_OK = "Заблокированных акций нет";
    public static final String MESSAGE_UPLOAD_OK = "Очередь выгрузки пуста";
    public static final String MESSAGE_CATALOG_FAIL = "Сканирование каталогов не удалось. Обратитесь к администратору";

    /**
     * Month names in the genitive case, indexed from 0 for January: a Calendar.MONTH value indexes
     * it directly, while a 1-based month number such as 3 for March needs index 3 - 1 = 2, giving
     * "марта".
     */
    public static final String[] RUSSIAN_MONTHS = {"января", "февраля", "марта", "апреля", "мая", "июня", "июля",
            "августа", "сентября", "октября", "ноября", "декабря"};

    /**
     * Option keys, not values: a caller must use these exact strings, camel case included.
     */
    public static final String IMPACT_ROUND_SCALE = "roundValue";
    public static final String IMPACT_ROUND_SCALE_ADJUSTMENT = "riseRoundValue";
    public static final String IMPACT_CALCULATE_ANYWAY = "calculateAnyway";

    /**
     * Literal placeholder tokens in ${name} form; they are plain strings, so any search or
     * replacement must use the whole token, dollar sign and braces included.
     */
    public static final String COUPON_RESULT_NUMBER_VALUE = "${couponNumber}";
    public static final String COUPON_RESULT_BARCODE_FORMAT = "${barcodeFormat}";
    public static final String COUPON_RESULT_TITLE_VALUE = "${couponTitle}";
    public static final String COUPON_RESULT_TEXT_VALUE = "${couponText}";

    public static final String COUPON_FORMAT_PROPERTY = "coupon.print.template";

    public static final String ID_COUNTER = "idCounter";
    public static final String ACCUMULATION_DISCOUNT_VALUES = "accumulationDiscountValues";

    /**
     * Display name for each variable type. Unlike WEEK_DAYS, this map is not wrapped as
     * unmodifiable, so a put by any caller changes it for every reader; a type with no entry
     * yields null from get.
     */
    public static final Map<VariableType, String> VARIABLE_TYPES_NAMES = new HashMap<VariableType, String>() {{
        put(VariableType.UNKNOWN                , "Неизвестный");

        put(VariableType.STATIC_TEXT            , "Фиксированный текст");
        put(VariableType.TEXT                   , "Текст");
        put(VariableType.MULTI_TEXT             , "Перечисление текста");

        put(VariableType.STRING                 , "Строка");
        put(VariableType.MULTI_STRING           , "Перечисление строк");

        put(VariableType.INT                    , "Число");
        put(VariableType.MULTI_INT              , "Перечисление чисел");

        put(VariableType.DOUBLE                 , "Дробное число");
        put(VariableType.MULTI_DOUBLE           , "Перечисление дробных чисел");

        put(VariableType.DATE                   , "Дата");
        put(VariableType.TIME                   , "Время");
        put(VariableType.DATE_TIME              , "Дата и время");

        put(VariableType.CODE                   , "Код товара");
        put(VariableType.CODES                  , "Перечисление кодов товара");
        put(VariableType.BARCODE                , "Штрих-код товара");
        put(VariableType.BARCODES               , "Перечисление штрих-кодов");

        put(VariableType.PRODUCT_LIST           , "Список товаров");
        put(VariableType.CATALOG                , "Каталог товаров");

        put(VariableType.PRODUCT_GROUPS         , "Перечисление групп товаров");
        put(VariableType.PRODUCT_OPTIONS        , "Перечисление признаков товаров");

        put(VariableType.CARD                   , "Номер карты");
        put(VariableType.CARDS                  , "Перечисление номеров карт");
        put(VariableType.CARD_GROUPS            , "Перечисление групп карт");

        put(VariableType.CHOOSE                 , "Комбо");
        put(VariableType.SELECT                 , "Единичный выбор");
        put(VariableType.MULTISELECT            , "Множественный выбор");

        put(VariableType.COUPON_GENERATION      , "Купон");

        put(VariableType.ACCUMULATION           , "Диапазоны накоплений");

        put(VariableType.BOOL_TEXT              , "Логический");

        put(VariableType.INPUT_SOURCE_CARD      , "Способ ввода карты");

        put(VariableType.TIME_LIMIT             , "Срок действия");

        put(VariableType.VALUT                  , "Валюта");
    }};

    /**
     * Held as an Integer, so compare it with equals or after unboxing: == between two Integer
     * objects holding 10000 compares references, because Integer.valueOf caches only -128 to 127.
     */
    public static final Integer USER_TEMPLATES_MIN_ID = 10000;

    /**
     * Campaign type to collection name. COMPOSITE maps to the literal "compositeCampaign", which
     * has no *_COLLECTION_NAME field and no CollectionName value, so
     * CollectionName.forString("compositeCampaign") returns null even though this map knows the
     * name.
     */
    public static final Map<Campaign.CampaignType, String> CAMPAIGN_COLLECTION_NAMES = new HashMap<Campaign.CampaignType, String>() {{
        put(Campaign.CampaignType.DISCOUNT, DISCOUNT_CAMPAIGN_COLLECTION_NAME);
        put(Campaign.CampaignType.BONUS, BONUS_CAMPAIGN_COLLECTION_NAME);
        put(Campaign.CampaignType.LIMIT, LIMIT_CAMPAIGN_COLLECTION_NAME);
        put(Campaign.CampaignType.ADVERTISING, ADVERTISING_CAMPAIGN_COLLECTION_NAME);
        put(Campaign.CampaignType.COMPOSITE, "compositeCampaign");
        put(Campaign.CampaignType.COUPON, COUPON_CAMPAIGN_COLLECTION_NAME);
        put(Campaign.CampaignType.BONUS_AUTO_ACCRUE, BONUS_AUTO_ACCRUE_CAMPAIGN_COLLECTION_NAME);
    }};

    /**
     * Human-readable description for each listed result template tag; like VARIABLE_TYPES_NAMES it
     * is a plain mutable HashMap, and an unlisted tag yields null.
     */
    public static final Map<ResultTemplate.ResultTemplateTag, String> RESULT_TEMPLATE_TAG_STRING_MAP = new HashMap<ResultTemplate.ResultTemplateTag, String>() {{
        put(ResultTemplate.ResultTemplateTag.PERCENT         , "В шаблоне используется процентная ставка");
        put(ResultTemplate.ResultTemplateTag.SUMM            , "В шаблоне используется суммовая ставка");
        put(ResultTemplate.ResultTemplateTag.INDEX           , "В шаблоне используется индексная ставка");
        put(ResultTemplate.ResultTemplateTag.SPECIFIED       , "В шаблоне используется явно указанная фиксированная цена");
        put(ResultTemplate.ResultTemplateTag.CARD            , "В шаблоне фигурирует карта покупателя");
        put(ResultTemplate.ResultTemplateTag.PRODUCT_OPTION  , "В шаблоне участвуют товары с указанными опциями");
        put(ResultTemplate.ResultTemplateTag.PRODUCT_LIST    , "В шаблоне участвуют списки товаров");
        put(ResultTemplate.ResultTemplateTag.PRODUCT_GROUP   , "В шаблоне участвуют группы товаров");
        put(ResultTemplate.ResultTemplateTag.COUNT           , "В шаблоне фигурирует количество товаров");
        put(ResultTemplate.ResultTemplateTag.COUNTERS        , "В шаблоне фигурируют счетчики");
        put(ResultTemplate.ResultTemplateTag.CHEAPEST        , "В шаблоне участвует самый дешевый товар");
        put(ResultTemplate.ResultTemplateTag.EXCEPT          , "В шаблоне используется исключение товаров/карт/клиентов из основной массы");
        put(ResultTemplate.ResultTemplateTag.GIFTS           , "В шаблоне используются подарки");
        put(ResultTemplate.ResultTemplateTag.VALUT           , "В шаблоне используется валюта");
    }};

    /**
     * Role identifiers kept as numeric strings in steps of 10. Being strings, they compare
     * lexicographically: "100".compareTo("20") is negative, so sorting them as text does not
     * follow their numeric order.
     */
    public static final String SYSTEM_ROLE_ID               = "10";
    public static final String SENIOR_OPERATOR_CC_ROLE_ID   = "20";
    public static final String OPERATOR_CC_ROLE_ID          = "30";
    public static final String OPERATOR_LOYALTY_ROLE_ID     = "40";
    public static final String EDITOR_CARD_ROLE_ID          = "50";
    public static final String VIEW_CARD_ROLE_ID            = "60";
    public static final String EDITOR_CLIENT_ROLE_ID        = "70";
    public static final String VIEW_CLIENT_ROLE_ID          = "80";
    public static final String EDITOR_CARD_GROUP_ROLE_ID    = "90";
    public static final String VIEW_CARD_GROUP_ROLE_ID      = "100";
    public static final String EDITOR_BONUS_ROLE_ID         = "110";
    public static final String VIEW_BONUS_ROLE_ID           = "120";
    public static final String EDITOR_CERT_GROUP_ROLE_ID    = "130";
    public static final String VIEW_CERT_GROUP_ROLE_ID      = "140";
    public static final String EDITOR_BONUS_CERT_GROUP_ROLE_ID      = "150";
    public static final String EDITOR_ORGANIZATION_ROLE_ID  = "160";
    public static final String VIEW_ORGANIZATION_ROLE_ID    = "170";
    public static final String COUPONS_CONTROL_ROLE_ID      = "180";

    /**
     * Property keys for the date and name of the last unloaded scheme of each kind.
     */
    public static final String LAST_UNLOAD_DISCOUNT_DATE    = "last.discount.date";
    public static final String LAST_DISCOUNT_SCHEME         = "last.discount.scheme";
    public static final String LAST_SECOND_DISCOUNT_SCHEME  = "last.seconddiscount.scheme";
    public static final String LAST_BONUS_EARN_SCHEME       = "last.bonusearn.scheme";
    public static final String LAST_BONUS_LIMIT_SCHEME      = "last.bonuslimit.scheme";
    public static final String LAST_BONUS_PERIODIC_SCHEME   = "last.bonusperiodic.scheme";
    public static final String LAST_TYPE_UNLOAD_SCHEME      = "last.type.scheme";
    /**
     * Two-digit day and month, four-digit year, then 24-hour hour (HH) and minutes (mm); lowercase
     * mm is minutes and uppercase MM is month, so swapping the case changes the meaning.
     */
    public static final String LAST_DATE_UPDATE_FORMAT      = "dd.MM.yyyy HH:mm";

    public static final String CAMPAIGN_WAS_UPDATED_IN_BACKGROUND_MSG = "Акция была обновлена другим пользователем или процессом";
    public static final String CAMPAIGN_IS_MARKED_FOR_DELETE = "Акцию, помеченную на удаление, нельзя перевести в статус \"на подтверждение\"";

    public static final String TEXT_NOTIFICATION_NO_CS = "Нет связи с кассовым сервером. Обратитесь к администратору.";

    public static final Integer TABLE_PAGE_LENGTH = 50;

    /**
     * The default sits between MIN_SPLIT_POSITION and MAX_SPLIT_POSITION; keep it inside that
     * range if either bound changes.
     */
    public static final Integer DEFAULT_SPLIT_POSITION = 70;
    public static final Integer MIN_SPLIT_POSITION = 60;
    public static final Integer MAX_SPLIT_POSITION = 80;

    /**
     * Group keys are matched as exact strings; three of them, "coupon generation", "first order"
     * and "other order", contain spaces.
     */
    public static final String CAMPAIGN_GROUP_KIT = "kit";
    public static final String CAMPAIGN_GROUP_MAIN = "default";
    public static final String CAMPAIGN_GROUP_WITH_ALL = "additional";
    public static final String CAMPAIGN_GROUP_ADVERTIS = "advertis";
    public static final String CAMPAIGN_GROUP_COUPON_GENERATION = "coupon generation";
    public static final String CAMPAIGN_GROUP_ADVERTIS_FIRST_ORDER = "first order";
    public static final String CAMPAIGN_GROUP_ADVERTIS_OTHER_ORDER = "other order";
    public static final String CAMPAIGN_GROUP_COUNTERS = "counters";

    public static final String CAPTION_TEMPLATE_NAME = "Последняя выгруженная схема - ";
    public static final String CAPTION_BTN_UPLOAD_TEMPLATE_NAME = "Скачать yaml схемы";

    /**
     * File name prefixes, each ending in '-', so anything appended to them follows the hyphen.
     */
    public static final String DISCOUNT_SCHEME_NAME = "discount_scheme-";
    public static final String SECOND_DISCOUNT_SCHEME_NAME = "second_discount_scheme-";
    public static final String BONUS_EARN_SCHEME_NAME = "bonus_earn_scheme-";
    public static final String BONUS_LIMIT_SCHEME_NAME = "bonus_limit_scheme-";
    public static final String BONUS_PERIODIC_SCHEME_NAME = "bonus_periodic_scheme-";

    /**
     * Paired success and failure captions for bulk operations; CERTIFICATE_MAX_COUNT_MESSAGE, like
     * COUPON_MAX_COUNT_MESSAGE, ends with ": " for a value concatenated after it.
     */
    public static final String SUCCESS_MESSAGE_MULTI_CREATE_CARD = "Успешно созданные карты";
    public static final String FAIL_MESSAGE_MULTI_CREATE_CARD = "Не удалось создать карты";
    public static final String SUCCESS_MESSAGE_MULTI_EDIT_CARD = "Успешно отредактированные карты";
    public static final String FAIL_MESSAGE_MULTI_EDIT_CARD = "Не удалось отредактировать карты";
    public static final String SUCCESS_MESSAGE_GROUP_ASSET = "Успешно обработанные карты";
    public static final String FAIL_MESSAGE_GROUP_ASSET = "Не удалось обработать карты";
    public static final String SUCCESS_MESSAGE_COUPON = "Успешно созданные купоны";
    public static final String FAIL_MESSAGE_COUPON = "Не удалось создать купоны";
    public static final String SUCCESS_MESSAGE_GENERATE_CERTIFICATE = "Успешно созданные сертификаты";
    public static final String FAIL_MESSAGE_GENERATE_CERTIFICATE = "Не удалось создать сертификаты";
    public static final String SUCCESS_MESSAGE_ASSET_CERTIFICATE = "Успешно обработанные сертификаты";
    public static final String FAIL_MESSAGE_ASSET_CERTIFICATE = "Не удалось обработать сертификаты";
    public static final String CERTIFICATE_MAX_COUNT_MESSAGE = "В списке уже достигнуто максимальное кол-во сертификатов для добавления: ";
    public static final String SUCCESS_MESSAGE_REMOVE_CAMPAIGN = "Успешно удаленные акции";
    public static final String FAIL_MESSAGE_REMOVE_CAMPAIGN = "Не удалось удалить акций";

    public static final String ONLY_SPACE_ERROR_MESSAGE = "Значение не может состоять из одних пробелов";
    public static final String NOTIFICATION_NULL_VALUE = "Некорректное значение. Значение пустое.";
    public static final String ERROR_MESSAGE_SOME_FIELDS_NOT_VALID ="Есть некорректно заполненные поля";
    public static final String NUMBER_NOT_VALID ="Значение может состоять только из цифр";
    public static final String SYMBOLS_COUNT_NOT_VALID ="Превышено количество символов в строке";
    public static final String CARD_NUMBER_NOT_VALID ="Ошибка в номере карты";
    public static final String INTEGER_NOT_VALID ="Значение должно быть целочисленным";
    public static final String INTEGER_POSITIVE_NOT_VALID ="Значение должно быть целочисленным. Не может быть отрицательным";
    /**
     * Describes input with a point as separator and at most two fractional digits; nothing in this
     * file enforces that format.
     */
    public static final String BIG_DECIMAL_NOT_VALID ="Значение должно быть вещественным числом, ввод через точку до двух знаков в дробной части";
    public static final String LEADING_ZEROS ="Лидирующие нули запрещены";
    public static final String VALUE_EMPTY_ERROR ="Значение не может быть пустым";
    public static final String BIG_DECIMAL_CANT_BE_ZERO ="Не может быть равным нулю";
    public static final String NEGATIVE_VALUE ="Значение не может быть отрицательным";

    public static final String BIGGER_VALUE ="Значение превышает допустимое";
    public static final String SMALL_VALUE ="Значение меньше допустимого";

    /**
     * Twelve field names in a fixed order; the array is public, so its elements can be reassigned
     * by any caller.
     */
    public static final String[] TABLE_FIELDS = new String[]{
            "name",
            "create",
            "begin",
            "end",
            "id",
            "code",
            "state",
            "compositeParentId",
            "actualWithAll",
            "parentId",
            "minPriceIgnored",
            "priority"
    };

    /**
     * Enum view of six campaign collection names; COMPOSITE has no value here.
     */
    public enum CollectionName {
        DISCOUNT("discountCampaign"),
        BONUS("bonusCampaign"),
        BONUS_AUTO_ACCRUE("bonusAutoAccrueCampaign"),
        ADVERTISING("advertisingCampaign"),
        COUPON("couponCampaign"),
        LIMIT("limitCampaign");

        private String collectionName;

        private CollectionName(String collectionName) {
            this.collectionName = collectionName;
        }

        /**
         * Linear scan over all six values comparing the stored string with equals, so the match is
         * exact and case-sensitive. An unknown string or null returns null rather than throwing,
         * whereas valueOf takes the constant name, such as "DISCOUNT", and throws on a miss.
         */
        public static CollectionName forString(String value) {
            for (CollectionName name : CollectionName.values()) {
                if (name.collectionName.equals(value)) {
                    return name;
                }
            }
            return null;
        }

        /**
         * Returns the collection string, so concatenation or String.valueOf gives "bonusCampaign"
         * for BONUS rather than "BONUS"; name() still gives the constant name. Since the strings
         * are distinct, forString(x.toString()) returns x for every value.
         */
        @Override
        public String toString() {
            return collectionName;
        }
    }

    public static final String TEXT_NOTIFICATION_NO_DELIVERY = "Нет связи с сервером рассылок. Обратитесь к администратору.";
    public static final String DELIVERY_WAS_UPDATED_IN_BACKGROUND_MSG = "Рассылка была обновлена другим пользователем или процессом";



    public static final String SERVER_UNAVAILABLE = "Сервер недоступен";
    public static final String ERROR_SERVER = "Ошибка сервера";
    public static final String NOT_CONNECTION = "Не выполнено - нет связи с КС.";



    /**
     * Two modes carrying no data, so only name() and ordinal() distinguish them.
     */
    public enum ServerMode {
        FULL_MODE,
        LIGHT_MODE
    }

    /**
     * Report kinds each carrying a display label; getType returns that label rather than name(),
     * so NAME yields its Cyrillic caption.
     */
    public enum ReportType {

        XML("XML"),
        NAME("Наименование");

        private final String type;

        private ReportType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * CSS class name string; only the name is defined here.
     */
    public static final String LIVE_TEXT_MARGIN_CSS = "live_text_margin";
}
