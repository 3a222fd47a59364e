/*
 * Holds one certificate group as a mutable bean: a code and name, BigDecimal amounts (rangefrom,
 * rangeto, sum, minsum, maxsum, multiplesum), Integer settings and codes, and the discountcampaign
 * and prefix strings. There is no constructor and no validation, so every field starts as null and
 * each setter stores whatever it is given, null included. The class only carries data; relations
 * between fields, such as rangefrom against rangeto or minsum against maxsum, are not checked
 * here.
 */
package su.obvaza.loyalty.domain;

import java.math.BigDecimal;

public class CertificateGroup {

   private String code;
   /**
    * BigDecimal keeps amounts exact; compare them with compareTo, since equals also weighs scale,
    * so 10 and 10.00 are not equal.
    */
   private BigDecimal rangefrom;
   private BigDecimal rangeto;
   private String name;
   private BigDecimal sum;
   /**
    * The Integer fields are boxed, so null stays distinct from 0, and any caller that unboxes them
    * must handle null first.
    */
   private Integer inputmask;
   private Integer fullyspend;
   private Integer skiplastsymbol;
   private String tmccode;
   private BigDecimal minsum;
   private BigDecimal maxsum;
   private BigDecimal multiplesum;
   private Integer deptcode;
   private Integer vatcode;
   private Integer paymentobject;

   /**
    * discountcampaign and prefix are left out of toString, so they never show in its output.
    */
   private String discountcampaign;
   private String prefix;

   @Override
   public String toString() {
      // Builds one line from the other fields in declaration order, quoting the String ones; a
      // null field prints as null, so a group with only code A1 set prints
      // GroupCertificate{code='A1', rangefrom=null, ... paymentobject=null}. The prefix reads
      // GroupCertificate, not the class name, which matters when searching logs.
      final StringBuilder sb = new StringBuilder("GroupCertificate{");
      sb.append("code='").append(code)
              .append('\'');
      sb.append(", rangefrom=").append(rangefrom);
      sb.append(", rangeto=").append(rangeto);
      sb.append(", name='").append(name)
              .append('\'');
      sb.append(", sum=").append(sum);
      sb.append(", inputmask=").append(inputmask);
      sb.append(", fullyspend=").append(fullyspend);
      sb.append(", skiplastsymbol=").append(skiplastsymbol);
      sb.append(", tmccode='").append(tmccode)
              .append('\'');
      sb.append(", minsum=").append(minsum);
      sb.append(", maxsum=").append(maxsum);
      sb.append(", multiplesum=").append(multiplesum);
      sb.append(", deptcode=").append(deptcode);
      sb.append(", vatcode=").append(vatcode);
      sb.append(", paymentobject=").append(paymentobject);
      sb.append('}');
      return sb.toString();
   }

   public String getCode() {
      return code;
   }

   public BigDecimal getRangefrom() {
      return rangefrom;
   }

   public BigDecimal getRangeto() {
      return rangeto;
   }

   public String getName() {
      return name;
   }

   public BigDecimal getSum() {
      return sum;
   }

   public Integer getInputmask() {
      return inputmask;
   }

   public Integer getFullyspend() {
      return fullyspend;
   }

   public Integer getSkiplastsymbol() {
      return skiplastsymbol;
   }

   public String getTmccode() {
      return tmccode;
   }

   public BigDecimal getMinsum() {
      return minsum;
   }

   public BigDecimal getMaxsum() {
      return maxsum;
   }

   public BigDecimal getMultiplesum() {
      return multiplesum;
   }

   public Integer getDeptcode() {
      return deptcode;
   }

   public Integer getVatcode() {
      return vatcode;
   }

   public Integer getPaymentobject() {
      return paymentobject;
   }

   public String getDiscountcampaign() {
      return discountcampaign;
   }

   public String getPrefix() {
      return prefix;
   }

   public void setCode(String code) {
      this.code = code;
   }

   public void setRangefrom(BigDecimal rangefrom) {
      this.rangefrom = rangefrom;
   }

   public void setRangeto(BigDecimal rangeto) {
      this.rangeto = rangeto;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setSum(BigDecimal sum) {
      this.sum = sum;
   }

   public void setInputmask(Integer inputmask) {
      this.inputmask = inputmask;
   }

   public void setFullyspend(Integer fullyspend) {
      this.fullyspend = fullyspend;
   }

   public void setSkiplastsymbol(Integer skiplastsymbol) {
      this.skiplastsymbol = skiplastsymbol;
   }

   public void setTmccode(String tmccode) {
      this.tmccode = tmccode;
   }

   public void setMinsum(BigDecimal minsum) {
      this.minsum = minsum;
   }

   public void setMaxsum(BigDecimal maxsum) {
      this.maxsum = maxsum;
   }

   public void setMultiplesum(BigDecimal multiplesum) {
      this.multiplesum = multiplesum;
   }

   public void setDeptcode(Integer deptcode) {
      this.deptcode = deptcode;
   }

   public void setVatcode(Integer vatcode) {
      this.vatcode = vatcode;
   }

   public void setPaymentobject(Integer paymentobject) {
      this.paymentobject = paymentobject;
   }

   public void setDiscountcampaign(String discountcampaign) {
      this.discountcampaign = discountcampaign;
   }

   public void setPrefix(String prefix) {
      this.prefix = prefix;
   }
}
