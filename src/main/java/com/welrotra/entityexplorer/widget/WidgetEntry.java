/*
 * One listbox row that displays an EntityEntry: a background shaded by whether the entry is
 * enabled, a strip in the entry's colour, and its name, enabled flag and id. The owning listbox
 * sets its position and size; the constructor does not.
 */
package com.welrotra.entityexplorer.widget;

import com.welrotra.entityexplorer.EntityEntry;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;

public class WidgetEntry extends WidgetBase
{
    public EntityEntry getEntityEntry()
    {
        return entityEntry;
    }

    EntityEntry entityEntry = null;
    Color color;
    public WidgetEntry(int id, EntityEntry entityEntry)
    {
        super(id, 0, 0, 0, 0);
        this.entityEntry = entityEntry;
        // The strip colour is fixed at construction, so later changes to the entry's red, green or
        // blue fields are not shown.
        this.color = new Color(entityEntry.red, entityEntry.green, entityEntry.blue);
    }

    /**
     * An entry built from text alone has no EntityEntry, so render draws nothing for it.
     */
    public WidgetEntry(int id, String text)
    {
        super(id, 0, 0, 0, 0);
        this.text = text;
    }

    public void setSize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    /**
     * entryId is the sequence number the listbox assigns, separate from the widget ID that getID
     * returns.
     */
    public void setEntryId(int id)
    {
        this.entryId = id;
    }

    public void setLocation(int x, int y)
    {
        this.x = x;
        this.y = y;
    }

    String text = "";
    int entryId = 0;
    Minecraft mc = Minecraft.func_71410_x();
    @Override
    public void render(int mouseX, int mouseY)
    {
        if (entityEntry == null)
        {
            return;
        }

        int backgroundColor = -9538932;
        if (!entityEntry.enabled)
        {
            // darker background for disabled entries
            backgroundColor = -12236446;
        }
        Gui.func_73734_a(x, y, x + width, y + height, backgroundColor);
        // The colour strip starts at width / 1.1 and runs to the right edge: width 110 puts it at
        // x + 100, about the last tenth of the row.
        Gui.func_73734_a((int)(x + width / 1.1F), y, x + width, y + height, color.getRGB());

        GlStateManager.func_179094_E();

        GlStateManager.func_179152_a(0.5f, 0.5f, 0.5f);
        GlStateManager.func_179109_b(x, y , 0);
        mc.field_71466_p.func_175065_a(entityEntry.name, x, y + 2, new Color(255, 255, 255).getRGB(), false);
        mc.field_71466_p.func_175065_a(String.format("Enabled: %s Entity Id: %s", entityEntry.enabled, entityEntry.id), x, y + 13, new Color(255, 255, 255).getRGB(), false);
        GlStateManager.func_179121_F();
    }

    @Override
    public void addTooltip(int mouseX, int mouseY, List<String> curTip, boolean shiftPressed) {
        // These hints are added before the base class runs, so they come first in the tooltip.
        curTip.add("Left click to toggle.");
        curTip.add("Right click to remove.");
        super.addTooltip(mouseX, mouseY, curTip, shiftPressed);
    }
}
