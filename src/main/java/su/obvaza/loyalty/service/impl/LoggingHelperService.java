package su.obvaza.loyalty.service.impl;

import su.obvaza.loyalty.domain.LoyaltyUser;

/**
 * Основа журналов действий: знает, от имени какого пользователя записываются действия.
 */
public abstract class LoggingHelperService {

    @FunctionalInterface
    public interface UserResolver {
        LoyaltyUser getUserName();
    }

    private UserResolver userResolver;

    public void setUserResolver(UserResolver userResolver) {
        this.userResolver = userResolver;
    }

    /**
     * Имя текущего пользователя или null, если его некому назвать.
     */
    protected String currentUserName() {
        LoyaltyUser user = userResolver != null ? userResolver.getUserName() : null;
        return user != null ? user.getUserName() : null;
    }
}
