/*
 * Stores exception messages, tracks which users have read each one, and purges old messages by
 * date.
 */
package su.obvaza.loyalty.domain.dao;

import java.time.LocalDate;
import java.util.Collection;

import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.mongodb.repository.Query;

import su.obvaza.loyalty.domain.MessageAboutExeception;

public interface MessageAboutExeceptionRepository extends MongoRepository<MessageAboutExeception, String> {

    /**
     * Returns messages whose usersWhoHaveRead array does not contain uid, which are the messages
     * this user has not yet read.
     */
    @Query("{ usersWhoHaveRead : {$nin : [ ?0 ]} }")
    Collection<MessageAboutExeception> findMessagesForUser(String uid);

    /**
     * delete = true removes every message whose timeExcepton is before the date and returns how
     * many were deleted.
     */
    @Query(value = "{ timeExcepton : {$lt : ?0} }", delete = true)
    Long deleteAllMessagesBeforeDate(LocalDate date);
}
