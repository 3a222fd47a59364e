/*
 * Lombok @Data supplies the accessors; the list starts empty, not null, until the setter replaces
 * it.
 */
package su.obvaza.loyalty.dummy.dao.util;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import su.obvaza.loyalty.domain.CertificateGroup;

/**
 * The contents of /certificateGroups.json.
 */
@Data
public class CertificateGroupHolder {
    private List<CertificateGroup> certificateGroupList = new ArrayList<>();
}
