/*
 * Sets the embedded container's port from the server.port.soap property when Spring Boot
 * customizes the container at startup.
 */
package su.obvaza.loyalty.ws;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.embedded.ConfigurableEmbeddedServletContainer;
import org.springframework.boot.context.embedded.EmbeddedServletContainerCustomizer;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.util.service.PropertyService;

@Service
public class CustomEmbeddedServletContainer implements EmbeddedServletContainerCustomizer {

    @Autowired
    private PropertyService propertyService;

    @Override
    public void customize(ConfigurableEmbeddedServletContainer configurableEmbeddedServletContainer) {
        // A missing or non-numeric value makes Integer.valueOf throw NumberFormatException, which
        // aborts the customization.
        configurableEmbeddedServletContainer.setPort(Integer.valueOf(propertyService.getProperty("server.port.soap")));
    }
}
