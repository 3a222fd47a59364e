package su.obvaza.loyalty.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import su.obvaza.loyalty.domain.LoyaltyUser;
import su.obvaza.loyalty.domain.sequences.SequenceGeneratorService;
import su.obvaza.loyalty.domain.sequences.SequenceNames;

/**
 * Идентификаторы акций, каталогов и счетчиков из последовательностей в MongoDB.
 */
@Service
public class LoyaltyGenerateIdService {

    @Autowired
    private SequenceGeneratorService sequenceGeneratorService;
    @Autowired
    private RestCampaignDataService restCampaignDataService;

    public Integer generateId(String sequenceName) {
        return sequenceGeneratorService.generateSequence(sequenceName);
    }

    /**
     * Номер каталога, не занятый ни в MongoDB, ни на кассовом сервере.
     */
    public Integer generateCatalogId(LoyaltyUser user) {
        Integer id = sequenceGeneratorService.generateSequence(SequenceNames.SEQUENCE_CATALOG);
        while (restCampaignDataService.isCatalogExists(id, user)) {
            id = sequenceGeneratorService.generateSequence(SequenceNames.SEQUENCE_CATALOG);
        }
        return id;
    }

    public String generateIdCounter() {
        return sequenceGeneratorService.generateSequence(SequenceNames.SEQUENCE_COUNTER).toString();
    }

    /**
     * Код акции: номер из последовательности акций, не занятый кодом ни одной акции.
     */
    public String generateCampaignCode() {
        return sequenceGeneratorService.generateSequence(SequenceNames.SEQUENCE_CAMPAIGN, "code",
                SequenceNames.uniformClasses.get(SequenceNames.SEQUENCE_CAMPAIGN)).toString();
    }
}
