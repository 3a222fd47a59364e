/*
 * Wraps a list of Property entries; the list is not initialized, so it stays null until set.
 */
package su.obvaza.loyalty.api.models;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Набор настроек.
 */
@Data
@NoArgsConstructor
public class Settings implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<Property> properties;
}
