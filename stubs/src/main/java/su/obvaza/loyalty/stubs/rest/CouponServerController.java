// Stands in for the coupon server (clients: RestCouponServerDataService and CouponClient),
// under the context path /coupon/: its version, coupons created in batches, read by number and by page
// with filters, counted, activated, deactivated and removed. Coupons live in memory.
package su.obvaza.loyalty.stubs.rest;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.stream.Collectors;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/coupon/rest")
public class CouponServerController {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss.S";
    private static final String ACTIVE = "ACTIVE";

    /**
     * Coupons by number, in number order.
     */
    private final Map<String, Coupon> coupons = new ConcurrentSkipListMap<>();

    @Data
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Coupon {
        private String number;
        private String campaignId;
        @JsonFormat(pattern = DATE_TIME)
        private LocalDateTime dateBeg;
        @JsonFormat(pattern = DATE_TIME)
        private LocalDateTime dateEnd;
        private String mask;
        @JsonFormat(pattern = DATE_TIME)
        private LocalDateTime creationDate;
        /**
         * ACTIVE, or none while the coupon is deactivated (no call here reserves or pays a coupon).
         */
        private String state;
        private Integer lastState;
        @JsonFormat(shape = JsonFormat.Shape.STRING)
        private ZonedDateTime updateTime;
    }

    @GetMapping("/v1/version")
    public Map<String, Object> version() {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("version", "1.0");
        info.put("serverMode", "LIGHT_MODE");
        info.put("serverType", "COUPONS");
        info.put("info", "coupon server stand-in, coupons: " + coupons.size());
        return info;
    }

    /**
     * Creates a coupon for each new number; a number already held is answered as existing.
     */
    @PostMapping("/coupon/batch")
    public List<Map<String, Object>> batch(@RequestBody List<String> numbers,
                                           @RequestParam(required = false) String mask,
                                           @RequestParam(required = false) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE) LocalDate dateBeg,
                                           @RequestParam(required = false) @DateTimeFormat(iso = DateTimeFormat.ISO.DATE) LocalDate dateEnd) {
        List<Map<String, Object>> answer = new ArrayList<>();
        for (String number : numbers) {
            Coupon coupon = new Coupon();
            coupon.setNumber(number);
            coupon.setMask(mask);
            coupon.setDateBeg(dateBeg == null ? null : dateBeg.atStartOfDay());
            coupon.setDateEnd(dateEnd == null ? null : dateEnd.atTime(LocalTime.MAX.withNano(0)));
            coupon.setCreationDate(LocalDateTime.now());
            coupon.setState(ACTIVE);
            coupon.setUpdateTime(ZonedDateTime.now());
            boolean created = coupons.putIfAbsent(number, coupon) == null;
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("number", number);
            info.put("status", created ? "CREATED" : "ALREADY_EXISTS");
            answer.add(info);
        }
        return answer;
    }

    @GetMapping("/coupon/coupons/bypage")
    public SearchResult<Coupon> byPage(Filter filter, @RequestParam(required = false) Integer pageSize,
                                       @RequestParam(required = false) Integer pageNumber) {
        return SearchResult.of(find(filter), pageSize, pageNumber);
    }

    @GetMapping("/coupon/coupons/getCountCouponsByFilter")
    public int count(Filter filter) {
        return find(filter).size();
    }

    /**
     * Removes the coupons the filter finds. None is ever used (reserved or paid) here, so the client's
     * force parameter changes nothing.
     */
    @GetMapping("/coupon/coupons/remove")
    public void remove(Filter filter) {
        find(filter).forEach(coupon -> coupons.remove(coupon.getNumber()));
    }

    @GetMapping("/coupon/coupons/{number}")
    public Coupon coupon(@PathVariable String number) {
        Coupon coupon = coupons.get(number);
        if (coupon == null) {
            throw new ServerError(HttpStatus.NOT_FOUND, "CouponNotFoundException", "Coupon not found: " + number);
        }
        return coupon;
    }

    @PutMapping("/coupon/coupons/{number}/activate")
    public void activate(@PathVariable String number) {
        Coupon coupon = coupon(number);
        coupon.setState(ACTIVE);
        coupon.setUpdateTime(ZonedDateTime.now());
    }

    /**
     * A deactivated coupon has no state; lastState keeps the place of the state it had.
     */
    @PutMapping("/coupon/coupons/{number}/deactivate")
    public void deactivate(@PathVariable String number) {
        Coupon coupon = coupon(number);
        if (coupon.getState() != null) {
            coupon.setLastState(List.of(ACTIVE, "RESERVED", "PAID").indexOf(coupon.getState()));
        }
        coupon.setState(null);
        coupon.setUpdateTime(ZonedDateTime.now());
    }

    @Data
    public static class Filter {
        private String number_starting;
        private String mask;
        private String state;
        private String campaignId;
        @DateTimeFormat(iso = DateTimeFormat.ISO.DATE)
        private LocalDate dateBeg;
        @DateTimeFormat(iso = DateTimeFormat.ISO.DATE)
        private LocalDate dateEnd;
    }

    private List<Coupon> find(Filter filter) {
        return coupons.values().stream()
                .filter(c -> filter.number_starting == null || c.getNumber().startsWith(filter.number_starting))
                .filter(c -> filter.mask == null || filter.mask.equals(c.getMask()))
                .filter(c -> filter.state == null || filter.state.equals(c.getState()))
                .filter(c -> filter.campaignId == null || filter.campaignId.equals(c.getCampaignId()))
                .filter(c -> filter.dateBeg == null || c.getDateBeg() != null && !c.getDateBeg().toLocalDate().isBefore(filter.dateBeg))
                .filter(c -> filter.dateEnd == null || c.getDateEnd() != null && !c.getDateEnd().toLocalDate().isAfter(filter.dateEnd))
                .collect(Collectors.toList());
    }
}
