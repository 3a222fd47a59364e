/*
 * Mutable holder for a fiscal register's settings: an id and name, a list of type edge offsets, a
 * list of group ids, a selected flag and a font style string. The constructor and setters store
 * the caller's list references directly and the getters return them, so a change made through
 * either side shows up on both. toString prints every field, nulls included, and relies on the
 * lists' own toString for their contents.
 */
package su.obvaza.loyalty.domain;

import java.util.List;

public class FiscalRegisterSettings {
    private String id;
    private String name;
    private List<FiscalRegisterTypeEdgeOffset> typeEdgeOffsets;
    private List<String> fiscalRegisterGroupIdsList;
    private Boolean selected;
    private String fontStyles;

    /**
     * Leaves every field null, both lists included, so callers that iterate a list must check it
     * for null first.
     */
    public FiscalRegisterSettings() {    }

    public FiscalRegisterSettings(
            String id,
            String name,
            List<FiscalRegisterTypeEdgeOffset> typeEdgeOffsets,
            List<String> fiscalRegisterGroupIdsList,
            Boolean selected,
            String fontStyles
    ) {
        // Assigns all six fields as given, with no null checks and no copies of the lists.
        this.id = id;
        this.name = name;
        this.typeEdgeOffsets = typeEdgeOffsets;
        this.fiscalRegisterGroupIdsList = fiscalRegisterGroupIdsList;
        this.selected = selected;
        this.fontStyles = fontStyles;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FiscalRegisterTypeEdgeOffset> getTypeEdgeOffsets() {
        return typeEdgeOffsets;
    }

    public void setTypeEdgeOffsets(List<FiscalRegisterTypeEdgeOffset> typeEdgeOffsets) {
        this.typeEdgeOffsets = typeEdgeOffsets;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getFiscalRegisterGroupIdsList() {
        return fiscalRegisterGroupIdsList;
    }

    public void setFiscalRegisterGroupIdsList(List<String> fiscalRegisterGroupIdsList) {
        this.fiscalRegisterGroupIdsList = fiscalRegisterGroupIdsList;
    }

    /**
     * Returns the wrapper, which may be null as well as true or false.
     */
    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getFontStyles() {
        return fontStyles;
    }

    public void setFontStyles(String fontStyles) {
        this.fontStyles = fontStyles;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FiscalRegisterSettings{");
        // Appending a null String writes the text null, so an unset id prints as id='null' rather
        // than being omitted.
        sb.append("id='").append(id).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", typeEdgeOffsets=").append(typeEdgeOffsets);
        sb.append(", fiscalRegisterGroupIdsList=").append(fiscalRegisterGroupIdsList);
        sb.append(", selected=").append(selected);
        sb.append(", fontStyles='").append(fontStyles).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
