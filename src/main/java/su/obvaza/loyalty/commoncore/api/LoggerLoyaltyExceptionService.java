/*
 * Persists user-facing error messages and notifies listeners after each change. A write saves a
 * timestamped message, removes messages dated before three days ago, then fires listeners.
 * markAsRead records a reader and also fires listeners. A static reference, set once Spring
 * finishes initialising the bean, lets non-bean code such as exception constructors reach it.
 */
package su.obvaza.loyalty.commoncore.api;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Collection;
import java.util.HashSet;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.MessageAboutExeception;
import su.obvaza.loyalty.domain.dao.MessageAboutExeceptionRepository;

@Service
@Scope("singleton")
public class LoggerLoyaltyExceptionService implements InitializingBean {
    /**
     * Null until afterPropertiesSet runs, so get() returns null before the context has initialised
     * this bean.
     */
    private static LoggerLoyaltyExceptionService linkToYourself;
    /**
     * As a HashSet, a listener added twice is held once, and notification order is unspecified.
     */
    private Collection<WriteListener> listeners = new HashSet<WriteListener>();
    @Autowired
    private MessageAboutExeceptionRepository repository;

    @Override
    public void afterPropertiesSet() throws Exception {
        linkToYourself = this;
    }

    public static LoggerLoyaltyExceptionService get() {
        return linkToYourself;
    }

    public void writeExeception(final String message) {
        MessageAboutExeception messageEx = new MessageAboutExeception(message, LocalDateTime.now());
        repository.save(messageEx);
        // Cutoff is today's date minus three days, e.g. a write on day 10 passes day 7.
        repository.deleteAllMessagesBeforeDate(LocalDate.now().minusDays(3));
        fireWriteEvent();
    }

    public Collection<MessageAboutExeception> getMessagesForUser(final String userName) {
        return repository.findMessagesForUser(userName);
    }

    public void markAsRead(final MessageAboutExeception messageAboutException, final String userName) {
        messageAboutException.getUsersWhoHaveRead().add(userName);
        // exists is queried with the message text. If it reports false, the reader is recorded
        // only on the given object, yet listeners still fire.
        if (repository.exists(messageAboutException.getMessage()))
            repository.save(messageAboutException);
        fireWriteEvent();
    }

    public void addWriteListener(WriteListener writeListener) {
        listeners.add(writeListener);
    }

    public void removeWriteListener(WriteListener writeListener) {
        listeners.remove(writeListener);
    }

    private void fireWriteEvent() {
        for (WriteListener listener : listeners) {
            listener.writed();
        }
    }

    @FunctionalInterface
    public interface WriteListener {
        void writed();
    }
}
