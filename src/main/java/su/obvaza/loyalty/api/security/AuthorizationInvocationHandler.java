/*
 * Enforces access rules on calls to a wrapped API object before forwarding them by reflection.
 * Each call first passes an authentication gate, and a caller holding SYSTEM then goes straight
 * through. For everyone else, the method's LoyaltySecured role lists are checked. Marker
 * annotations for campaign or delivery state changes and removals send the arguments, or the
 * entity loaded by id, to PermissionSolver. Annotations are looked up on the api class's
 * interfaces before the invoked method itself, and any failed check throws AccessDeniedException
 * without calling the target.
 */
package su.obvaza.loyalty.api.security;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;

import org.springframework.cglib.proxy.InvocationHandler;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.util.ClassUtils;

import su.obvaza.loyalty.api.CampaignStateChangerApi;
import su.obvaza.loyalty.api.ICampaignMongoBaseApi;
import su.obvaza.loyalty.api.IDeliveryRestApi;
import su.obvaza.loyalty.api.IDeliveryStateChangeApi;
import su.obvaza.loyalty.api.models.Campaign;
import su.obvaza.loyalty.api.models.CampaignState;
import su.obvaza.loyalty.api.models.delivery.DeliveryState;
import su.obvaza.loyalty.api.models.delivery.vo.VODelivery;
import su.obvaza.loyalty.api.security.utils.AuthorizationProvider;
import su.obvaza.loyalty.api.security.utils.PermissionSolver;
import su.obvaza.loyalty.api.security.utils.RolesUtils;

public class AuthorizationInvocationHandler implements InvocationHandler {

    /**
     * Target object that every permitted call is forwarded to; the removal checks also read the
     * stored campaign or delivery from it directly.
     */
    private final Object api;

    /**
     * Source of the caller's authentication state and authorities, asked afresh on each call
     * rather than cached.
     */
    private final AuthorizationProvider authorizationProvider;
    
    public AuthorizationInvocationHandler(Object api, AuthorizationProvider authorizationProvider) {
        this.api = api;
        this.authorizationProvider = authorizationProvider;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Resolved once and reused by both the authentication gate and the role checks below.
        LoyaltySecured loyaltySecuredAnnotation = findAnnotation(method, LoyaltySecured.class);
        // && binds tighter than ||, so the call proceeds when the method is annotated with
        // checkAuthentication set to false or the caller is authenticated. In the first case
        // isAuthenticated is not consulted at all, and a method without LoyaltySecured always
        // requires authentication.
        if (loyaltySecuredAnnotation != null && !loyaltySecuredAnnotation.checkAuthentication() || authorizationProvider.isAuthenticated()) {
            Collection<? extends GrantedAuthority> authorities = authorizationProvider.getAuthorities();
            // SYSTEM skips every check below, including the state-change and removal rules.
            if (authorities.contains(new SimpleGrantedAuthority(RolesUtils.SYSTEM))) {
                try {
                    return method.invoke(api, args);
                } catch (InvocationTargetException e) {
                    // Unwrapped so callers see the exception the target threw, not the reflection
                    // wrapper.
                    throw e.getCause();
                }
            }
            if (loyaltySecuredAnnotation != null) {
                String [] sectionAccess = loyaltySecuredAnnotation.sectionAccess();
                // An empty list imposes no section requirement; otherwise holding any one listed
                // authority is enough. Example: sectionAccess {"ROLE_DELIVERY_ACCESS"} with empty
                // authorityRoles admits a caller holding only ROLE_DELIVERY_ACCESS.
                boolean haveAccess = sectionAccess.length == 0;
                if (!haveAccess) {
                    for(String role: sectionAccess) {
                        if (authorities.contains(new SimpleGrantedAuthority(role))) {
                            haveAccess = true;
                            break;
                        }
                    }
                }
                String [] authorityRoles = loyaltySecuredAnnotation.authorityRoles();
                boolean haveAuthority = authorityRoles.length == 0;
                if (!haveAuthority) {
                    for(String role: authorityRoles) {
                        if (authorities.contains(new SimpleGrantedAuthority(role))) {
                            haveAuthority = true;
                            break;
                        }
                    }
                }
                // Both lists must be satisfied, so a caller with a matching section but none of
                // the listed roles is refused.
                if (!haveAccess || !haveAuthority) {
                    throw new AccessDeniedException("User doesn't have permission to call "
                            + method.getDeclaringClass().getSimpleName() + "." + method.getName());
                }
            }
            // Runs only when the annotation is found and the target also implements the matching
            // API type. The casts assume args[0] is a Campaign and args[1] a CampaignState; any
            // other signature fails with ClassCastException.
            if (findAnnotation(method, CampaignStateChanger.class) != null &&
                    api instanceof CampaignStateChangerApi) {
                Campaign campaign = (Campaign) args[0];
                CampaignState targetState = (CampaignState) args[1];
                if (!PermissionSolver.hasPermissionToChangeStateCampaign(campaign, targetState, authorities)) {
                    throw new AccessDeniedException("User doesn't have permission to change state to state "
                            + targetState);
                }
            }
            if (findAnnotation(method, CampaignRemover.class) != null &&
                    api instanceof ICampaignMongoBaseApi) {
                ICampaignMongoBaseApi<? extends Campaign> campaignMongoBaseApi = (ICampaignMongoBaseApi<? extends Campaign>) api;
                // Only the id arrives, so the campaign is fetched to judge its current stored
                // state. The fetch goes to the target directly, not back through this handler.
                String id = (String) args[0];
                Campaign campaign = campaignMongoBaseApi.getCampaign(id);
                if (!PermissionSolver.hasPermissionToRemoveCampaign(campaign, authorities)) {
                    throw new AccessDeniedException("User doesn't have permission to remove campaign");
                }
            }
            if (findAnnotation(method, DeliveryStateChanger.class) != null &&
                    api instanceof IDeliveryStateChangeApi) {
                // Same argument layout as the campaign case: the delivery first, the target state
                // second.
                VODelivery delivery = (VODelivery) args[0];
                DeliveryState targetState = (DeliveryState) args[1];
                if (!PermissionSolver.hasPermissionToChangeStateDelivery(delivery, targetState, authorities)) {
                    throw new AccessDeniedException("User doesn't have permission to change delivery state to state "
                            + targetState);
                }
            }
            if (findAnnotation(method, DeliveryRemover.class) != null &&
                    api instanceof IDeliveryRestApi) {
                IDeliveryRestApi deliveryRestApi = (IDeliveryRestApi) api;
                // The delivery is loaded by its Long id so the rule sees its stored state, as in
                // campaign removal.
                Long id = (Long) args[0];
                VODelivery delivery = deliveryRestApi.getDeliveryById(id);
                if (!PermissionSolver.hasPermissionToRemoveDelivery(delivery, authorities)) {
                    throw new AccessDeniedException("User doesn't have permission to remove delivery");
                }
            }
            // Reached only when every applicable check passed, with the same exception unwrapping
            // as the SYSTEM path.
            try {
                return method.invoke(api, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } else {
            // Reached when authentication is required and the caller is not authenticated.
            throw new AccessDeniedException("Not authenticated");
        }
    }

    /**
     * An api interface redeclares a method its class inherits from a common base only to annotate it, and the
     * proxy sees the base class's method: the interfaces of the api class are searched first.
     */
    private <A extends Annotation> A findAnnotation(Method method, Class<A> annotationType) {
        // Iteration stops at the first interface whose same-signature method carries the
        // annotation. If none does, the invoked method is searched, and AnnotationUtils also looks
        // through the declarations it overrides.
        for (Class<?> apiInterface : ClassUtils.getAllInterfacesForClassAsSet(api.getClass())) {
            // getMethodIfAvailable yields null when an interface has no method with this name and
            // these parameter types, and that interface is skipped.
            Method interfaceMethod = ClassUtils.getMethodIfAvailable(apiInterface, method.getName(), method.getParameterTypes());
            A annotation = interfaceMethod != null ? AnnotationUtils.findAnnotation(interfaceMethod, annotationType) : null;
            if (annotation != null) {
                return annotation;
            }
        }
        return AnnotationUtils.findAnnotation(method, annotationType);
    }
}
