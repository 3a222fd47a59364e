package su.obvaza.loyalty.vpos;

import lombok.Data;

/**
 * Класс описывающий структуру передаваемой команды на VPOS
 */
@Data
public class ReplaceDiscountSystemCommand {

    /**
     * Название команды
     */
    private String command = "replaceDiscountSystem";

    /**
     * Код новой системы скидок в виде строки
     */
    private String discsystemdesc;

    /**
     * Код новой системы списания бонусов в виде строки
     */
    private String limitbonussystemdesc;

    /**
     * Код новой системы начисления бонусов в виде строки
     */
    private String earnbonussystemdesc;

    /**
     * Код новой второй системы скидок в виде строки
     */
    private String seconddiscsystemdesc;
}
