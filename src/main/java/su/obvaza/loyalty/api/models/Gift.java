package su.obvaza.loyalty.api.models;

import java.io.Serializable;

import lombok.Data;

/**
 * Класс Подарка (имеющий код, значение счетчика подарков, который перейдет на кассу)
 */
@Data
public class Gift implements Serializable {

    private static final long serialVersionUID = 1L;
    private Boolean canCancel;
    private Integer catalogCode;
    private Integer minCount;
    private Integer count;
    private Boolean asGoods;

}
