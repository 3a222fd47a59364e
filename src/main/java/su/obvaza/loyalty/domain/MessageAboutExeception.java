/*
 * Records an exception message with its time and the names of users who have read it. The
 * constructor sets the message and time, and the reader set starts empty.
 */
package su.obvaza.loyalty.domain;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.HashSet;

import org.springframework.data.annotation.Id;

public class MessageAboutExeception
{

    /**
     * This is the Spring Data identifier, so equal message texts map to one stored record. The
     * constructor always overwrites the default text.
     */
    @Id
    private String message = "Неизвестное сообщение";
    /**
     * A HashSet keeps each user name once, so a repeated read adds nothing.
     */
    private Collection<String> usersWhoHaveRead = new HashSet<>(); //userName

    private LocalDateTime timeExcepton;

    public MessageAboutExeception(String message, LocalDateTime timeExcepton)
    {
        this.message = message;

        this.timeExcepton = timeExcepton;
    }

    public String getMessage()
    {
        return this.message;
    }

    public Collection<String> getUsersWhoHaveRead()
    {
        return this.usersWhoHaveRead;
    }

    public LocalDateTime getTimeExcepton()
    {
        return timeExcepton;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setUsersWhoHaveRead(Collection<String> usersWhoHaveRead)
    {
        this.usersWhoHaveRead = usersWhoHaveRead;
    }

    public void setTimeExcepton(LocalDateTime timeExcepton)
    {
        this.timeExcepton = timeExcepton;
    }

}
