/*
 * Creates every ammunition, resource, currency, firearm, melee and medkit item of the mod and
 * registers it with Forge during pre-initialisation. The single static method load builds each
 * item through a chain of setter calls, stores it in a matching public static field, registers it
 * under a string name and gives it a Russian display name. For firearms, melee tools and medkits
 * it also attaches a client-side renderer, but only when the event reports the client side. Other
 * code reads the static fields afterwards, so they stay null until load has run.
 */
package syreza.common.regstration;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;

import syreza.client.render.guns.Aptech_Render;
import syreza.client.render.guns.Aptech_Render2;
import syreza.client.render.guns.Aptech_Render3;
import syreza.client.render.guns.Ashot_Render;
import syreza.client.render.guns.Duplet_Render;
import syreza.client.render.guns.Helsing_Render;
import syreza.client.render.guns.Lom_Render;
import syreza.client.render.guns.Machete_Render;
import syreza.client.render.guns.Preved_Render;
import syreza.client.render.guns.Railgun_Render;
import syreza.client.render.guns.Rev_Render;
import syreza.client.render.guns.Sig_Render;
import syreza.client.render.guns.Tihar_Render;
import syreza.client.render.guns.Ubludok_Render;
import syreza.client.render.guns.Ubo_Render;
import syreza.client.render.guns.Ventil_Render;
import syreza.client.render.guns.ak2012_Render;
import syreza.client.render.guns.ak74_Render;
import syreza.client.render.guns.ak74u_Render;
import syreza.client.render.guns.lr300_Render;
import syreza.client.render.guns.rpk_Render;
import syreza.client.render.guns.sip_Render;
import syreza.client.render.guns.toz_Render;
import syreza.client.render.guns.vsv_Render;
import syreza.common.Main;
import syreza.common.gun.ItemAptech;
import syreza.common.gun.ItemAptech2;
import syreza.common.gun.ItemAptech3;
import syreza.common.gun.ItemAxeB;
import syreza.common.gun.ItemGun;
import syreza.common.gun.ammo.ItemAmmo;

/**
 * Only static state and one static entry point; nothing here is meant to be instantiated, and all
 * items live in the fields below once load has been called.
 */
public class RegisterGuns {

	/**
	 * Ammunition items, all built from ItemAmmo(0) in load; the field name matches the registry
	 * name passed to GameRegistry.registerItem.
	 */
	public static Item ammo5x45;
	public static Item ammo12x70;
	public static Item ammo44;
	public static Item ammo762;
	public static Item ammo145;
	public static Item ammo_bolts;
	public static Item ammo9x39;
	public static Item ammo5x56;

	/**
	 * Currency and crafting-resource items, also built from ItemAmmo(0), so they share the
	 * ammunition item class despite their different display names.
	 */
	public static Item money;
	public static Item money5;
	public static Item money30;
	public static Item moneyj;
	public static Item filtr;
	public static Item res_metall;
	public static Item res_xim;

	/**
	 * Weapon and tool items; most are ItemGun instances, while machete and Lom are ItemAxeB
	 * instances.
	 */
	public static Item ak74;
	public static Item ashot;
	public static Item duplet;
	public static Item ubo;
	public static Item vsv;
	public static Item rev;
	public static Item ubludok;
	public static Item ventil;
	public static Item preved;
	public static Item machete;

	/**
	 * Fields whose names keep their mixed capitalisation; the registry name strings reuse that
	 * capitalisation exactly ("Lom", "Sig").
	 */
	public static Item Lom;
	public static Item sip;
	public static Item lr300;

	/**
	 * Medkits, one class per tier (ItemAptech, ItemAptech2, ItemAptech3), each with its own
	 * renderer class.
	 */
	public static Item aptech;
	public static Item aptech2;
	public static Item aptech3;
	public static Item railgun;

	/**
	 * Remaining firearms plus ammoball, which load assigns alongside the ammunition items rather
	 * than with the guns.
	 */
	public static Item tihar;
	public static Item ak2012;
	public static Item g9a91;
	public static Item ammoball;
	public static Item ak74u;
	public static Item rpk;
	public static Item helsing;
	public static Item Sig;
	public static Item toz;

	/**
	 * Expects the FMLPreInitializationEvent, whose getSide() decides whether renderers are
	 * registered; Main.gunTab must already be set, because every item is handed that value through
	 * func_77637_a. Each item follows the same three or four steps: construct and chain setters,
	 * registerItem, addName, then the optional client renderer.
	 */
	public static void load(FMLPreInitializationEvent event) {

		// Each chained call returns an Item, which is why the whole chain can be assigned straight
		// to an Item field; the func_77655_b string equals the registry name, while the
		// func_111206_d string carries the "metro:" prefix and may differ from it.
		res_metall = new ItemAmmo(0).func_77637_a(Main.gunTab).func_77655_b("res_metall").func_111206_d("metro:res_metall");
        // Registration must come after the chain finishes so that the registered object already
        // has its tab and names applied; the second argument is the name other code and saved data
        // refer to.
        GameRegistry.registerItem(res_metall, "res_metall");
        // The display name is attached to the Item object, so it has to follow construction; the
        // string is the text players see.
        LanguageRegistry.addName(res_metall, "Металлолом");
		res_xim = new ItemAmmo(0).func_77637_a(Main.gunTab).func_77655_b("res_xim").func_111206_d("metro:res_xim");
        GameRegistry.registerItem(res_xim, "res_xim");
        LanguageRegistry.addName(res_xim, "Химия");
        filtr = new ItemAmmo(0).func_77637_a(Main.gunTab).func_77655_b("filtr").func_111206_d("metro:filtr");
        GameRegistry.registerItem(filtr, "filtr");
        LanguageRegistry.addName(filtr, "Фильтр для противогаза");
		// Ammunition passes its func_111206_d string with commas and mixed case as written, for
		// example "metro:5,45x39Ammo", unlike the lowercase registry name "ammo5x45".
		ammo5x45 = new ItemAmmo(0).func_77637_a(Main.gunTab).func_77655_b("ammo5x45").func_111206_d("metro:5,45x39Ammo");
        GameRegistry.registerItem(ammo5x45, "ammo5x45");
        LanguageRegistry.addName(ammo5x45, "Патроны 5x45");
        ammo12x70 = new ItemAmmo(0).func_77637_a(Main.gunTab).func_77655_b("ammo12x70").func_111206_d("metro:12x70Gauge");
        GameRegistry.registerItem(ammo12x70, "ammo12x70");
        LanguageRegistry.addName(ammo12x70, "Патроны 12x70");
        ammo9x39 = new ItemAmmo(0).func_77637_a(Main.gunTab).func_77655_b("ammo9x39").func_111206_d("metro:9x39Ammo");
        GameRegistry.registerItem(ammo9x39, "ammo9x39");
        LanguageRegistry.addName(ammo9x39, "Патроны 9x39");
        ammo44 = new ItemAmmo(0).func_77637_a(Main.gunTab).func_77655_b("ammo44").func_111206_d("metro:9x19BBAmmo");
        GameRegistry.registerItem(ammo44, "ammo44");
        LanguageRegistry.addName(ammo44, "Патроны 9\u044519 калибр");
        ammo5x56 = new ItemAmmo(0).func_77637_a(Main.gunTab).func_77655_b("ammo5x56").func_111206_d("metro:5,56x45Ammo");
        GameRegistry.registerItem(ammo5x56, "ammo5x56");
        LanguageRegistry.addName(ammo5x56, "Патроны 5\u044556 калибр");
        ammo762 = new ItemAmmo(0).func_77637_a(Main.gunTab).func_77655_b("ammo762").func_111206_d("metro:7,62x54Ammo");
        GameRegistry.registerItem(ammo762, "ammo762");
        LanguageRegistry.addName(ammo762, "Патроны 7.62");
        ammo145 = new ItemAmmo(0).func_77637_a(Main.gunTab).func_77655_b("ammo145").func_111206_d("metro:x145");
        GameRegistry.registerItem(ammo145, "ammo145");
        LanguageRegistry.addName(ammo145, "Патроны 7,62×54R");
        ammoball = new ItemAmmo(0).func_77637_a(Main.gunTab).func_77655_b("ammoball").func_111206_d("metro:ball");
        GameRegistry.registerItem(ammoball, "ammoball");
        LanguageRegistry.addName(ammoball, "Железные шарики для пневматики");
        ammo_bolts = new ItemAmmo(0).func_77637_a(Main.gunTab).func_77655_b("ammo_bolts").func_111206_d("metro:ammo_bolts");
        GameRegistry.registerItem(ammo_bolts, "ammo_bolts");
        LanguageRegistry.addName(ammo_bolts, "Болты для хельсинга");
        // The four currency items differ only in their names; all are ItemAmmo(0) with no
        // func_77625_d call, unlike every weapon, tool and medkit below, which calls
        // func_77625_d(1).
        money = new ItemAmmo(0).func_77637_a(Main.gunTab).func_77655_b("money").func_111206_d("metro:money");
        GameRegistry.registerItem(money, "money");
        LanguageRegistry.addName(money, "Патроны - деньги");
        money5 = new ItemAmmo(0).func_77637_a(Main.gunTab).func_77655_b("money5").func_111206_d("metro:money5");
        GameRegistry.registerItem(money5, "money5");
        LanguageRegistry.addName(money5, "Патроны - деньги обомйма (5 шт.)");
        money30 = new ItemAmmo(0).func_77637_a(Main.gunTab).func_77655_b("money30").func_111206_d("metro:money30");
        GameRegistry.registerItem(money30, "money30");
        LanguageRegistry.addName(money30, "Патроны - деньги магазин (30 шт.)");
        moneyj = new ItemAmmo(0).func_77637_a(Main.gunTab).func_77655_b("moneyj").func_111206_d("metro:moneyj");
        GameRegistry.registerItem(moneyj, "moneyj");
        LanguageRegistry.addName(moneyj, "Жетон метро");

        // ItemGun takes seventeen arguments in a fixed order: a boolean, a double, an int, a
        // float, two strings, two floats, two ints, two floats, a string, an int, a double, a
        // float and a final int. Their meaning lives in ItemGun, so compare guns by position; for
        // example the fifteenth argument is 25D for every gun in this method.
        sip = new ItemGun(false, 8D, 2, 1F, "COLT1911Shoot", "COLT1911Reload", 1F, 1.50F, 7, 3, 2.0F, -6.0F, "sip", 40, 25D, 300F, 350).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("sip").func_111206_d("metro:SIP");
        GameRegistry.registerItem(sip, "sip");
        LanguageRegistry.addName(sip, "FN Herstal FNX-9");
        // MinecraftForgeClient and the render classes only apply to the client, so the isClient
        // check keeps a dedicated server from ever touching them; the item itself is still
        // registered on both sides above.
        if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(sip, new sip_Render());

        // lr300 passes "vsv" as its thirteenth argument, the same string the vsv gun uses, and
        // ends with 2800 like vsv does.
        lr300  = new ItemGun(false, 11D, 1, 1F, "ubludok_shoot", "ak74_reload", 3.0F, 1.50F, 30, 9, 1.0F, -1F, "vsv", 70, 25D, 30F, 2800).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("lr300").func_111206_d("metro:LR300");
        GameRegistry.registerItem(lr300, "lr300");
        LanguageRegistry.addName(lr300, "LR300");
		if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(lr300, new lr300_Render());

		Sig = new ItemGun(false, 12D, 1, 1F, "SIGShoot", "SIGReload", 1.0F, 1.50F, 30, 9, 0.0F, -0.5F, "Sig", 60, 25D, 30F, 1200).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("Sig").func_111206_d("metro:SIG");
		GameRegistry.registerItem(Sig, "Sig");
		LanguageRegistry.addName(Sig, "Sig550");
		if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(Sig, new Sig_Render());

		// toz and duplet share the same two string arguments ("TOZ34Shoot", "TOZ34Reload") and the
		// same ninth and tenth values 2 and 2, differing mainly in the second argument (13D
		// against 11D) and the thirteenth string.
		toz  = new ItemGun(false, 13D, 3, 1F, "TOZ34Shoot", "TOZ34Reload", 3.0F, 1.50F, 2, 2, -2.0F, -6F, "toz", 50, 25D, 30F, 500).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("toz").func_111206_d("metro:TOZ");
        GameRegistry.registerItem(toz, "toz");
        LanguageRegistry.addName(toz, "ТОЗ-34");
		if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(toz, new toz_Render());

		// ak74 and ak74u below are built with identical arguments except the thirteenth string
		// ("ak74" against "ak74u") and the last int (1600 against 1200); a change to one gun's
		// handling must be copied by hand if both should match.
		ak74 = new ItemGun(false, 11D, 1, 1F, "ak_boom", "ak74_reload", 1F, 1.50F, 30, 1, 1.0F, -1F, "ak74", 60, 25D, 30F, 1600).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("ak74").func_111206_d("metro:ak74");
        GameRegistry.registerItem(ak74, "ak74");
        LanguageRegistry.addName(ak74, "АК-74");
		if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(ak74, new ak74_Render());

		ashot  = new ItemGun(false, 9D, 3, 1F, "wpn_shootgun_shoot","wpn_shootgun_reload", 3F, 1.5F, 1, 2, 2F, -6F, "ashot", 40, 25D, 30F, 350).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("ashot").func_111206_d("metro:ashot");
        GameRegistry.registerItem(ashot, "ashot");
        LanguageRegistry.addName(ashot, "Ашот");
		if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(ashot, new Ashot_Render());

		// Registry name "duplet" and texture "metro:BM16O" differ, so renaming the field or
		// registry name does not affect which texture is looked up.
		duplet  = new ItemGun(false, 11D, 3, 1F, "TOZ34Shoot", "TOZ34Reload", 3F, 1.5F, 2, 2, -2F, -6F, "ashot", 50, 25D, 30F, 500).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("duplet").func_111206_d("metro:BM16O");
        GameRegistry.registerItem(duplet, "duplet");
        LanguageRegistry.addName(duplet, "Обрез");
		if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(duplet, new Duplet_Render());

		// ubo is one of the few guns whose fourth argument is well above 1F (15F); ventil and
		// preved go higher still with 20F and 35F.
		ubo = new ItemGun(false, 12D, 3, 15F, "uboineg", "ubo_reload", 3F, 1.5F, 6, 2, 2F, -6F, "ubo", 80, 25D, 30F, 500).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("ubo").func_111206_d("metro:ubo");
        GameRegistry.registerItem(ubo, "ubo");
        LanguageRegistry.addName(ubo, "Убойник");
		if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(ubo, new Ubo_Render());
		
		vsv  = new ItemGun(false, 14D, 3, 2F, "VSSShoot", "VSSReload", 3F,1.5F, 10, 8, 1.0F, -1.0F, "vsv", 70, 25D, 30F, 2800).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("vsv").func_111206_d("metro:VSS");
        GameRegistry.registerItem(vsv, "vsv");
        LanguageRegistry.addName(vsv, "ВСС");
		if(event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(vsv, new vsv_Render());

		rev = new ItemGun(false, 6D, 2, 4F, "PMShoot", "PMReload", 1F, 1.50F, 6, 3, -3.0F, -3.0F, "rev", 40, 25D, 30F, 600).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("rev").func_111206_d("metro:PM");
        GameRegistry.registerItem(rev, "rev");
        LanguageRegistry.addName(rev, "ПМ");
		if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(rev, new Rev_Render());

		ubludok = new ItemGun(false, 8D, 1, 1F, "MP5Shoot", "MP5Reload", 2.0F, 1.5F, 30, 3, 0.0F, -2.0F, "ubludok", 65, 25D, 30F, 800).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("ubludok").func_111206_d("metro:MP5A3");
        GameRegistry.registerItem(ubludok, "ubludok");
        LanguageRegistry.addName(ubludok, "МП-5");
		if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(ubludok, new Ubludok_Render());

		ventil = new ItemGun(false, 15D, 2, 20F, "SVDShoot", "SVDReload", 0F, 1.50F, 5, 4, 1.0F, -6.0F, "ventil", 60, 25D, 30F, 600).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("ventil").func_111206_d("metro:SVD");
        GameRegistry.registerItem(ventil, "ventil");
        LanguageRegistry.addName(ventil, "СВД");
		if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(ventil, new Ventil_Render());

		preved = new ItemGun(false, 16D, 2, 35F, "preved_base_shot", "MosingReload", 0F, 1.50F, 1, 5, 4.0F, -6.0F, "preved", 75, 25D, 30F, 800).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("preved").func_111206_d("metro:ventil");
        GameRegistry.registerItem(preved, "preved");
        LanguageRegistry.addName(preved, "Мосинка");
		if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(preved, new Preved_Render());

		// Melee tools use ItemAxeB with the EMERALD tool material instead of ItemGun, so none of
		// the gun arguments apply; machete and Lom are built identically apart from their names
		// and renderers.
		machete  = new ItemAxeB(Item.ToolMaterial.EMERALD).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("machete").func_111206_d("metro:noj");
        GameRegistry.registerItem(machete, "machete");
        LanguageRegistry.addName(machete, "Нож");
		if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(machete, new Machete_Render());
		
		Lom = new ItemAxeB(Item.ToolMaterial.EMERALD).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("Lom").func_111206_d("metro:fomka");
        GameRegistry.registerItem(Lom, "Lom");
        LanguageRegistry.addName(Lom, "Фомка");
		if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(Lom, new Lom_Render());

		// Medkits pass 0 to their constructors like the ammunition items, but, unlike them, they
		// call func_77625_d(1) and get a client renderer.
		aptech = new ItemAptech(0).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("aptech").func_111206_d("metro:aptech");
        GameRegistry.registerItem(aptech, "aptech");
        LanguageRegistry.addName(aptech, "Аптечка");
		if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(aptech, new Aptech_Render());

		aptech2 = new ItemAptech2(0).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("aptech2").func_111206_d("metro:aptech2");
        GameRegistry.registerItem(aptech2, "aptech2");
        LanguageRegistry.addName(aptech2, "Аптечка военная");
		if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(aptech2, new Aptech_Render2());

		aptech3 = new ItemAptech3(0).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("aptech3").func_111206_d("metro:aptech3");
        GameRegistry.registerItem(aptech3, "aptech3");
        LanguageRegistry.addName(aptech3, "Аптечка научная");
		if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(aptech3, new Aptech_Render3());

		// railgun, tihar and helsing are the only guns built with true as the first ItemGun
		// argument; all three also pass "preved" as the thirteenth string and 75 as the fourteenth
		// int.
		railgun = new ItemGun(true, 22D, 2, 15F, "railgun_shoot", "railgun_reload", 0F, 1.50F, 15, 6, 1.0F, -1.0F, "preved", 75, 25D, 30F, 5000).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("railgun").func_111206_d("metro:railgun");
        GameRegistry.registerItem(railgun, "railgun");
        LanguageRegistry.addName(railgun, "Рельсатрон");
		if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(railgun, new Railgun_Render());

		tihar = new ItemGun(true, 16D, 1, 6F, "tihar_shoot", "railgun_reload", 0F, 1.50F, 15, 6, 1.0F, -1.0F, "preved", 75, 25D, 30F, 3000).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("tihar").func_111206_d("metro:tihar");
        GameRegistry.registerItem(tihar, "tihar");
        LanguageRegistry.addName(tihar, "Тихарь");
		if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(tihar, new Tihar_Render());

		// ak2012 passes 40 as its ninth argument, between the 30 used by the AK and MP-5 style
		// guns and the 45 used by rpk.
		ak2012 = new ItemGun(false, 14D, 1, 1F, "ABAKANShoot", "ABAKANReload", 1F, 1.50F, 40, 1, 1.0F, -0.5F, "ak2012", 60, 25D, 30F, 1200).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("ak2012").func_111206_d("metro:ABAKAN");
		GameRegistry.registerItem(ak2012, "ak2012");
		LanguageRegistry.addName(ak2012, "Абакан");
		if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(ak2012, new ak2012_Render());

		// The display name ends with a trailing space, as does rpk's below; addName stores the
		// string as given.
		ak74u = new ItemGun(false, 11D, 1, 1F, "ak_boom", "ak74_reload", 1F, 1.50F, 30, 1, 1.0F, -1F, "ak74u", 60, 25D, 30F, 1200).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("ak74u").func_111206_d("metro:AKS74U");
		GameRegistry.registerItem(ak74u, "ak74u");
		LanguageRegistry.addName(ak74u, "АК-74У ");
		if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(ak74u, new ak74u_Render());

		// rpk passes "ak2012" as its fifth argument, a string the ak2012 gun itself does not use
		// (it passes "ABAKANShoot"), while reusing "ak74_reload" from the AK guns.
		rpk = new ItemGun(false, 13D, 1, 2F, "ak2012", "ak74_reload", 1F, 1.50F, 45, 1, 1.0F, -1F, "rpk", 60, 25D, 30F, 2200).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("rpk").func_111206_d("metro:rpk");
		GameRegistry.registerItem(rpk, "rpk");
		LanguageRegistry.addName(rpk, "РПК ");
		if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(rpk, new rpk_Render());

		// helsing matches railgun in its fourth argument (15F) and its last int (5000) but differs
		// in the second argument (17D against 22D) and in its ninth and tenth ints (8 and 7
		// against 15 and 6).
		helsing = new ItemGun(true, 17D, 2, 15F, "helsing_shoot", "helsing_reload", 0F, 1.50F, 8, 7, 1.0F, -1.0F, "preved", 75, 25D, 30F, 5000).func_77637_a(Main.gunTab).func_77625_d(1).func_77655_b("helsing").func_111206_d("metro:helsing");
		GameRegistry.registerItem(helsing, "helsing");
		LanguageRegistry.addName(helsing, "Хельсинг");
		if (event.getSide().isClient()) MinecraftForgeClient.registerItemRenderer(helsing, new Helsing_Render());
	}
}
