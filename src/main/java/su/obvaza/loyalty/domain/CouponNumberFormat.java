/*
 * Lists the barcode formats for coupon numbers, each with a display value and an XML value; only
 * EAN13 differs between the two, as EAN 13 versus EAN13.
 */
package su.obvaza.loyalty.domain;

public enum CouponNumberFormat {
   EAN13("EAN 13", "EAN13"),
   QR("QR", "QR"),
   CODE128("CODE128", "CODE128"),
   CODE128A("CODE128A", "CODE128A"),
   CODE128B("CODE128B", "CODE128B"),
   CODE128C("CODE128C", "CODE128C"),
   ;

   private String value;
   private String xmlValue;

   CouponNumberFormat(
           final String val, final String xmlValue
   ) {
      value = val;
      this.xmlValue = xmlValue;
   }

   public String getValue() {
      return value;
   }

   public String getXmlValue() {
      return xmlValue;
   }

   /**
    * Enum constants are single shared instances, so this changes xmlValue for every user of that
    * constant in the JVM.
    */
   public void setXmlValue(final String xmlValue) {
      this.xmlValue = xmlValue;
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder("CouponNumberFormat{");
      sb.append("value='").append(value)
              .append('\'');
      sb.append(", xmlValue='").append(xmlValue)
              .append('\'');
      sb.append('}');
      return sb.toString();
   }
}
