// Stands in for the outside licence library su.obvaza.licence (not available here). It always refuses:
// verification never answers OK, no key is derived or generated, and no licence file is accepted.
package su.obvaza.licence.objects;

import java.util.Collection;

import lombok.Getter;

@Getter
public class LicenceItem {

    private Collection<String> keys;

    private String expirationDate;
}
