// Stand-in for the outside delivery product's type su.obvaza.delivery.domain.spec.Entity: only the members this project uses.
package su.obvaza.delivery.domain.spec;

public abstract class Entity {
}
