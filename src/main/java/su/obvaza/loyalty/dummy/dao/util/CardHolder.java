package su.obvaza.loyalty.dummy.dao.util;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import su.obvaza.loyalty.domain.cards.Card;
import su.obvaza.loyalty.domain.cards.CardGroup;
import su.obvaza.loyalty.domain.cards.Client;

/**
 * The contents of /cards.json: cards, card groups and clients of the dummy cash server.
 */
@Data
public class CardHolder {
    private List<Card> cards = new ArrayList<>();
    private List<CardGroup> cardGroups = new ArrayList<>();
    private List<Client> clients = new ArrayList<>();
}
