/*
 * Serializable bean describing a composite campaign: its name, code, interaction type and creation
 * date. Field initializers and the no-argument constructor set the defaults, and plain accessors
 * change them.
 */
package su.obvaza.loyalty.api.models;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

public class CompositeCampaign implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String compositeName;
    /**
     * Defaults to MAXFORPOS until setCompositeInteractionType replaces it, and that setter also
     * accepts null.
     */
    private CompositeCampaign.InteractionType compositeInteractionType = CompositeCampaign.InteractionType.MAXFORPOS;
    private Boolean actualWithAll = false;
    private String code;

    /**
     * This is the only field whose accessors come from Lombok. It stays null until it is set,
     * because neither constructor touches it.
     */
    @Getter
    @Setter
    private Integer priority;

    /**
     * Each constant carries a lower-case key, returned by getValue, and a Russian label, returned
     * by getName.
     */
    public enum InteractionType {

        MAX("max", "Максимальная"),
        MIN("min", "Минимальная"),
        MAXFORPOS("maxforpos", "Максимум по позициям");

        private final String value;
        private final String name;

        InteractionType(String value, String name) {
            this.value = value;
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }


    private Date create;

    /**
     * Runs the no-argument constructor first, so code becomes an empty string before compositeName
     * is replaced by the given name, which may be null.
     */
    public CompositeCampaign(String name) {
        this();
        this.compositeName = name;
    }

    /**
     * Sets the name and code to empty strings. The id, create and priority fields remain null, and
     * actualWithAll starts as false.
     */
    public CompositeCampaign() {
        compositeName = "";
        code = "";
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompositeName() {
        return compositeName;
    }

    public void setCompositeName(String name) {
        this.compositeName = name;
    }

    public InteractionType getCompositeInteractionType() {
        return compositeInteractionType;
    }

    public void setCompositeInteractionType(CompositeCampaign.InteractionType interactionType) {
        this.compositeInteractionType = interactionType;
    }

    public Boolean getActualWithAll() {
        return actualWithAll;
    }

    public void setActualWithAll(Boolean actualWithAll) {
        this.actualWithAll = actualWithAll;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Date getCreate() {
        return create;
    }

    public void setCreate(Date create) {
        this.create = create;
    }
}
