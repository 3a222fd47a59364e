/*
 * Renumbers the result templates in one MongoDB collection, following the same steps as the
 * condition template replacer. Templates whose id has a map entry are removed and kept aside, and
 * the collection is dropped. The rest are saved back with numeric ids below
 * LoyaltyConstants.USER_TEMPLATES_MIN_ID shifted up by it, and the kept templates are saved last
 * under their mapped ids. checkIsCleanMigration tells whether every id is already an integer from
 * 100 to 999. The static maps hold old-to-new id pairs in the form exec takes.
 */
package su.obvaza.loyalty.migration.changelog;

import com.google.common.annotations.VisibleForTesting;
import com.mongodb.WriteResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.mongodb.core.MongoTemplate;

import su.obvaza.loyalty.domain.template.ResultTemplate;
import su.obvaza.loyalty.domain.utils.LoyaltyConstants;

class ResultTemplateNewIdsReplacer {
	private static final Logger log = LoggerFactory.getLogger(ResultTemplateNewIdsReplacer.class);

	void exec(MongoTemplate mongoTemplate, String resultTemplateCollectionName, Map<String, String> newIds) {
		// get all templates
		List<ResultTemplate> resultTemplates = mongoTemplate.findAll(ResultTemplate.class, resultTemplateCollectionName);
		// remove basic with bad ids
		List<ResultTemplate> basic = new ArrayList<>();
		WriteResult wr;
		for (ResultTemplate template : resultTemplates) {
			String newId = newIds.get(template.getId());
			if (newId != null) {
				// if new id not empty then change id

				// remove old from DB
				wr = mongoTemplate.remove(template, resultTemplateCollectionName);
				log.info("Remove template {}. Result: {}", template, wr);
				basic.add(template);

				template.setId(newId);
			}
		}

		// Only templates without a map entry are read back here, and these are the ones rewritten
		// after the drop.
		resultTemplates = mongoTemplate.findAll(ResultTemplate.class, resultTemplateCollectionName);
		log.info("Templates count after cleaning: {}", resultTemplates.size());

		// clean
		mongoTemplate.dropCollection(resultTemplateCollectionName);

		// save template
		Integer id;
		// A numeric id under the minimum is raised by it, so 30 becomes 30 +
		// USER_TEMPLATES_MIN_ID. Non-integer ids, and ids at or above the minimum, are saved as
		// read.
		for (ResultTemplate template : resultTemplates) {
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
			mongoTemplate.save(template, resultTemplateCollectionName);
		}

		// save basic
		for (ResultTemplate discountTemplate : basic) {
			// These are saved last and unshifted, so a mapped template overwrites any shifted one
			// that took the same id.
			mongoTemplate.save(discountTemplate, resultTemplateCollectionName);
		}
	}

	/**
	 * Returns true when all ids parse to integers from 100 to 999, or when the collection is
	 * empty. The first id that is outside that range or not numeric ends the scan with false.
	 */
	boolean checkIsCleanMigration(MongoTemplate mongoTemplate, String resultTemplateCollectionName) {
		boolean clear = true;
		List<ResultTemplate> resultTemplates = mongoTemplate.findAll(ResultTemplate.class, resultTemplateCollectionName);
		for (ResultTemplate resultTemplate : resultTemplates) {
			try {
				Integer id = Integer.valueOf(resultTemplate.getId());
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
	 * Filled once by the static block when the class loads, and shared by all callers. Keys are
	 * matched against stored ids as exact strings.
	 */
	@VisibleForTesting
	static final Map<String, String> discountNewIds = new HashMap<>();
	static {
		discountNewIds.put("1", "100");
		discountNewIds.put("2", "103");
		discountNewIds.put("3", "105");
		discountNewIds.put("24", "106");
		discountNewIds.put("25", "109");
		discountNewIds.put("26", "112");
		discountNewIds.put("27", "113");
		discountNewIds.put("28", "116");
		discountNewIds.put("29", "119");
		discountNewIds.put("30", "120");
		discountNewIds.put("31", "123");
		discountNewIds.put("32", "126");
		discountNewIds.put("33", "127");
		discountNewIds.put("9", "128");
		discountNewIds.put("11", "129");
		discountNewIds.put("12", "130");
		discountNewIds.put("14", "131");
		discountNewIds.put("15", "132");
		discountNewIds.put("16", "133");
		discountNewIds.put("17", "134");
		discountNewIds.put("40", "135");
		discountNewIds.put("41", "136");
		discountNewIds.put("44", "137");
		discountNewIds.put("45", "138");
		discountNewIds.put("5", "1000");
		discountNewIds.put("7", "1003");
		discountNewIds.put("23", "1005");
		discountNewIds.put("34", "1007");
		discountNewIds.put("35", "1009");
		discountNewIds.put("36", "1010");
		discountNewIds.put("37", "1011");
		discountNewIds.put("38", "1012");
		discountNewIds.put("39", "1013");
		discountNewIds.put("46", "1014");
		discountNewIds.put("47", "1015");
		discountNewIds.put("49", "1016");
		discountNewIds.put("48", "1017");
	}

	@VisibleForTesting
	static final Map<String, String> bonusNewIds = new HashMap<>();
	static {
		bonusNewIds.put("1", "101");
		bonusNewIds.put("8", "104");
		bonusNewIds.put("7", "107");
		bonusNewIds.put("5", "121");
		bonusNewIds.put("12", "124");
		bonusNewIds.put("6", "1001");
		bonusNewIds.put("9", "1004");
		bonusNewIds.put("3", "1006");
		bonusNewIds.put("10", "1008");
		bonusNewIds.put("11", "1018");
		bonusNewIds.put("14", "1019");
		bonusNewIds.put("13", "1020");
		bonusNewIds.put("15", "1021");
	}

	@VisibleForTesting
	static final Map<String, String> limitNewIds = new HashMap<>();
	static {
		limitNewIds.put("1", "102");
		limitNewIds.put("7", "108");
		limitNewIds.put("8", "111");
	}
}
