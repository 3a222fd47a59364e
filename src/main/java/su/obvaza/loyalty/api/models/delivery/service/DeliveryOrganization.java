/*
 * Jackson-mapped entity storing organization details as plain strings under a sequence-generated
 * id, with several fields renamed for JSON.
 */
package su.obvaza.loyalty.api.models.delivery.service;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@Entity
public class DeliveryOrganization {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    @Access(AccessType.PROPERTY)
    private Long id;

    /**
     * Jackson reads and writes this field under the all-lowercase key; unannotated fields use
     * their Java names.
     */
    @JsonProperty("organizationcode")
    private String code;

    private String name;
    @JsonProperty("registeredaddress")
    private String registeredAddress;
    @JsonProperty("correspondenceaddress")
    private String correspondenceAddress;
    private String ogrn;
    private String inn;
    private String kpp;
    private String okpo;
    @JsonProperty("operatingaccount")
    private String operatingAccount;
    private String bank;
    @JsonProperty("correspondingaccount")
    private String correspondingAccount;
    private String bik;
    private String receiver;
    private String customer;
    private String payer;
    @JsonProperty("deliveryaddress")
    private String deliveryAddress;

}
