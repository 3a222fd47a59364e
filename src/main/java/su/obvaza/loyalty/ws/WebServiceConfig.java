/*
 * Wires the Spring-WS side of the server: a message dispatcher servlet under /ws, two WSDL
 * definitions built from the bundled loyalty-api.xsd, logging helper beans and the licence
 * interceptor. The plain definition uses the classpath schema as it is. The expanded one copies
 * the schema to a temporary directory, runs it through XsdFile and serves the result under its own
 * port type and location. Mongo repositories from the dao package and the licence configuration
 * are enabled here as well.
 */
package su.obvaza.loyalty.ws;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.web.servlet.ServletRegistrationBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.data.mongodb.repository.config.EnableMongoRepositories;
import org.springframework.ws.config.annotation.EnableWs;
import org.springframework.ws.config.annotation.WsConfigurerAdapter;
import org.springframework.ws.server.EndpointInterceptor;
import org.springframework.ws.transport.http.MessageDispatcherServlet;
import org.springframework.ws.wsdl.wsdl11.DefaultWsdl11Definition;
import org.springframework.xml.xsd.SimpleXsdSchema;
import org.springframework.xml.xsd.XsdSchema;
import org.xml.sax.SAXException;

import su.obvaza.loyalty.domain.LoyaltyUser;
import su.obvaza.loyalty.licence.config.LicenceConfiguration;
import su.obvaza.loyalty.service.impl.CampaignLoggingHelperService;
import su.obvaza.loyalty.service.impl.CampaignLoggingHelperServiceImpl;
import su.obvaza.loyalty.service.impl.LoggingHelperService;
import su.obvaza.loyalty.service.impl.delivery.AdapterLoggingHelperService;
import su.obvaza.loyalty.service.impl.delivery.AdapterLoggingHelperServiceImpl;
import su.obvaza.loyalty.service.impl.delivery.DeliveryLoggingHelperService;
import su.obvaza.loyalty.service.impl.delivery.DeliveryLoggingHelperServiceImpl;
import su.obvaza.loyalty.ws.xmlparser.XsdFile;

@EnableWs
@Configuration
@EnableMongoRepositories("su.obvaza.loyalty.domain.dao")
@Import(LicenceConfiguration.class)
public class WebServiceConfig extends WsConfigurerAdapter {

    /**
     * Injected here so addInterceptors can register it for every endpoint.
     */
    @Autowired
    private LicenceCheckEndpointInterceptor licenceCheckEndpointInterceptor;

    @Bean
    public ServletRegistrationBean messageDispatcherServlet(ApplicationContext applicationContext) {
        // Handing the servlet this context lets it find the WSDL definitions and endpoints
        // declared as beans here.
        MessageDispatcherServlet servlet = new MessageDispatcherServlet();
        servlet.setApplicationContext(applicationContext);
        // Rewrites the location in served WSDLs to match the host and port of the incoming
        // request.
        servlet.setTransformWsdlLocations(true);
        return new ServletRegistrationBean(servlet, "/ws/*");
    }

    // Дефолтная настройка wsdl без изменений.
    @Bean(name = "loyalty")
    public DefaultWsdl11Definition defaultWsdl11Definition(XsdSchema loyaltySchema) {
        // The bean name loyalty becomes the WSDL path, so this definition is served as
        // loyalty.wsdl under /ws.
        DefaultWsdl11Definition wsdl11Definition = new DefaultWsdl11Definition();
        wsdl11Definition.setPortTypeName("LoyaltyPort");
        wsdl11Definition.setLocationUri("/ws");
        wsdl11Definition.setTargetNamespace("http://soap.domain.loyalty.obvaza.su/");
        wsdl11Definition.setSchema(loyaltySchema);
        return wsdl11Definition;
    }

    // Кастомная настройка wsdl с раскрытием всех ссылок xsd в описании.
    @Bean(name = "loyalty_expanded")
    public DefaultWsdl11Definition defaultWsdl11Definition_exp() throws IOException, ParserConfigurationException, SAXException, TransformerException {
        // A fresh temporary directory on each startup means Files.copy never meets an existing
        // target, which would make it throw FileAlreadyExistsException.
        Path dir = Files.createTempDirectory("loyalty-xsd");
        try (InputStream in = new ClassPathResource("loyalty-api.xsd").getInputStream()) {
            Files.copy(in, dir.resolve("loyalty-api.xsd"));
        }
        // The trailing separator lets plain concatenation build both file paths below.
        String path = dir.toString() + File.separator;
        XsdFile xsdFile = new XsdFile(path + "loyalty-api.xsd");
        xsdFile.expandExtensions().saveAs(path + "expanded-loyalty-api.xsd");
        // Only the transformed file feeds this WSDL; the classpath schema still backs the loyalty
        // definition.
        Resource xsd = new FileSystemResource(path + "expanded-loyalty-api.xsd");
        // This schema is not a container-managed bean, so afterPropertiesSet on the next line is
        // called by hand to load the file.
        XsdSchema loyaltySchema = new SimpleXsdSchema(xsd);
        ((SimpleXsdSchema) loyaltySchema).afterPropertiesSet();
        DefaultWsdl11Definition wsdl11Definition = new DefaultWsdl11Definition();
        wsdl11Definition.setPortTypeName("LoyaltyPortExpanded");
        // A separate port type and location keep the expanded definition apart from the plain one
        // at /ws.
        wsdl11Definition.setLocationUri("/ws/expanded");
        wsdl11Definition.setTargetNamespace("http://soap.domain.loyalty.obvaza.su/");
        wsdl11Definition.setSchema(loyaltySchema);
        return wsdl11Definition;
    }

    @Bean
    public XsdSchema loyaltySchema() {
        // This bean supplies the loyaltySchema parameter of defaultWsdl11Definition.
        return new SimpleXsdSchema(new ClassPathResource("loyalty-api.xsd"));
    }

    @Bean
    public CampaignLoggingHelperService campaignLoggingHelperService() {
        // The resolver builds a new fixed user on each call: uid 0, name api user, empty roles.
        // The intersection cast makes the lambda Serializable as well as a UserResolver.
        CampaignLoggingHelperService campaignLoggingHelperService =
                new CampaignLoggingHelperServiceImpl();
        ((CampaignLoggingHelperServiceImpl)campaignLoggingHelperService).setUserResolver(
          (LoggingHelperService.UserResolver & Serializable) () -> (LoyaltyUser.builder().uid("0").userName("api user").roles(new ArrayList<>()).build()));

        return campaignLoggingHelperService;
    }

    @Bean
    public DeliveryLoggingHelperService deliveryLoggingHelperService() {
        return new DeliveryLoggingHelperServiceImpl();
    }

    @Bean
    public AdapterLoggingHelperService adapterLoggingHelperService() {
        return new AdapterLoggingHelperServiceImpl();
    }

    @Override
    public void addInterceptors(List<EndpointInterceptor> interceptors) {
        // Adding before the super call places the licence check ahead of anything the base class
        // appends.
        interceptors.add(licenceCheckEndpointInterceptor);
        super.addInterceptors(interceptors);
    }
}
