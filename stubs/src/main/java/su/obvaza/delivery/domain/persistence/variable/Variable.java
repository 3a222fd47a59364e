// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.persistence.variable.Variable: only the members this project uses.
package su.obvaza.delivery.domain.persistence.variable;

import su.obvaza.delivery.domain.spec.Entity;
import su.obvaza.delivery.domain.spec.VariableDeclaration;

public abstract class Variable extends Entity implements VariableDeclaration {
}
