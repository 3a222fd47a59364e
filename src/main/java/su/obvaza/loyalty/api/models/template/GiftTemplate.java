package su.obvaza.loyalty.api.models.template;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Настройки подарка (для гибкой схемы)
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class GiftTemplate {
    /**
     * Признак возможности отказа от подарка
     */
    private String canCancel;

    /**
     * Код каталога с подарками
     */
    private String catalogCode;

    /**
     * Минимальное количество
     */
    private String minCount;

    /**
     * Количество
     */
    private String count;

    /**
     * Признак вручения в виде товарной позиции
     */
    private String asGoods;
}
