/*
 * Keeps certificate groups in the list held by a CertificateGroupHolder taken from Storage at
 * startup, and serves count, lookup, search, upsert and delete over it. Both search endpoints go
 * through findCertificateGroup: it builds a match list from the name and range filters, then cuts
 * one page from it with its counts. find returns only that page's content, while bypage returns
 * the whole result object. post and delete are synchronized on the controller instance and work
 * through getCertificateGroup, which looks groups up by code.
 */
package su.obvaza.loyalty.dummy.controllers;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

import su.obvaza.loyalty.domain.CertificateGroup;
import su.obvaza.loyalty.domain.CertificateGroupSearchResult;
import su.obvaza.loyalty.dummy.dao.Storage;
import su.obvaza.loyalty.dummy.dao.util.CertificateGroupHolder;

@RestController
@RequestMapping(value = "/CSrest/rest/dictionaries/certificates")
public class CertificateGroupController {

    private static final Logger log = LoggerFactory.getLogger(CertificateGroupController.class);
    private CertificateGroupHolder certificateGroupHolder;
    private static String INFO_BONUS_SERVER = "{\"buildDate\":\"2017-05-03\",\"version\":\"511-testing\"," +
            "\"info\":\"Administration service for Obvaza:Bonus server\"}";


    @PostConstruct
    private void init() throws IOException {
        Storage.init();
        certificateGroupHolder = Storage.getCertificateGroupHolder();
    }


    /**
     * Linear scan that returns the first group with an equal code. Objects.equals lets a null code
     * match a group whose code is null.
     */
    public CertificateGroup getCertificateGroup(String code){
        for (CertificateGroup certificateGroup:certificateGroupHolder.getCertificateGroupList()){
            if (Objects.equals(certificateGroup.getCode(),code)) return certificateGroup;
        }
        return null;
    }

    @RequestMapping(value = "/count", method = RequestMethod.GET)
    @ResponseBody
    public Integer getCount(){
        return certificateGroupHolder.getCertificateGroupList().size();
    }

    @RequestMapping(value = "/id/{id:.+}", method = RequestMethod.GET)
    @ResponseBody
    public CertificateGroup get(@PathVariable("id")String id){
       // The {id:.+} pattern keeps dots in the id, so a code like a.b arrives whole.
       return getCertificateGroup(id);
    }

    @RequestMapping(value = "", method = RequestMethod.GET)
    @ResponseBody
    public List<CertificateGroup> find(
            @RequestParam(value = "cluster_id", required = false) String clusterId,
            @RequestParam(value = "page", required = false, defaultValue = "0") int pageNumber,
            @RequestParam(value = "size", defaultValue = "15") int pageSize,
            @RequestParam(value = "range", required = false) BigDecimal range,
            @RequestParam(value = "name", required = false) String name
    ) {
       return findCertificateGroup(clusterId, pageNumber, pageSize, range, name).getContent();
    }

    public CertificateGroupSearchResult findCertificateGroup(String clusterId, int pageNumber, int pageSize, BigDecimal range, String name) {
        CertificateGroupSearchResult certificateGroupSearchResult = new CertificateGroupSearchResult();
        List<CertificateGroup> nameResultCertificateGroup = new ArrayList<>();
        List<CertificateGroup> rangeResultCertificateGroup = new ArrayList<>();
        List<CertificateGroup> resultCertificateGroup = new ArrayList<>();
        // With no filters, every group is copied into the result in holder order.
        if (name == null && range == null){
            resultCertificateGroup.addAll(certificateGroupHolder.getCertificateGroupList());
        }
        if (name != null){
            for (CertificateGroup certificateGroup : certificateGroupHolder.getCertificateGroupList()){
                // Case-sensitive substring match; groups without a name never match.
                if (certificateGroup.getName() != null && certificateGroup.getName().contains(name))
                    nameResultCertificateGroup.add(certificateGroup);
            }
        }
        if (range != null) {
            for (CertificateGroup certificateGroup : certificateGroupHolder.getCertificateGroupList()){
                // Range match is inclusive at both ends. For example, range 500 matches a group
                // from 100 to 500 but not one from 501 to 900. Groups missing either bound are
                // skipped.
                if (certificateGroup.getRangeto() != null && certificateGroup.getRangefrom() != null &&
                        (range.compareTo(certificateGroup.getRangefrom()) >= 0 && certificateGroup.getRangeto().compareTo(range) >= 0 )){
                    rangeResultCertificateGroup.add(certificateGroup);
                }
            }
        }
        // When only one filter is given, its matches become the result. When neither is given,
        // both match lists are empty, so these two steps add nothing beyond the full copy above.
        if (name == null) {
            resultCertificateGroup.addAll(rangeResultCertificateGroup);
        }
        if (range == null) {
            resultCertificateGroup.addAll(nameResultCertificateGroup);
        }
        // With both filters, a group is kept only if it is in both match lists. Walking the holder
        // list keeps its original order, and contains relies on CertificateGroup.equals.
        if (name != null && range != null) {
            for (CertificateGroup certificateGroup : certificateGroupHolder.getCertificateGroupList()){
                if(nameResultCertificateGroup.contains(certificateGroup) && rangeResultCertificateGroup.contains(certificateGroup))
                    resultCertificateGroup.add(certificateGroup);
            }
        }
        // Page slicing clamps both bounds to the result size. With 40 results and size 15, page 2
        // gives indices 30 to 40, so 10 items; page 5 gives 40 to 40, an empty page.
        int limit = Math.min(resultCertificateGroup.size(), pageNumber * pageSize + pageSize);
        int lowerLimit = Math.min(resultCertificateGroup.size(), pageNumber * pageSize);
        List<CertificateGroup> limitedResultCertificateGroups = resultCertificateGroup.subList(lowerLimit, limit);
        certificateGroupSearchResult.setContent(limitedResultCertificateGroups);
        certificateGroupSearchResult.setFirstPage(pageNumber == 0);
        // With 40 results and size 15, (40-1)/15 = 2, so page 2 is last. With no results, -1/15
        // truncates to 0, so page 0 counts as last.
        certificateGroupSearchResult.setLastPage(pageNumber == (resultCertificateGroup.size() - 1) / pageSize);
        certificateGroupSearchResult.setNumber(pageNumber);
        certificateGroupSearchResult.setNumberOfElements(limitedResultCertificateGroups.size());
        certificateGroupSearchResult.setSize(pageSize);
        certificateGroupSearchResult.setTotalElements(resultCertificateGroup.size());
        // Ceiling division: 40 results with size 15 gives 3 pages, and an empty result gives 0
        // pages.
        int totalPage = (int) Math.ceil((double)resultCertificateGroup.size()/(double)pageSize);
        certificateGroupSearchResult.setTotalPages(totalPage);
        return certificateGroupSearchResult;
    }

    @RequestMapping(value = "bypage", method = RequestMethod.GET)
    @ResponseBody
    public CertificateGroupSearchResult findByPage(
            @RequestParam(value = "cluster_id", required = false) String clusterId,
            @RequestParam(value = "page", required = false, defaultValue = "0") int pageNumber,
            @RequestParam(value = "size", defaultValue = "15") int pageSize,
            @RequestParam(value = "range", required = false) BigDecimal range,
            @RequestParam(value = "name", required = false) String name) {
        return findCertificateGroup(clusterId, pageNumber, pageSize, range, name);
    }


    @RequestMapping(value = "", method = RequestMethod.POST)
    @ResponseBody
    public synchronized String post(@RequestBody CertificateGroup payloadCertificateGroup){
        CertificateGroup foundCertificateGroup = getCertificateGroup(payloadCertificateGroup.getCode());
        if (foundCertificateGroup == null){
            if (payloadCertificateGroup.getCode() == null)
                payloadCertificateGroup.setCode(UUID.randomUUID().toString());
            certificateGroupHolder.getCertificateGroupList().add(payloadCertificateGroup);
        }else{
            int index = certificateGroupHolder.getCertificateGroupList().indexOf(foundCertificateGroup);
            // An index of -1 means the group found a moment earlier is no longer in the list, and
            // the method throws rather than inserting at a bad position.
            if (index == -1) throw new IllegalStateException("Updatable CertificateGroup has been altered in separate thread");
            // Removing and then adding at the old index keeps the group in the same list position.
            certificateGroupHolder.getCertificateGroupList().remove(foundCertificateGroup);
            certificateGroupHolder.getCertificateGroupList().add(index,payloadCertificateGroup);
        }
        return payloadCertificateGroup.getCode();
    }

    @RequestMapping(value = "/id/{id:.+}", method = RequestMethod.DELETE)
    @ResponseBody
    public synchronized String delete(@PathVariable("id") String id){
        CertificateGroup foundGroup = getCertificateGroup(id);
        // Returns null for an unknown id; otherwise removes the group and returns its code.
        if (foundGroup == null) return null;
        certificateGroupHolder.getCertificateGroupList().remove(foundGroup);
        return foundGroup.getCode();
    }

}
