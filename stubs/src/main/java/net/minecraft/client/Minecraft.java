/* Stand-in for the host (Minecraft 1.7.10 / Forge / FML): only what the mod calls. */
package net.minecraft.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.shader.Framebuffer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import cpw.mods.fml.client.registry.ClientRegistry;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

/** The client: its player and world once connected, settings, screens, textures and sounds. */
public class Minecraft {
    private static Minecraft theMinecraft;

    public EntityClientPlayerMP field_71439_g;
    public WorldClient field_71441_e;
    public GameSettings field_71474_y = new GameSettings();
    public TextureManager field_71446_o = new TextureManager();
    public GuiScreen field_71462_r;
    public int field_71443_c = 854, field_71440_d = 480;
    public String field_71426_K = "0 fps, 0 chunk updates";
    public EntityRenderer field_71460_t = new EntityRenderer();
    /** The server's end of this client's connection, once joined. */
    public NetHandlerPlayServer connection;
    private final IResourceManager resourceManager = new IResourceManager();
    private final SoundHandler soundHandler = new SoundHandler();
    private final Framebuffer framebuffer = new Framebuffer();

    public Minecraft() {
        theMinecraft = this;
    }

    public static Minecraft func_71410_x() { return theMinecraft; }

    public TextureManager func_110434_K() { return field_71446_o; }

    public IResourceManager func_110442_L() { return resourceManager; }

    public SoundHandler func_147118_V() { return soundHandler; }

    public Framebuffer func_147110_a() { return framebuffer; }

    /** Connected to a dedicated server, never an integrated one. */
    public boolean func_71356_B() { return false; }

    /**
     * Unlike Minecraft, a dead player gets no game-over screen here, and the screen being replaced
     * never has its close callback called.
     */
    public void func_147108_a(GuiScreen screen) {
        if (screen == null && field_71441_e == null) screen = new GuiMainMenu();
        GuiOpenEvent event = new GuiOpenEvent(screen);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        screen = event.gui;
        field_71462_r = screen;
        System.out.println("[screen] " + (screen == null ? "closed" : screen.getClass().getSimpleName()));
        if (screen != null) {
            ScaledResolution res = new ScaledResolution(this, field_71443_c, field_71440_d);
            screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
        }
    }

    /** The HUD element types posted each frame: those the mod's code names. */
    public static final RenderGameOverlayEvent.ElementType[] HUD_ELEMENTS = {
        RenderGameOverlayEvent.ElementType.CROSSHAIRS, RenderGameOverlayEvent.ElementType.FOOD,
        RenderGameOverlayEvent.ElementType.EXPERIENCE, RenderGameOverlayEvent.ElementType.DEBUG
    };

    private MinecraftServer server;
    private int frames;
    private long frameSecond = System.currentTimeMillis();

    /** Opens the window, as Minecraft does before it loads mods. */
    public void createDisplay() throws LWJGLException {
        Display.setDisplayMode(new DisplayMode(field_71443_c, field_71440_d));
        Display.setTitle("Minecraft 1.7.10");
        Display.create();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /** Joins the server as the player the server made for this client. */
    public void join(MinecraftServer server, EntityPlayerMP serverPlayer) {
        this.server = server;
        this.connection = new NetHandlerPlayServer(serverPlayer);
        field_71441_e = new WorldClient(server.world);
        field_71439_g = new EntityClientPlayerMP(field_71441_e, serverPlayer.func_70005_c_());
        field_71439_g.func_145769_d(serverPlayer.func_145782_y());
        field_71439_g.func_70012_b(serverPlayer.field_70165_t, serverPlayer.field_70163_u, serverPlayer.field_70161_v,
                serverPlayer.field_70177_z, serverPlayer.field_70125_A);
        field_71441_e.func_72838_d(field_71439_g);
        syncFromServer();
        func_147108_a(null);
    }

    /** One client tick: START, input, the player's stacks, what vanilla syncs, END. */
    public void runTick() {
        // Unlike Minecraft's tick, no world or entity updates run here; server state is copied
        // directly instead of sent as packets.
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (field_71439_g != null) {
            handleInput();
            MinecraftServer.updateStacks(field_71439_g);
            syncToServer();
            syncFromServer();
        }
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    private void handleInput() {
        while (Keyboard.next()) {
            int key = Keyboard.getEventKey();
            if (!Keyboard.getEventKeyState()) continue;
            // An open screen gets no key or mouse events, while Minecraft passes them to it; only
            // Escape is acted on, closing it.
            if (field_71462_r != null) {
                if (key == Keyboard.KEY_ESCAPE) func_147108_a(null);
            } else if (key >= Keyboard.KEY_1 && key <= Keyboard.KEY_9) {
                // The number keys are fixed here; Minecraft takes the hotbar keys from the key
                // bindings in the settings.
                field_71439_g.field_71071_by.field_70461_c = key - Keyboard.KEY_1;
            }
        }
        while (Mouse.next()) {
            if (field_71462_r == null && Mouse.getEventButtonState()) {
                if (Mouse.getEventButton() == 0) clickLeft();
                if (Mouse.getEventButton() == 1) clickRight();
            }
        }
    }

    private double[] look(EntityPlayer player) {
        float yaw = player.field_70177_z / 180.0F * (float) Math.PI, pitch = player.field_70125_A / 180.0F * (float) Math.PI;
        return new double[] {-MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch), -MathHelper.func_76126_a(pitch),
                MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch)};
    }

    /** The entity the player looks at within reach, or null. */
    public Entity pointedEntity(double reach) {
        double[] d = look(field_71439_g);
        double x = field_71439_g.field_70165_t, y = field_71439_g.field_70163_u + field_71439_g.func_70047_e(), z = field_71439_g.field_70161_v;
        Entity best = null;
        double bestT = 2;
        for (Object o : field_71441_e.field_72996_f) {
            Entity e = (Entity) o;
            // Only other players can be hit, and blocks in the way do not stop the ray, while
            // Minecraft's mouse-over picks any collidable entity closer than the block looked at.
            if (e == field_71439_g || !(e instanceof EntityPlayer)) continue;
            double t = e.getBoundingBox().intercept(x, y, z, x + d[0] * reach, y + d[1] * reach, z + d[2] * reach);
            if (t >= 0 && t < bestT) {
                bestT = t;
                best = e;
            }
        }
        return best;
    }

    /** The block the player looks at within reach, or null. */
    public MovingObjectPosition pointedBlock(double reach) {
        double[] d = look(field_71439_g);
        double x = field_71439_g.field_70165_t, y = field_71439_g.field_70163_u + field_71439_g.func_70047_e(), z = field_71439_g.field_70161_v;
        // Steps 0.05 along the ray and stops in any non-air cell, so panes or plants count as
        // whole cubes, unlike Minecraft's trace against block bounds.
        for (double t = 0; t <= reach; t += 0.05) {
            int bx = MathHelper.func_76128_c(x + d[0] * t), by = MathHelper.func_76128_c(y + d[1] * t), bz = MathHelper.func_76128_c(z + d[2] * t);
            if (field_71441_e.func_147439_a(bx, by, bz) != Blocks.field_150350_a) return new MovingObjectPosition(bx, by, bz);
        }
        return null;
    }

    /** Attacks the entity looked at with the held item, on the server, unless the item refuses. */
    public void clickLeft() {
        Entity pointed = pointedEntity(3.0);
        if (pointed == null) return;
        EntityPlayerMP player = connection.field_147369_b;
        Entity target = server.world.func_73045_a(pointed.func_145782_y());
        ItemStack stack = player.func_70694_bm();
        if (target == null || (stack != null && stack.func_77973_b().onLeftClickEntity(stack, player, target))) return;
        player.func_71059_n(target);
        if (target instanceof EntityPlayer) {
            System.out.println("[attack] " + player.func_70005_c_() + " hit " + target.func_70005_c_() + ", health " + ((EntityPlayer) target).func_110143_aJ());
        }
    }

    /** Activates the block looked at within 5 blocks, or else uses the held item, on the server. */
    public void clickRight() {
        EntityPlayerMP player = connection.field_147369_b;
        MovingObjectPosition hit = pointedBlock(5.0);
        if (hit != null) {
            Block block = server.world.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d);
            // Face 0 and the block's centre are always passed; Minecraft passes the real face and
            // hit offset and, when activation fails, tries the held item's use on the block, such
            // as placing it, first.
            if (block.func_149727_a(server.world, hit.field_72311_b, hit.field_72312_c, hit.field_72309_d, player, 0, 0.5F, 0.5F, 0.5F)) return;
        }
        ItemStack stack = player.func_70694_bm();
        if (stack == null) return;
        ItemStack result = stack.func_77973_b().func_77659_a(stack, server.world, player);
        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, result == null || result.field_77994_a <= 0 ? null : result);
    }

    private void syncToServer() {
        EntityPlayerMP player = connection.field_147369_b;
        player.func_70012_b(field_71439_g.field_70165_t, field_71439_g.field_70163_u, field_71439_g.field_70161_v,
                field_71439_g.field_70177_z, field_71439_g.field_70125_A);
        player.field_71071_by.field_70461_c = field_71439_g.field_71071_by.field_70461_c;
    }

    /** What vanilla sends: the player's inventory, health and mode; the other players and dropped items as they are. */
    private void syncFromServer() {
        EntityPlayerMP player = connection.field_147369_b;
        copyPlayer(player, field_71439_g, 40);
        field_71439_g.field_71075_bZ.field_75098_d = player.field_71075_bZ.field_75098_d;
        field_71439_g.field_71075_bZ.field_75102_a = player.field_71075_bZ.field_75102_a;
        List<Integer> ids = new ArrayList<Integer>();
        for (Object o : server.world.field_72996_f) {
            Entity e = (Entity) o;
            // Only players and dropped items are mirrored, at any distance; Minecraft's server
            // sends every tracked entity type within its tracking range.
            if (e == player || !(e instanceof EntityPlayer || e instanceof EntityItem)) continue;
            ids.add(e.func_145782_y());
            Entity copy = field_71441_e.func_73045_a(e.func_145782_y());
            if (copy == null) {
                copy = e instanceof EntityPlayer ? new EntityOtherPlayerMP(field_71441_e, e.func_70005_c_())
                        : new EntityItem(field_71441_e, 0, 0, 0, ((EntityItem) e).func_92059_d().func_77946_l());
                copy.func_145769_d(e.func_145782_y());
                field_71441_e.func_72838_d(copy);
            }
            copy.func_70012_b(e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70177_z, e.field_70125_A);
            if (e instanceof EntityPlayer) copyPlayer((EntityPlayer) e, (EntityPlayer) copy, 40);
        }
        for (Object o : field_71441_e.field_72996_f.toArray()) {
            Entity e = (Entity) o;
            if (e != field_71439_g && !ids.contains(e.func_145782_y())) field_71441_e.removeEntity(e);
        }
    }

    private static void copyPlayer(EntityPlayer from, EntityPlayer to, int slots) {
        for (int i = 0; i < slots; i++) {
            ItemStack stack = from.field_71071_by.func_70301_a(i);
            to.field_71071_by.func_70299_a(i, stack == null ? null : stack.func_77946_l());
        }
        to.func_70606_j(from.func_110143_aJ());
    }

    /** One frame: the world's tile entities, players and dropped items, the held item, the HUD, the screen. */
    public void runFrame(float partialTicks) {
        frames++;
        if (System.currentTimeMillis() - frameSecond >= 1000) {
            field_71426_K = frames + " fps, 0 chunk updates";
            frames = 0;
            frameSecond = System.currentTimeMillis();
        }
        GL11.glClearColor(0.2F, 0.2F, 0.25F, 1F);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        if (field_71439_g != null) {
            renderWorld(partialTicks);
            renderHud(partialTicks);
        }
        if (field_71462_r != null) {
            ScaledResolution res = new ScaledResolution(this, field_71443_c, field_71440_d);
            ortho(res);
            int mouseX = Mouse.getX() * res.func_78326_a() / field_71443_c;
            int mouseY = res.func_78328_b() - Mouse.getY() * res.func_78328_b() / field_71440_d - 1;
            field_71462_r.func_73863_a(mouseX, mouseY, partialTicks);
        }
        Display.update();
    }

    private void renderWorld(float partialTicks) {
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        double top = 0.05 * Math.tan(Math.toRadians(field_71474_y.field_74334_X) / 2), right = top * field_71443_c / field_71440_d;
        GL11.glFrustum(-right, right, -top, top, 0.05, 512);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        EntityPlayer p = field_71439_g;
        double cx = p.field_70165_t, cy = p.field_70163_u + p.func_70047_e(), cz = p.field_70161_v;
        GL11.glPushMatrix();
        GL11.glRotatef(p.field_70125_A, 1, 0, 0);
        GL11.glRotatef(p.field_70177_z + 180, 0, 1, 0);
        // No terrain or plain blocks are drawn, only tile entities with a special renderer,
        // players and dropped items.
        for (TileEntity te : field_71441_e.loadedTileEntities()) {
            TileEntitySpecialRenderer renderer = ClientRegistry.renderers.get(te.getClass());
            double dx = te.field_145851_c - cx, dy = te.field_145848_d - cy, dz = te.field_145849_e - cz;
            if (renderer != null && dx * dx + dy * dy + dz * dz < te.func_145833_n()) renderer.func_147500_a(te, dx, dy, dz, partialTicks);
        }
        RenderManager.field_78727_a.field_78735_i = p.field_70177_z;
        for (Object o : field_71441_e.field_72996_f.toArray()) {
            Entity e = (Entity) o;
            double dx = e.field_70165_t - cx, dy = e.field_70163_u - cy, dz = e.field_70161_v - cz;
            if (e instanceof EntityPlayer && (e != p || field_71474_y.field_74320_O != 0)) {
                RenderManager.field_78727_a.func_147940_a(e, dx, dy, dz, e.field_70177_z, partialTicks);
                ItemStack held = ((EntityPlayer) e).func_70694_bm();
                // The held item is drawn at the holder's feet with no hand transform, where
                // Minecraft draws it from the player model's hand.
                renderItem(IItemRenderer.ItemRenderType.EQUIPPED, held, dx, dy, dz, e);
            } else if (e instanceof EntityItem) {
                renderItem(IItemRenderer.ItemRenderType.ENTITY, ((EntityItem) e).func_92059_d(), dx, dy, dz, e);
            }
        }
        renderHighlight(p, cx, cy, cz);
        GL11.glPopMatrix();
        if (field_71474_y.field_74320_O == 0) {
            GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
            GL11.glLoadIdentity();
            renderItem(IItemRenderer.ItemRenderType.EQUIPPED_FIRST_PERSON, p.func_70694_bm(), 0, 0, 0, p);
        }
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    }

    /** The edges of the block looked at within 5 blocks, unless DrawBlockHighlightEvent is cancelled. */
    private void renderHighlight(EntityPlayer p, double cx, double cy, double cz) {
        MovingObjectPosition hit = pointedBlock(5.0);
        if (hit == null || MinecraftForge.EVENT_BUS.post(new DrawBlockHighlightEvent(p))) return;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(0, 0, 0, 1);
        GL11.glBegin(GL11.GL_LINES);
        for (int axis = 0; axis < 3; axis++) {
            for (int k = 0; k < 4; k++) {
                // Always outlines a full unit cube; Minecraft outlines the block's own bounds,
                // grown slightly.
                double[] from = {hit.field_72311_b - cx, hit.field_72312_c - cy, hit.field_72309_d - cz};
                from[(axis + 1) % 3] += k & 1;
                from[(axis + 2) % 3] += k >> 1;
                GL11.glVertex3d(from[0], from[1], from[2]);
                from[axis] += 1;
                GL11.glVertex3d(from[0], from[1], from[2]);
            }
        }
        GL11.glEnd();
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    private void renderItem(IItemRenderer.ItemRenderType type, ItemStack stack, double x, double y, double z, Entity holder) {
        if (stack == null) return;
        IItemRenderer renderer = MinecraftForgeClient.getItemRenderer(stack, type);
        if (renderer == null) return;
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);
        // The first data value is null here, where Minecraft passes its block renderer, with the
        // entity second.
        renderer.renderItem(type, stack, null, holder);
        GL11.glPopMatrix();
        RenderHelper.func_74518_a();
    }

    private void ortho(ScaledResolution res) {
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, res.func_78326_a(), res.func_78328_b(), 0, 1000, 3000);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0, 0, -2000);
    }

    /** As Forge: Pre and Post of ALL around a Pre and Post for each HUD element; a cancelled Pre is not drawn. */
    private void renderHud(float partialTicks) {
        ScaledResolution res = new ScaledResolution(this, field_71443_c, field_71440_d);
        ortho(res);
        GL11.glDisable(GL11.GL_LIGHTING);
        if (MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(partialTicks, res, RenderGameOverlayEvent.ElementType.ALL))) return;
        // Nothing is drawn between Pre and Post, while Forge's in-game overlay draws each element
        // and posts many more types.
        for (RenderGameOverlayEvent.ElementType type : HUD_ELEMENTS) {
            if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(partialTicks, res, type)))
                MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(partialTicks, res, type));
        }
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(partialTicks, res, RenderGameOverlayEvent.ElementType.ALL));
    }
}
