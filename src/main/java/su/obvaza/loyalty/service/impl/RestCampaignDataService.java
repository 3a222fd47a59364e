/*
 * Fetches cash-server data over REST on behalf of a given user. resetProfile rebuilds the base URL
 * from properties. Every public method then goes through get, which opens a Basic-auth
 * RestTemplate with that user's credentials. get maps 401/403 to ClientException and any other
 * failure to ServerException. Array answers become lists through asList, so a null body yields an
 * empty list. LoyaltyGenerateIdService calls isCatalogExists in a loop, so a cash-server failure
 * aborts catalog id generation.
 */
package su.obvaza.loyalty.service.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

import su.obvaza.loyalty.commoncore.impl.BasicAuthRestTemplate;
import su.obvaza.loyalty.commoncore.util.RestServiceUtil;
import su.obvaza.loyalty.domain.CampaignProductGroup;
import su.obvaza.loyalty.domain.CsUser;
import su.obvaza.loyalty.domain.LoyaltyUser;
import su.obvaza.loyalty.domain.ShopGroupLabel;
import su.obvaza.loyalty.domain.ShopLabel;
import su.obvaza.loyalty.domain.SimpleCardGroup;
import su.obvaza.loyalty.domain.cards.CardGroup;
import su.obvaza.loyalty.service.exeptions.ClientException;
import su.obvaza.loyalty.service.exeptions.ServerException;
import su.obvaza.loyalty.util.LoyaltyPropertyProfileAware;
import su.obvaza.loyalty.util.service.PropertyService;

/**
 * REST-клиент кассового сервера (/CSrest/rest): пользователи, метки магазинов, товарные группы,
 * группы карт и каталоги. Запросы идут от имени переданного пользователя (Basic).
 */
@Service
public class RestCampaignDataService extends LoyaltyPropertyProfileAware {
    private static final Logger log = LoggerFactory.getLogger(RestCampaignDataService.class);

    @Autowired
    private PropertyService propertyService;

    /**
     * Rebuilt only by resetProfile. Every request uses whatever value the last reset produced.
     */
    private String baseUrl;

    @Override
    public void resetProfile() {
        // A null context path adds nothing. For example, host "cs", port "8090" and no context
        // path give the protocol prefix followed by "cs:8090".
        baseUrl = RestServiceUtil.protocolPrefix(propertyService.getProperty("cash.server.rest.protocol"))
                + propertyService.getProperty("cash.server.rest.host") + ":"
                + propertyService.getProperty("cash.server.rest.port")
                + StringUtils.defaultString(propertyService.getProperty("cash.server.rest.contextpath"));
    }

    /**
     * Пользователь кассового сервера с его паролем; сверка пароля остаётся вызывающему.
     */
    public LoyaltyUser authorize(String username, String password) throws ClientException, ServerException {
        // A throwaway user built from the supplied credentials authenticates this lookup. A wrong
        // password therefore surfaces as ClientException from get.
        CsUser csUser = get(LoyaltyUser.builder().userName(username).password(password).build(), "/users/{name}", CsUser.class, username);
        // A missing body (null) means the server knows no such user.
        if (csUser == null) {
            throw new ClientException("Пользователь " + username + " не найден на кассовом сервере");
        }
        // uid is set to the user name, and roles start as an empty mutable list for the caller to
        // fill.
        return LoyaltyUser.builder().uid(csUser.getUserName()).userName(csUser.getUserName())
                .password(csUser.getPassword()).roles(new ArrayList<>()).build();
    }

    /**
     * Группы меток магазинов, каждая со своими метками.
     */
    public List<ShopGroupLabel> getDiscountGroupsWithTags(LoyaltyUser user) {
        return getExtandedDiscountGroupsWithTags(user).getResult();
    }

    /**
     * То же, что getDiscountGroupsWithTags, и текст с полученными от сервера группами и метками.
     */
    public InfoAboutProcessOfFetchDiscountTags getExtandedDiscountGroupsWithTags(LoyaltyUser user) {
        // Two separate requests are made. Either failing aborts the whole fetch with the exception
        // from get.
        List<ShopGroupLabel> groups = asList(get(user, "/shopGroupLabels", ShopGroupLabel[].class));
        List<ShopLabel> labels = asList(get(user, "/shopLabels", ShopLabel[].class));
        StringBuilder info = new StringBuilder();
        for (ShopGroupLabel group : groups) {
            // Labels are reset first, so any labels the server sent inside the group do not double
            // up with the matched ones.
            group.setLabels(new ArrayList<>());
            for (ShopLabel label : labels) {
                // Labels with no group, or pointing at a group absent from the list, are dropped.
                // Matching compares every label against every group.
                if (label.getShopGroupLabel() != null && Objects.equals(group.getId(), label.getShopGroupLabel().getId())) {
                    group.addLabel(label);
                }
            }
            // One line per group, such as "North (5): [A, B]". A group without labels shows "[]",
            // and no groups gives empty info.
            info.append(group.getName()).append(" (").append(group.getId()).append("): ")
                    .append(group.getLabels().stream().map(ShopLabel::getName).collect(Collectors.toList())).append('\n');
        }
        return new InfoAboutProcessOfFetchDiscountTags(groups, info.toString());
    }

    /**
     * Товарные группы: корневые (rootGroups), дочерние группы parentGroupCode или все.
     */
    public List<CampaignProductGroup> getProductGroups(String parentGroupCode, String shopId, Boolean rootGroups, LoyaltyUser user) {
        // A null rootGroups is sent as false. For example, parent "12" with no shop gives
        // "/dictionaries/tmcGroups?rootGroups=false&parentGroupCode=12".
        UriComponentsBuilder uri = UriComponentsBuilder.fromPath("/dictionaries/tmcGroups")
                .queryParam("rootGroups", Boolean.TRUE.equals(rootGroups));
        if (parentGroupCode != null) {
            uri.queryParam("parentGroupCode", parentGroupCode);
        }
        if (shopId != null) {
            uri.queryParam("shopId", shopId);
        }
        return asList(get(user, uri.build().toUriString(), CampaignProductGroup[].class));
    }

    public List<SimpleCardGroup> getCardGroups(LoyaltyUser user) {
        // Integer.MAX_VALUE as the page size asks for every card group in a single response.
        List<CardGroup> cardGroups = asList(get(user, "/dictionaries/cardGroups?size={size}", CardGroup[].class, Integer.MAX_VALUE));
        List<SimpleCardGroup> result = new ArrayList<>();
        for (CardGroup cardGroup : cardGroups) {
            SimpleCardGroup simpleCardGroup = new SimpleCardGroup();
            simpleCardGroup.setIdcardgroup(cardGroup.getIdcardgroup());
            simpleCardGroup.setName(cardGroup.getName());
            simpleCardGroup.setText(cardGroup.getText());
            result.add(simpleCardGroup);
        }
        return result;
    }

    public boolean isCatalogExists(Integer catalogId, LoyaltyUser user) {
        // A null body counts as false, so the catalog is treated as free.
        return Boolean.TRUE.equals(get(user, "/dictionaries/catalogs/{id}/exists", Boolean.class, catalogId));
    }

    private <T> T get(LoyaltyUser user, String path, Class<T> type, Object... uriVariables) {
        // A new template is built per call, so credentials never leak between users. user must be
        // non-null.
        RestTemplate restTemplate = new BasicAuthRestTemplate(user.getUserName(), user.getPassword());
        try {
            return restTemplate.getForObject(baseUrl + path, type, uriVariables);
        } catch (HttpClientErrorException e) {
            log.error("Cash server answered {} on {}", e.getStatusCode(), path);
            if (e.getStatusCode() == HttpStatus.UNAUTHORIZED || e.getStatusCode() == HttpStatus.FORBIDDEN) {
                throw new ClientException("Ошибка авторизации на кассовом сервере", e);
            }
            throw new ServerException("Ошибка запроса к кассовому серверу: " + e.getStatusCode(), e);
        } catch (RestClientException e) {
            log.error("Cash server is not available: {}", e.getMessage());
            throw new ServerException("Кассовый сервер недоступен: " + e.getMessage(), e);
        }
    }

    private static <T> List<T> asList(T[] array) {
        // A null body gives an immutable empty list. Otherwise the caller gets a mutable copy.
        return array == null ? Collections.emptyList() : new ArrayList<>(Arrays.asList(array));
    }

    /**
     * Группы меток и текст о том, что получено от кассового сервера.
     */
    public static class InfoAboutProcessOfFetchDiscountTags {
        /**
         * The groups with their labels already attached by getExtandedDiscountGroupsWithTags.
         */
        private final List<ShopGroupLabel> result;
        private final String info;

        public InfoAboutProcessOfFetchDiscountTags(List<ShopGroupLabel> result, String info) {
            this.result = result;
            this.info = info;
        }

        public List<ShopGroupLabel> getResult() {
            return result;
        }

        public String getInfo() {
            return info;
        }
    }
}
