/*
 * Sets the embedded servlet container's port from the "server.port.dummy" property, read through
 * the injected PropertyService.
 */
package su.obvaza.loyalty.dummy.config;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.embedded.ConfigurableEmbeddedServletContainer;
import org.springframework.boot.context.embedded.EmbeddedServletContainerCustomizer;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.util.service.PropertyService;

@Service
public class CustomEmbeddedServletContainer implements EmbeddedServletContainerCustomizer
{
    @Autowired
    private PropertyService propertyService;

    @Override
    public void customize(ConfigurableEmbeddedServletContainer container)
    {
        // Integer.valueOf throws NumberFormatException when the value is absent or not a whole
        // number.
        container.setPort(Integer.valueOf(propertyService.getProperty("server.port.dummy")));
    }
}
