/*
 * Runs the server-side gun logic at the start of each server tick. It walks every online player,
 * gives a default respawn point to anyone whose stored point is all zeros, and then advances
 * reloading and firing for a held ItemGun. Nearly all gun state lives in the held stack's NBT tag:
 * the flags isReload, isFire and isAir, and counters such as curammo, reloadtimer, shoottimedown,
 * condition and davl. Setting those flags on the stack is what drives this handler on later ticks.
 * Reload is handled before firing in the same tick, and every fire path checks isReload, so a
 * reload in progress blocks shots.
 */
package syreza.common;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

import syreza.common.gun.ItemGun;
import syreza.common.network.Network;
import syreza.common.network.packets.RecoilMessage;
import syreza.common.network.packets.VisualPacket;
import syreza.common.player.ExtendedPlayer;
import syreza.common.regstration.RegisterGuns;

public class TickHundlerServer {
	/**
	 * Cycles 0..2001: it increments while at most 2000 and resets to 0 on the next tick, so a full
	 * cycle is 2002 ticks.
	 */
	int ticks;
	float damage = 1.0f;

	TickHundlerServer() {
	}

	/**
	 * Only the START phase does work; the event is raised for both START and END, so without the
	 * phase check everything would run twice per tick.
	 */
	@SubscribeEvent
	public void tickServer(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.START) {
			if (ticks <= 2000) {
				ticks++;
			} else {
				ticks = 0;
			}

			// Iterates the server's player list, casting each entry to EntityPlayer; null entries
			// are skipped below.
			for (Object o : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b) {
				EntityPlayer player = (EntityPlayer) o;
				if (player != null) {
					ExtendedPlayer props = ExtendedPlayer.get(player);
					World world = player.field_70170_p;
					ItemStack heldItem = player.func_70694_bm();

					// Runs when ticks is 0, 20, ..., 2000 and only when props reports server side.
					// A stored point of exactly (0,0,0) counts as unset and is overwritten with
					// the default coordinates, with a log line naming the player.
					if (props.isServerSide() && ticks % 20 == 0) {
						if (props.getX() == 0 && props.getY() == 0 && props.getZ() == 0) {
							System.out.println("Игроку - " + player.func_70005_c_() + " установлена базовая точка респавна.");
							props.setX(-475.5f);
							props.setY(85);
							props.setZ(646.5f);
						}
					}

					// Перезарядка выполняется здесь
					if (heldItem != null && (heldItem.func_77973_b() instanceof ItemGun) && heldItem.field_77990_d != null
							&& heldItem.field_77990_d.func_74767_n("isReload")) {
						// Reload needs a gun in hand with a tag whose isReload flag is set. The
						// tag's idammo value picks the ammo item, and values outside 1..9 leave
						// ammo null.
						int finalammo = 0;
						Item ammo = null;
						ItemGun gun = (ItemGun) heldItem.func_77973_b();
						int idammo = heldItem.field_77990_d.func_74762_e("idammo");
						if (idammo == 1) {
							ammo = RegisterGuns.ammo5x45;
						}
						if (idammo == 2) {
							ammo = RegisterGuns.ammo12x70;
						}
						if (idammo == 3) {
							ammo = RegisterGuns.ammo44;
						}
						if (idammo == 4) {
							ammo = RegisterGuns.ammo762;
						}
						if (idammo == 5) {
							ammo = RegisterGuns.ammo145;
						}
						if (idammo == 6) {
							ammo = RegisterGuns.ammoball;
						}
						if (idammo == 7) {
							ammo = RegisterGuns.ammo_bolts;
						}
						if (idammo == 8) {
							ammo = RegisterGuns.ammo9x39;
						}
						if (idammo == 9) {
							ammo = RegisterGuns.ammo5x56;
						}
						// With no matching ammo in the inventory, the reload is cancelled with a
						// chat message and sound in the else branch; otherwise firing is
						// suppressed while reloading.
						if (player.field_71071_by.func_146028_b(ammo)) {
							heldItem.field_77990_d.func_74757_a("isFire", false);
							// A full magazine ends the reload at once without spending any time.
							if (heldItem.field_77990_d.func_74762_e("curammo") == heldItem.field_77990_d.func_74762_e("maxammo")) {
								heldItem.field_77990_d.func_74757_a("isReload", false);
							} else {
								// reloadtimer counts ticks. For example, with tickReloadMax 40 the
								// sound plays at timer 0, the timer climbs to 40 over 40 ticks,
								// and the magazine swap happens on the 41st tick of the reload.
								if (heldItem.field_77990_d.func_74762_e("reloadtimer") >= gun.tickReloadMax) {
									// Loaded rounds go back into the inventory one item each; any
									// that do not fit are dropped as item entities at the player's
									// position, so none are lost when the inventory is full.
									for (int i = 0; i < heldItem.field_77990_d.func_74762_e("curammo"); i++) {
										if (!player.field_71071_by.func_70441_a(new ItemStack(ammo)))
											world.func_72838_d(new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, new ItemStack(ammo)));
									}
									heldItem.field_77990_d.func_74768_a("curammo", 0);
									// Вычисляю сколько у игрока патронов
									for (int i = 0; i < heldItem.field_77990_d.func_74762_e("maxammo"); i++) {
										if (player.field_71071_by.func_146028_b(ammo)) {
											player.field_71071_by.func_146026_a(ammo);
											finalammo++;
										}
									}
									// Clearing both flags here means the gun neither reloads nor
									// fires on the tick the magazine fills.
									heldItem.field_77990_d.func_74768_a("reloadtimer", 0);
									heldItem.field_77990_d.func_74768_a("curammo", finalammo);
									heldItem.field_77990_d.func_74757_a("isReload", false);
									heldItem.field_77990_d.func_74757_a("isFire", false);
								} else {
									// The reload sound plays only on the first reload tick, not on
									// every tick.
									if (heldItem.field_77990_d.func_74762_e("reloadtimer") == 0) {
										world.func_72956_a(player, "metro:" + gun.soundreload, 1.0f, 1.0f);
									}
									heldItem.field_77990_d.func_74768_a("reloadtimer", heldItem.field_77990_d.func_74762_e("reloadtimer") + 1);
								}
							}

						} else {
							// The no-ammo path only cancels the reload; the magazine and timer are
							// left as they were.
							player.func_145747_a(new ChatComponentText("Нет патронов!"));
							world.func_72956_a(player, "metro:NObullet", 2.0f, 1.0f);
							heldItem.field_77990_d.func_74757_a("isReload", false);
						}
					}
					// Стрельба
					if (heldItem != null) {
						if ((heldItem.func_77973_b() instanceof ItemGun) && heldItem.field_77990_d != null) {
							if (heldItem.field_77990_d.func_74767_n("isFire")) {
								ItemGun gun = (ItemGun) heldItem.func_77973_b();
								// Guns with isAir unset use firemod 1, 2 or 3; air guns are
								// handled further down, where pressure davl scales damage.
								if (!heldItem.field_77990_d.func_74767_n("isAir")) {
									// firemod 1: while shoottimedown is below gun.shoottimedown it
									// only counts up and isFire stays set, so the shot fires once
									// the cooldown is reached. With an empty magazine or zero
									// condition nothing happens and isFire stays set.
									if (heldItem.field_77990_d.func_74762_e("firemod") == 1
											&& !heldItem.field_77990_d.func_74767_n("isReload")) {
										if (heldItem.field_77990_d.func_74762_e("shoottimedown") >= gun.shoottimedown) {
											if (heldItem.field_77990_d.func_74762_e("curammo") > 0 && heldItem.field_77990_d.func_74762_e("condition") > 0) {
												Network.INSTANCE.sendTo(new VisualPacket(true, false, false, 0), (EntityPlayerMP) player);
												double dam = gun.damage;
												// maxcondition is halved and quartered with integer
												// division. For example, with damage 12 and
												// maxcondition 100, condition 40 gives 12 - 3 = 9,
												// while condition 20 also passes the quarter test
												// and gives 4.5.
												if (heldItem.field_77990_d.func_74762_e("condition") < heldItem.field_77990_d.func_74762_e("maxcondition") / 2)
													dam -= dam / 4.0;
												if (heldItem.field_77990_d.func_74762_e("condition") < heldItem.field_77990_d.func_74762_e("maxcondition") / 4)
													dam /= 2.0;
												// modStvol 0 plays the gun's own shot sound loudly;
												// modStvol 1 costs 2 damage in this mode and plays a
												// quieter sound. Other values play no sound.
												if (heldItem.field_77990_d.func_74762_e("modStvol") == 0) {
													world.func_72956_a(player, "metro:" + gun.soundshoot, 10.0f, 1.0f);
												}
												if (heldItem.field_77990_d.func_74762_e("modStvol") == 1) {
													dam -= 2;
													world.func_72956_a(player, "metro:slice", 2.0f, 1.0f);
												}
												// Each shot costs one round and one point of
												// condition, and it restarts the cooldown from zero.
												heldItem.field_77990_d.func_74768_a("shoottimedown", 0);
												heldItem.field_77990_d.func_74768_a("condition", heldItem.field_77990_d.func_74762_e("condition") - 1);
												heldItem.field_77990_d.func_74768_a("curammo", heldItem.field_77990_d.func_74762_e("curammo") - 1);
												player.field_70170_p.func_72838_d(new EntityBullet(world, player, dam,
														heldItem.field_77990_d.func_74760_g("accuracity")));
												// Recoil is sent to the shooter only when props
												// reports server side.
												if (props.isServerSide()) {
													Network.INSTANCE.sendTo(new RecoilMessage(gun.recoil, gun.recoilgor), (EntityPlayerMP) player);
												}
												// Clearing isFire means each shot needs the flag set
												// again.
												heldItem.field_77990_d.func_74757_a("isFire", false);
											}
										} else {
											heldItem.field_77990_d
													.func_74768_a("shoottimedown", heldItem.field_77990_d.func_74762_e("shoottimedown") + 1);
										}
									}

									// firemod 2 checks curammo before the cooldown, so an empty
									// gun neither counts the cooldown nor fires. Unlike firemod 1,
									// modStvol 1 does not reduce damage here.
									if (heldItem.field_77990_d.func_74762_e("firemod") == 2
											&& !heldItem.field_77990_d.func_74767_n("isReload") && heldItem.field_77990_d.func_74762_e("curammo") > 0) {
										if (heldItem.field_77990_d.func_74762_e("shoottimedown") >= gun.shoottimedown) {
											if (heldItem.field_77990_d.func_74762_e("condition") > 0) {
												float dam = (float) (gun.damage);
												if (heldItem.field_77990_d.func_74762_e("condition") < heldItem.field_77990_d.func_74762_e("maxcondition") / 2)
													dam -= dam / 4.0f;
												if (heldItem.field_77990_d.func_74762_e("condition") < heldItem.field_77990_d.func_74762_e("maxcondition") / 4)
													dam /= 2.0f;
												if (heldItem.field_77990_d.func_74762_e("modStvol") == 0) {
													world.func_72956_a(player, "metro:" + gun.soundshoot, 10.0f, 1.0f);
												}
												if (heldItem.field_77990_d.func_74762_e("modStvol") == 1) {
													world.func_72956_a(player, "metro:slice", 2.0f, 1.0f);
												}
												heldItem.field_77990_d.func_74768_a("shoottimedown", 0);
												heldItem.field_77990_d.func_74768_a("condition", heldItem.field_77990_d.func_74762_e("condition") - 1);
												heldItem.field_77990_d.func_74768_a("curammo", heldItem.field_77990_d.func_74762_e("curammo") - 1);
												Network.INSTANCE.sendTo(new VisualPacket(true, false, false, 0), (EntityPlayerMP) player);
												player.field_70170_p.func_72838_d(new EntityBullet(world, player, dam,
														heldItem.field_77990_d.func_74760_g("accuracity")));
												heldItem.field_77990_d.func_74768_a("shoottimedown", 0);
												if (props.isServerSide()) {
													Network.INSTANCE.sendTo(new RecoilMessage(gun.recoil, gun.recoilgor), (EntityPlayerMP) player);
												}
												heldItem.field_77990_d.func_74757_a("isFire", false);
											}

										} else {
											heldItem.field_77990_d
													.func_74768_a("shoottimedown", heldItem.field_77990_d.func_74762_e("shoottimedown") + 1);
										}
									}

									// firemod 3 spends one round but spawns six bullets, each at
									// full dam. Instead of the accuracity tag, each bullet gets
									// its own random spread: the first is in [3, 8) and the last
									// in [1, 15).
									if (heldItem.field_77990_d.func_74762_e("firemod") == 3
											&& !heldItem.field_77990_d.func_74767_n("isReload") && heldItem.field_77990_d.func_74762_e("curammo") > 0) {
										if (heldItem.field_77990_d.func_74762_e("shoottimedown") >= gun.shoottimedown) {
											if (heldItem.field_77990_d.func_74762_e("condition") > 0) {
												float dam = (float) gun.damage;
												if (heldItem.field_77990_d.func_74762_e("condition") < heldItem.field_77990_d.func_74762_e("maxcondition") / 2)
													dam -= dam / 4.0f;
												if (heldItem.field_77990_d.func_74762_e("condition") < heldItem.field_77990_d.func_74762_e("maxcondition") / 4)
													dam /= 2.0f;
												if (heldItem.field_77990_d.func_74762_e("modStvol") == 0) {
													world.func_72956_a(player, "metro:" + gun.soundshoot, 10.0f, 1.0f);
												}
												if (heldItem.field_77990_d.func_74762_e("modStvol") == 1) {
													world.func_72956_a(player, "metro:slices", 2.0f, 1.0f);
												}
												heldItem.field_77990_d.func_74768_a("shoottimedown", 0);
												heldItem.field_77990_d.func_74768_a("condition", heldItem.field_77990_d.func_74762_e("condition") - 1);
												heldItem.field_77990_d.func_74768_a("curammo", heldItem.field_77990_d.func_74762_e("curammo") - 1);
												Network.INSTANCE.sendTo(new VisualPacket(true, false, false, 0), (EntityPlayerMP) player);
												player.field_70170_p
														.func_72838_d(new EntityBullet(world, player, dam, new Random().nextFloat() * 5 + 3));
												player.field_70170_p
														.func_72838_d(new EntityBullet(world, player, dam, new Random().nextFloat() * 9 + 2));
												player.field_70170_p
														.func_72838_d(new EntityBullet(world, player, dam, new Random().nextFloat() * 4 + 5));
												player.field_70170_p
														.func_72838_d(new EntityBullet(world, player, dam, new Random().nextFloat() * 6 + 4));
												player.field_70170_p
														.func_72838_d(new EntityBullet(world, player, dam, new Random().nextFloat() * 6 + 4));
												player.field_70170_p
														.func_72838_d(new EntityBullet(world, player, dam, new Random().nextFloat() * 14 + 1));
												heldItem.field_77990_d.func_74768_a("shoottimedown", 0);
												if (props.isServerSide()) {
													Network.INSTANCE.sendTo(new RecoilMessage(gun.recoil, gun.recoilgor), (EntityPlayerMP) player);
												}
												heldItem.field_77990_d.func_74757_a("isFire", false);
											}
										} else {
											heldItem.field_77990_d
													.func_74768_a("shoottimedown", heldItem.field_77990_d.func_74762_e("shoottimedown") + 1);
										}
									}
								}
								// Air guns scale damage by pressure davl: at least 20 gives full
								// damage, 15-19 gives two thirds, 8-14 gives half and below 8
								// gives a third. For example, damage 12 gives 12, 8, 6 and 4.
								if (heldItem.field_77990_d.func_74767_n("isAir")) {
									float dam = 0f;
									if (heldItem.field_77990_d.func_74762_e("davl") >= 20) {
										dam = (float) gun.damage;
									}
									else if (heldItem.field_77990_d.func_74762_e("davl") >= 15) {
										dam = (float) ((float) gun.damage - gun.damage/3.0);
									}
									else if (heldItem.field_77990_d.func_74762_e("davl") >= 8) {
										dam = (float) gun.damage / 2.0f;
									}
									else {
										dam = (float) gun.damage / 3.0f;
									}
									// Each air shot also spends one davl. With davl at 0, isFire
									// is cleared instead, so an empty reservoir cancels the
									// trigger without firing.
									if (heldItem.field_77990_d.func_74762_e("firemod") == 1) {
										if (heldItem.field_77990_d.func_74762_e("davl") > 0) {
											if (!heldItem.field_77990_d.func_74767_n("isReload")) {
												// As in the powder path, the cooldown counts up one
												// per tick until gun.shoottimedown is reached.
												if (heldItem.field_77990_d.func_74762_e("shoottimedown") >= gun.shoottimedown) {
													if (heldItem.field_77990_d.func_74762_e("curammo") > 0 && heldItem.field_77990_d.func_74762_e("condition") > 0) {
														Network.INSTANCE.sendTo(new VisualPacket(true, false, false, 0), (EntityPlayerMP) player);
														world.func_72956_a(player, "metro:" + gun.soundshoot, 10.0f, 1.0f);
														heldItem.field_77990_d.func_74768_a("davl", heldItem.field_77990_d.func_74762_e("davl") - 1);
														heldItem.field_77990_d.func_74768_a("condition", heldItem.field_77990_d.func_74762_e("condition") - 1);
														heldItem.field_77990_d.func_74768_a("curammo", heldItem.field_77990_d.func_74762_e("curammo") - 1);
														player.field_70170_p.func_72838_d(new EntityBullet(world, player, dam,
																heldItem.field_77990_d.func_74760_g("accuracity")));
														heldItem.field_77990_d.func_74768_a("shoottimedown", 0);
														if (props.isServerSide()) {
															Network.INSTANCE.sendTo(new RecoilMessage(gun.recoil, gun.recoilgor), (EntityPlayerMP) player);
														}
														heldItem.field_77990_d.func_74757_a("isFire", false);
													}

												} else {
													heldItem.field_77990_d.func_74768_a("shoottimedown",
															heldItem.field_77990_d.func_74762_e("shoottimedown") + 1);
												}

											}

										} else {
											heldItem.field_77990_d.func_74757_a("isFire", false);

										}
									} else if (heldItem.field_77990_d.func_74762_e("firemod") == 2) {
										// The air firemod 2 mirrors firemod 1, but it also
										// requires curammo before counting the cooldown, and it
										// applies no condition-based damage penalty.
										if (heldItem.field_77990_d.func_74762_e("davl") > 0) {
											if (!heldItem.field_77990_d.func_74767_n("isReload") && heldItem.field_77990_d.func_74762_e("curammo") > 0) {
												if (heldItem.field_77990_d.func_74762_e("shoottimedown") >= gun.shoottimedown) {
													if (heldItem.field_77990_d.func_74762_e("condition") > 0) {
														world.func_72956_a(player, "metro:" + gun.soundshoot, 10.0f, 1.0f);
														heldItem.field_77990_d.func_74768_a("davl", heldItem.field_77990_d.func_74762_e("davl") - 1);
														heldItem.field_77990_d.func_74768_a("condition", heldItem.field_77990_d.func_74762_e("condition") - 1);
														heldItem.field_77990_d.func_74768_a("curammo", heldItem.field_77990_d.func_74762_e("curammo") - 1);
														Network.INSTANCE.sendTo(new VisualPacket(true, false, false, 0), (EntityPlayerMP) player);
														player.field_70170_p.func_72838_d(new EntityBullet(world, player, dam,
																heldItem.field_77990_d.func_74760_g("accuracity")));
														heldItem.field_77990_d.func_74768_a("shoottimedown", 0);
														if (props.isServerSide()) {
															Network.INSTANCE.sendTo(new RecoilMessage(gun.recoil, gun.recoilgor), (EntityPlayerMP) player);
														}
														heldItem.field_77990_d.func_74757_a("isFire", false);
													}
												} else {
													heldItem.field_77990_d.func_74768_a("shoottimedown",
															heldItem.field_77990_d.func_74762_e("shoottimedown") + 1);
												}
											}
										} else {
											heldItem.field_77990_d.func_74757_a("isFire", false);
										}
									}
								}

							} else {
								// With isFire unset, the cooldown keeps running while it is at
								// most maxshoottimedown. firemod 1 jumps it straight to
								// gun.shoottimedown, so the next shot fires without delay, while
								// firemods 2 and 3 count up one per tick.
								ItemGun gun = (ItemGun) heldItem.func_77973_b();
								if (heldItem.field_77990_d.func_74762_e("shoottimedown") <= heldItem.field_77990_d
										.func_74762_e("maxshoottimedown")) {
									if (heldItem.field_77990_d.func_74762_e("firemod") == 1) {
										heldItem.field_77990_d.func_74768_a("shoottimedown", gun.shoottimedown);
									}
									if (heldItem.field_77990_d.func_74762_e("firemod") == 2) {
										heldItem.field_77990_d.func_74768_a("shoottimedown", heldItem.field_77990_d.func_74762_e("shoottimedown") + 1);
									}
									if (heldItem.field_77990_d.func_74762_e("firemod") == 3) {
										heldItem.field_77990_d.func_74768_a("shoottimedown", heldItem.field_77990_d.func_74762_e("shoottimedown") + 1);
									}
								}
							}
						}
					}
				}
			}
		}
	}

}
