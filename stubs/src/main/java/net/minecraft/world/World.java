/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;

/** Blocks by position (air where nothing was placed), their metadata and tile entities, and the entities in the world. */
public abstract class World {
    /** Block data: a client's world shares its server's, as if every chunk were already sent. */
    protected static class Storage {
        final Map<Long, Block> blocks = new HashMap<Long, Block>();
        final Map<Long, Integer> metadata = new HashMap<Long, Integer>();
        final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();
    }

    public final boolean field_72995_K;
    public List field_73010_i = new ArrayList();
    public List field_72996_f = new ArrayList();
    protected final Storage storage;

    protected World(boolean isRemote, Storage storage) {
        this.field_72995_K = isRemote;
        this.storage = storage;
    }

    public Storage storageForClient() { return storage; }

    private static long key(int x, int y, int z) {
        return ((long) x & 0x3FFFFFF) << 38 | ((long) y & 0xFFF) << 26 | ((long) z & 0x3FFFFFF);
    }

    public Block func_147439_a(int x, int y, int z) {
        Block block = storage.blocks.get(key(x, y, z));
        return block == null ? Blocks.field_150350_a : block;
    }

    public int func_72805_g(int x, int y, int z) {
        Integer meta = storage.metadata.get(key(x, y, z));
        return meta == null ? 0 : meta;
    }

    /**
     * The flags are ignored, so no neighbour updates or client notices are sent, and heights
     * outside the game's 0 to 255 range are stored rather than refused with false.
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        long k = key(x, y, z);
        storage.tileEntities.remove(k);
        if (block == Blocks.field_150350_a) {
            storage.blocks.remove(k);
            storage.metadata.remove(k);
            return true;
        }
        storage.blocks.put(k, block);
        storage.metadata.put(k, meta);
        if (block.hasTileEntity(meta)) {
            TileEntity te = block.createTileEntity(this, meta);
            te.func_145834_a(this);
            te.field_145851_c = x;
            te.field_145848_d = y;
            te.field_145849_e = z;
            storage.tileEntities.put(k, te);
        }
        return true;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        return func_147465_d(x, y, z, block, 0, 3);
    }

    public boolean func_147468_f(int x, int y, int z) {
        return func_147449_b(x, y, z, Blocks.field_150350_a);
    }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        long k = key(x, y, z);
        if (!storage.blocks.containsKey(k)) return false;
        storage.metadata.put(k, meta);
        return true;
    }

    public TileEntity func_147438_o(int x, int y, int z) {
        return storage.tileEntities.get(key(x, y, z));
    }

    public List<TileEntity> loadedTileEntities() {
        return new ArrayList<TileEntity>(storage.tileEntities.values());
    }

    /**
     * Always succeeds, whereas the game refuses non-player entities in unloaded chunks and lets a
     * join event cancel the spawn.
     */
    @SuppressWarnings("unchecked")
    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) field_73010_i.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) {
        field_72996_f.remove(entity);
        field_73010_i.remove(entity);
    }

    public Entity func_73045_a(int id) {
        for (Object o : field_72996_f) {
            if (((Entity) o).func_145782_y() == id) return (Entity) o;
        }
        return null;
    }

    /** The host prints the sound: one line a sound. */
    public void func_72956_a(Entity entity, String name, float volume, float pitch) {
        if (!field_72995_K) {
            System.out.println("[sound] " + name + " at " + entity.func_70005_c_());
        }
    }

    /** One tick: each entity and tile entity updates; the dead and those out of the world go. */
    public void func_72939_s() {
        for (Object o : new ArrayList<Object>(field_72996_f)) {
            Entity entity = (Entity) o;
            if (!entity.field_70128_L) entity.func_70071_h_();
            // The game also kills entities below -64, but the 30000 horizontal limit is this
            // stub's own.
            if (entity.field_70163_u < -64 || Math.abs(entity.field_70165_t) > 30000 || Math.abs(entity.field_70161_v) > 30000) {
                entity.func_70106_y();
            }
            if (entity.field_70128_L && !(entity instanceof EntityPlayer)) removeEntity(entity);
        }
        for (TileEntity te : loadedTileEntities()) te.func_145845_h();
    }
}
