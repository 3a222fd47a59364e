/*
 * Shop record with its labels; equality covers every field, including the label list, which starts
 * null.
 */
package su.obvaza.loyalty.api.models;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Магазин с его тегами.
 */
@Data
@NoArgsConstructor
public class ShopInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String shopCode;
    private String title;
    private List<ShopLabel> shopLabels;
}
