/*
 * Holds an organization's code, name, addresses, registration numbers and bank details as plain
 * strings, with Lombok-generated accessors, equals, hashCode and toString.
 */
package su.obvaza.loyalty.api.models.cards;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
public class Organization {

    /**
     * Jackson reads and writes this field under the all-lowercase key; the other annotated fields
     * follow the same pattern, while unannotated ones keep their field names.
     */
    @JsonProperty(value = "organizationcode")
    private String code;

    private String name;

    @JsonProperty(value = "registeredaddress")
    private String registeredAddress;

    @JsonProperty(value = "correspondenceaddress")
    private String correspondenceAddress;

    private String ogrn;
    private String inn;
    private String kpp;
    private String okpo;

    @JsonProperty(value = "operatingaccount")
    private String operatingAccount;

    private String bank;

    @JsonProperty(value = "correspondingaccount")
    private String correspondingAccount;

    private String bik;
    private String receiver;
    private String customer;
    private String payer;

    @JsonProperty(value = "deliveryaddress")
    private String deliveryAddress;

}
