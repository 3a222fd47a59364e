package su.obvaza.loyalty.dummy.controllers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

import su.obvaza.loyalty.domain.CampaignCardGroup;
import su.obvaza.loyalty.domain.CampaignProductGroup;
import su.obvaza.loyalty.domain.CsUser;
import su.obvaza.loyalty.domain.ProductListItem;
import su.obvaza.loyalty.domain.ShopGroupLabel;
import su.obvaza.loyalty.domain.ShopLabel;
import su.obvaza.loyalty.dummy.config.ProfileDrivenConfig;
import su.obvaza.loyalty.dummy.dao.Storage;

@RestController
@RequestMapping(value = "/CSrest/rest")
public class CashServerRestController {

    private static final Logger log = LoggerFactory.getLogger(CashServerRestController.class);
    /**
     * Can be pointed at a different list by updateShopGroupLabels, so later adds and deletes work
     * on whatever list the last PUT supplied.
     */
    private List<ShopGroupLabel> groupsLabels;
    /**
     * Pointed at the request's list by updateShopLabels, the same way as groupsLabels.
     */
    private List<ShopLabel> shopLabels;
    private List<CampaignProductGroup> productGroups;
    private List<CampaignCardGroup> campaignCardGroups;
    /**
     * Maps a product code to its name, and getProduct reads it.
     */
    private Map<String, String> products;
    private List<CsUser> users;
    /**
     * A fixed JSON text that getInfoCS returns unchanged; nothing in this class parses or builds
     * it.
     */
    private static final String INFO_CASH_SERVER = "{\"version\":\"3.0\",\"buildNumber\":\"359-testing\",\"buildDate\":\"2016-10-31\"," +
            "\"versionRest\":140,\"dictThreadPoolSize\":0,\"saleThreadPoolSize\":0,\"exchangeThreadPoolSize\":0," +
            "\"salerunThreadPoolSize\":0}";
    @Autowired
    private ProfileDrivenConfig profileDrivenConfig;

    @PostConstruct
    private void init() throws IOException {
        // Storage must be initialised before its getters are read, so this call comes first.
        Storage.init();
        shopLabels = Storage.getShopLabels();
        groupsLabels = Storage.getGroupsLabels();
        products = Storage.getProducts();
        productGroups = Storage.getProductGroups();
        campaignCardGroups = Storage.getCampaignCardGroups();
        // Users come from the profile-driven configuration bean rather than Storage, so the
        // injected field must already be set, which it is by the time @PostConstruct runs.
        users = profileDrivenConfig.getCsUsers();
    }

    @RequestMapping(value = "/users", method = RequestMethod.GET)
    @ResponseBody
    public List<CsUser> getUsers() {
        // Returns the configured list itself, not a filtered copy.
        return users;
    }

    @RequestMapping(value = "/users/{username}", method = RequestMethod.GET)
    @ResponseBody
    public CsUser getUser(@PathVariable String username) {
        // Linear scan with a case-sensitive exact match on user name; the first match wins, and
        // null is returned when none matches.
        for (CsUser user : users) {
            if (user.getUserName().equals(username)) {
                return user;
            }
        }
        return null;
    }

    @RequestMapping( value="/dictionaries/catalogs/{catalogId}/exists", method=RequestMethod.GET)
    @ResponseBody
    public Boolean getCatalogExists() {
        // Answers false for every catalog id, because the path variable is never read.
        return false;
    }

    /**
     * Overwrites any code sent in the body with a fresh random UUID, appends the group, and
     * returns that code so the caller can address it later.
     */
    @RequestMapping( value="/dictionaries/tmcGroups", method=RequestMethod.POST)
    @ResponseBody
    public String createProductGroup(@RequestBody CampaignProductGroup productGroup) {
        String code = UUID.randomUUID().toString();
        productGroup.setCode(code);
        productGroups.add(productGroup);
        return code;
    }

    @RequestMapping( value="/dictionaries/tmcGroups", method=RequestMethod.GET)
    @ResponseBody
    public List<CampaignProductGroup> getProductGroups(@RequestParam(value = "rootGroups", defaultValue = "false", required = false) Boolean rootGroups,
                                                       @RequestParam(value = "parentGroupCode", defaultValue = "", required = false) String parentGroupCode,
                                                       @RequestParam(value = "size", required = false, defaultValue = "") Integer size) {
        // rootGroups takes precedence: rootGroups=true&parentGroupCode=A returns only groups whose
        // parentCode is null, and the parent filter is never applied.
        if (rootGroups) {
            List<CampaignProductGroup> campaignProductGroups = new ArrayList<>();
            for (CampaignProductGroup group : productGroups) {
                if (group.getParentCode() == null) {
                    campaignProductGroups.add(group);
                }
            }
            return campaignProductGroups;
        }
        // An empty parentGroupCode, which is the default, means no parent filter. A non-empty one
        // keeps only groups whose parentCode equals it exactly, and groups with a null parent
        // never match.
        if (!parentGroupCode.isEmpty()) {
            List<CampaignProductGroup> campaignProductGroups = new ArrayList<>();
            for (CampaignProductGroup group : productGroups) {
                if (parentGroupCode.equals(group.getParentCode())) {
                    campaignProductGroups.add(group);
                }
            }
            return campaignProductGroups;
        }
        // With no filter, the field list itself is returned, not a copy.
        return productGroups;
    }

    @RequestMapping( value="/dictionaries/tmcGroups/count", method=RequestMethod.GET)
    @ResponseBody
    public Integer getProductGroups() {
        // Counts every group, whatever filters the list endpoint would apply.
        return productGroups.size();
    }

    @RequestMapping( value = "/dictionaries/tmcGroups/{productgroupCode}", method = RequestMethod.GET)
    @ResponseBody
    public CampaignProductGroup getProductGroup(@PathVariable("productgroupCode") String productgroupCode) {
        // Returns the first group whose code equals the path value, or null when none does.
        for (CampaignProductGroup productGroup : productGroups) {
            if (productGroup.getCode().equals(productgroupCode)) {
                return productGroup;
            }
        }
        return null;
    }

    @RequestMapping( value = "/dictionaries/tmcGroups/{productgroupCode}", method = RequestMethod.DELETE)
    @ResponseBody
    public void removeProductGroup(@PathVariable("productgroupCode") String productgroupCode) {
        // Removes only the first group with a matching code, and returns right away so the index
        // loop does not go on over the shifted list. An unknown code changes nothing.
        for (int i = 0; i < productGroups.size(); i++) {
            if (productGroups.get(i).getCode().equals(productgroupCode)) {
                productGroups.remove(i);
                return;
            }
        }
    }

    @RequestMapping( value="/dictionaries/tmcGroups", method=RequestMethod.PUT)
    @ResponseBody
    public void updateProductGroup(@RequestBody CampaignProductGroup productGroup) {
        if (productGroup != null) {
            for (int i = 0; i < productGroups.size(); i++) {
                // Replaces the group at the same position as the stored one with the same code, so
                // list order is kept. A body whose code matches no stored group is dropped rather
                // than added.
                if (productGroups.get(i).getCode().equals(productGroup.getCode())) {
                    productGroups.set(i, productGroup);
                    return;
                }
            }
        }
    }

    @RequestMapping( value = "/dictionaries/tmcs/{code}", method = RequestMethod.GET)
    @ResponseBody
    public ProductListItem getProduct(@PathVariable("code") String code) {
        log.debug("get product name {}", code);
        // A code with no entry in the map gives an item whose name is null, because Map.get
        // returns null for an absent key.
        return new ProductListItem(products.get(code), code);
    }

    @RequestMapping( value = "/shopGroupLabels", method = RequestMethod.GET)
    @ResponseBody
    public List<ShopGroupLabel> getShopGroupLabels() {
        log.debug("get shop groups labels");
        // Guards against a null field by answering with a new empty list instead.
        if (groupsLabels == null) return new ArrayList<>();
        return groupsLabels;
    }

    @RequestMapping( value = "/shopGroupLabels/{shopGroupLabelId}", method = RequestMethod.GET)
    @ResponseBody
    public ShopGroupLabel getShopGroupLabel(@PathVariable("shopGroupLabelId")String groupId) {
        log.debug("get group label {}",groupId);
        for (ShopGroupLabel groupLabel : groupsLabels) {
            // Shop group labels are matched by getId, while shop labels below are matched by
            // getCode.
            if (groupLabel.getId().equals(groupId)) return groupLabel;
        }
        return null;
    }

    @RequestMapping( value = "/shopLabels", method = RequestMethod.GET)
    @ResponseBody
    public List<ShopLabel> getShopLabels() {
        log.debug("get shop labels");
        if (shopLabels == null) return new ArrayList<>();
        return shopLabels;
    }

    @RequestMapping( value = "/shopLabels/{shopLabelId}", method = RequestMethod.GET)
    @ResponseBody
    public ShopLabel getShopLabel(@PathVariable("shopLabelId") String labelId) {
        log.debug("get shop label {}",labelId);
        for (ShopLabel groupLabel : shopLabels) {
            if (groupLabel.getCode().equals(labelId)) return groupLabel;
        }
        return null;
    }

    @RequestMapping( value = "/shopGroupLabels", method = RequestMethod.POST)
    @ResponseBody
    public void addShopGroupLabel(@RequestBody ShopGroupLabel groupsLabel) {
        log.debug("add group label {}",groupsLabel);
        // Appends without checking for an existing label with the same id, so repeated posts add
        // duplicates.
        groupsLabels.add(groupsLabel);
    }

    @RequestMapping( value = "/shopGroupLabels/{shopGroupLabelId}", method = RequestMethod.DELETE)
    @ResponseBody
    public void deleteShopGroupLabel(@PathVariable("shopGroupLabelId") String groupId) {
        log.debug("delete group label {}",groupId);
        // The break after remove matters: going on with the for-each after changing the list would
        // throw ConcurrentModificationException on the next step.
        for (ShopGroupLabel groupLabel : groupsLabels) {
            if (groupLabel.getId().equals(groupId)) {
                groupsLabels.remove(groupLabel);
                break;
            }
        }
    }

    @RequestMapping( value = "/shopGroupLabels", method = RequestMethod.PUT)
    @ResponseBody
    public void updateShopGroupLabels(@RequestBody List<ShopGroupLabel> labels) {
        log.debug("set group labels {}",labels);
        // Replaces the whole list with the request's list rather than merging into it.
        groupsLabels = labels;
    }

    @RequestMapping( value = "/shopLabels", method = RequestMethod.POST)
    @ResponseBody
    public void addShopLabel(@RequestBody ShopLabel groupsLabel) {
        log.debug("add shop label {}",groupsLabel);
        // Appends to the current list with no duplicate check on code.
        shopLabels.add(groupsLabel);
    }

    @RequestMapping( value = "/shopLabels/{shopLabelId}", method = RequestMethod.DELETE)
    @ResponseBody
    public void deleteShopLabel(@PathVariable("shopLabelId") String labeId) {
        log.debug("delete shop label {}",labeId);
        // Removes the first label whose code matches, and stops at once for the same reason as in
        // deleteShopGroupLabel.
        for (ShopLabel groupLabel : shopLabels) {
            if (groupLabel.getCode().equals(labeId)) {
                shopLabels.remove(groupLabel);
                break;
            }
        }
    }

    @RequestMapping( value = "/shopLabels", method = RequestMethod.PUT)
    @ResponseBody
    public void updateShopLabels(@RequestBody List<ShopLabel> labels) {
        log.debug("set shop labels {}",labels);
        // Swaps in the request's list wholesale, and later shop-label handlers use it.
        shopLabels = labels;
    }

    @RequestMapping( value = "/system/info", method = RequestMethod.GET)
    @ResponseBody
    public String getInfoCS() {
        return INFO_CASH_SERVER;
    }
}
