/*
 * Carries an organization's registration, address and bank details as a Jackson-mapped bean.
 * Lombok generates the no-argument constructor, the per-field accessors, toString, and equals and
 * hashCode over all fields. Several camelCase fields are renamed to the lowercase JSON keys given
 * in their annotations.
 */
package su.obvaza.loyalty.domain.cards;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Unlike Client, equality here covers every field, so two organizations with the same code but
 * different bank details are not equal.
 */
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class Organization {
  /**
   * The Java name code maps to the JSON key organizationcode, the same key Client reads into its
   * organizationCode.
   */
  @JsonProperty("organizationcode")
  @Getter
  @Setter
  private String code;
  @Getter
  @Setter
  private String name;
  @JsonProperty("registeredaddress")
  @Getter
  @Setter
  private String registeredAddress;
  @JsonProperty("correspondenceaddress")
  @Getter
  @Setter
  private String correspondenceAddress;
  @Getter
  @Setter
  private String ogrn;
  @Getter
  @Setter
  private String inn;
  @Getter
  @Setter
  private String kpp;
  @Getter
  @Setter
  private String okpo;
  @JsonProperty("operatingaccount")
  @Getter
  @Setter
  private String operatingAccount;
  @Getter
  @Setter
  private String bank;
  @JsonProperty("correspondingaccount")
  @Getter
  @Setter
  private String correspondingAccount;
  @Getter
  @Setter
  private String bik;
  @Getter
  @Setter
  private String receiver;
  @Getter
  @Setter
  private String customer;
  @Getter
  @Setter
  private String payer;
  @JsonProperty("deliveryaddress")
  @Getter
  @Setter
  private String deliveryAddress;

}
