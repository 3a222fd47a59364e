/*
 * Card group chosen in a delivery condition; it carries a Long id separate from idcardgroup, and
 * equality covers all four fields.
 */
package su.obvaza.loyalty.api.models.delivery.service;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Группа карт, выбранная в условии рассылки.
 */
@Data
@NoArgsConstructor
public class DeliverySimpleCardGroup implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private Integer idcardgroup;
    private String name;
    private String text;
}
