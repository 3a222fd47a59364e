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

    public void setId(Long id) {
        this.id = id;
    }

    public String getCashCode() {
        return cashCode;
    }

    public void setCashCode(String cashCode) {
        this.cashCode = cashCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParentShop() {
        return parentShop;
    }

    public void setParentShop(String parentShop) {
        this.parentShop = parentShop;
    }
}
