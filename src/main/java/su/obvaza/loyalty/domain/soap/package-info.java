/**
 * All package types share one namespace, and local elements are namespace-qualified too.
 */
@XmlSchema(namespace = "http://soap.domain.loyalty.obvaza.su/", elementFormDefault = XmlNsForm.QUALIFIED)
package su.obvaza.loyalty.domain.soap;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
