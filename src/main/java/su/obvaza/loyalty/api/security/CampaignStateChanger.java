package su.obvaza.loyalty.api.security;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation show that method is used for change campaign state.
 * <p>
 * Important! Method should have first parameter as a subclass of campaign class, and second parameter as a type of {@link CampaignState}
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CampaignStateChanger {
}
