package su.obvaza.loyalty.api.models.discountcampaignstatistics;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class DiscountCampaignStatistics implements Serializable {

    /**
     * Количество чеков
     */
    private Integer documentAmount;

    /**
     * Среднее количество чеков
     */
    private BigDecimal averageDocumentAmount;

    /**
     * Сумма среднего чека
     */
    private BigDecimal averageDocumentSum;

    /**
     * Доля чеков
     */
    private BigDecimal documentSharePercent;

    /**
     * Сумма общей скидки
     */
    private BigDecimal totalDiscountSum;

    /**
     * Сумма документальной скидки
     */
    private BigDecimal documentDiscountSum;

    public DiscountCampaignStatistics() {
    }

}
