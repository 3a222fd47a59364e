/*
 * Converts result templates from an older JSON templateString into the structured fields of
 * ResultTemplate. getTmpTemplate rewrites the JSON so placeholder values parse as strings, then
 * reads the first result. convert copies that result's type, conditions and rate or kit items onto
 * the given template and clears templateString. migrateTemplate joins the two steps and marks the
 * name on failure, while migrateCampaigns and migrateTemplates run it over lists and save each
 * object.
 */
package su.obvaza.loyalty.migration.changelog;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.mongodb.core.MongoTemplate;

import su.obvaza.loyalty.domain.Campaign;
import su.obvaza.loyalty.domain.CampaignCondition;
import su.obvaza.loyalty.domain.CampaignResult;
import su.obvaza.loyalty.domain.ConditionTags;
import su.obvaza.loyalty.domain.DiscountRate;
import su.obvaza.loyalty.domain.template.ConditionTemplate;
import su.obvaza.loyalty.domain.template.KitItem;
import su.obvaza.loyalty.domain.template.ResultTemplate;

/***
 * Миграция templateString --> ResultTemplate + CampaignResult.
 */
class ResultTemplateMigrator {
	private static final Logger log = LoggerFactory.getLogger(ResultTemplateMigrator.class);

	/**
	 * SUMM maps to SUM. A rate type with no entry here yields a null rate type.
	 */
	private static final Map<TmpCampaignResult1.TmpRateType, DiscountRate.RateType> RATE_TYPES = new HashMap<TmpCampaignResult1.TmpRateType, DiscountRate.RateType>() {{
		put(TmpCampaignResult1.TmpRateType.PERCENT, DiscountRate.RateType.PERCENT);
		put(TmpCampaignResult1.TmpRateType.SUMM, DiscountRate.RateType.SUM);
		put(TmpCampaignResult1.TmpRateType.INDEX, DiscountRate.RateType.INDEX);
	}};

	TmpCampaignResult1 getTmpTemplate(String json, ObjectMapper mapper) throws IOException {
		// Unquoted ${...} placeholders are not valid JSON values, so they are quoted before
		// parsing. The lazy .+? stops at the first closing brace, so each match covers one
		// placeholder.
		if (json.contains("\"calculationType\":\"FIXED\"")) {
			// значение - строка
			// заменить "discountValue":${percent},  -> "discountValue":"${percent}",
			json = StringUtils.replacePattern(json, "\"discountValue\":(\\$\\{.+?\\})", "\"discountValue\":\"$1\"");
		}

		if (json.contains("\"kitItems\":[{")) {
			// заменяем значения полей на строки
			String[] searched = new String[]{
				"\"count\":${productCount}",
				"\"count\":${productCount2}",
				"\"count\":${everyProductCount}"
			};
			String[] replaced = new String[]{
				"\"count\":\"${productCount}\"",
				"\"count\":\"${productCount2}\"",
				"\"count\":\"${everyProductCount}\""
			};
			// Only these three exact placeholders are quoted; other count values are left as they
			// are.
			json = StringUtils.replaceEach(json, searched, replaced);
		}
		// Only the first entry of results is used. Null or empty results give null, which
		// migrateTemplate treats as a failed conversion.
		ResWrapper res = mapper.readValue(json, ResWrapper.class);
		if (res.getResults() != null && !res.getResults().isEmpty()) {
			return res.getResults().get(0);
		} else {
			return null;
		}
	}
	/**
	 * Fills the passed template in place and returns that same object, or null on failure.
	 * Conditions already added stay on the template even when a later step returns null.
	 */
	ResultTemplate convert(TmpCampaignResult1 tempResult, ResultTemplate template) {
		// сконвертировать TmpCampaignResult1 в template
		// result type
		switch (tempResult.getType()) {
		case IMPACT:
			template.setResultType(CampaignResult.ResultType.IMPACT);
			break;
		case KIT_OBJECT:
			template.setResultType(CampaignResult.ResultType.KIT_OBJECT);
			break;
		default:
			log.error("Unknown result type {}", tempResult.getType());
			return null;
		}
		// conditions
		if (tempResult.getConditions() != null && !tempResult.getConditions().isEmpty()) {
			for (CampaignCondition campaignCondition : tempResult.getConditions()) {
				ConditionTemplate condTemp = new ConditionTemplate();
				condTemp.setType(campaignCondition.getType());
				condTemp.setExpression(campaignCondition.getExpression());
				condTemp.setDescription(campaignCondition.getDescription());
				if (campaignCondition.getTags() != null) {
					condTemp.addTags(campaignCondition.getTags().toArray(new ConditionTags[campaignCondition.getTags().size()]));
				}
				template.addCondition(condTemp);
			}
		}

		switch (template.getResultType()) {
		case IMPACT:
			if (tempResult.getRate() != null) {
				TmpCampaignResult1.TmpDiscountRate rate = tempResult.getRate();

				template.setRateType(RATE_TYPES.get(rate.getType()));
				// FIXED puts the constant discountValue into calcExpr, and CALCULATED puts in the
				// calculateExpression. Any other calculation type, or a missing rate, makes the
				// whole conversion return null.
				switch (rate.getCalculationType()) {
				case FIXED:// calcExpr содержит константу
					template.setCalcExpr(rate.getDiscountValue());
					template.setTemplateString(null);
					return template;
				case CALCULATED:// calcExpr содержит выражение для вычисления
					template.setCalcExpr(rate.getCalculateExpression());
					template.setTemplateString(null);
					return template;
				default:
					log.error("Only FIXED and CALCULATED are allowed: {}", tempResult);
					return null;
				}
			} else {
				log.error("In IMPACT rate can`t be null: {}", tempResult);
				return null;
			}
		case KIT_OBJECT:
			// Both max-times fields are stored as strings, so a maxtimes of 3 becomes "3". A
			// missing maxtimes gives null rather than "null".
			template.setMaxTimesNotSpecified(String.valueOf(tempResult.isMaxTimesNotSpecified()));
			if (tempResult.getMaxtimes() != null) {
				template.setMaxTimes(String.valueOf(tempResult.getMaxtimes()));
			} else {
				template.setMaxTimes(null);
			}
			// kit items
			if (tempResult.getKitItems() != null && !tempResult.getKitItems().isEmpty()) {
				for (TmpCampaignResult1.CampaignResultKitObjectItem item : tempResult.getKitItems()) {
					DiscountRate.RateType rateType = null;
					String value = null;
					if (item.getRate() != null) {
						rateType = RATE_TYPES.get(item.getRate().getType());
						value = item.getRate().getDiscountValue();
					}
					KitItem kitItem = new KitItem(item.getCatalog(), item.getCount(), item.getName(), rateType, value);
					template.addKitItem(kitItem);
				}
			} else {
				// An empty kit list is only logged: the break leaves the switch, and the template
				// is still returned with templateString cleared.
				log.error("At least one kit item required");
				break;
			}
			break;
		default:
			return null;
		}
		template.setTemplateString(null);
		return template;
	}

	/**
	 * Holds the parsed JSON root; only its result list is read.
	 */
	static class ResWrapper {
		private List<TmpCampaignResult1> results;

		public ResWrapper() {
		}

		public List<TmpCampaignResult1> getResults() {
			return results;
		}

		public void setResult1s(List<TmpCampaignResult1> results) {
			this.results = results;
		}
	}

	<T extends Campaign> void migrateCampaigns(MongoTemplate mongoTemplate, ObjectMapper mapper, List<T> campaigns) {
		ResultTemplate newTemp;
		// Each campaign's template is migrated and stored back before the campaign is saved.
		// migrateTemplate returns null only when the campaign had no template or no
		// templateString. In that case the result template is cleared and the campaign name gets a
		// warning prefix.
		for (Campaign camp : campaigns) {
			newTemp = migrateTemplate(mapper, camp.getResultTemplate());
			if (newTemp == null) {
				camp.setName("!!! " + camp.getName() + " (в акции пустой шаблона результата: редактирование результата невозможно)");
			}
			camp.setResultTemplate(newTemp);
			// save campaign
			mongoTemplate.save(camp);
		}
	}

	/**
	 * Templates without a templateString are skipped and not saved. Saving template instead of
	 * newTemp stores the converted data, because migrateTemplate modifies and returns this same
	 * object.
	 */
	void migrateTemplates(MongoTemplate mongoTemplate, ObjectMapper mapper, List<ResultTemplate> templates, String collectionname) {
		ResultTemplate newTemp;
		for (ResultTemplate template : templates) {
			// если не пустой шаблон
			if (template.getTemplateString() != null) {
				newTemp = migrateTemplate(mapper, template);
				if (newTemp == null) {
					newTemp = template;
					newTemp.setName("!!! " + newTemp.getName() + " (не удалось мигрировать шаблон. НЕ ИСПОЛЬЗУЙТЕ ЕГО)");
				}
				// save to DB from template
				mongoTemplate.save(template, collectionname);
			}
		}
	}

	/**
	 * Преобразует шаблон из старого формата в новый.
	 * В случае неудачи помечает шаблон в имени.
	 * @return null, если шаблон пуст, иначе объект ResultTemplate.
	 */
	ResultTemplate migrateTemplate(ObjectMapper mapper, ResultTemplate template) {
		// Returns null only for a null template or one without a templateString. A parse error or
		// a failed convert returns the same template with "!!! " prepended to its name.
		ResultTemplate newTemp = null;
		// если не пустой шаблон
		if (template != null && template.getTemplateString() != null) {
			// просто попытаемся его сконвертировать
			TmpCampaignResult1 tmpResult = null;
			try {
				tmpResult = getTmpTemplate(template.getTemplateString(), mapper);
			} catch (IOException e) {
				log.error("Can`t convert old template {}", template.getTemplateString());
			}
			if (tmpResult != null) {
				newTemp = convert(tmpResult, template);
			}
			if (newTemp == null) {
				// если не получилось -> пометить (не использовать)
				newTemp = template;
				newTemp.setName("!!! " + newTemp.getName() + " (в акции пустой шаблона результата: редактирование результата невозможно)");
			}
		}
		return newTemp;
	}
}
