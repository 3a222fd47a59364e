package su.obvaza.loyalty.api.impl;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * Конфигурация спринга для прочих модулей, вынесенных в отдельные подпроекты.
 *
 */
@Configuration
@ComponentScan(value = {
        "su.obvaza.loyalty.bonus", "su.obvaza.loyalty.certificate", "su.obvaza.loyalty.coupon", "su.obvaza.loyalty.vpos",
        "su.obvaza.loyalty.counters", "su.obvaza.loyalty.clickhouse", "su.obvaza.loyalty.nps",
        "su.obvaza.loyalty.statistics.ui", "su.obvaza.loyalty.licence", "su.obvaza.loyalty.commoncore.api"
})
public class ApiImplConfig {
}
