/*
 * Holds a user's identity, credentials, role objects, rights sections and permission role names.
 * Lombok generates accessors, builders and both constructors, and toString leaves out the
 * password.
 */
package su.obvaza.loyalty.api.models;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder(toBuilder = true)
@AllArgsConstructor
@ToString(exclude = {"password"})
@NoArgsConstructor
public class LoyaltyUser {

    private String uid;
    private String userName;
    private String password;
    private List<LoyaltyUserRole> roles;
    private List<RightsSection> rightsSectionsUser;
    private List<String> permissionRoles;

}
