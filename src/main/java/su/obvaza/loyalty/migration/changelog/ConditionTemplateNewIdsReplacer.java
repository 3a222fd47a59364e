/*
 * Renumbers the condition templates stored in one MongoDB collection and removes templates by id.
 * exec reads every template and sets aside those whose id has an entry in the given map. It then
 * drops the collection, writes the remaining templates back with small numeric ids shifted up by
 * LoyaltyConstants.USER_TEMPLATES_MIN_ID, and finally writes the set-aside templates under their
 * mapped ids. checkIsCleanMigration reports whether every stored id already lies in 100 to 999,
 * and removeTemplates deletes listed ids one at a time. The instance maps hold old-to-new id pairs
 * in the form exec takes.
 */
package su.obvaza.loyalty.migration.changelog;

import com.mongodb.WriteResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;

import su.obvaza.loyalty.domain.template.ConditionTemplate;
import su.obvaza.loyalty.domain.utils.LoyaltyConstants;

class ConditionTemplateNewIdsReplacer {
	private static final Logger log = LoggerFactory.getLogger(ConditionTemplateNewIdsReplacer.class);

	/**
	 * The map's keys are matched against current ids, and its values become the new ids of those
	 * templates. Templates with no entry are treated as user templates and only get the shift
	 * below.
	 */
	void exec(MongoTemplate mongoTemplate, String conditionTemplateCollectionName, Map<String, String> newIds) {
		// get all templates
		List<ConditionTemplate> conditionTemplates = mongoTemplate.findAll(ConditionTemplate.class, conditionTemplateCollectionName);
		// remove basic with bad ids
		List<ConditionTemplate> basic = new ArrayList<>();
		WriteResult wr;
		for (ConditionTemplate template : conditionTemplates) {
			String newId = newIds.get(template.getId());
			if (newId != null) {
				// if new id not empty then change id

				// remove old from DB
				wr = mongoTemplate.remove(template, conditionTemplateCollectionName);
				log.info("Remove template {}. Result: {}", template, wr);
				basic.add(template);

				template.setId(newId);
			}
		}

		// After the removals, the re-read returns only the unmapped templates, and these are the
		// ones shifted and rewritten after the drop.
		conditionTemplates = mongoTemplate.findAll(ConditionTemplate.class, conditionTemplateCollectionName);
		log.info("Templates count after cleaning: {}", conditionTemplates.size());

		// clean
		mongoTemplate.dropCollection(conditionTemplateCollectionName);

		// save template
		Integer id;
		// A numeric id below the minimum gets the minimum added, so id 7 becomes 7 +
		// USER_TEMPLATES_MIN_ID. Ids already at or above the minimum, and ids that are not
		// integers, are saved unchanged.
		for (ConditionTemplate template : conditionTemplates) {
			try {
				// convert id to Integer
				id = Integer.valueOf(template.getId());
				// if converted id is less than the user templates minimum id
				if (id < LoyaltyConstants.USER_TEMPLATES_MIN_ID) {
					// shift into the user templates range
					id = id + LoyaltyConstants.USER_TEMPLATES_MIN_ID;
				}
				// save
				template.setId(String.valueOf(id));
				log.info("Save template with new id: {}", id);
			} catch (NumberFormatException ignore){
				// non-numeric ids are kept as is
			}

			// save to DB
			mongoTemplate.save(template, conditionTemplateCollectionName);
		}

		// save basic
		for (ConditionTemplate discountTemplate : basic) {
			// The mapped templates are saved last and without any shift. Because save overwrites
			// by id, one of them replaces any shifted template that ended up with the same id.
			mongoTemplate.save(discountTemplate, conditionTemplateCollectionName);
		}
	}

	/**
	 * Returns true only when every stored id parses as an integer from 100 to 999. The loop stops
	 * at the first id that does not, and an empty collection yields true.
	 */
	boolean checkIsCleanMigration(MongoTemplate mongoTemplate, String templateCollectionName) {
		boolean clear = true;
		List<ConditionTemplate> conditionTemplates = mongoTemplate.findAll(ConditionTemplate.class, templateCollectionName);
		for (ConditionTemplate template : conditionTemplates) {
			try {
				Integer id = Integer.valueOf(template.getId());
				if (id >= 100 && id <= 999) {
					continue;
				}
				clear = false;
			} catch (NumberFormatException ex) {
				clear = false;
			}
			break;
		}
		return clear;
	}

	/**
	 * Each id is deleted with its own query, so a failure on one is logged and the rest are still
	 * tried. getN on the result shows whether any document matched.
	 */
	void removeTemplates(MongoTemplate mongoTemplate, String templateCollectionName, List<String> badBonusCondTemplateIds) {
		for (String templateId : badBonusCondTemplateIds) {
			try {
				Query q = Query.query(Criteria.where("_id").is(templateId));
				WriteResult wr = mongoTemplate.remove(q, templateCollectionName);
				if (wr.getN() > 0) {
					log.info("Success removed template {}, res: {}", templateId, wr);
				} else {
					log.info("Template {} is not found", templateId);
				}
			} catch (Exception ex) {
				log.warn("Error removing bonus condition templates", ex);
			}
		}
	}

    /**
     * Old-to-new id pairs for exec, built again for each instance. Keys are compared as strings,
     * so "100" matches only an id stored as exactly that text.
     */
    Map<String, String> discountNewIds = new HashMap<String, String>() {
        {
            put("100", "120");
            put("101", "121");
            put("102", "122");
            put("103", "123");
            put("200", "128");
            put("201", "129");
            put("314", "131");
            put("312", "132");
            put("307", "133");
            put("308", "134");
            put("317", "136");
            put("315", "137");
            put("12001", "140");
            put("104", "1004");
            put("105", "1005");
            put("112", "1007");
            put("313", "1009");
            put("318", "1010");
            put("11001", "1011");
            put("111", "1012");
        }
    };
    Map<String, String> bonusNewIds = new HashMap<String, String>() {
        {
            put("100", "120");
            put("314", "131");
            put("312", "132");
            put("315", "137");
            put("12001", "140");
            put("115", "141");
            put("114", "144");
            put("10001", "1004");
            put("10002", "1005");
            put("11001", "1011");
        }
    };
    Map<String, String> limitNewIds = new HashMap<String, String>() {
        {
            put("100", "120");
            put("101", "121");
            put("102", "122");
            put("103", "123");
            put("314", "131");
            put("312", "132");
        }
    };
    Map<String, String> advertisingNewIds = new HashMap<String, String>() {
        {
            put("100", "120");
            put("101", "121");
            put("102", "122");
            put("103", "123");
            put("200", "128");
            put("314", "131");
            put("312", "132");
            put("307", "133");
            put("308", "134");
            put("317", "136");
            put("315", "137");
            put("12001", "140");
            put("106", "148");
            put("112", "1007");
        }
    };
    Map<String, String> couponGenNewIds = new HashMap<String, String>() {
        {
            put("100", "120");
            put("101", "121");
            put("102", "122");
            put("103", "123");
            put("314", "131");
            put("312", "132");
            put("315", "137");
        }
    };
}
