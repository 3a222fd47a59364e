/*
 * Boots the SOAP server either standalone through main or inside a servlet container through
 * configure, in both cases activating the configured profiles plus soap. Component scanning covers
 * the util service, service, domain, config, ws and vpos packages, so their beans, including the
 * security and web-service configs here, are picked up.
 */
package su.obvaza.loyalty.ws;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.support.SpringBootServletInitializer;
import org.springframework.context.annotation.ComponentScan;

import su.obvaza.loyalty.util.service.impl.PropertyServiceImpl;

@SpringBootApplication
@ComponentScan(basePackages = {"su.obvaza.loyalty.util.service", "su.obvaza.loyalty.service", "su.obvaza.loyalty.domain", "su.obvaza.loyalty.config", "su.obvaza.loyalty.ws", "su.obvaza.loyalty.vpos"})
public class Application extends SpringBootServletInitializer {
    private static final Logger log = LoggerFactory.getLogger(Application.class);

    public static void main(String[] args) {
        SpringApplication app = new SpringApplication(Application.class);
        // ArrayUtils.addAll returns a new array with soap appended, leaving the configured profile
        // array unchanged.
        app.setAdditionalProfiles(ArrayUtils.addAll(PropertyServiceImpl.Config.INSTANCE.getProfiles(), "soap"));
        app.run(args);
        log.info("#####################################");
        log.info("## SOAP API server         started ##");
        log.info("#####################################");
        log.info("Go to http://localhost:8091/ws/loyalty.wsdl");
    }

    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
        // Used when deployed as a WAR. Keep it in step with main so both launch modes activate the
        // same profiles.
        application.profiles(ArrayUtils.addAll(PropertyServiceImpl.Config.INSTANCE.getProfiles(), "soap"));
        return application;
    }
}
