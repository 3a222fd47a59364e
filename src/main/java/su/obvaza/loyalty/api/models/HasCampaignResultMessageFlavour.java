package su.obvaza.loyalty.api.models;

/**
 * Маркерный интерфейс, содержащий доступ
 * к разному виду сообщений.
 */
public interface HasCampaignResultMessageFlavour {

}
