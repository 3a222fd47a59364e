package su.obvaza.loyalty.domain;

/**
 * Разновидность акции, предназначенной для установки суммы лимита бонусов
 * 
 * <p>
 * Параметры:
 * <ul>
 *  <li>{@link #getDisAppliedType() disAppliedType}
 *  - Стратегия обработки списаний, инициированных новыми акциями,
 *      когда действует LIMIT</li>
 * </ul>
 * </p>
 */
public class LimitCampaign
extends Campaign
{

    /**
     * New instances start with ALLOW_CAMPAIGN. NO_CAMPAIGN appears only after null is set
     * explicitly.
     */
    private DisAppliedType disAppliedType = DisAppliedType.ALLOW_CAMPAIGN;

    /**
     * Стандартный конструктор
     */
    public LimitCampaign()
    {
        super(CampaignType.LIMIT);
    }

    /**
     * Конструктор, устанавливающий наименование акции
     * 
     * @param name наименование акции
     */
    public LimitCampaign(String name)
    {
        // this() runs first so the type is LIMIT before the name is set.
        this();
        super.setName(name);
    }

    /**
     * Инструкция для списания бонусов при
     * действии данной акции; если не задана,
     * устанавливается {@link DisAppliedType#NO_CAMPAIGN}
     */
    public DisAppliedType getDisAppliedType()
    {
        // A null stored by the setter is replaced here and written back, so this getter never
        // returns null. Note that this fallback differs from the field's initial value.
        if (this.disAppliedType == null)
            this.disAppliedType = DisAppliedType.NO_CAMPAIGN;
        
        return this.disAppliedType;
    }

    /**
     * Установка инструкции списания
     * 
     * @param disAppliedType - по умолчанию {@link DisAppliedType#ALLOW_CAMPAIGN}
     */
    public void setDisAppliedType(DisAppliedType disAppliedType)
    {
        this.disAppliedType = disAppliedType;
    }


    /**
     * Стратегия обработки списаний, инициированных новыми акциями,
     * когда действует LIMIT
     */
    public static enum DisAppliedType {

        /**
         * Можно списать сумму по сумме всех активных акций
         */
        ALL_CAMPAIGN,
        /**
         * Можно списать сумму по текущей акции, перенастроив LIMIT,
         * либо по существующим LIMIT
         */
        ALLOW_CAMPAIGN,
        /**
         * Разрешено списать только бонусы, выданные ранее в рамках данной акции,
         * по которой был настроен LIMIT
         */
        NO_CAMPAIGN
    }

}
