/*
 * A mutable holder for one fiscal register's settings: its id, name, font edge offsets, the ids of
 * the register groups it belongs to, a selected flag and a font style string. The constructors and
 * setters store the given values as they are, and the getters return the same list references, so
 * changes made through a returned list show up in this object. Every field may be null, including
 * the Boolean selected flag.
 */
package su.obvaza.loyalty.api.models;

import java.util.List;

public class FiscalRegisterSettings {

    private String id;
    private String name;
    //параметры отммствки шрифта на чеке
    private List<FiscalRegisterTypeEdgeOffset> typeEdgeOffsets;
    private List<String> fiscalRegisterGroupIdsList;
    private Boolean selected;
    private String fontStyles;

    /**
     * Leaves every field null.
     */
    public FiscalRegisterSettings() {
        super();
    }

    /**
     * Stores the list arguments by reference rather than copying them.
     */
    public FiscalRegisterSettings(String id,String name, List<FiscalRegisterTypeEdgeOffset> typeEdgeOffsets, List<String> fiscalRegisterGroupIdsList, Boolean selected, String fontStyles) {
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
        // String fields are printed in single quotes, so a null name prints as 'null'; the lists
        // are printed through their own toString.
        final StringBuilder sb = new StringBuilder("FiscalRegisterSettings{");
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
