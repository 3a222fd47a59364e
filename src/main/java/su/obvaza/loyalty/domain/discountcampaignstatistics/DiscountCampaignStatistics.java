/*
 * Value object holding a document count and five decimal amounts. Each field starts at zero, and
 * the decimals start at scale 2, so an instance built without data reads as zeros rather than
 * nulls. Jackson reads the decimal fields through custom deserializers. equals, hashCode and
 * toString compare, hash and print all six fields through their getters.
 */
package su.obvaza.loyalty.domain.discountcampaignstatistics;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import su.obvaza.loyalty.domain.discountcampaignstatistics.deserializer.PercentDeserializer;
import su.obvaza.loyalty.domain.discountcampaignstatistics.deserializer.SumDeserializer;

public class DiscountCampaignStatistics implements Serializable {

    /**
     * Has no custom deserializer, so Jackson binds it as a plain integer; it defaults to 0 rather
     * than null.
     */
    private Integer documentAmount = 0;

    /**
     * The zero default has scale 2, that is 0.00, which matters to equals below.
     */
    @JsonDeserialize(using = SumDeserializer.class)
    private BigDecimal averageDocumentAmount = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_EVEN);

    @JsonDeserialize(using = SumDeserializer.class)
    private BigDecimal averageDocumentSum = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_EVEN);

    /**
     * The only field read through PercentDeserializer; the other four decimals use
     * SumDeserializer.
     */
    @JsonDeserialize(using = PercentDeserializer.class)
    private BigDecimal documentSharePercent = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_EVEN);

    @JsonDeserialize(using = SumDeserializer.class)
    private BigDecimal totalDiscountSum = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_EVEN);

    @JsonDeserialize(using = SumDeserializer.class)
    private BigDecimal documentDiscountSum = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_EVEN);

    public Integer getDocumentAmount() {
        return this.documentAmount;
    }

    public BigDecimal getAverageDocumentAmount() {
        return this.averageDocumentAmount;
    }

    public BigDecimal getAverageDocumentSum() {
        return this.averageDocumentSum;
    }

    public BigDecimal getDocumentSharePercent() {
        return this.documentSharePercent;
    }

    public BigDecimal getTotalDiscountSum() {
        return this.totalDiscountSum;
    }

    public BigDecimal getDocumentDiscountSum() {
        return this.documentDiscountSum;
    }

    /**
     * Setters store the value as given, including null. No scale or range is enforced, so a value
     * set here may differ in scale from the 0.00 defaults.
     */
    public void setDocumentAmount(Integer documentAmount) {
        this.documentAmount = documentAmount;
    }

    public void setAverageDocumentAmount(BigDecimal averageDocumentAmount) {
        this.averageDocumentAmount = averageDocumentAmount;
    }

    public void setAverageDocumentSum(BigDecimal averageDocumentSum) {
        this.averageDocumentSum = averageDocumentSum;
    }

    public void setDocumentSharePercent(BigDecimal documentSharePercent) {
        this.documentSharePercent = documentSharePercent;
    }

    public void setTotalDiscountSum(BigDecimal totalDiscountSum) {
        this.totalDiscountSum = totalDiscountSum;
    }

    public void setDocumentDiscountSum(BigDecimal documentDiscountSum) {
        this.documentDiscountSum = documentDiscountSum;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof DiscountCampaignStatistics)) return false;
        final DiscountCampaignStatistics other = (DiscountCampaignStatistics) o;
        // Asking the other object as well keeps equals symmetric when a subclass overrides
        // canEqual to refuse plain instances.
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$documentAmount = this.getDocumentAmount();
        final java.lang.Object other$documentAmount = other.getDocumentAmount();
        if (this$documentAmount == null ? other$documentAmount != null : !this$documentAmount.equals(other$documentAmount))
            return false;
        final java.lang.Object this$averageDocumentAmount = this.getAverageDocumentAmount();
        final java.lang.Object other$averageDocumentAmount = other.getAverageDocumentAmount();
        if (this$averageDocumentAmount == null ? other$averageDocumentAmount != null : !this$averageDocumentAmount.equals(other$averageDocumentAmount))
            return false;
        final java.lang.Object this$averageDocumentSum = this.getAverageDocumentSum();
        final java.lang.Object other$averageDocumentSum = other.getAverageDocumentSum();
        if (this$averageDocumentSum == null ? other$averageDocumentSum != null : !this$averageDocumentSum.equals(other$averageDocumentSum))
            return false;
        final java.lang.Object this$documentSharePercent = this.getDocumentSharePercent();
        final java.lang.Object other$documentSharePercent = other.getDocumentSharePercent();
        if (this$documentSharePercent == null ? other$documentSharePercent != null : !this$documentSharePercent.equals(other$documentSharePercent))
            return false;
        final java.lang.Object this$totalDiscountSum = this.getTotalDiscountSum();
        final java.lang.Object other$totalDiscountSum = other.getTotalDiscountSum();
        if (this$totalDiscountSum == null ? other$totalDiscountSum != null : !this$totalDiscountSum.equals(other$totalDiscountSum))
            return false;
        final java.lang.Object this$documentDiscountSum = this.getDocumentDiscountSum();
        final java.lang.Object other$documentDiscountSum = other.getDocumentDiscountSum();
        if (this$documentDiscountSum == null ? other$documentDiscountSum != null : !this$documentDiscountSum.equals(other$documentDiscountSum))
            return false;
        return true;
    }

    /**
     * A subclass that overrides this to accept only its own type stops equality with base
     * instances in both directions.
     */
    protected boolean canEqual(java.lang.Object other) {
        return other instanceof DiscountCampaignStatistics;
    }

    @java.lang.Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $documentAmount = this.getDocumentAmount();
        result = result * PRIME + ($documentAmount == null ? 43 : $documentAmount.hashCode());
        final java.lang.Object $averageDocumentAmount = this.getAverageDocumentAmount();
        result = result * PRIME + ($averageDocumentAmount == null ? 43 : $averageDocumentAmount.hashCode());
        final java.lang.Object $averageDocumentSum = this.getAverageDocumentSum();
        result = result * PRIME + ($averageDocumentSum == null ? 43 : $averageDocumentSum.hashCode());
        final java.lang.Object $documentSharePercent = this.getDocumentSharePercent();
        result = result * PRIME + ($documentSharePercent == null ? 43 : $documentSharePercent.hashCode());
        final java.lang.Object $totalDiscountSum = this.getTotalDiscountSum();
        result = result * PRIME + ($totalDiscountSum == null ? 43 : $totalDiscountSum.hashCode());
        final java.lang.Object $documentDiscountSum = this.getDocumentDiscountSum();
        result = result * PRIME + ($documentDiscountSum == null ? 43 : $documentDiscountSum.hashCode());
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        // Prints each field through its getter. A null field appears as the text null, and
        // decimals print with their scale, such as 0.00.
        return "DiscountCampaignStatistics(documentAmount=" + this.getDocumentAmount() + ", averageDocumentAmount=" + this.getAverageDocumentAmount() + ", averageDocumentSum=" + this.getAverageDocumentSum() + ", documentSharePercent=" + this.getDocumentSharePercent() + ", totalDiscountSum=" + this.getTotalDiscountSum() + ", documentDiscountSum=" + this.getDocumentDiscountSum() + ")";
    }
}
