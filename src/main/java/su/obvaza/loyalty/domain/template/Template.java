/*
 * Base for templates, holding an id, a name, a description, an active flag, creation and
 * modification dates, variables by name, and live-text variables in output order. Lombok-generated
 * equals and hashCode cover all these fields, version included.
 */
package su.obvaza.loyalty.domain.template;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Общие поля шаблонов условий, результатов и счетчиков. version is set by the subclasses.
 */
@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode
public abstract class Template implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String description;
    private boolean active;
    private Date creation;
    private Date modification;
    /**
     * Переменные шаблона по имени
     */
    private Map<String, TemplateVariable> variables;
    /**
     * Переменные живого текста в порядке вывода
     */
    private LinkedHashMap<String, TemplateVariable> liveText;
    /**
     * Lombok generates no accessors for version, so only this class, its subclasses and its
     * package can reach the protected field.
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    protected Integer version;

    /**
     * Leaves variables and liveText null until they are set.
     */
    public Template(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Delegates id and name to the two-argument constructor, then keeps the given map itself
     * rather than a copy.
     */
    public Template(String id, String name, Map<String, TemplateVariable> variables) {
        this(id, name);
        this.variables = variables;
    }
}
