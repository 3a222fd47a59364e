/*
 * JPA mapped superclass that gives subclasses an id generated from a sequence and a name; it has
 * no table of its own.
 */
package su.obvaza.loyalty.api.models.delivery.spec;

import java.io.Serializable;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Общие поля хранимых объектов рассылки: идентификатор и имя.
 */
@Getter
@Setter
@EqualsAndHashCode
@MappedSuperclass
public abstract class Entity implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Lombok equality includes id, which stays null until the provider assigns it on persist, so
     * equality and hash change at that point.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE)
    private Long id;
    private String name;
}
