// Stands in for the virtual POS (client: VPosDataService): POST /calculateDiscount and
// /spendBonus take a check and answer it calculated, GET /ping answers that it is up. Position sums
// are counted from price, quantity, the discounts and the spent bonuses; card balances and spending
// go to the bonus server stand-in. Every calculated check is kept for the clickhouse-rest stand-in.
package su.obvaza.loyalty.stubs.rest;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class VirtualPosController {

    private final CardServerController cardServers;
    private final List<CalculatedCheck> journal = new CopyOnWriteArrayList<>();

    public VirtualPosController(CardServerController cardServers) {
        this.cardServers = cardServers;
    }

    public static class CalculatedCheck {
        final LocalDateTime time;
        final JsonNode check;

        CalculatedCheck(LocalDateTime time, JsonNode check) {
            this.time = time;
            this.check = check;
        }
    }

    public List<CalculatedCheck> getJournal() {
        return journal;
    }

    @GetMapping("/ping")
    public Map<String, String> ping() {
        return Collections.singletonMap("status", "UP");
    }

    @PostMapping("/calculateDiscount")
    public ObjectNode calculateDiscount(@RequestBody ObjectNode check) {
        calculate(check);
        journal.add(new CalculatedCheck(LocalDateTime.now(), check.deepCopy()));
        return check;
    }

    /**
     * Spends up to the pointsForSpend asked for, card after card, over the positions that allow it;
     * each card pays with an asset of the check's identifier on the bonus server.
     */
    @PostMapping("/spendBonus")
    public ObjectNode spendBonus(@RequestBody ObjectNode check) {
        BigDecimal wanted = decimal(check, "pointsForSpend").setScale(0, RoundingMode.DOWN);
        calculate(check);
        for (JsonNode card : check.path("cards")) {
            String number = card.path("number").asText();
            Long balance = cardServers.balance(CardServerController.BONUS, number);
            if (balance == null) {
                continue;
            }
            BigDecimal fromCard = wanted.min(BigDecimal.valueOf(balance));
            BigDecimal left = fromCard;
            for (JsonNode position : check.path("positions")) {
                if (left.signum() <= 0 || !position.path("isallowbonusspend").asBoolean(true)) {
                    continue;
                }
                BigDecimal part = left.min(decimal(position, "sum"));
                if (part.signum() > 0) {
                    ObjectNode spent = ((ObjectNode) position).withArray("spentbonuses").addObject();
                    spent.put("cardnumber", number);
                    spent.put("discountsum", part);
                    spent.set("posnum", position.path("posnum"));
                    spent.put("sessionid", check.path("identifier").asText(null));
                    left = left.subtract(part);
                }
            }
            BigDecimal paid = fromCard.subtract(left);
            if (paid.signum() > 0) {
                cardServers.spend(CardServerController.BONUS, number, paid.longValue(), check.path("identifier").asText(null));
                wanted = wanted.subtract(paid);
            }
        }
        calculate(check);
        journal.add(new CalculatedCheck(LocalDateTime.now(), check.deepCopy()));
        return check;
    }

    private void calculate(ObjectNode check) {
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal spendable = BigDecimal.ZERO;
        for (JsonNode node : check.path("positions")) {
            ObjectNode position = (ObjectNode) node;
            BigDecimal full = decimal(position, "price").multiply(decimal(position, "quant")).setScale(2, RoundingMode.HALF_EVEN);
            BigDecimal sum = full.subtract(sum(position.path("discounts"))).subtract(sum(position.path("spentbonuses")));
            position.put("sumWithoutDiscounts", full);
            position.put("sum", sum);
            total = total.add(sum);
            if (position.path("isallowbonusspend").asBoolean(true)) {
                spendable = spendable.add(sum);
            }
        }
        BigDecimal balance = BigDecimal.ZERO;
        for (JsonNode card : check.path("cards")) {
            Long cardBalance = cardServers.balance(CardServerController.BONUS, card.path("number").asText());
            if (cardBalance != null) {
                ((ObjectNode) card).put("bonusbalance", cardBalance.doubleValue());
                balance = balance.add(BigDecimal.valueOf(cardBalance));
            }
        }
        check.put("sum", total);
        check.put("pointsForSpend", balance.min(spendable.setScale(0, RoundingMode.DOWN)));
    }

    static BigDecimal decimal(JsonNode node, String field) {
        JsonNode value = node.path(field);
        return value.isNumber() || value.isTextual() ? new BigDecimal(value.asText()) : BigDecimal.ZERO;
    }

    private static BigDecimal sum(JsonNode items) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonNode item : items) {
            sum = sum.add(decimal(item, "discountsum"));
        }
        return sum;
    }
}
