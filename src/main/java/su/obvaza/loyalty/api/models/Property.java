/*
 * Pair of name and value strings, built empty or from both fields; Settings holds a list of these.
 */
package su.obvaza.loyalty.api.models;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Настройка: имя и значение.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Property implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private String value;
}
