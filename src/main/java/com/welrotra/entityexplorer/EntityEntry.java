/*
 * Holds one tracked entity type: a name, an entity id, colour channels and an enabled flag that
 * toggle flips.
 */
package com.welrotra.entityexplorer;

public class EntityEntry {
    public String name;
    public int red;
    public int green;
    public int blue;
    public boolean enabled = true;
    public int id;

    public EntityEntry(String name, int id, int r,int g,int b,boolean enabled) {
        this.name = name;
        this.id = id;
        this.red = r;
        this.green = g;
        this.blue = b;
        this.enabled = enabled;

    }
    public void toggle() {
        enabled = !enabled;
    }
    public boolean isEnabled() {
        return enabled;
    }
    /**
     * Packs the colour as ARGB with alpha forced to 255 and each channel masked to 8 bits. For
     * example, 255,0,0 gives 0xFFFF0000.
     */
    public int getRGB() {
        return 255 << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF) << 0;
    }
}
