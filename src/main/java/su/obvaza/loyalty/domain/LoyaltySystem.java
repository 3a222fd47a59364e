package su.obvaza.loyalty.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Схема {@link Campaign акций}, по которым начисляются бонусы
 * 
 * <p>
 * Параметры:
 * <ul>
 *  <li>{@link #getCampaignGroups() campaignGroups} - коллекция групп акций,
 *      которые могут участвовать в работе системы лояльности</li>
 * </ul>
 * </p>
 */
@Data
public class LoyaltySystem
implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * @see #getCampaignGroups()
     * @see #setCampaignGroups(List)
     */
    private List<CampaignGroup> campaignGroups = new ArrayList<>();
    
    /**
     * Добавление группы акций
     * 
     * @param group - группа акций
     */
    public void addGroup(CampaignGroup group)
    {
        // Throws NullPointerException if setCampaignGroups(null) was called earlier.
        this.campaignGroups.add(group);
    }
    
    /**
     * Добавление коллекции групп акций в схему; {@code null} игнорируется
     * 
     * @param campaignGroups - список групп
     */
    public void addGroups(List<CampaignGroup> campaignGroups)
    {
        if (campaignGroups == null)
            return;
        
        // A null list is skipped, but null elements inside a list are added as they are.
        this.campaignGroups.addAll(campaignGroups);
    }
    
    /**
     * Список групп акций данной схемы
     * 
     * @see #setCampaignGroups(List)
     */
    public List<CampaignGroup> getCampaignGroups()
    {
        // Returns the live list, so changes made by the caller alter this schema.
        return this.campaignGroups;
    }
    
    /**
     * Установка коллекции групп акций.
     * 
     * <p>
     * Обратите внимание, что при вызове данного метода
     * старый список {@link #getCampaignGroups()} 
     * полностью заменяется
     * </p>
     * 
     * @param campaignGroups - новый список групп
     */
    public void setCampaignGroups(List<CampaignGroup> campaignGroups)
    {
        // Keeps the given reference as it is. After null, addGroup and addGroups throw.
        this.campaignGroups = campaignGroups;
    }

}
