/*
 * Gift parameters held as plain strings, with Lombok generating accessors and both constructors.
 * Nothing here parses or checks them.
 */
package su.obvaza.loyalty.domain.template;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Параметры подарка.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class GiftTemplate {

  private String canCancel;

  private String catalogCode;

  private String minCount;

  private String count;

  private String asGoods;
}
