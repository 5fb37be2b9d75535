/*
 * Holds per-player values attached to the player under the EXT_PROP_NAME key, saves them into the
 * player's NBT as a nested compound and restores them from it. Every setter stores the value and
 * then calls syncModif, which, on the server only, sends all seven values to that player's client
 * in a PlayerDataMessageClient. get only finds an instance once register has attached one to the
 * player.
 */
package syreza.common.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

import syreza.common.network.Network;
import syreza.common.network.packets.PlayerDataMessageClient;

public class ExtendedPlayer implements IExtendedEntityProperties {
	public static final String EXT_PROP_NAME = "ExtendedPlayer";
	public final EntityPlayer player;

	private int C;
	private int gas_tick;
    private float health;
    private float x;
    private float y;
    private float z;
    private int ng2020;

	// Require this method from implementing IExtendedEntityProperties
	@Override
	public void init(Entity entity, World world) {
	}

	/**
	 * These starting values hold until loadNBTData replaces them; if no saved compound exists they
	 * stay, so a new player starts with health 100 at (-475.5, 255, 646.5).
	 */
	public ExtendedPlayer(EntityPlayer player) {
		this.player = player;
		this.C = 0;
		this.gas_tick = 0;
		this.health = 100;
		this.x = -475.5F;
        this.y = 255;
        this.z = 646.5F;
		this.ng2020 = 0;
	}

	// Register the extended properties for a player
	public final static void register(EntityPlayer player) {
		player.registerExtendedProperties(ExtendedPlayer.EXT_PROP_NAME,
				new ExtendedPlayer(player));
	}

	// Get the extended properties for a player
	public final static ExtendedPlayer get(EntityPlayer player) {
		return (ExtendedPlayer) player
				.getExtendedProperties(ExtendedPlayer.EXT_PROP_NAME);
	}

	@Override
	public void saveNBTData(NBTTagCompound compound) {
		// Values go into a child compound under EXT_PROP_NAME; each key string here must match the
		// one read in loadNBTData, or that value is not restored.
		NBTTagCompound properties = new NBTTagCompound();
		properties.func_74768_a("C", C);
		properties.func_74768_a("gas_tick", gas_tick);
        properties.func_74776_a("health", health);
        properties.func_74776_a("x", x);
        properties.func_74776_a("y", y);
        properties.func_74776_a("z", z);
		properties.func_74768_a("ng2020", ng2020);
		compound.func_74782_a(EXT_PROP_NAME, properties);
	}
	@Override
	public void loadNBTData(NBTTagCompound compound) {
		NBTTagCompound properties = (NBTTagCompound) compound
				.func_74781_a(EXT_PROP_NAME);
		// No saved data yet: keep the defaults
		if (properties == null)
			return;
		this.C = properties.func_74762_e("C");
		this.gas_tick = properties.func_74762_e("gas_tick");
        this.health = properties.func_74760_g("health");
        this.x = properties.func_74760_g("x");
        this.y = properties.func_74760_g("y");
        this.z = properties.func_74760_g("z");
		this.ng2020 = properties.func_74762_e("ng2020");
	}

	/**
	 * Sends the whole state rather than only the changed field, so each setter call costs one
	 * packet; the argument order must match the PlayerDataMessageClient constructor. The cast to
	 * EntityPlayerMP depends on the isServerSide check above it.
	 */
	public void syncModif() {
		if(isServerSide())
			Network.INSTANCE.sendTo(new PlayerDataMessageClient(this.getC(), this.getGasTick(), this.getHealth(),
                    this.getX(), this.getY(), this.getZ(), this.getNg2020()), (EntityPlayerMP)this.player);
	}

	public boolean isServerSide(){
		// False when the player or its world is missing, or when the world's field_72995_K flag is
		// set; in those cases setters change only the local copy and send nothing.
		return player != null && player.field_70170_p != null &&  !player.field_70170_p.field_72995_K;
	}

	/**
	 * Each setter returns the value it was given, not the previous one.
	 */
	public int setC(int amount) {
		this.C = amount;
		this.syncModif();
		return amount;
	}

	public int getC() {
		return C;
	}

	public int setGasTick(int amount) {
		this.gas_tick = amount;
		this.syncModif();
		return amount;
	}

	public int getGasTick() {
		return gas_tick;
	}

    public float setHealth(float amount) {
        this.health = amount;
        this.syncModif();
        return amount;
    }

    public float getHealth() { return health; }

    public float setX(float amount) {
        this.x = amount;
        this.syncModif();
        return amount;
    }

    public float getX() { return x; }

    public float setY(float amount) {
        this.y = amount;
        this.syncModif();
        return amount;
    }

    public float getY() { return y; }

    public float setZ(float amount) {
        this.z = amount;
        this.syncModif();
        return amount;
    }

    public float getZ() { return z; }

    public int setNg2020(int amount) {
		this.ng2020 = amount;
		this.syncModif();
		return amount;
	}

	public int getNg2020() {
		return ng2020;
	}

}
