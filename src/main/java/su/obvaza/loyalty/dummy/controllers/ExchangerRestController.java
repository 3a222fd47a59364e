/*
 * Runs a Spring REST endpoint that takes a JSON list of command maps and applies each one to the
 * campaign catalogs held by Storage, or stores three YAML schema texts. A POST is dispatched by
 * its "command" value to a private handler that either edits the Storage catalog list or saves the
 * schemas into fields and files under target. Three GET endpoints hand back the last saved schema
 * strings. Storage is set up once at startup, before any request touches its catalog list.
 */
package su.obvaza.loyalty.dummy.controllers;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

import su.obvaza.loyalty.domain.CampaignCatalog;
import su.obvaza.loyalty.domain.CampaignCatalogItem;
import su.obvaza.loyalty.dummy.dao.Storage;

@RestController
@RequestMapping("/aifexchange/loaddicts")
public class ExchangerRestController {

    private static final Logger log = LoggerFactory.getLogger(ExchangerRestController.class);

    private static final String DISCOUNT_WORK_FILE_PATH = "target/discount_schema.yaml";
    private static final String BONUS_WORK_FILE_PATH = "target/bonus_schema.yaml";
    private static final String LIMIT_WORK_FILE_PATH = "target/limit_schema.yaml";

    /**
     * Each of these three fields is null until the first replaceDiscountSystem command, so the GET
     * endpoints return no text before then; afterwards each holds a string, empty when the key was
     * absent.
     */
    private String discountYaml;
    private String bonusYaml;
    private String limitYaml;

    /**
     * Runs once after the controller is built, so Storage is ready before the first request reads
     * its catalog list.
     */
    @PostConstruct
    private void init() throws IOException {
        Storage.init();
    }

    @RequestMapping(method = RequestMethod.POST)
    @ResponseBody
    public ModelMap aifExchange(@RequestBody(required = false) List<ModelMap> modelMaps, @RequestParam(value = "shopcode", required = false) String shopCode) {
        // With no request body the map stays empty, with neither "success" value set.
        ModelMap result = new ModelMap();
        try {
            if (modelMaps != null) {
                for (ModelMap map : modelMaps) {
                    // Commands run in list order. A map without "command" throws on toString,
                    // which lands in the catch below and reports "false"; commands already applied
                    // stay applied. Unknown commands are skipped silently.
                    switch (map.get("command").toString()) {
                        case "replaceDiscountSystem": {
                            log.debug("saveDiscountSystem " + modelMaps);
                            // Gets the whole request list rather than the current map, and reads
                            // its schema keys from the first element.
                            saveDiscountSystem(modelMaps);
                            break;
                        }
                        case "addCatalog": {
                            createCatalog(map);
                            break;
                        }
                        case "addInventCatalog": {
                            createCampaignCatalogItem(map);
                            break;
                        }
                        case "deleteCatalog": {
                            removeCatalog(map);
                            break;
                        }
                        case "deleteInventCatalog": {
                            removeCampaignCatalogItem(map);
                            break;
                        }
                        case "clearInventCatalog": {
                            clearCampaignCatalogItem();
                            break;
                        }
                        case "clearCatalog": {
                            clearCampaignCatalog();
                            break;
                        }

                    }
                }
                // Only reached when every command in the list returned without throwing.
                result.put("success", "true");
            }
        } catch (Exception ex) {
            result.put("success", "false");
        }
        return result;
    }

    /**
     * Сохранение схем и скидок и бонусов, а также сохранение в папку target
     */
    private void saveDiscountSystem(List<ModelMap> discountSystemYamlString) {
        log.debug("{}", discountSystemYamlString);
        // A missing key leaves null, which is replaced by an empty string so the isEmpty checks
        // below and the GET endpoints never see null.
        this.discountYaml = (String) discountSystemYamlString.get(0).get("discsystemdesc");
        if (discountYaml == null) {
            discountYaml = "";
        }
        this.bonusYaml = (String) discountSystemYamlString.get(0).get("earnbonussystemdesc");
        if (bonusYaml == null) {
            bonusYaml = "";
        }
        this.limitYaml = (String) discountSystemYamlString.get(0).get("limitbonussystemdesc");
        if (limitYaml == null) {
            limitYaml = "";
        }
        try {
            File file = new File(DISCOUNT_WORK_FILE_PATH);
            // The path is relative to the working directory, so this creates a target folder there
            // if none exists.
            file.getParentFile().mkdirs();

            PrintWriter out = null;
            log.debug("Пишем Yaml в файл {}", file.getAbsoluteFile());
            // The discount file is always rewritten, even for an empty schema, in which case it
            // holds just a line break.
            out = new PrintWriter(file);
            out.println(discountYaml);
            out.close();
            log.debug("save discount schema to yaml");
            // Bonus and limit files are written only for non-empty text, so an empty value leaves
            // any earlier file in place while the field is still set to "".
            if (!bonusYaml.isEmpty()) {
                File file1 = new File(BONUS_WORK_FILE_PATH);
                file1.getParentFile().mkdirs();
                log.debug("Пишем Yaml в файл {}", file1.getAbsoluteFile());
                out = new PrintWriter(file1);
                out.println(bonusYaml);
                out.close();
                log.debug("save bonus schema to yaml");
            }

            if (!limitYaml.isEmpty()) {
                File file2 = new File(LIMIT_WORK_FILE_PATH);
                file2.getParentFile().mkdirs();
                log.debug("Пишем Yaml в файл {}", file2.getAbsoluteFile());
                out = new PrintWriter(file2);
                out.println(limitYaml);
                out.close();
                log.debug("save limit schema to yaml");
            }
        } catch (FileNotFoundException e) {
            // The error is logged and swallowed, so the fields keep the new text and the request
            // still reports success.
            log.error("Failed save disc system: {}", e);
        }
    }

    @RequestMapping(value = "/yaml/discount", method = RequestMethod.GET)
    @ResponseBody
    public String getDiscountSchema() {
        return discountYaml;
    }

    @RequestMapping(value = "/yaml/bonus", method = RequestMethod.GET)
    @ResponseBody
    public String getBonusSchema() {
        return bonusYaml;
    }

    @RequestMapping(value = "/yaml/limit", method = RequestMethod.GET)
    @ResponseBody
    public String getLimitSchema() {
        return limitYaml;
    }

    private void createCatalog(ModelMap campaignCatalog) {
        log.debug("Create catalog: {}", campaignCatalog);
        ObjectMapper mapper = new ObjectMapper();
        String json = null;
        try {
            // Turning the map into JSON and reading it back converts the request's generic map
            // into a CampaignCatalog. A missing "catalog" key gives the JSON "null", which reads
            // back as null and ends the method below.
            json = mapper.writeValueAsString(campaignCatalog.get("catalog"));
        } catch (JsonProcessingException e) {
            log.error("", e);
        }
        CampaignCatalog catalog = null;
        try {
            catalog = json == null ? null : mapper.readValue(json, CampaignCatalog.class);
            log.debug("createCatalog  = {}", catalog);
        } catch (IOException e) {
            log.error("", e);
        }
        if (catalog == null) {
            return;
        }
        CampaignCatalog remove = null;
        // No break here, so if several stored catalogs share the id, the last one found is the one
        // replaced.
        for (CampaignCatalog campaignCatalog1 : Storage.getCampaignCatalogs()) {
            if (campaignCatalog1.getId().equals(catalog.getId())) {
                remove = campaignCatalog1;
            }
        }
        if (remove != null) {
            Storage.getCampaignCatalogs().remove(remove);
            log.debug("remove " + remove);
        }
        // Removing then appending replaces a catalog with the same id and moves it to the end of
        // the list.
        Storage.getCampaignCatalogs().add(catalog);
    }

    private void createCampaignCatalogItem(ModelMap modelMap) {
        log.debug("Create catalog item: {}", modelMap);
        CampaignCatalogItem item = null;
        ObjectMapper mapper = new ObjectMapper();
        String json = null;
        try {
            json = mapper.writeValueAsString(modelMap.get("inventcatalog"));
        } catch (JsonProcessingException e) {
            log.error("Failed write value as string: {}", e);
        }
        try {
            // If "inventcatalog" is missing, json is "null" and item becomes null, so no catalog
            // matches below and nothing is added.
            item = mapper.readValue(json, CampaignCatalogItem.class);
            log.debug("createCatalogItem " + item);
        } catch (IOException e) {
            log.error("Failed read value: {}", e);
        }
        for (CampaignCatalog catalog : Storage.getCampaignCatalogs()) {
            // The nested ternary yields null when the item or its catalog id is missing, and
            // equals(null) is false, so such an item is dropped without error.
            if (catalog.getId().equals(item == null ? null : item.getCatalogId() == null ? null : item.getCatalogId())) {
                // A catalog read from JSON may have no item list yet, so one is created before the
                // item is added.
                if (catalog.getCatalogItems() == null) {
                    List<CampaignCatalogItem> catalogItems = new ArrayList<>();
                    catalog.setCatalogItems(catalogItems);
                }
                catalog.addCatalogItem(item);
                // Only the first catalog with a matching id receives the item.
                break;
            }
        }

    }

    private void removeCatalog(ModelMap catalogId) {
        log.debug("removeCatalog = {}", catalogId);
        for (int i = 0; i < Storage.getCampaignCatalogs().size(); i++) {
            // The raw "catalogid" value from the request is compared with the stored id, so a
            // match needs both the same type and the same value.
            if (Storage.getCampaignCatalogs().get(i).getId().equals(catalogId.get("catalogid"))) {
                // Breaking right after the removal stops the loop from going on with indexes that
                // have shifted down by one.
                Storage.getCampaignCatalogs().remove(i);
                break;
            }
        }
    }

    private void removeCampaignCatalogItem(ModelMap iventCatalog) {
        log.debug("removeInventCatalog " + iventCatalog);
        // the request body holds the item as a plain map, so it is converted rather than cast
        CampaignCatalogItem catalogItem = new ObjectMapper().convertValue(iventCatalog.get("inventcatalog"), CampaignCatalogItem.class);
        for (CampaignCatalog catalog : Storage.getCampaignCatalogs()) {
            if (catalog.getId().equals(catalogItem.getCatalogId()) && catalog.getCatalogItems() != null) {
                for (CampaignCatalogItem item : catalog.getCatalogItems()) {
                    // Items are matched by code only, within the catalog whose id equals the
                    // request's catalogId.
                    if (item.getCode().equals(catalogItem.getCode())) {
                        catalog.getCatalogItems().remove(item);
                        // Returning at once stops iterating the list that was just changed, which
                        // would otherwise throw ConcurrentModificationException on the next step.
                        return;
                    }
                }
            }
        }
    }

    /**
     * Empties every catalog's item list but keeps the catalogs themselves in Storage.
     */
    private void clearCampaignCatalogItem() {
        for (CampaignCatalog catalog : Storage.getCampaignCatalogs()) {
            if (catalog.getCatalogItems() != null) {
                catalog.getCatalogItems().clear();
            }
        }
    }

    /**
     * Drops every catalog, their items included, from the Storage list.
     */
    private void clearCampaignCatalog() {
        log.debug("clear catalog");
        Storage.getCampaignCatalogs().clear();
    }
}
