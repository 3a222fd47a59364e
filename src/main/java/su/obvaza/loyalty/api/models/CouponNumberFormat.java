/*
 * Barcode formats for coupon numbers; each constant carries a label value and an XML value.
 */
package su.obvaza.loyalty.api.models;

public enum CouponNumberFormat {
	EAN13("EAN 13", "EAN13"),
	QR("QR", "QR"),
	CODE128("CODE128","CODE128"),
	CODE128A("CODE128A","CODE128A"),
	CODE128B("CODE128B", "CODE128B"),
	CODE128C("CODE128C", "CODE128C");

	private String value;
	private String xmlValue;

	CouponNumberFormat(String val, String xmlValue) {
		value = val;
		this.xmlValue = xmlValue;
	}

	public String getValue() { return value; }
	public String getXmlValue() { return xmlValue; }

	/**
	 * Enum constants are single shared instances, so this call changes the XML value that every
	 * user of that constant sees for the rest of the JVM run.
	 */
	public void setXmlValue(String xmlValue) {
		this.xmlValue = xmlValue;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("CouponNumberFormat{");
		sb.append("value='").append(value).append('\'');
		sb.append(", xmlValue='").append(xmlValue).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
