/*
 * Starts the whole application on a random port and drives its dummy cash-server REST dictionaries
 * and its exchange endpoint over HTTP with TestRestTemplate. All tests share one running server
 * and its data, and each test deletes what it creates, so the counts asserted in one test hold
 * whatever order JUnit runs them in. The seed data is seen only through counts and lookups: the
 * assertions expect three cards, two card groups, two clients, two certificate groups and two
 * users.
 */
package su.obvaza.loyalty.dummy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.embedded.LocalServerPort;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * The dummy cash server and exchanger, through the running application on a free port.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class DummyServerTest {

    static {
        // Set in a static initializer so the property is already present when SpringRunner builds
        // the application context for this class.
        System.setProperty("server.port.dummy", "0");
    }

    /**
     * Common prefix of the dictionary endpoints.
     */
    private static final String DICT = "/CSrest/rest/dictionaries/";

    @LocalServerPort
    private int port;

    @Autowired
    private TestRestTemplate rest;

    /**
     * Paths are relative; TestRestTemplate resolves them against the random port the server
     * started on.
     */
    private <T> T get(String path, Class<T> type) {
        return rest.getForObject(path, type);
    }

    @Test
    public void cardsAreFilteredPagedCountedAndUpserted() {
        assertEquals(2, get(DICT + "cards?idcardgroup=1", List.class).size());
        assertEquals(1, get(DICT + "cards?number=77110&number_like=true", List.class).size());
        // A card is posted without a number; the answer is expected to carry its idcard.
        String withoutNumber = (String) rest.postForObject(DICT + "cards", Collections.singletonMap("idcardgroup", 1), Map.class).get("idcard");
        // This exact-number lookup runs while the numberless card still exists.
        assertEquals(1, get(DICT + "cards?number=7711000000035", List.class).size());
        // The numberless card is removed right away, so it is not part of the count of four below
        // and does not change counts seen by other tests.
        rest.delete(DICT + "cards/id/" + withoutNumber);
        Map<?, ?> posted = rest.postForObject(DICT + "cards", Collections.singletonMap("number", "7799"), Map.class);
        String id = (String) posted.get("idcard");
        assertNotNull(id);
        assertEquals("7799", get(DICT + "cards/id/" + id, Map.class).get("number"));
        // Posting a body that carries an existing idcard updates that card instead of adding one,
        // as the next read shows.
        rest.postForObject(DICT + "cards", Map.of("idcard", id, "number", "7798"), Map.class);
        assertEquals("7798", get(DICT + "cards/id/" + id, Map.class).get("number"));
        // Three seeded cards plus the one added here make four; had the numberless card not been
        // deleted, this would be five.
        assertEquals(4, (int) get(DICT + "cards/count", Integer.class));
        rest.delete(DICT + "cards/id/" + id);
        // A missing id is expected to come back as an empty body, which getForObject returns as
        // null.
        assertNull(get(DICT + "cards/id/" + id, Map.class));
    }

    @Test
    public void pagesCountRoundedUpAndMarkTheLastPage() {
        // Three cards in pages of two give totalPages = ceil(3 / 2) = 2, and page 0 is first but
        // not last.
        Map<?, ?> first = get(DICT + "cards/bypage?page=0&size=2", Map.class);
        assertEquals(2, first.get("totalPages"));
        assertEquals(true, first.get("firstPage"));
        assertEquals(false, first.get("lastPage"));
        Map<?, ?> second = get(DICT + "cards/bypage?page=1&size=2", Map.class);
        // Page 1 holds the single remaining card and is marked last.
        assertEquals(1, second.get("number"));
        assertEquals(1, second.get("numberOfElements"));
        assertEquals(true, second.get("lastPage"));
        // Two card groups fill one page of two exactly, so totalPages is 1, not 2.
        Map<?, ?> exact = get(DICT + "cardGroups/bypage?page=0&size=2", Map.class);
        assertEquals(1, exact.get("totalPages"));
        assertEquals(true, exact.get("lastPage"));
    }

    @Test
    public void cardGroupsGetTheNextIdAndFilterByName() {
        Map<?, ?> posted = rest.postForObject(DICT + "cardGroups", Collections.singletonMap("name", "Новая группа"), Map.class);
        // The server picks the new integer id; the test reads it back from the answer.
        Integer id = (Integer) posted.get("idcardgroup");
        assertEquals("Новая группа", get(DICT + "cardGroups/id/" + id, Map.class).get("name"));
        // An exact name match finds one seeded group; the search value is lower case.
        assertEquals(1, get(DICT + "cardGroups?name=бонусные карты", List.class).size());
        // With name_like set, the lower-case fragment still finds the group posted above.
        assertEquals(1, get(DICT + "cardGroups?name=новая&name_like=true", List.class).size());
        rest.delete(DICT + "cardGroups/id/" + id);
        // The count is back to the two seeded groups after the delete.
        assertEquals(2, (int) get(DICT + "cardGroups/count", Integer.class));
    }

    @Test
    public void clientsAreFoundByPhoneAndUpserted() {
        List<?> found = get(DICT + "clients?phonenumber=79007654321", List.class);
        assertEquals("Мария", ((Map<?, ?>) found.get(0)).get("name"));
        Map<?, ?> posted = rest.postForObject(DICT + "clients", Collections.singletonMap("name", "Пётр"), Map.class);
        String id = (String) posted.get("idclient");
        assertEquals("Пётр", get(DICT + "clients/id/" + id, Map.class).get("name"));
        rest.delete(DICT + "clients/id/" + id);
        assertEquals(2, (int) get(DICT + "clients/count", Integer.class));
    }

    @Test
    public void certificateGroupsAreFoundByRangeAndName() {
        List<?> inRange = get(DICT + "certificates?range=2500000", List.class);
        assertEquals("Подарочный 5000", ((Map<?, ?>) inRange.get(0)).get("name"));
        assertEquals(2, get(DICT + "certificates?name=Подарочный", List.class).size());
        // Lower case finds nothing, although two groups match the capitalized word, so this filter
        // is expected to be case-sensitive, unlike the card group like search.
        assertTrue(get(DICT + "certificates?name=подарочный", List.class).isEmpty());
        // The post answer is the new group's code as plain text, used as its id below.
        String code = rest.postForObject(DICT + "certificates", Collections.singletonMap("name", "Новый"), String.class);
        assertEquals("Новый", get(DICT + "certificates/id/" + code, Map.class).get("name"));
        // The paged endpoint takes the same name filter; only the group just added matches.
        assertEquals(1, get(DICT + "certificates/bypage?name=Новый", Map.class).get("totalElements"));
        rest.delete(DICT + "certificates/id/" + code);
        assertEquals(2, (int) get(DICT + "certificates/count", Integer.class));
    }

    @Test
    public void usersComeFromTheSettings() {
        // User entries are expected to come from the application settings, not from a posted
        // dictionary.
        assertEquals(2, get("/CSrest/rest/users", List.class).size());
        assertEquals("admin", get("/CSrest/rest/users/admin", Map.class).get("password"));
        // An unknown user name yields an empty body, read as null.
        assertNull(get("/CSrest/rest/users/nobody", Map.class));
    }

    @Test
    public void productGroupsAndProducts() {
        List<?> roots = get(DICT + "tmcGroups?rootGroups=true", List.class);
        // The code of the first root group is used as the parent filter, which is expected to
        // return at least one child group.
        String parent = (String) ((Map<?, ?>) roots.get(0)).get("code");
        assertFalse(get(DICT + "tmcGroups?parentGroupCode=" + parent, List.class).isEmpty());
        String code = rest.postForObject(DICT + "tmcGroups", Collections.singletonMap("name", "Новая"), String.class);
        assertEquals("Новая", get(DICT + "tmcGroups/" + code, Map.class).get("name"));
        rest.delete(DICT + "tmcGroups/" + code);
        assertNull(get(DICT + "tmcGroups/" + code, Map.class));
        Map<?, ?> product = get(DICT + "tmcs/1", Map.class);
        assertEquals("1", product.get("code"));
        assertNotNull(product.get("name"));
    }

    @Test
    public void shopLabelsAndSystemInfo() {
        List<?> groups = get("/CSrest/rest/shopGroupLabels", List.class);
        String groupId = (String) ((Map<?, ?>) groups.get(0)).get("id");
        assertEquals(groupId, get("/CSrest/rest/shopGroupLabels/" + groupId, Map.class).get("id"));
        // A label fetched by its code must match the list entry by name.
        Map<?, ?> label = (Map<?, ?>) get("/CSrest/rest/shopLabels", List.class).get(0);
        assertEquals(label.get("name"), get("/CSrest/rest/shopLabels/" + label.get("code"), Map.class).get("name"));
        assertEquals(140, get("/CSrest/rest/system/info", Map.class).get("versionRest"));
    }

    @Test
    public void exchangerStoresTheDiscountSystemAndAppliesCatalogCommands() {
        // One batch holds a single replaceDiscountSystem command with three descriptions; the
        // answer reports success as the string "true", not as a boolean.
        Map<?, ?> answer = rest.postForObject("/aifexchange/loaddicts", Collections.singletonList(Map.of(
                "command", "replaceDiscountSystem", "discsystemdesc", "discount: 1",
                "earnbonussystemdesc", "bonus: 2", "limitbonussystemdesc", "limit: 3")), Map.class);
        assertEquals("true", answer.get("success"));
        // The bonus variant of the yaml endpoint is expected to return the earnbonussystemdesc
        // text exactly as sent.
        assertEquals("bonus: 2", get("/aifexchange/loaddicts/yaml/bonus", String.class));
        // Three commands run in one batch: add catalog 7, add an inventory item to it, then delete
        // catalog 7 again; the whole batch must report success.
        Map<?, ?> catalog = rest.postForObject("/aifexchange/loaddicts", List.of(
                Map.of("command", "addCatalog", "catalog", Map.of("catalogid", 7, "catalogname", "Каталог")),
                Map.of("command", "addInventCatalog", "inventcatalog", Map.of("catalogId", 7, "code", "A1")),
                Map.of("command", "deleteCatalog", "catalogid", 7)), Map.class);
        assertEquals("true", catalog.get("success"));
    }
}
