package su.obvaza.loyalty.api.security;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Separate access for parts of loyalty.
 * <p>
 * For using it AuthorizationInvocationHandler should be initialized on server side
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LoyaltySecured {

    /**To which part of loyalty user should have access.
     * If empty, then next block will be checked
     * Condition should be implemented in {@link RolesUtils}
     * @return accessors to section
     */
    String[] sectionAccess() default {};

    /**Which roles are required for allowing access
     * If empty, then previous block will be checked
     * Condition should be implemented in {@link RolesUtils}
     * @return array of roles
     */
    String[] authorityRoles() default {};

    /**
     *
     * If true, then checking authentication before allowing access
     * @return true - if needed check for authentication
     */
    boolean checkAuthentication() default true;
}
