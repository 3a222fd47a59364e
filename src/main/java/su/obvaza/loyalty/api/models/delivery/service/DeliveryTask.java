/*
 * Persistent record of one message to send by phone or email through an Adapter, with active and
 * processed flags, a task type and a delivery date.
 */
package su.obvaza.loyalty.api.models.delivery.service;

import java.time.LocalDate;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import su.obvaza.loyalty.api.models.delivery.gateway.Adapter;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@Entity
public class DeliveryTask extends su.obvaza.loyalty.api.models.delivery.spec.Entity {

    private String phoneNumber;

    private String email;

    @Column(columnDefinition = "text")
    private String messageContent;

    private String uniquityDescriptor;

    private Boolean active;

    private Boolean processed;

    /**
     * Refreshing a task also refreshes its adapter from the database. Persist and remove do not
     * cascade.
     */
    @ManyToOne(cascade = CascadeType.REFRESH, fetch = FetchType.LAZY)
    private Adapter adapter;

    private TaskType taskType;

    @Convert(converter = LocalDateConverter.class)
    private LocalDate dateDelivery;

    public enum TaskType {
        EXPIRING_BONUS,
        INFO_DELIVERY_SMS
    }
}
