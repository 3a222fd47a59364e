package su.obvaza.loyalty.domain.cards;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Запись истории изменений: old and new values of the changed attributes.
 */
@Data
@NoArgsConstructor
public class HistoryChange implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private Date date;
    private String userName;
    private String application;
    private String operation;
    private Map<String, Object> changedOLD;
    private Map<String, Object> changedNEW;
}
