// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.persistence.deliveryservice.DeliveryOrganization: only the members this project uses.
package su.obvaza.delivery.domain.persistence.deliveryservice;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DeliveryOrganization {
    private Long id;
    private String code;
    private String name;
    private String registeredAddress;
    private String correspondenceAddress;
    private String ogrn;
    private String inn;
    private String kpp;
    private String okpo;
    private String operatingAccount;
    private String bank;
    private String correspondingAccount;
    private String bik;
    private String receiver;
    private String customer;
    private String payer;
    private String deliveryAddress;
}
