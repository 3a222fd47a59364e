/*
 * Starts the application with the profiles from PropertyServiceImpl.Config.INSTANCE plus "dummy",
 * and also loads bean definitions from config-context.xml. main covers a standalone launch.
 * configure applies the same profile set when an external servlet container boots the application
 * through SpringBootServletInitializer.
 */
package su.obvaza.loyalty.dummy;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.support.SpringBootServletInitializer;
import org.springframework.context.annotation.ImportResource;

import su.obvaza.loyalty.util.service.impl.PropertyServiceImpl;

@SpringBootApplication
@ImportResource({"classpath:/config-context.xml"})
public class Application extends SpringBootServletInitializer {
    private static final Logger log = LoggerFactory.getLogger(Application.class);

    public static void main(String[] args) {
        SpringApplication app = new SpringApplication(Application.class);
        // ArrayUtils.addAll returns a new array with "dummy" after the configured profiles, so the
        // configured ones stay active.
        app.setAdditionalProfiles(ArrayUtils.addAll(PropertyServiceImpl.Config.INSTANCE.getProfiles(), "dummy"));
        app.run(args);
        // The banner is logged only after run returns.
        log.info("#####################################");
        log.info("## Dummy server            started ##");
        log.info("#####################################");
    }

    protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
        application.profiles(ArrayUtils.addAll(PropertyServiceImpl.Config.INSTANCE.getProfiles(), "dummy"));
        return application;
    }

}
