package su.obvaza.loyalty.api.security;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation show that method is used for change {@link VODelivery} state.
 * <p>
 * Important! Method should have first parameter as a {@link VODelivery}, and second parameter as a type of {@link DeliveryState}
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DeliveryStateChanger {
}
