package su.obvaza.loyalty.domain.sequences;

import lombok.Data;

import org.springframework.data.annotation.Id;

/**
 * Счетчик последовательности: the id is the sequence name, seq its last value.
 */
@Data
public class DatabaseSequence {
    @Id
    private String id;
    private Integer seq;
}
