/*
 * Serializable server build and mode info whose hand-written getters hide missing data. A null or
 * empty version, build number, build date or server mode reads as TEXT_UNKNOWN, and a null
 * versionRest or restRevision reads as 0. serverType and info keep the plain Lombok getters and
 * return raw values, null included.
 */
package su.obvaza.loyalty.api.models;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ServerInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Russian for "Unknown"; returned in place of absent string fields.
     */
    final public static String TEXT_UNKNOWN = "Неизвестно";


    private String version;
    private String buildNumber;
    private String buildDate;
    private Integer versionRest;
    private String serverMode;
    private Integer restRevision;
    private String serverType;
    private String info;

    public String getVersion() {
        if (version == null || version.isEmpty()) {
            return TEXT_UNKNOWN;
        }

        return version;
    }

    public String getBuildNumber() {
        if (buildNumber == null || buildNumber.isEmpty()) {
            return TEXT_UNKNOWN;
        }

        return buildNumber;
    }

    public String getBuildDate() {
        if (buildDate == null || buildDate.isEmpty()) {
            return TEXT_UNKNOWN;
        }

        return buildDate;
    }

    /**
     * Returning 0 for null lets callers unbox the result without a check.
     */
    public Integer getVersionRest() {
        if (versionRest == null) {
            return 0;
        }

        return versionRest;
    }

    public String getServerMode() {
        if (serverMode == null || serverMode.isEmpty()) {
            return TEXT_UNKNOWN;
        }

        return serverMode;
    }

    public Integer getRestRevision() {
        if (restRevision == null) {
            return 0;
        }
        return restRevision;
    }
}
