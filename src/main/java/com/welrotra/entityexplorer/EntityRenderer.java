/*
 * Finds nearby entities that match the enabled entries and draws a coloured wireframe marker at
 * each one after the world renders. getMatchingEntities builds a list of id and colour tuples that
 * TickHandler stores in eList. render reads eList on every frame, resolves each id to an entity
 * and draws GL line segments in the shape chosen by state. The radius, frequency and width
 * settings are indices into arrays, and the getters turn them into values. The constructor must
 * run first because it sets mc.
 */
package com.welrotra.entityexplorer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

public class EntityRenderer {

    /**
     * Config stores the ordinal, so reordering these constants changes the meaning of saved files.
     */
    public enum State {
        None,
        Star,
        Line,
        Cap,
        Point,
        Box;

        /**
         * Returns the names in ordinal order, so index i names the state with ordinal i.
         */
        public static String[] names()     {
            State[] states = State.values();
            String[] names = new String[states.length];

            for (int i = 0; i < states.length; i++)
            {
                names[i] = states[i].name();
            }

            return names;
        }
    };

    public static State state = State.Star;

    /**
     * Values are tick counts. Index 0 is shown as On key, and TickHandler does no timed refresh
     * for it.
     */
    public static final int[] frequencies = new int[] { 0, 5, 15, 30, 60, 100, 200, 500};
    public static final int[] radiuses = new int[] {
            4, 8, 16, 24, 32, 48, 64, 80, 96, 128
    };
    public static int[] lineWidths = new int[] { 1, 2, 3, 4, 5 };

    /**
     * lineWidth, updateFrequency and searchRadius are indices into the arrays above, as loaded by
     * Config.
     */
    public static int lineWidth = 2;

    public static int updateFrequency = 1;
    public static int searchRadius = 3;

    public static Minecraft mc;
    /**
     * This list is shared with Config, which fills it on load and writes it out on save.
     */
    public static List<EntityEntry> entries = new ArrayList<EntityEntry>();
    /**
     * eList stays null until the first refresh, and render draws nothing while it is null.
     */
    public static List<EntityDistanceTuple> eList;

    public static int cycling = 0;

    public EntityRenderer() {
        mc = Minecraft.func_71410_x();
    }

    /**
     * No duplicate check is made, so the same entry can be added twice.
     */
    public static boolean addEntry(EntityEntry entityEntry) {
        return entries.add(entityEntry);
    }
    public static boolean removeEntry(EntityEntry entityEntry) {
        return entries.remove(entityEntry);
    }
    public static void clearEntries() {
        entries.clear();
    }

    private static int cycleEntry = 0;

    /**
     * Loops over the entries in list order, and for each enabled entry with a known class it tests
     * every entity in the queried region. Cost grows as entries times entities.
     */
    public static List<EntityDistanceTuple> getMatchingEntities(List<EntityEntry> entries, final int radius, EntityPlayer player) {
        List<Entity> entities = player.field_70170_p.func_72872_a(Entity.class,
                player.func_174813_aQ().func_72314_b(radius,radius,radius));

        List<EntityDistanceTuple> matches = new ArrayList<EntityDistanceTuple>();
        for (EntityEntry entry : entries) {
            if (!entry.isEnabled()) continue;

            Class entityClass = EntityList.func_90035_a(entry.id);
            // unknown entity ids have no class
            if (entityClass == null) {
                continue;
            }

            for (Entity e : entities) {

                // isAssignableFrom means an entry whose class is a parent type also matches every
                // subclass.
                if (entityClass.isAssignableFrom(e.getClass())) {
                    EntityDistanceTuple edt = new EntityDistanceTuple(e.func_145782_y(), entry.getRGB());
                    // contains compares by id only, so an entity that matches two entries keeps
                    // the colour of the earlier entry.
                    if (!matches.contains(edt)) {
                        matches.add(edt);
                    }
                }

            }
        }

        return matches;
    }

    /**
     * This uses the stored entries and the current radius value, and it needs mc to have been set
     * by the constructor.
     */
    public static List<EntityDistanceTuple> getMatchingEntities() {
        return getMatchingEntities(entries, getSearchRadius(), mc.field_71439_g);
    }

    @SubscribeEvent
    public void render(RenderWorldLastEvent event)
    {
        // Drawing is skipped when the marker style is None, when no refresh has run yet, or when
        // there are no entries.
        if (state == State.None) {
            return;
        }

        if (eList == null) {
            return;
        }

        if (entries.size() < 1) {
            return;
        }

        EntityPlayer player = mc.field_71439_g;
        // Blends the player's two stored coordinate sets by partialTicks so markers stay aligned
        // between ticks. For example, 10 and 11 with partialTicks 0.25 gives 10.25.
        float x = (float)(player.field_70169_q + (player.field_70165_t - player.field_70169_q) * event.partialTicks);
        float y = (float)(player.field_70167_r + (player.field_70163_u - player.field_70167_r) * event.partialTicks);
        float z = (float)(player.field_70166_s + (player.field_70161_v - player.field_70166_s) * event.partialTicks);

        // The push here is matched by the pop at the end. Depth testing is turned off so markers
        // show through blocks.
        GL11.glPushMatrix();

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);

        GL11.glLineWidth(getLineWidth());
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
        // hs is a half size, so every shape fits a 1-unit cube centred on the entity's position.
        float hs = 0.5f;

        GL11.glTranslated( 0, 0, 0);

        for (int i = 0; i < eList.size(); i++) {

            EntityDistanceTuple entityDistanceTuple = eList.get(i);

            GL11.glColor3f(entityDistanceTuple.getRed() / 255.0f,
                    entityDistanceTuple.getGreen() / 255.0f,
                        entityDistanceTuple.getBlue() / 255.0f);

            // The entity can be gone since the last refresh, and in that case it is skipped.
            Entity entity = mc.field_71439_g.field_70170_p.func_73045_a(entityDistanceTuple.entityId);
            if (entity == null) {
                continue;
            }

            // Positions are relative to the blended viewer position, while the entity's own
            // current coordinates are used without blending.
            float nx = (float) (entity.field_70165_t - x);
            float ny = (float) (entity.field_70163_u - y);
            float nz = (float) (entity.field_70161_v - z);

            // GL_LINES draws one segment for each consecutive pair of vertices.
            GL11.glBegin(GL11.GL_LINES);

            // Star draws the cube's four body diagonals through the centre.
            if (state == State.Star) {

                GL11.glVertex3f(nx + hs, ny + hs, nz + hs);
                GL11.glVertex3f(nx - hs, ny - hs, nz - hs);

                GL11.glVertex3f(nx - hs, ny + hs, nz - hs);
                GL11.glVertex3f(nx + hs, ny - hs, nz + hs);

                GL11.glVertex3f(nx + hs, ny + hs, nz - hs);
                GL11.glVertex3f(nx - hs, ny - hs, nz + hs);

                GL11.glVertex3f(nx - hs, ny + hs, nz + hs);
                GL11.glVertex3f(nx + hs, ny - hs, nz - hs);

            }
            else if (state == State.Line) {
                // Line draws one vertical segment through the centre.
                GL11.glVertex3f(nx, ny + hs, nz);
                GL11.glVertex3f(nx, ny - hs, nz);
            }
            else if (state == State.Cap) {

                // Cap draws only the square outline of the cube's top face.
                GL11.glVertex3f(nx - hs, ny + hs, nz - hs);
                GL11.glVertex3f(nx + hs, ny + hs, nz - hs);

                GL11.glVertex3f(nx + hs, ny + hs, nz - hs);
                GL11.glVertex3f(nx + hs, ny + hs, nz + hs);

                GL11.glVertex3f(nx + hs, ny + hs, nz + hs);
                GL11.glVertex3f(nx - hs, ny + hs, nz + hs);

                GL11.glVertex3f(nx - hs, ny + hs, nz + hs);
                GL11.glVertex3f(nx - hs, ny + hs, nz - hs);
            }

            else if (state == State.Point) {

                // Point draws three axis-aligned segments crossing at the centre.
                GL11.glVertex3f(nx, ny - hs, nz);
                GL11.glVertex3f(nx, ny + hs, nz);

                GL11.glVertex3f(nx - hs, ny, nz);
                GL11.glVertex3f(nx + hs, ny, nz);

                GL11.glVertex3f(nx, ny, nz - hs);
                GL11.glVertex3f(nx, ny, nz + hs);

            }

            else if (state == State.Box) {

                // Box draws all twelve cube edges: the top square, four verticals, then the bottom
                // square.
                GL11.glVertex3f(nx - hs, ny + hs, nz - hs);
                GL11.glVertex3f(nx + hs, ny + hs, nz - hs);

                GL11.glVertex3f(nx + hs, ny + hs, nz - hs);
                GL11.glVertex3f(nx + hs, ny + hs, nz + hs);

                GL11.glVertex3f(nx + hs, ny + hs, nz + hs);
                GL11.glVertex3f(nx - hs, ny + hs, nz + hs);

                GL11.glVertex3f(nx - hs, ny + hs, nz + hs);
                GL11.glVertex3f(nx - hs, ny + hs, nz - hs);

                GL11.glVertex3f(nx - hs, ny - hs, nz - hs);
                GL11.glVertex3f(nx - hs, ny + hs, nz - hs);
                GL11.glVertex3f(nx + hs, ny - hs, nz - hs);
                GL11.glVertex3f(nx + hs, ny + hs, nz - hs);
                GL11.glVertex3f(nx - hs, ny - hs, nz + hs);
                GL11.glVertex3f(nx - hs, ny + hs, nz + hs);
                GL11.glVertex3f(nx + hs, ny - hs, nz + hs);
                GL11.glVertex3f(nx + hs, ny + hs, nz + hs);

                GL11.glVertex3f(nx - hs, ny - hs, nz - hs);
                GL11.glVertex3f(nx + hs, ny - hs, nz - hs);

                GL11.glVertex3f(nx + hs, ny - hs, nz - hs);
                GL11.glVertex3f(nx + hs, ny - hs, nz + hs);

                GL11.glVertex3f(nx + hs, ny - hs, nz + hs);
                GL11.glVertex3f(nx - hs, ny - hs, nz + hs);

                GL11.glVertex3f(nx - hs, ny - hs, nz + hs);
                GL11.glVertex3f(nx - hs, ny - hs, nz - hs);

            }

            GL11.glEnd();
        }

        // Texture, lighting and depth are re-enabled whatever their state was before render.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);

        GL11.glPopMatrix();

    }

    public static State getState() {
        return state;
    }
    /**
     * Each getter maps its stored index to a value. For example, updateFrequency 1 returns 5
     * ticks.
     */
    public static int getUpdateFrequency() {
        return frequencies[updateFrequency];
    }
    public static int getSearchRadius() {
        return radiuses[searchRadius];
    }
    public static int getLineWidth() {
        return lineWidths[lineWidth];
    }

    /**
     * The names are index-aligned with frequencies. For example, index 2 gives Every 15T.
     */
    public static String[] getFrequencyNames() {
        String[] names = new String[frequencies.length];
        for (int i = 0; i < frequencies.length; i++) {
            if (i == 0) {
                names[i] = "On key";
            } else {
                names[i] = "Every " + Integer.toString(frequencies[i]) + "T";
            }
        }
        return names;
    }

    /**
     * For example, index 3 gives Search 24.
     */
    public static String[] getRadiusNames() {
        String[] names = new String[radiuses.length];
        for (int i = 0; i < radiuses.length; i++) {
            names[i] = "Search " + Integer.toString(radiuses[i]);
        }
        return names;
    }
    /**
     * For example, index 2 gives 3 thick line.
     */
    public static String[] getLineWidthNames() {
        String[] names = new String[lineWidths.length];
        for (int i = 0; i < lineWidths.length; i++) {
            names[i] = Integer.toString(lineWidths[i]) + " thick line";
        }
        return names;
    }

}
