/*
 * Holds a cash register's id, code, title and parent shop; the class has getters only and no
 * method here assigns the fields.
 */
package su.obvaza.loyalty.service.impl.rest.api.model;

/**
 * Касса, как ее отдает кассовый сервер.
 */
public class CashInfoDto {
    private Long id;
    private String cashCode;
    private String title;
    private String parentShop;

    public Long getId() {
        return id;
    }

    public String getCashCode() {
        return cashCode;
    }

    public String getTitle() {
        return title;
    }

    public String getParentShop() {
        return parentShop;
    }
}
