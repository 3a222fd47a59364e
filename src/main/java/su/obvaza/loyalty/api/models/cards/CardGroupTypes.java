/*
 * Maps each card group kind to an integer code and a display name, and finds a kind from its code.
 * Codes are not contiguous: 2 to 4 and 14 are unused.
 */
package su.obvaza.loyalty.api.models.cards;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum CardGroupTypes {
    DISCOUNT(0,"Дисконтная"),
    BONUS(1,"Артикс:Бонус"),
    TERRASOFT(5,"Террасофт"),
    SOCIAL(6,"Социальная"),
    RS_LOYALTY(7,"RS.Loyalty"),
    CARD_LAB(8,"CardLab"),
    GOLD_CROWN(9,"Золотая корона"),
    EPS(10,"EPS"),
    LOYMAX(11,"Loymax"),
    ABMLOYALTY(12,"ABMLoyalty"),
    SPASIBO(13, "Спасибо от Сбербанка"),
    LOYA(15, "Loya"),
    HEINEKEN(16, "Heineken"),
    UDS(17, "UDS"),
    PLAZIUS(18, "Plazius"),
    MANZANA2019(19, "Manzana2019"),
    KILBIL(20, "KilBil"),
    EKP(21, "Единая Карта Петербурга"),
    SETOMNI(22, "SetOmni"),
    MANZANA_LOYALTY_ONLINE(23, "Manzana Loyalty Online"),
    MINDBOX(24, "Mindbox"),
    KJNO(25, "Карта жителя Нижегородской области"),
    MFG(26, "Melon Fashion Group"),
    METRO(27, "Metro"),
    WINELAB(28, "Winelab");

    private final int number;
    private final String name;

    /**
     * Returns null for a null or unknown code (for example 3). Otherwise it scans the constants in
     * declaration order and returns the match, e.g. 15 gives LOYA.
     */
    public static CardGroupTypes getCardGroupType(Integer value) {
        AtomicReference<CardGroupTypes> cardGroupType = new AtomicReference<CardGroupTypes>();
        if (value == null) {
            return null;
        }
        Arrays.asList(values()).forEach(search -> {
            // Once a match is stored, later constants are skipped; without this check, the next
            // non-match would overwrite it with null.
            if (cardGroupType.get() == null)
                cardGroupType.set(search.getNumber() == value ? search : null);
        });
        return cardGroupType.get();
    }
}
