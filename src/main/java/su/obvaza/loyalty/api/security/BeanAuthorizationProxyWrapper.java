/*
 * After initialization, replaces each bean whose class or a superclass directly implements an
 * interface from the loyalty api package with a class-based proxy. Each call on the proxy is
 * routed through an AuthorizationInvocationHandler built around the original bean, which checks
 * permissions and then invokes the bean. Other beans pass through unchanged.
 */
package su.obvaza.loyalty.api.security;

import java.util.Arrays;

import org.aopalliance.intercept.MethodInterceptor;
import org.springframework.aop.framework.ProxyFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.core.Ordered;
import org.springframework.stereotype.Component;

import su.obvaza.loyalty.api.security.utils.AuthorizationProvider;

/**
 * This bean post processor wraps beans implementing loyalty API interfaces into proxy objects
 * (wraps methods for checking authorities).
 */
@Component
public class BeanAuthorizationProxyWrapper implements BeanPostProcessor, Ordered {

    @Autowired
    private AuthorizationProvider authorizationProvider;

    @Override
    public Object postProcessBeforeInitialization(Object bean, String beanName) throws BeansException {
        return bean;
    }

    @Override
    public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {
        // An empty array means no API interface anywhere up the hierarchy, and the bean is
        // returned unwrapped.
        Class<?>[] interfaces = ObvazaReflectionUtils.getApiInterfaces(bean.getClass());
        if (interfaces.length > 0) {
            ProxyFactory p = new ProxyFactory(bean);
            // The proxy subclasses the bean's class rather than proxying only its interfaces, so
            // it still fits injection points typed by the concrete class. The method the handler
            // receives is then the class's method, which is why the handler searches interfaces
            // for annotations.
            p.setProxyTargetClass(true);
            final AuthorizationInvocationHandler handler = new AuthorizationInvocationHandler(bean, authorizationProvider);
            // The handler ignores its proxy argument and always invokes the bean it was built
            // with.
            p.addAdvice((MethodInterceptor) invocation ->
                handler.invoke(invocation.getThis(), invocation.getMethod(), invocation.getArguments())
            );
            return p.getProxy();
        }
        return bean;
    }

    @Override
    public int getOrder() {
        // Ordering value among ordered post-processors; lower values run earlier.
        return 1;
    }

    interface ObvazaReflectionUtils {

        static Class<?>[] getApiInterfaces(Class<?> clazz) {
            Class<?>[] interfaces = new Class[0];
            final boolean isApiInterface = Arrays.stream(clazz.getInterfaces()).anyMatch(c ->
                    c.getPackage() != null && c.getPackage().getName().startsWith("su.obvaza.loyalty.api"));
            if (isApiInterface) {
                // When any direct interface matches, all direct interfaces are returned, not only
                // the API ones. Example: class A extends B, and B implements an api interface; A
                // declares none, so the search recurses to B and returns B's interfaces.
                interfaces = clazz.getInterfaces();
            } else if (clazz.getSuperclass() != null && clazz.getSuperclass() != Object.class) {
                interfaces = getApiInterfaces(clazz.getSuperclass());
            }
            return interfaces;
        }
    }
}
