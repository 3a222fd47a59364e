/*
 * Represents a login account: the name serves as its identifier, with a password, a rights string,
 * a cluster id, separate database login credentials, a base prefix, shop ids and a department
 * code. Equality and hash code depend only on the name and cluster id, so two records that differ
 * only in rights or shops count as equal. Instances come from setters on the no-arg constructor or
 * from the nested builder, which feeds the all-args constructor. Both toString methods mask the
 * passwords.
 */
package su.obvaza.loyalty.domain;

import java.beans.ConstructorProperties;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.data.annotation.Id;

public class WebUser implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Spring Data treats name as the record identifier. The NotNull constraints are enforced only
     * when bean validation actually runs.
     */
    @Id
    @NotNull
    private String name;
    @NotNull
    private String password;
    /**
     * The empty rights string and the empty shop list are defaults only for the no-arg
     * constructor. The all-args constructor and the builder assign whatever they receive,
     * including null.
     */
    private String userRights = "";
    private String clusterId;
    private String mysqlLogin;
    private String mysqlPassword;
    private String basePrefix;
    private List<String> shopIds = new ArrayList<>();
    private String deptCode;

    @Override
    public String toString() {
        // Prints only name and rights, under the label WebUserImpl. The password is replaced by a
        // placeholder, and the database credentials and other fields are left out.
        StringBuilder builder = new StringBuilder();
        builder.append("WebUserImpl [name=");
        builder.append(name);
        builder.append(", password=");
        builder.append("[PROTECTED]");
        builder.append(", userRights=");
        builder.append(userRights);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Returns false if either side is null, so an account with no password never matches.
     * Otherwise it compares the UTF-8 bytes with MessageDigest.isEqual, which examines the whole
     * array rather than stopping at the first differing byte.
     */
    public boolean checkPassword(String password) {
        if (this.password == null || password == null)
            return false;
        return MessageDigest.isEqual(this.password.getBytes(StandardCharsets.UTF_8),
                password.getBytes(StandardCharsets.UTF_8));
    }

    public static WebUserBuilder builder() {
        return new WebUserBuilder();
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getUserRights() {
        return userRights;
    }

    public String getClusterId() {
        return clusterId;
    }

    public String getMysqlLogin() {
        return mysqlLogin;
    }

    public String getMysqlPassword() {
        return mysqlPassword;
    }

    public String getBasePrefix() {
        return basePrefix;
    }

    /**
     * Returns the stored list itself, so callers can add or remove shop ids on this user.
     */
    public List<String> getShopIds() {
        return shopIds;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserRights(String userRights) {
        this.userRights = userRights;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    public void setMysqlLogin(String mysqlLogin) {
        this.mysqlLogin = mysqlLogin;
    }

    public void setMysqlPassword(String mysqlPassword) {
        this.mysqlPassword = mysqlPassword;
    }

    public void setBasePrefix(String basePrefix) {
        this.basePrefix = basePrefix;
    }

    public void setShopIds(List<String> shopIds) {
        this.shopIds = shopIds;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    // Equality is based on name and clusterId only
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof WebUser))
            return false;
        WebUser other = (WebUser) o;
        // canEqual lets a subclass refuse equality with a plain WebUser, which keeps equals
        // symmetric across the hierarchy.
        if (!other.canEqual(this))
            return false;
        Object thisName = getName();
        Object otherName = other.getName();
        // This check is null-safe: two null names match, while a null and a non-null name do not.
        if (thisName == null ? otherName != null : !thisName.equals(otherName))
            return false;
        Object thisClusterId = getClusterId();
        Object otherClusterId = other.getClusterId();
        if (thisClusterId == null ? otherClusterId != null : !thisClusterId.equals(otherClusterId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof WebUser;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal users give equal hashes. With
        // both fields null: (1*59+43)*59+43 = 6061.
        final int prime = 59;
        int result = 1;
        Object nameValue = getName();
        result = result * prime + (nameValue == null ? 43 : nameValue.hashCode());
        Object clusterIdValue = getClusterId();
        result = result * prime + (clusterIdValue == null ? 43 : clusterIdValue.hashCode());
        return result;
    }

    /**
     * ConstructorProperties maps each parameter to a property name, so tools that bind by name can
     * call this constructor. The shop list is kept by reference, not copied.
     */
    @ConstructorProperties({"name", "password", "userRights", "clusterId", "mysqlLogin", "mysqlPassword", "basePrefix", "shopIds", "deptCode"})
    public WebUser(String name, String password, String userRights, String clusterId, String mysqlLogin, String mysqlPassword, String basePrefix, List<String> shopIds, String deptCode) {
        this.name = name;
        this.password = password;
        this.userRights = userRights;
        this.clusterId = clusterId;
        this.mysqlLogin = mysqlLogin;
        this.mysqlPassword = mysqlPassword;
        this.basePrefix = basePrefix;
        this.shopIds = shopIds;
        this.deptCode = deptCode;
    }

    /**
     * Leaves the field initializers in effect: userRights is empty and shopIds is a new empty
     * list.
     */
    public WebUser() {
    }

    /**
     * Every builder field starts null, so any value left unset reaches the constructor as null.
     */
    public static class WebUserBuilder {
        private String name;
        private String password;
        private String userRights;
        private String clusterId;
        private String mysqlLogin;
        private String mysqlPassword;
        private String basePrefix;
        private List<String> shopIds;
        private String deptCode;

        /**
         * The constructor is package-private; code outside the package obtains a builder through
         * WebUser.builder().
         */
        WebUserBuilder() {
        }

        public WebUserBuilder name(String name) {
            this.name = name;
            return this;
        }

        public WebUserBuilder password(String password) {
            this.password = password;
            return this;
        }

        public WebUserBuilder userRights(String userRights) {
            this.userRights = userRights;
            return this;
        }

        public WebUserBuilder clusterId(String clusterId) {
            this.clusterId = clusterId;
            return this;
        }

        public WebUserBuilder mysqlLogin(String mysqlLogin) {
            this.mysqlLogin = mysqlLogin;
            return this;
        }

        public WebUserBuilder mysqlPassword(String mysqlPassword) {
            this.mysqlPassword = mysqlPassword;
            return this;
        }

        public WebUserBuilder basePrefix(String basePrefix) {
            this.basePrefix = basePrefix;
            return this;
        }

        public WebUserBuilder shopIds(List<String> shopIds) {
            this.shopIds = shopIds;
            return this;
        }

        public WebUserBuilder deptCode(String deptCode) {
            this.deptCode = deptCode;
            return this;
        }

        /**
         * Each call creates a new WebUser, but users built from the same builder share one shopIds
         * list instance.
         */
        public WebUser build() {
            return new WebUser(name, password, userRights, clusterId, mysqlLogin, mysqlPassword, basePrefix, shopIds, deptCode);
        }

        @Override
        public String toString() {
            // Masks both the account password and the database password, and shows every other
            // field.
            return "WebUser.WebUserBuilder(name=" + this.name + ", password=[PROTECTED], userRights=" + this.userRights + ", clusterId=" + this.clusterId + ", mysqlLogin=" + this.mysqlLogin + ", mysqlPassword=[PROTECTED], basePrefix=" + this.basePrefix + ", shopIds=" + this.shopIds + ", deptCode=" + this.deptCode + ")";
        }
    }
}
