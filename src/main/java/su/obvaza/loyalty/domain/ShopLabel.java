package su.obvaza.loyalty.domain;

import java.io.Serializable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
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
@AllArgsConstructor
public class ShopLabel implements Serializable {
    private String code;
    private String name;
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    @JsonIgnoreProperties("labels")
    private ShopGroupLabel shopGroupLabel;
}
