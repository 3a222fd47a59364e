/*
 * Lombok data holder with only the empty constructor, so each field starts null and is filled
 * through setters. time is a mutable java.util.Date.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Откуда и когда акция была заблокирована для редактирования.
 */
@Data
@NoArgsConstructor
public class CampaignLockInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String ipAddress;
    private String os;
    private String browserName;
    private String browserVersion;
    private Date time;
}
