package su.obvaza.loyalty.domain;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Товарная группа; parentCode is the code of the enclosing group, null for a root group.
 */
@Data
@NoArgsConstructor
public class CampaignProductGroup implements Serializable {
    private String code;
    private String name;
    private String parentCode;

    public CampaignProductGroup(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
