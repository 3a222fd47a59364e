/*
 * Spring configuration that scans the licence package and chooses the BaseLicenceService by the
 * spring.profiles.active property. The value Production yields LoyaltyLicenceService, the value
 * Development yields TestLicenceService, and any other value defines neither bean here. The
 * LicenceVerificationService bean is built on whichever of the two exists, so startup needs
 * exactly one condition to match.
 */
package su.obvaza.loyalty.licence.config;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.info.BuildProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

import su.obvaza.licence.service.BaseLicenceService;
import su.obvaza.licence.service.LicenceVerificationService;
import su.obvaza.loyalty.licence.service.LoyaltyLicenceService;
import su.obvaza.loyalty.licence.service.TestLicenceService;

@Configuration
@ComponentScan("su.obvaza.loyalty.licence")
public class LicenceConfiguration {

    /**
     * The whole property string is compared with the expected value, so a list of several profiles
     * such as Production,metrics does not match.
     */
    @Bean
    @ConditionalOnProperty(value = "spring.profiles.active", havingValue = "Production")
    public BaseLicenceService baseLicenceService(BuildProperties buildProperties) {
        return new LoyaltyLicenceService(buildProperties);
    }

    @Bean
    public LicenceVerificationService licenceVerificationService(
            BaseLicenceService licenceService
    ) {
        // Инциализируемся продуктовым сервисом лицензии
        return new LicenceVerificationService(licenceService);
    }

    @Bean
    @ConditionalOnProperty(value = "spring.profiles.active", havingValue = "Development")
    public BaseLicenceService testBaseLicenceService(BuildProperties buildProperties) {
        return new TestLicenceService(buildProperties);
    }

}
