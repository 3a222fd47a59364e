/*
 * Serializable settings of a composite campaign: an id, a name, a code, a creation Date, a
 * priority, an actualWithAll flag and an InteractionType picked from three constants, each pairing
 * a lowercase value with a display label.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;
import java.util.Date;

public class CompositeCampaign implements Serializable {
    public enum InteractionType {
        MAX("max", "Максимальная"),
        MIN("min", "Минимальная"),
        MAXFORPOS("maxforpos", "Максимум по позициям");

        /**
         * getName returns this display label, not the constant's name(); for MAXFORPOS, name()
         * gives MAXFORPOS while getValue gives maxforpos.
         */
        private final String value;
        private final String name;

        InteractionType(final String value, final String name) {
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

    private static final long serialVersionUID = 1L;

    private String id;

    private String compositeName;
    /**
     * New instances default to MAXFORPOS and actualWithAll false; id, create and priority stay
     * null until set.
     */
    private InteractionType compositeInteractionType = InteractionType.MAXFORPOS;
    private Boolean actualWithAll = false;
    private String code;
    private Date create;
    private Integer priority;

    /**
     * Sets compositeName and code to empty strings so a fresh campaign has non-null text fields.
     */
    public CompositeCampaign() {
        this.compositeName = "";
        this.code = "";
    }

    /**
     * Chains to the no-arg constructor first, so code is still an empty string while compositeName
     * takes the argument, which may be null.
     */
    public CompositeCampaign(String compositeName) {
        this();
        this.compositeName = compositeName;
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

    public void setCompositeName(String compositeName) {
        this.compositeName = compositeName;
    }

    public InteractionType getCompositeInteractionType() {
        return compositeInteractionType;
    }

    public void setCompositeInteractionType(InteractionType compositeInteractionType) {
        this.compositeInteractionType = compositeInteractionType;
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

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }
}
