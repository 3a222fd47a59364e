// Stands in for clickhouse-rest (client: ClickhouseRestClient), under the context path
// /clickhouse/: GET info (its current time), and GET discountCampaigns/statistics counted from the
// checks that the virtual POS stand-in calculated.
package su.obvaza.loyalty.stubs.rest;

import com.fasterxml.jackson.databind.JsonNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/clickhouse")
public class ClickhouseRestController {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    private final VirtualPosController virtualPos;

    public ClickhouseRestController(VirtualPosController virtualPos) {
        this.virtualPos = virtualPos;
    }

    @GetMapping("/info")
    public Map<String, String> info() {
        return Collections.singletonMap("currentDateTime", OffsetDateTime.now().format(DATE_TIME));
    }

    /**
     * Statistics of the discount code discCode over the checks calculated between the two dates (either may
     * be empty): the checks it gave a discount in, their share of all checks, their average sum and
     * their number per day, its whole discount and the part given on the whole check.
     */
    @GetMapping("/discountCampaigns/statistics")
    public Map<String, Object> statistics(@RequestParam String discCode,
                                          @RequestParam(required = false) String dTime,
                                          @RequestParam(required = false) String dateStart) {
        LocalDate first = StringUtils.isEmpty(dTime) ? null : LocalDate.parse(dTime);
        LocalDate second = StringUtils.isEmpty(dateStart) ? null : LocalDate.parse(dateStart);
        LocalDate from = first != null && second != null && second.isBefore(first) ? second : first;
        LocalDate to = from == first ? second : first;
        List<VirtualPosController.CalculatedCheck> all = virtualPos.getJournal().stream()
                .filter(c -> from == null || !c.time.toLocalDate().isBefore(from))
                .filter(c -> to == null || !c.time.toLocalDate().isAfter(to))
                .collect(Collectors.toList());
        BigDecimal checksSum = BigDecimal.ZERO;
        BigDecimal totalDiscount = BigDecimal.ZERO;
        BigDecimal checkDiscount = BigDecimal.ZERO;
        int checks = 0;
        long days = 0;
        LocalDate lastDay = null;
        for (VirtualPosController.CalculatedCheck calculated : all) {
            boolean given = false;
            for (JsonNode position : calculated.check.path("positions")) {
                for (JsonNode discount : position.path("discounts")) {
                    if (discCode.equals(discount.path("discountcode").asText())) {
                        given = true;
                        BigDecimal sum = VirtualPosController.decimal(discount, "discountsum");
                        totalDiscount = totalDiscount.add(sum);
                        if (discount.path("ispositiondiscount").asLong(1) == 0) {
                            checkDiscount = checkDiscount.add(sum);
                        }
                    }
                }
            }
            if (given) {
                checks++;
                checksSum = checksSum.add(VirtualPosController.decimal(calculated.check, "sum"));
                if (!calculated.time.toLocalDate().equals(lastDay)) {
                    lastDay = calculated.time.toLocalDate();
                    days++;
                }
            }
        }
        Map<String, Object> statistics = new LinkedHashMap<>();
        statistics.put("documentAmount", checks);
        statistics.put("averageDocumentAmount", days == 0 ? BigDecimal.ZERO : BigDecimal.valueOf(checks).divide(BigDecimal.valueOf(days), 2, RoundingMode.HALF_EVEN));
        statistics.put("averageDocumentSum", checks == 0 ? BigDecimal.ZERO : checksSum.divide(BigDecimal.valueOf(checks), 2, RoundingMode.HALF_EVEN));
        statistics.put("documentSharePercent", all.isEmpty() ? BigDecimal.ZERO : BigDecimal.valueOf(checks * 100L).divide(BigDecimal.valueOf(all.size()), 2, RoundingMode.HALF_EVEN));
        statistics.put("totalDiscountSum", totalDiscount);
        statistics.put("documentDiscountSum", checkDiscount);
        return statistics;
    }
}
