/*
 * Holds counter parameters as a Lombok data bean extending Template. Its helpers create the
 * qualifier set and condition list only on first add, so both may stay null until then. The
 * generated equals and hashCode compare only the fields declared here.
 */
package su.obvaza.loyalty.domain.template;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import su.obvaza.loyalty.domain.Qualifiers;
import su.obvaza.loyalty.domain.lifelimit.LifeLimit;

/**
 * Параметры счетчика.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CounterTemplate extends Template implements Cloneable, Serializable {

  private String counterId;
  private String generatedCounterId;
  private String lifeLimitVarName;
  private LifeLimit lifeLimit;
  private Boolean isGenerateCounterId;
  private String expression;
  private Boolean position;
  private Set<Qualifiers> qualifiers;
  private List<ConditionTemplate> conditions;

  public void addCondition(ConditionTemplate condition) {
    if (conditions == null) {
      this.conditions = new ArrayList<>();
    }
    this.conditions.add(condition);
  }

  /**
   * Qualifiers go into a HashSet, so adding one already present changes nothing.
   */
  public void addQualifier(Qualifiers qualfier) {
    if (qualifiers == null) {
      this.qualifiers = new HashSet<>();
    }
    this.qualifiers.add(qualfier);
  }

  /**
   * Does nothing when no qualifier set has been created yet.
   */
  public void removeQualifier(Qualifiers qualfier) {
    if (this.qualifiers != null) {
      this.qualifiers.remove(qualfier);
    }
  }

  /**
   * A null or empty set gives false without creating the set.
   */
  public boolean hasQualifier(@NotNull Qualifiers qualifier) {
    if (qualifiers == null || qualifiers.isEmpty()) {
      return false;
    }
    return qualifiers.contains(qualifier);
  }
}
