/*
 * Builds an in-memory set of loyalty reference data and holds it in static fields: shop group
 * labels and shop labels, a map from product code to name, a tree of product groups, card groups
 * with discount values, and card and certificate data read from JSON resources. init() fills
 * everything once under the class lock, and it must run before the getters return anything but
 * null. The getters hand out the live collections, so a change made by one caller is seen by every
 * other caller. The setters replace a whole collection at once. Nothing here copies or checks what
 * is stored.
 */
package su.obvaza.loyalty.dummy.dao;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import su.obvaza.loyalty.domain.CampaignCardGroup;
import su.obvaza.loyalty.domain.CampaignCatalog;
import su.obvaza.loyalty.domain.CampaignProductGroup;
import su.obvaza.loyalty.domain.CsUser;
import su.obvaza.loyalty.domain.ShopGroupLabel;
import su.obvaza.loyalty.domain.ShopLabel;
import su.obvaza.loyalty.dummy.dao.util.CardHolder;
import su.obvaza.loyalty.dummy.dao.util.CertificateGroupHolder;

/**
 * The class is abstract and has only static members, so it is used as a holder of shared state and
 * is never instantiated.
 */
public abstract class Storage {
	/**
	 * Guards init(). It becomes true only after every step has finished, so a step that throws
	 * leaves it false. The next init() call then reruns all steps from the start and replaces
	 * collections that were already built.
	 */
	private static boolean isInit = false;

	private static List<CampaignCatalog> campaignCatalogs;
	private static List<ShopGroupLabel> groupsLabels;
	private static List<ShopLabel> shopLabels;

	private static List<CampaignProductGroup> productGroups;
	private static List<CampaignCardGroup> campaignCardGroups;
	private static CertificateGroupHolder certificateGroupHolder;
	/**
	 * Maps a product code string to its display name. It is a HashMap, so iteration order does not
	 * follow the order of the put calls.
	 */
	private static Map<String, String> products;

	/**
	 * init() never assigns this, so getUsers() returns null until setUsers() has stored a list.
	 */
	private static List<CsUser> users;

	private static CardHolder cardHolder;

	/**
	 * One mapper serves both JSON loads. It is created when the class loads, before init() runs.
	 */
	private static ObjectMapper mapper = new ObjectMapper();

	/**
	 * Synchronized on the class, so concurrent callers block and only the first one builds the
	 * data; later calls see isInit true and return at once. The getters are not synchronized, so
	 * init() should have returned before anything reads.
	 */
	public static synchronized void init() throws IOException {
		if (!isInit) {
			campaignCatalogs = new ArrayList<>();

			// The in-memory steps run first. The two JSON reads come last, so an IOException from
			// them leaves labels, products and groups already rebuilt while isInit stays false.
			initLabels();
			initProducts();
			initProductGroups();
			initCardGroups();
			initCards();
			initCertificateGroups();
			isInit = true;
		}
	}

	/**
	 * Reads /cards.json from the classpath root and binds the whole document to one CardHolder. A
	 * parse or mapping error from Jackson is an IOException and comes out of init().
	 */
	private static synchronized void initCards() throws IOException {
		cardHolder = mapper.readValue(Storage.class.getResourceAsStream("/cards.json"), CardHolder.class);
	}

	/**
	 * Uses the same pattern for /certificateGroups.json, reading it into a CertificateGroupHolder
	 * and replacing any earlier holder.
	 */
	private static synchronized void initCertificateGroups() throws IOException {
		certificateGroupHolder = mapper.readValue(Storage.class.getResourceAsStream("/certificateGroups.json"),
				CertificateGroupHolder.class);
	}

	/**
	 * Creates fresh lists on every call, so a rerun discards any lists stored through
	 * setGroupsLabels or setShopLabels. It builds 14 group labels and 46 shop labels. Each shop
	 * label is built from a group object created earlier in this method, so the groups must exist
	 * before the labels that use them.
	 */
	private static synchronized void initLabels() {
		groupsLabels = new ArrayList<>();
		shopLabels = new ArrayList<>();
		// Регион
		ShopGroupLabel r = new ShopGroupLabel("57a3f7fae4b0d16900015b7b", "Город");
		groupsLabels.add(r);
		// Формат
		ShopGroupLabel f = new ShopGroupLabel("57a3f7f1e4b0d16900015b7a", "Формат");
		groupsLabels.add(f);
		// Groups the unnamed label and the 21 numbered labels below.
		ShopGroupLabel group = new ShopGroupLabel("c37a5db9-92c2-4842-8557-31e0d032e2ef", "SHOP_GROUP");
		groupsLabels.add(group);
		ShopGroupLabel b1 = new ShopGroupLabel("f990188c-62c8-41f3-8e22-8421420984d3", "Бренд");
		groupsLabels.add(b1);

		ShopGroupLabel br1 = new ShopGroupLabel("1990188c-62c8-41f3-8e22-8421420984d3", "Бренд1");
		groupsLabels.add(br1);
		ShopGroupLabel br2 = new ShopGroupLabel("2990188c-62c8-41f3-8e22-8421420984d3", "Бренд2");
		groupsLabels.add(br2);
		ShopGroupLabel br3 = new ShopGroupLabel("3990188c-62c8-41f3-8e22-8421420984d3", "Бренд3");
		groupsLabels.add(br3);
		ShopGroupLabel br4 = new ShopGroupLabel("4990188c-62c8-41f3-8e22-8421420984d3", "Бренд4");
		groupsLabels.add(br4);
		ShopGroupLabel br5 = new ShopGroupLabel("5990188c-62c8-41f3-8e22-8421420984d3", "Бренд5");
		groupsLabels.add(br5);
		ShopGroupLabel br6 = new ShopGroupLabel("6990188c-62c8-41f3-8e22-8421420984d3", "Бренд6");
		groupsLabels.add(br6);
		ShopGroupLabel br7 = new ShopGroupLabel("7990188c-62c8-41f3-8e22-8421420984d3", "Бренд7");
		groupsLabels.add(br7);
		ShopGroupLabel br8 = new ShopGroupLabel("8990188c-62c8-41f3-8e22-8421420984d3", "Бренд8");
		groupsLabels.add(br8);
		ShopGroupLabel br9 = new ShopGroupLabel("9990188c-62c8-41f3-8e22-8421420984d3", "Бренд9");
		groupsLabels.add(br9);
		ShopGroupLabel br10 = new ShopGroupLabel("1090188c-62c8-41f3-8e22-8421420984d3", "Бренд10");
		groupsLabels.add(br10);

		// Регионы
		ShopLabel sr1 = new ShopLabel("57a3f8a7e4b0d16900015b7f", "Барнаул", r);
		shopLabels.add(sr1);
		ShopLabel sr2 = new ShopLabel("57a3f82ce4b0d16900015b7e", "Новосибирск", r);
		shopLabels.add(sr2);
		ShopLabel sr3 = new ShopLabel("d2b76ac8-312a-4319-b819-d9d41e939a17", "Томск", r);
		shopLabels.add(sr3);
		ShopLabel sr4 = new ShopLabel("4d00abd4-f205-4a1e-9fb5-69b6ce43b985", "Кемерово", r);
		shopLabels.add(sr4);

		// Форматы
		ShopLabel sh1 = new ShopLabel("57a3f804e4b0d16900015b7c", "Гипермаркет", f);
		shopLabels.add(sh1);
		ShopLabel sh2 = new ShopLabel("57a3f80ce4b0d16900015b7d", "Супермаркет", f);
		shopLabels.add(sh2);
		ShopLabel sh3 = new ShopLabel("b821009b-817b-4ca3-9e8e-114da1a87888", "Маркет", f);
		shopLabels.add(sh3);
		ShopLabel sh4 = new ShopLabel("f60bb5f7-444f-4ba2-97c5-79387ebdb19e", "Минимаркет", f);
		shopLabels.add(sh4);
		ShopLabel sh5 = new ShopLabel("5c315d49-9d1b-419e-8818-877f2ad36253", "Ларек", f);
		shopLabels.add(sh5);

		// label without a name
		ShopLabel sh6 = new ShopLabel("empty-name-label", null, group);
		// Because this name is null, code that reads label names from this list must allow for a
		// missing name.
		shopLabels.add(sh6);

		// One variable is reused for labels "1" through "21". Each add stores the current object
		// before the next assignment replaces the variable, so all 21 stay in the list, in numeric
		// order.
		ShopLabel sh7 = new ShopLabel("fea5e9e9-763a-4731-9a4e-b171adccb25c", "1", group);
		shopLabels.add(sh7);
		sh7 = new ShopLabel("97a47341-ad5b-473a-bee4-5b6d61915886", "2", group);
		shopLabels.add(sh7);
		sh7 = new ShopLabel("9eacde61-6038-4cbb-93bb-f4bb75c9e9d0", "3", group);
		shopLabels.add(sh7);
		sh7 = new ShopLabel("c5bd369b-71b7-48d8-8675-e931c024841c", "4", group);
		shopLabels.add(sh7);
		sh7 = new ShopLabel("30f07945-cd99-4a03-930a-71688abbb608", "5", group);
		shopLabels.add(sh7);
		sh7 = new ShopLabel("5ea7cd5a-1de4-4b36-8aeb-ca63e6e99b8d", "6", group);
		shopLabels.add(sh7);
		sh7 = new ShopLabel("a3218b3d-a0c0-4d5b-8902-e90ff7f84b89", "7", group);
		shopLabels.add(sh7);
		sh7 = new ShopLabel("f23d767b-a536-449a-b7a9-78dbe0c33d1b", "8", group);
		shopLabels.add(sh7);
		sh7 = new ShopLabel("f682196c-b405-4cd4-b43d-5d5484622aae", "9", group);
		shopLabels.add(sh7);
		sh7 = new ShopLabel("99fa4d3d-2919-45b2-87eb-58fdb2344f42", "10", group);
		shopLabels.add(sh7);
		sh7 = new ShopLabel("1e55cf68-7847-405e-963f-77bd192369da", "11", group);
		shopLabels.add(sh7);
		sh7 = new ShopLabel("fce6e91f-06f4-4335-bc87-9888b1c4874f", "12", group);
		shopLabels.add(sh7);
		sh7 = new ShopLabel("51a2ae99-22ad-497b-9f05-6aa20bd6be08", "13", group);
		shopLabels.add(sh7);
		sh7 = new ShopLabel("83b01f19-acb3-45a9-a157-bb62c8486305", "14", group);
		shopLabels.add(sh7);
		sh7 = new ShopLabel("06407a58-f31c-4f43-b593-f7d6afe5d5a9", "15", group);
		shopLabels.add(sh7);
		sh7 = new ShopLabel("97766ac5-97f4-4874-b38e-907e6271421b", "16", group);
		shopLabels.add(sh7);
		sh7 = new ShopLabel("14f9a5ad-9e2b-4796-bcc7-0577a9aac933", "17", group);
		shopLabels.add(sh7);
		sh7 = new ShopLabel("1187fa7a-6522-4744-ae6b-b7dc58c4a9ae", "18", group);
		shopLabels.add(sh7);
		sh7 = new ShopLabel("80f9b0c2-3c97-4d7c-a182-faa2b5408643", "19", group);
		shopLabels.add(sh7);
		sh7 = new ShopLabel("b9fba7f0-f5f0-4fba-9660-c1a06fc86e34", "20", group);
		shopLabels.add(sh7);
		sh7 = new ShopLabel("487c5150-14a5-4cd2-9b20-d4e3c663db71", "21", group);
		shopLabels.add(sh7);

		ShopLabel sb1 = new ShopLabel("c8daf8ed-aac5-4b3b-b9d0-5071a4a5b2e8", "Палата", b1);
		shopLabels.add(sb1);
		ShopLabel sb2 = new ShopLabel("9ace2f60-d9f7-4a88-a5b7-af46a37ad56a", "Классик", b1);
		shopLabels.add(sb2);
		ShopLabel sb3 = new ShopLabel("43680def-22c4-41fd-a061-da346f16105d", "Живи лучше", b1);
		shopLabels.add(sb3);
		ShopLabel sb4 = new ShopLabel("e156ad41-f9d7-4699-8cdf-c23ec58fde3e", "365 дней", b1);
		shopLabels.add(sb4);
		ShopLabel sb5 = new ShopLabel("ad9ba837-c188-4574-94a7-56b00ad3e3da", "Яшкино", b1);
		shopLabels.add(sb5);

		// All ten of these labels carry the same name, but each one is tied to its own brand
		// group, br1 through br10.
		ShopLabel ab1 = new ShopLabel("ad9ba831-c188-4574-94a7-56b00ad3e3da", "Яшкино", br1);
		shopLabels.add(ab1);
		ShopLabel ab2 = new ShopLabel("ad9ba832-c188-4574-94a7-56b00ad3e3da", "Яшкино", br2);
		shopLabels.add(ab2);
		ShopLabel ab3 = new ShopLabel("ad9ba833-c188-4574-94a7-56b00ad3e3da", "Яшкино", br3);
		shopLabels.add(ab3);
		ShopLabel ab4 = new ShopLabel("ad9ba834-c188-4574-94a7-56b00ad3e3da", "Яшкино", br4);
		shopLabels.add(ab4);
		ShopLabel ab5 = new ShopLabel("ad9ba835-c188-4574-94a7-56b00ad3e3da", "Яшкино", br5);
		shopLabels.add(ab5);

		ShopLabel ab6 = new ShopLabel("ad9ba836-c188-4574-94a7-56b00ad3e3da", "Яшкино", br6);
		shopLabels.add(ab6);

		ShopLabel ab7 = new ShopLabel("ad9ba837-c188-4574-94a7-56b00ad3e3da", "Яшкино", br7);
		shopLabels.add(ab7);
		ShopLabel ab8 = new ShopLabel("ad9ba838-c188-4574-94a7-56b00ad3e3da", "Яшкино", br8);
		shopLabels.add(ab8);
		ShopLabel ab9 = new ShopLabel("ad9ba839-c188-4574-94a7-56b00ad3e3da", "Яшкино", br9);
		shopLabels.add(ab9);

		ShopLabel ab10 = new ShopLabel("ad9ba810-c188-4574-94a7-56b00ad3e3da", "Яшкино", br10);
		shopLabels.add(ab10);

	}

	/**
	 * Replaces the list with three groups: ids 111, 222 and 333 with discounts of 5, 10 and 20.
	 * Each group's name is repeated in its text field.
	 */
	private static synchronized void initCardGroups() {
		campaignCardGroups = new ArrayList<>();
		CampaignCardGroup cardGroup = new CampaignCardGroup();
		cardGroup.setIdcardgroup(111);
		cardGroup.setName("Группа 1");
		cardGroup.setText("Группа 1");
		// BigDecimal.valueOf(double) goes through Double.toString, so 5.0 gives a value with scale
		// 1. As a result, equals() against new BigDecimal("5") returns false, while compareTo()
		// returns 0.
		cardGroup.setDiscountvalue(BigDecimal.valueOf(5.0));
		campaignCardGroups.add(cardGroup);

		cardGroup = new CampaignCardGroup();
		cardGroup.setIdcardgroup(222);
		cardGroup.setName("Группа 2");
		cardGroup.setText("Группа 2");
		cardGroup.setDiscountvalue(BigDecimal.valueOf(10.0));
		campaignCardGroups.add(cardGroup);

		cardGroup = new CampaignCardGroup();
		cardGroup.setIdcardgroup(333);
		cardGroup.setName("Группа 3");
		cardGroup.setText("Группа 3");
		cardGroup.setDiscountvalue(BigDecimal.valueOf(20.0));
		campaignCardGroups.add(cardGroup);
	}

	/**
	 * Builds a new map on each call. It holds ten nine-digit codes plus nine short codes.
	 */
	private static synchronized void initProducts() {
		products = new HashMap<>();
		products.put("434253425", "Молоко и сливки ТМ \"Parmalat\"");
		products.put("724982602", "Плавленный сыр ТМ \"Карат\"");
		products.put("527971375", "Плавленный сыр \"Сибирячка\"");
		products.put("565353528", "Йогурт, клубничный \"Молочная сказка\"");
		products.put("167845605", "Масло сливочное ТМ \"Президент\"");
		products.put("597868651", "Простокваша \"Мечниковская\" ТМ \"Крыночка\"");
		products.put("782958560", "Творог обезжиренный ТМ \"Сибирская белочка\" и \"Крыночка\"");
		products.put("390240516", "Сгущенное молоко, производство г. Рогачев");
		products.put("480964378", "Плавленный сыр ТМ \"Viola\"");
		products.put("859531264", "Йогурт, вишня \"Молочная сказка\"");
		// product list
		products.put("1", "молоко 1Л");
		products.put("2", "хлеб 450 гр");
		products.put("3", "сыр витязь");

		products.put("11", "пирожок");
		products.put("22", "печенье");
		products.put("33", "кефир");

		products.put("111", "йогурт");
		products.put("222", "вафли");
		products.put("333", "варенье");
	}

	/**
	 * Builds a tree linked by parent code: 111 holds 1111 and 1112, 222 holds 2221 and 2222, and
	 * 2221 leads down to 22211 and then 222111. The two top-level groups have no parent code set.
	 */
	private static synchronized void initProductGroups() {
		productGroups = new ArrayList<>();
		CampaignProductGroup group = new CampaignProductGroup("111", "Группа 1");
		productGroups.add(group);

		group = new CampaignProductGroup("222", "Группа 2");
		productGroups.add(group);

		// Holds the group that the next deeper level hangs under. It is null until 2221 is
		// assigned, so moving the 22211 block above that point would throw a NullPointerException
		// at getCode().
		CampaignProductGroup parent = null;

		group = new CampaignProductGroup("1111", "Подгруппа 1.1");
		group.setParentCode("111");
		productGroups.add(group);

		group = new CampaignProductGroup("1112", "Подгруппа 1.2");
		group.setParentCode("111");
		productGroups.add(group);

		group = new CampaignProductGroup("2221", "Подгруппа 2.1");
		group.setParentCode("222");
		productGroups.add(group);
		parent = group;

		group = new CampaignProductGroup("2222", "Подгруппа 2.2");
		group.setParentCode("222");
		productGroups.add(group);

		group = new CampaignProductGroup("22211", "Подгруппа 2.1.1");
		// Takes the code from the object kept in parent rather than a literal, so 22211 ends up
		// under 2221 and 222111 under 22211.
		group.setParentCode(parent.getCode());
		productGroups.add(group);
		parent = group;

		group = new CampaignProductGroup("222111", "Подгруппа 2.1.1.1");
		group.setParentCode(parent.getCode());
		productGroups.add(group);

	}

	/**
	 * Returns the live list. init() sets it to an empty list and nothing in this class adds to it,
	 * so its entries come only from callers or from setCampaignCatalogs.
	 */
	public static List<CampaignCatalog> getCampaignCatalogs() {
		return campaignCatalogs;
	}

	/**
	 * Replaces the shared reference. init() overwrites it with an empty list only while isInit is
	 * still false.
	 */
	public static void setCampaignCatalogs(List<CampaignCatalog> campaignCatalogs) {
		Storage.campaignCatalogs = campaignCatalogs;
	}

	public static List<ShopGroupLabel> getGroupsLabels() {
		return groupsLabels;
	}

	public static void setGroupsLabels(List<ShopGroupLabel> groupsLabels) {
		Storage.groupsLabels = groupsLabels;
	}

	public static List<ShopLabel> getShopLabels() {
		return shopLabels;
	}

	public static void setShopLabels(List<ShopLabel> shopLabels) {
		Storage.shopLabels = shopLabels;
	}

	/**
	 * Parent links are stored as codes, so a caller rebuilds the tree by matching each parentCode
	 * to a code in this same list.
	 */
	public static List<CampaignProductGroup> getProductGroups() {
		return productGroups;
	}

	public static void setProductGroups(List<CampaignProductGroup> productGroups) {
		Storage.productGroups = productGroups;
	}

	public static List<CampaignCardGroup> getCampaignCardGroups() {
		return campaignCardGroups;
	}

	public static void setCampaignCardGroups(List<CampaignCardGroup> campaignCardGroups) {
		Storage.campaignCardGroups = campaignCardGroups;
	}

	public static Map<String, String> getProducts() {
		return products;
	}

	public static void setProducts(Map<String, String> products) {
		Storage.products = products;
	}

	public static List<CsUser> getUsers() {
		return users;
	}

	public static void setUsers(List<CsUser> users) {
		Storage.users = users;
	}

	/**
	 * Returns null until initCards() has succeeded. There is no setter, so only init() changes
	 * this value.
	 */
	public static CardHolder getCardHolder() {
		return cardHolder;
	}

	/**
	 * Returns null until initCertificateGroups(), the last step of init(), has succeeded.
	 */
	public static CertificateGroupHolder getCertificateGroupHolder() {
		return certificateGroupHolder;
	}

}
