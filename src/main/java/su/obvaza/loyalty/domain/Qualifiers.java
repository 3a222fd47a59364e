/*
 * Enumerates three qualifiers, each pairing a short camelCase code from getValue with a display
 * description from getDescription.
 */
package su.obvaza.loyalty.domain;

import java.beans.ConstructorProperties;

public enum Qualifiers {
  BACK("back", "Печать купона в чеке возврата"),
  AFTER_CLOSE("afterClose", "После закрытия чека"), 
  BY_VALUT("byValut", "Скидка по валюте");
  
  private String value; 
  
  private String description;
  
  /**
   * Names the constructor parameters so bean-aware tools can map them.
   */
  @ConstructorProperties({"value", "description"})
  Qualifiers(String value, String description) {
    this.value = value;
    this.description = description;
  }
  
  public String getValue() {
    return this.value;
  }
  
  public String getDescription() {
    return this.description;
  }
}
