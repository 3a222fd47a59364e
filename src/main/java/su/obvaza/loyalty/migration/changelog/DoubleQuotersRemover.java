/*
 * Replaces every double quote, including backslash-escaped ones, with a single quote in the text
 * fields of a campaign and of result templates, editing the objects in place. The campaign method
 * first walks the conditions and their templates. Only when a result template and at least one
 * result exist does it go on to the result template, each impact result and the product group
 * keys. Every field ends up in the String method.
 */
package su.obvaza.loyalty.migration.changelog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import su.obvaza.loyalty.domain.Campaign;
import su.obvaza.loyalty.domain.CampaignCondition;
import su.obvaza.loyalty.domain.CampaignProductGroup;
import su.obvaza.loyalty.domain.CampaignResult;
import su.obvaza.loyalty.domain.CampaignResultImpact;
import su.obvaza.loyalty.domain.template.ConditionTemplate;
import su.obvaza.loyalty.domain.template.ResultTemplate;

/***
 * Remove double quotes from campaign and template
 */
class DoubleQuotersRemover {
	void removeDoubleQuotes(Campaign campaign) {
		if (campaign.getConditions() != null) {
			for (CampaignCondition condition : campaign.getConditions()) {
				// expression
				condition.setExpression(removeDoubleQuotes(condition.getExpression()));
				// description
				condition.setDescription(removeDoubleQuotes(condition.getDescription()));
				// template
				if (condition.getTemplate() != null) {
					// expression
					condition.getTemplate().setExpression(removeDoubleQuotes(condition.getTemplate().getExpression()));
					// description
					condition.getTemplate().setDescription(removeDoubleQuotes(condition.getTemplate().getDescription()));
				}
			}
		}

		// if result template and results are present
		if (campaign.getResultTemplate() != null && campaign.getResults() != null && !campaign.getResults().isEmpty()) {
			removeDoubleQuotes(campaign.getResultTemplate());
			for (CampaignResult campaignResult : campaign.getResults()) {
				if (campaignResult.getType() == CampaignResult.ResultType.IMPACT) {
					CampaignResultImpact impactResult = (CampaignResultImpact) campaignResult;
					// Impact results need a non-null rate and values map, since both are used here
					// without a check.
					impactResult.getRate().setCalculateExpression(removeDoubleQuotes(impactResult.getRate().getCalculateExpression()));
					if (impactResult.getConditions() != null) {
						for (CampaignCondition condition : impactResult.getConditions()) {
							// expression
							condition.setExpression(removeDoubleQuotes(condition.getExpression()));
							// description
							condition.setDescription(removeDoubleQuotes(condition.getDescription()));
						}
					}

					// impact Name
					impactResult.setName(removeDoubleQuotes(impactResult.getName()));
					// impact values
					for (Map.Entry<String, String> entry : impactResult.getValues().entrySet()) {
						// Map.Entry.setValue writes through to the result's own map, so the values
						// change without rebuilding the map.
						entry.setValue(removeDoubleQuotes(entry.getValue()));
					}
				}
			}

			if (campaign.getProductGroups() != null) {
				// Map keys cannot be changed in place, so a new map is built. Two keys that differ
				// only in their quote characters collapse into one entry, and the later one in
				// iteration order wins.
				Map<String, List<CampaignProductGroup>> newMap = new HashMap<>();
				for (Map.Entry<String, List<CampaignProductGroup>> group : campaign.getProductGroups().entrySet()) {
					newMap.put(removeDoubleQuotes(group.getKey()), group.getValue());
				}
				campaign.setProductGroups(newMap);
			}
		}
	}

	/**
	 * Удаляет двойные кавычки
	 */
	void removeDoubleQuotes(ResultTemplate resultTemplate) {
		// обработка calcExpr
		resultTemplate.setCalcExpr(removeDoubleQuotes(resultTemplate.getCalcExpr()));

		if (resultTemplate.getConditions() != null) {
			for (ConditionTemplate conditionTemplate : resultTemplate.getConditions()) {
				conditionTemplate.setExpression(removeDoubleQuotes(conditionTemplate.getExpression()));
				conditionTemplate.setDescription(removeDoubleQuotes(conditionTemplate.getDescription()));
			}
		}
	}

	/**
	 * The three passes run longest pattern first, so an escaped quote \\" or \" turns into a
	 * single ' as a whole. Replacing " first would leave the backslashes behind: a\"b gives a'b
	 * here rather than a\'b. A null input stays null through StringUtils.replace.
	 */
	String removeDoubleQuotes(String string) {
		String newString = StringUtils.replace(string, "\\\\\"", "'");
		newString = StringUtils.replace(newString, "\\\"", "'");
		newString = StringUtils.replace(newString, "\"", "'");
		return newString;
	}
}
