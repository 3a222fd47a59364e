/*
 * Template entity that groups Adapter rows and records a description and a cashserver version.
 */
package su.obvaza.loyalty.api.models.delivery.gateway;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
public class TemplateAdapter extends su.obvaza.loyalty.api.models.delivery.spec.Entity {

    /**
     * Adapter.templateAdapter owns this link, so the Adapter side must be set. Cascade PERSIST
     * covers new adapters only, not removals.
     */
    @OneToMany(mappedBy = "templateAdapter", cascade = CascadeType.PERSIST)
    private List<Adapter> adapters;

    private String description;

    /**
     * Escaped quotes keep the mixed-case column name intact in SQL.
     */
    @Column(name = "\"cashserverVersion\"")
    private Integer cashserverVersion;

}
