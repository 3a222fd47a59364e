package su.obvaza.loyalty.api.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Тег магазина; shopGroupLabel is the group it belongs to (a back reference, so it is left out of
 * equals, hashCode and toString).
 */
@Data
@NoArgsConstructor
public class ShopLabel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private String name;
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    @JsonIgnoreProperties("labels")
    private ShopGroupLabel shopGroupLabel;
}
