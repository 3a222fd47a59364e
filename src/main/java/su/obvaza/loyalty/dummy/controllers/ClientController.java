/*
 * Keeps clients in the list from the CardHolder that Storage supplies at startup, and serves
 * count, lookup by id, upsert, delete and search over it. getClient looks clients up by idclient,
 * and both post and delete use it; those two are synchronized on the controller instance.
 * findClients filters by phone number and name, then cuts one page from the matches. find returns
 * only the page content, while bypage returns the full ClientSearchResult.
 */
package su.obvaza.loyalty.dummy.controllers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

import su.obvaza.loyalty.domain.cards.Client;
import su.obvaza.loyalty.domain.cards.ClientSearchResult;
import su.obvaza.loyalty.dummy.dao.Storage;
import su.obvaza.loyalty.dummy.dao.util.CardHolder;

@RestController
@RequestMapping(value = "/CSrest/rest/dictionaries/clients")
public class ClientController {

    private static final Logger log = LoggerFactory.getLogger(ClientController.class);
    private CardHolder cardHolder;

    @PostConstruct
    private void init() throws IOException {
        Storage.init();
        cardHolder = Storage.getCardHolder();
    }

    public Client getClient(String id){
        for(Client client : cardHolder.getClients()){
            // Objects.equals lets a null id match a client stored with a null idclient; the first
            // match is returned, or null when none matches.
            if(Objects.equals(client.getIdclient(), id)) return client;
        }
        return null;
    }

    @RequestMapping(value = "/count", method = RequestMethod.GET)
    @ResponseBody
    public Integer getCount(){
        return cardHolder.getClients().size();
    }

    @RequestMapping(value = "/id/{id:.+}", method = RequestMethod.GET)
    @ResponseBody
    public Client get(@PathVariable("id")String id){
       return getClient(id);
    }

    @RequestMapping(value = "", method = RequestMethod.POST)
    @ResponseBody
    public synchronized Client post(@RequestBody Client payloadClient){
        // Upsert keyed by idclient. An unknown or missing id appends the client, and a missing id
        // is first filled with a random UUID. A known id replaces the stored client at its current
        // position. The stored object is returned, including any generated id.
        Client foundClient = getClient(payloadClient.getIdclient());
        if (foundClient == null){
            if (payloadClient.getIdclient() == null)
                payloadClient.setIdclient(UUID.randomUUID().toString());
            cardHolder.getClients().add(payloadClient);
        }else{
            int index = cardHolder.getClients().indexOf(foundClient);
            // An index of -1 means the client found a moment earlier has gone from the list, so
            // the method throws instead of inserting.
            if (index == -1) throw new IllegalStateException("Updatable client has been altered in separate thread");
            cardHolder.getClients().remove(foundClient);
            cardHolder.getClients().add(index, payloadClient);
        }
        return payloadClient;
    }

    @RequestMapping(value = "/id/{id:.+}", method = RequestMethod.DELETE)
    @ResponseBody
    public synchronized String delete(@PathVariable("id") String id){
        Client foundClient = getClient(id);
        // Returns null for an unknown id; otherwise removes the client and returns its id.
        if (foundClient == null) return null;
        cardHolder.getClients().remove(foundClient);
        return foundClient.getIdclient();
    }

    public ClientSearchResult findClients(
            String clusterId,
            int pageNumber,
            int pageSize,
            String name,
            boolean nameLike,
            String phonenumber
         ) {
        ClientSearchResult clientSearchResult = new ClientSearchResult();
        List<Client> resultClients = new ArrayList<>();
        for (Client client : cardHolder.getClients()) {
            // A null or empty phone number means no phone filter; otherwise only an exact match
            // passes.
            if (phonenumber != null && !phonenumber.isEmpty() && !phonenumber.equals(client.getPhonenumber())) continue;
            if (name != null && !name.isEmpty()){
                // Names are compared in lower case, and StringUtils handles a null client name by
                // not matching. With name "iv", nameLike true matches "Ivanov" by prefix; with
                // nameLike false only a name equal to "iv" in any case matches.
                if ((nameLike && StringUtils.startsWith(StringUtils.lowerCase(client.getName()),name.toLowerCase())) ||
                        StringUtils.equals(StringUtils.lowerCase(client.getName()),name.toLowerCase())) resultClients.add(client);
            } else resultClients.add(client);
        }
        // Same clamped slicing as the certificate search: 20 matches with size 15 give 15 items on
        // page 0 and 5 on page 1.
        int limit = Math.min(resultClients.size(), pageNumber * pageSize + pageSize);
        int lowerLimit = Math.min(resultClients.size(), pageNumber * pageSize);
        List<Client> limitedResultClients = resultClients.subList(lowerLimit,limit);
        clientSearchResult.setContent(limitedResultClients);
        clientSearchResult.setFirstPage(pageNumber == 0);
        // The last page is (size-1)/pageSize, so 20 matches with size 15 make page 1 last.
        clientSearchResult.setLastPage(pageNumber == (resultClients.size() - 1) / pageSize);
        clientSearchResult.setNumber(pageNumber);
        clientSearchResult.setNumberOfElements(limitedResultClients.size());
        clientSearchResult.setSize(pageSize);
        clientSearchResult.setTotalElements(resultClients.size());
        // Integer ceiling division with a floor of 1: 31 matches with size 15 give (31+14)/15 = 3
        // pages, and no matches still report 1 page.
        clientSearchResult.setTotalPages(Math.max((resultClients.size() + pageSize - 1) / pageSize, 1));

        return clientSearchResult;
    }

    @RequestMapping(value = "", method = RequestMethod.GET)
    @ResponseBody
    public List<Client> find(
            @RequestParam(value = "cluster_id", required = false) String clusterId,
            @RequestParam(value = "page", required = false, defaultValue = "0") int pageNumber,
            @RequestParam(value = "size", defaultValue = "15") int pageSize,
            @RequestParam(value = "name", required = false) String name,
            @RequestParam(value = "name_like", required = false) boolean nameLike,
            @RequestParam(value = "phonenumber", required = false) String phonenumber
    ) {
        return findClients(clusterId,pageNumber, pageSize, name, nameLike, phonenumber).getContent();
    }

    @RequestMapping(value = "bypage", method = RequestMethod.GET)
    @ResponseBody
    public ClientSearchResult findByPage(
            @RequestParam(value = "cluster_id", required = false) String clusterId,
            @RequestParam(value = "page", required = false, defaultValue = "0") int pageNumber,
            @RequestParam(value = "size", defaultValue = "15") int pageSize,
            @RequestParam(value = "name", required = false) String name,
            @RequestParam(value = "name_like", required = false) boolean nameLike,
            @RequestParam(value = "phonenumber", required = false) String phonenumber) {
        return findClients(clusterId, pageNumber, pageSize, name, nameLike, phonenumber);
    }
}
