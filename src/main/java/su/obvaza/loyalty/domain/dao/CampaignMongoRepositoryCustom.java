/*
 * Declares the paged and counting queries over campaign ids and states that
 * BaseCampaignRepositoryImpl implements for each campaign type. Each count method pairs with a
 * find method that uses the same filter, so a caller can fetch a page and its total. firstObjNum
 * and pageSize give the offset and size, sort gives the order, and converterType chooses how much
 * of each document is mapped.
 */
package su.obvaza.loyalty.domain.dao;

import java.util.List;
import java.util.Set;

import org.springframework.data.domain.Sort;

import su.obvaza.loyalty.domain.Campaign;
import su.obvaza.loyalty.domain.CampaignState;

public interface CampaignMongoRepositoryCustom<T extends Campaign> {

    List<T> findByIdsAndStateByPage(final Set<String> ids, final CampaignState state,
                                    final Integer firstObjNum, final Integer pageSize,
                                    final Sort sort, final ObjectConverterType converterType);

    List<T> findByIdsByPage(final Set<String> ids,
                            final Integer firstObjNum, final Integer pageSize,
                            final Sort sort, final ObjectConverterType converterType);

    int countByIdsAndState(final Set<String> ids, final CampaignState state);

    int countByIds(final Set<String> ids);

    List<T> findByStateByPage(final CampaignState state, final Integer firstObjNum, final Integer pageSize,
                              final Sort sort, final ObjectConverterType converterType);

    int countByState(final CampaignState state);

}
