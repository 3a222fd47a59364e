/*
 * Describes a server's version and build data and checks whether it is new enough for particular
 * REST features. The getters put TEXT_UNKNOWN in place of null or empty strings and 0 in place of
 * null integers, so the checks never see null. verificationRestApi parses the build number when
 * the version is exactly 3.0 and ignores its argument there. Any other version compares
 * versionRest with the supplied minimum.
 */
package su.obvaza.loyalty.domain;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class ServerInfo implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * The first two are versionRest minimums, the next two are numeric build minimums for 3.0
     * testing and stable builds, and the last is a restRevision minimum.
     */
    private static final Integer MIN_VERSION_CS4_REST_API_DISCOUNT = 180;
    private static final Integer MIN_VERSION_CS4_REST_API = 200;
    private static final Integer MIN_VERSION_BUILD_CS3_TESTING = 302;
    private static final Integer MIN_VERSION_BUILD_CS3_RELEASE = 304;
    private static final Integer MIN_VERSION_BS_REST_API = 14;
    
    public static final String TEXT_UNKNOWN = "Неизвестно";

    private String version;
    private String buildNumber;
    private String buildDate;
    private Integer versionRest;
    private String serverMode;
    private Integer restRevision;
    private String serverType;
    private String info;
    
    public String getVersion(){
        return (version != null && !version.isEmpty())? version: TEXT_UNKNOWN;
    }
    
    public String getBuildNumber(){
        return (buildNumber != null && !buildNumber.isEmpty())? buildNumber: TEXT_UNKNOWN;
    }
    
    public String getBuildDate() {
        return ((buildDate != null && !buildDate.isEmpty())? buildDate: TEXT_UNKNOWN);
    }

    public Integer getVersionRest() {
        return (versionRest == null)? 0: versionRest;
    }
    
    public String getServerMode(){
        return (serverMode != null && !serverMode.isEmpty())? serverMode: TEXT_UNKNOWN;
    }
    
    public Integer getRestRevision() {
        return (restRevision == null)? 0: restRevision;
    }
    
    public boolean verificationRestApiVersion(){
        return verificationRestApi(MIN_VERSION_CS4_REST_API);
    }

    public boolean verificationRestApiVersionDiscount() {
        return verificationRestApi(MIN_VERSION_CS4_REST_API_DISCOUNT);
    }

    public boolean verificationRestApi(Integer minVersionRest) {
        if("3.0".equals(getVersion())){
            String buildNumberRepresentation = getBuildNumber();
            // On 3.0, an unknown build passes the check rather than failing it.
            if(StringUtils.isEmpty(buildNumberRepresentation) || TEXT_UNKNOWN.equals(buildNumberRepresentation)) {
                return true;
            } 
            // Example: 303-testing becomes 303 and meets the testing minimum of 302, while
            // 303-stable becomes 303 and fails the release minimum of 304.
            if(buildNumberRepresentation.contains("-testing")) {
                buildNumberRepresentation = buildNumberRepresentation.replace("-testing", "");
                return Integer.valueOf(buildNumberRepresentation) >= MIN_VERSION_BUILD_CS3_TESTING;
            }
            
            // A build with no suffix is parsed as it stands, and any other non-numeric text makes
            // Integer.valueOf throw NumberFormatException.
            buildNumberRepresentation = buildNumberRepresentation.replace("-stable", "");
            return Integer.valueOf(buildNumberRepresentation) >= MIN_VERSION_BUILD_CS3_RELEASE;
        }
        // Example: versionRest 190 passes the discount check at 180 but fails the general check at
        // 200, and a null versionRest reads as 0 and fails both.
        return getVersionRest() >= minVersionRest;
    }
    
    public boolean verificationBSRestRevision(){
        // A null revision reads as 0, below the minimum of 14.
        return getRestRevision() >= MIN_VERSION_BS_REST_API;
    }
}
