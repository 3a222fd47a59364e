/*
 * Lombok data holder carrying only an id, marked as the Spring Data identifier. Equality follows
 * that id.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.data.annotation.Id;

/**
 * Действие пользователя, хранимое в MongoDB.
 */
@Data
@NoArgsConstructor
public class UserAction implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    private String id;
}
