// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.spec.VariableDeclaration: only the members this project uses.
package su.obvaza.delivery.domain.spec;

public interface VariableDeclaration {
}
