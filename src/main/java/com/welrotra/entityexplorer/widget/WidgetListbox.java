/*
 * Scrollable list of WidgetEntry rows that shows at most 15 at a time in fixed slots computed from
 * the box size. addEntry and removeEntry change entries and call redraw. redraw picks the visible
 * window from the static ClientProxy.scrollIndex and moves those rows into the slots; the scroll
 * handlers change that index and redraw again. Clicks and tooltip lookups reach only visible rows,
 * and render draws arrows when rows lie above or below the window.
 */
package com.welrotra.entityexplorer.widget;

import com.welrotra.entityexplorer.proxy.ClientProxy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class WidgetListbox extends WidgetBase
{
    /**
     * entries holds every row in insertion order; visibleEntries is the window that each redraw
     * rebuilds.
     */
    List<WidgetEntry> entries = new ArrayList<>();
    List<WidgetEntry> visibleEntries = new ArrayList<>();

    private final ResourceLocation[] arrow = new ResourceLocation[] {
            new ResourceLocation("entityexplorer", "textures/gui/arrowUp.png"),
            new ResourceLocation("entityexplorer", "textures/gui/arrowDown.png")
    };

    private final int MAX_ENTRIES_DISPLAYED = 15;
    int entryHeight;
    int entryWidth;
    int id;
    int entryId = 0;
    /**
     * Each slot holds the x and y of one visible row.
     */
    private int[][] slots = new int[MAX_ENTRIES_DISPLAYED][2];
    public WidgetListbox(int id, int x, int y, int width, int height) {
        super(id, x, y, width, height, new ResourceLocation("entityexplorer", "textures/gui/listbox.png"));
        // Rows and the 1-pixel gap below each split the height inside the border evenly: height 181
        // gives (181-1)/15 - 1 = 11 pixels per row.
        this.entryHeight = (this.height - 1) / MAX_ENTRIES_DISPLAYED - 1;
        this.entryWidth = this.width - 2;
        this.id = getID();
        for(int i = 0; i < slots.length; i++) {
            // Rows start 1 pixel inside the border with a 1-pixel gap between them. With
            // entryHeight 11, row i sits at y+1+12i.
            int Y = this.y + 1 + (i * (entryHeight + 1));
            slots[i] = new int[] { this.x + 1, Y};
        }
    }

    /**
     * Listener handed to each entry when it is added, so it must be set before addEntry for the
     * entry to receive it.
     */
    public WidgetManager wm = null;

    /**
     * Returns each entry's widget ID, not the sequence number that addEntry sets.
     */
    public List<Integer> getWidgetIds()
    {
        List<Integer> ids = new ArrayList<>();
        for (WidgetEntry entry: entries)
        {
            ids.add(entry.getID());
        }
        return ids;
    }

    public WidgetEntry getEntry(int id)
    {
        for (WidgetEntry entry: entries)
        {
            if (entry.getID() == id)
            {
                return entry;
            }
        }
        return null;
    }

    public void redraw()
    {
        // The window start is clamped so it never runs past the end: with 20 entries and
        // scrollIndex 8, index drops to 5 and rows 5 to 19 are shown. With 15 or fewer entries the
        // scroll index is ignored and the window starts at 0.
        int index = 0;
        if (ClientProxy.scrollIndex > 0 && entries.size() > MAX_ENTRIES_DISPLAYED)
        {
            index = ClientProxy.scrollIndex;
            while (index + MAX_ENTRIES_DISPLAYED > entries.size())
            {
                index--;
            }
        }

        visibleEntries = new ArrayList<>();
        // Visible rows fill the slots in order, so the row at the window's start always sits in
        // the top slot, whatever its position in entries.
        for(int i = 0; i < Math.min(entries.size(), MAX_ENTRIES_DISPLAYED); i++) {
            WidgetEntry visible = entries.get(i + index);
            visible.setLocation(slots[i][0], slots[i][1]);
            visibleEntries.add(visible);
        }
    }

    @Override
    public boolean isWidgetContainer() {
        return true;
    }
    @Override
    public IGuiWidget getWidgetAt(int x, int y) {
        for(int i = 0; i < visibleEntries.size(); i++) {
            IGuiWidget widget = visibleEntries.get(i);
            if(widget.getBounds().contains(x, y))
                return widget;
        }
        return null;
    }

    public void addEntry(WidgetEntry widgetEntry)
    {
        // Sequence numbers only grow and are not reused after a removal.
        widgetEntry.setEntryId(entryId++);
        widgetEntry.setSize(this.entryWidth, this.entryHeight);
        widgetEntry.setListener(wm);
        entries.add(widgetEntry);
        redraw();
    }

    public void removeEntry(int id)
    {
        WidgetEntry remove = null;
        // The loop scans the whole list, so when IDs repeat the last matching entry is removed; an
        // unknown ID changes nothing.
        for(int i = 0; i < this.entries.size(); i++)
        {
            WidgetEntry entry = this.entries.get(i);
            if (entry.getID() == id)
            {
                remove = entry;
            }
        }
        if (remove != null)
        {
            this.entries.remove(remove);
            redraw();
        }
    }

    @Override
    public void render(int mouseX, int mouseY) {
        GL11.glColor4d(1.0, 1.0, 1.0, 1.0);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(textures[textureIndex]);
        Gui.func_146110_a(x, y, getTextureU(), getTextureV(), width, height, getTextureWidth(), getTextureHeight());
        for(WidgetEntry entry : visibleEntries) {
            entry.render(mouseX, mouseY);
        }
        // The down arrow appears while rows remain below the window (15 + scrollIndex < size), and
        // the up arrow while scrollIndex is above 0.
        if (this.entries.size() > this.MAX_ENTRIES_DISPLAYED)
        {
            if (MAX_ENTRIES_DISPLAYED + ClientProxy.scrollIndex < this.entries.size())
            {
                Minecraft.func_71410_x().func_110434_K().func_110577_a(arrow[1]);
                Gui.func_146110_a(x + width / 2 - 16, y + height - 5, getTextureU(), getTextureV(), 16, 16, 16, 16);
            }

            if (ClientProxy.scrollIndex > 0)
            {
                Minecraft.func_71410_x().func_110434_K().func_110577_a(arrow[0]);
                Gui.func_146110_a(x + width / 2 - 16, y - 10, getTextureU(), getTextureV(), 16 , 16, 16, 16);
            }
        }
    }

    public void scrollToBottom()
    {
    }

    public void scrollToTop()
    {
    }

    @Override
    public void onMouseClicked(
            int mouseX,
            int mouseY,
            int button
    )
    {
        IGuiWidget widget = getWidgetAt(mouseX, mouseY);
        // Only a visible row can be hit, and a disabled WidgetBase row receives no click.
        if(widget != null && (!(widget instanceof WidgetBase) || ((WidgetBase)widget).enabled)) {
            widget.onMouseClicked(this.x, this.y, button);
        }
    }

    @Override
    public void onMouseScrollDown(
            int posX,
            int posY
    ) {
        super.onMouseScrollDown(posX, posY);
        if (this.entries.size() > MAX_ENTRIES_DISPLAYED)
        {
            // With 20 entries the index can rise to 5, after which further downward scrolls do
            // nothing.
            int maxScrollIndex = this.entries.size() - MAX_ENTRIES_DISPLAYED;
            if (ClientProxy.scrollIndex < maxScrollIndex)
            {
                ClientProxy.scrollIndex++;
                redraw();
            }
        }
    }

    @Override
    public void onMouseScrollUp(
            int posX,
            int posY
    ) {
        super.onMouseScrollUp(posX, posY);
        if (this.entries.size() > MAX_ENTRIES_DISPLAYED && ClientProxy.scrollIndex > 0)
        {
            // This handler and the down handler both call redraw, so the visible rows follow the
            // new index at once.
            ClientProxy.scrollIndex = Math.max(ClientProxy.scrollIndex - 1, 0);
            redraw();
        }
    }
}
