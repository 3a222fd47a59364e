/*
 * Abstracts any source that can supply its content as an input stream.
 */
package su.obvaza.loyalty.api.models;

import java.io.InputStream;

public interface Resource {

    InputStream getResourceAsStream();

}
