// Part of the outside REST servers stand-in (see RestStubsApplication): one page of a search, in the
// shape the certificate and coupon servers answer their "bypage" calls.
package su.obvaza.loyalty.stubs.rest;

import java.util.List;

import lombok.Data;

@Data
public class SearchResult<T> {
    private List<T> content;
    private boolean firstPage;
    private boolean lastPage;
    private int number;
    private int numberOfElements;
    private int size;
    private int totalElements;
    private int totalPages;

    /**
     * Page pageNumber (from 0) of pageSize items; without a page size all items are one page.
     */
    public static <T> SearchResult<T> of(List<T> all, Integer pageSize, Integer pageNumber) {
        SearchResult<T> page = new SearchResult<>();
        int size = pageSize == null || pageSize <= 0 ? Math.max(all.size(), 1) : pageSize;
        int number = pageNumber == null || pageNumber < 0 ? 0 : pageNumber;
        int from = Math.min(all.size(), number * size);
        page.content = all.subList(from, Math.min(all.size(), from + size));
        page.number = number;
        page.size = size;
        page.numberOfElements = page.content.size();
        page.totalElements = all.size();
        page.totalPages = (all.size() + size - 1) / size;
        page.firstPage = number == 0;
        page.lastPage = number >= page.totalPages - 1;
        return page;
    }
}
