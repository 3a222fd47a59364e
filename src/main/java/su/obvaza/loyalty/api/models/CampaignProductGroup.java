package su.obvaza.loyalty.api.models;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Товарная группа; parentCode is the code of the enclosing group, null for a root group.
 */
@Data
@NoArgsConstructor
public class CampaignProductGroup implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private String name;
    private String parentCode;
}
