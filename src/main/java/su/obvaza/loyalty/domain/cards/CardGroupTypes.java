/*
 * Enumerates card group types, each pairing a stored integer code with a display name, and
 * getCardGroupType maps a code back to its constant. The codes are not contiguous, so ordinal()
 * cannot stand in for getNumber().
 */
package su.obvaza.loyalty.domain.cards;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public enum CardGroupTypes {
    DISCOUNT(0, "Дисконтная"),
    BONUS(1, "Пример:Баллы"),
    TERRASOFT(5, "Террасофт"),
    SOCIAL(6, "Социальная"),
    RS_LOYALTY(7, "RS.Loyalty"),
    CARD_LAB(8, "CardLab"),
    GOLD_CROWN(9, "Золотая корона"),
    EPS(10, "EPS"),
    LOYMAX(11, "Loymax" ),
    ABMLOYALTY(12, "ABMLoyalty"),
    SPASIBO(13, "Спасибо от Сбербанка"),
    LOYA(15, "Loya"),
    HEINEKEN(16, "Heineken"),
    UDS(17, "UDS"),
    PLAZIUS(18, "Plazius"),
    MANZANA2019(19, "Manzana2019"),
    KILBIL(20, "KilBil"),
    EKP(21, "Единая Карта Петербуржца"),
    SETOMNI(22, "SetOmni"),
    MANZANA_LOYALTY_ONLINE(23, "Manzana Loyalty Online"),
    MINDBOX(24, "Mindbox"),
    KJNO(25, "Карта жителя Нижегородской области"),
    MFG(26, "Melon Fashion Group"),
    METRO(27, "Metro"),
    WINELAB(28, "Winelab")
    ;
    private final int number;
    private final String name;

    CardGroupTypes(int number, String name){
        this.number = number;
        this.name = name;
    }
    /**
     * Returns null for a null code or for a code no constant carries, such as 3 or 14. Otherwise
     * it scans values() in declaration order and keeps the first match. The AtomicReference lets
     * the lambda store a result while the variable stays effectively final.
     */
    public static CardGroupTypes getCardGroupType(Integer value) {
        AtomicReference<CardGroupTypes> cardGroupType = new AtomicReference<>();
        if (value==null) {
            return null;
        }
        Arrays.asList(CardGroupTypes.values()).forEach(search->{
            // Once a match is stored, later constants are skipped, so the match is never
            // overwritten by null.
            if (cardGroupType.get()==null){
                cardGroupType.set(search.getNumber()==(value)?search:null);
            }
        });
        return cardGroupType.get();

    }
    public int getNumber(){
        return number;
    }
    public String getName(){
        return this.name;
    }
}
