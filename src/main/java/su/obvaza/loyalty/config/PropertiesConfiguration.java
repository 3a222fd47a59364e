/*
 * Exposes two classpath properties files as separate Properties beans, one bean per named file, so
 * other beans can inject either one by bean name.
 */
package su.obvaza.loyalty.config;

import java.io.IOException;
import java.util.Properties;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.support.PropertiesLoaderUtils;

@Configuration
public class PropertiesConfiguration {

    @Bean
    public Properties defaultProperties() throws IOException {
        // loadAllProperties merges every classpath resource with this name. A read failure throws
        // IOException, which stops context startup.
        return PropertiesLoaderUtils.loadAllProperties("default.properties");
    }

    @Bean
    public Properties aboutProperties() throws IOException {
        return PropertiesLoaderUtils.loadAllProperties("about.properties");
    }
}
