/*
 * Inherits all behaviour from LoggingHelperService and adds no members.
 */
package su.obvaza.loyalty.service.impl.delivery;

import su.obvaza.loyalty.service.impl.LoggingHelperService;

public class AdapterLoggingHelperServiceImpl extends LoggingHelperService implements AdapterLoggingHelperService {
}
