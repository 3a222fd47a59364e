package su.obvaza.loyalty.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * Предмет, который следует вручить покупателю как вознаграждение
 * в рамках {@link CampaignGroup участия в акции}
 * 
 * @see CampaignGroup
 * @see Campaign
 */
@Data
public class Gift
implements Serializable
{
    /**
     * Changing this value makes previously serialized gifts fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * @see #getCanCancel()
     * @see #setCanCancel(Boolean)
     */
    private Boolean  canCancel;              
    /**
     * @see #getCatalogCode()
     * @see #setCatalogCode(Integer)
     */
    private Integer  catalogCode;             
    /**
     * @see #getMinCount()
     * @see #setMinCount(Integer)
     */
    private Integer  minCount;                
    /**
     * @see #getCount()
     * @see #setCount(Integer)
     */
    private Integer  count;
    /**
     * @see #getAsGoods()
     * @see #setAsGoods(Boolean)
     */
    private Boolean  asGoods;
    
    /**
     * Флаг, устанавливающий возможность для оператора аннулировать
     * данное вручение
     * 
     * @return <ul>
     *      <li>{@code false} - оператор не может аннулировать выданную награду</li>
     *      <li>{@code true}  - разрешено аннулировать награду</li>
     *  </ul>
     */
    public Boolean getCanCancel()
    {
        // All fields are boxed and start as null; unboxing an unset flag to boolean throws
        // NullPointerException.
        return this.canCancel;
    }
    
    /**
     * Код позиции каталога подарка
     * 
     * @return код позиции каталога
     */
    public Integer getCatalogCode()
    {
        return this.catalogCode;
    }
    
    /**
     * Минимальное количество
     */
    public Integer getMinCount()
    {
        // These explicit getters and setters take the place of the ones @Data would generate.
        // Lombok still adds equals, hashCode and toString over all five fields.
        return this.minCount;
    }
    
    /**
     * Количество
     */
    public Integer getCount()
    {
        return this.count;
    }
    
    /**
     * Флаг, указывающий на то, что подарок следует передавать как товар
     */
    public Boolean getAsGoods()
    {
        // Null when never set, so callers must not unbox it directly.
        return this.asGoods;
    }
    
    /**
     * Установка флага {@link #getCanCancel()}
     * 
     * @param canCancel
     * @see #getCanCancel()
     */
    public void setCanCancel(Boolean canCancel)
    {
        this.canCancel = canCancel;
    }
    
    /**
     * Установка поля {@link #getCatalogCode()}
     * 
     * @param catalogCode
     */
    public void setCatalogCode(Integer catalogCode)
    {
        this.catalogCode = catalogCode;
    }
    
    /**
     * @param minCount
     * @see #getMinCount()
     */
    public void setMinCount(Integer minCount)
    {
        this.minCount = minCount;
    }
    
    /**
     * @param count
     * @see #getCount()
     */
    public void setCount(Integer count)
    {
        this.count = count;
    }
    
    /**
     * @param asGoods
     * @see #getAsGoods()
     */
    public void setAsGoods(Boolean asGoods)
    {
        this.asGoods = asGoods;
    }

}
