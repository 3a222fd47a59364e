package su.obvaza.loyalty.domain.cards;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One page of a search: the content and its place among all pages.
 */
@Data
public class EntitySearchResult<T> implements Serializable {
    private List<T> content;
    private Boolean firstPage;
    private Boolean lastPage;
    private int number;
    private int numberOfElements;
    private int size;
    private int totalElements;
    private int totalPages;
}
