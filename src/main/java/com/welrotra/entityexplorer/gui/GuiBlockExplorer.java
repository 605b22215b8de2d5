/*
 * Builds and runs an in-game screen for editing the entity entries that EntityRenderer draws. Two
 * text fields take a name and a numeric entity ID, three sliders and a colour preview set the
 * shared ClientProxy colour, four combo buttons pick renderer settings, and a list box shows
 * existing entries. Widgets are created in a fixed order so each gets a known numeric ID, and
 * actionPerformed dispatches on those IDs to update ClientProxy and EntityRenderer statics. Key
 * presses fill the name from the typed ID and enable the Add button only for valid input. Changes
 * to entries or renderer settings set a flag that makes closing the screen save the config.
 */
package com.welrotra.entityexplorer.gui;

import com.welrotra.entityexplorer.Config;
import com.welrotra.entityexplorer.EntityEntry;
import com.welrotra.entityexplorer.EntityRenderer;
import com.welrotra.entityexplorer.proxy.ClientProxy;
import com.welrotra.entityexplorer.widget.IGuiWidget;
import com.welrotra.entityexplorer.widget.WidgetBase;
import com.welrotra.entityexplorer.widget.WidgetButton;
import com.welrotra.entityexplorer.widget.WidgetColorPicker;
import com.welrotra.entityexplorer.widget.WidgetComboButton;
import com.welrotra.entityexplorer.widget.WidgetEntry;
import com.welrotra.entityexplorer.widget.WidgetListbox;
import com.welrotra.entityexplorer.widget.WidgetManager;
import com.welrotra.entityexplorer.widget.WidgetSlider;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;

public class GuiBlockExplorer extends GuiScreen {
	public WidgetManager widgetManager = new WidgetManager(this);

	private final ResourceLocation texture = new ResourceLocation("entityexplorer", "textures/gui/gui.png");

	/**
	 * Set when entries are added, toggled or removed or a combo setting changes; read only on
	 * close to decide whether to call Config.save.
	 */
	private boolean changed = false;

	/**
	 * True until the first click that focuses a text field, which clears that field's initial
	 * label text.
	 */
	private boolean justOpened = true;

	Minecraft field_146297_k = Minecraft.func_71410_x();

	public final static int defaultTextColor = 4210752;

	protected int xSize = 250;
	protected int ySize = 200;

	protected int guiLeft;
	protected int guiTop;

	WidgetListbox listbox;
	/**
	 * Next widget ID; reset in func_73866_w_ and also advanced by checkValidText when a new entry
	 * widget is added, so new entry IDs keep following the existing list box entries.
	 */
	int id = 0;

	int textFieldHeight = 8;
	int textFieldWidth = 100;

	WidgetButton widgetButton;
	WidgetColorPicker widgetColorPicker;

	/**
	 * Index 0 is the name field and index 1 the entity ID field; both start filled with the labels
	 * in txtNames.
	 */
	public GuiTextField[] txtList = new GuiTextField[2];
	private String[] txtNames = { "Name", "Entity ID" };

	public GuiBlockExplorer() {
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();

		// IDs must be handed out in exactly this order: text fields 0 and 1, 2 skipped, Add button
		// 3, sliders 4 to 6, colour picker 7, combos 8 to 11, list box 12, then one per entry;
		// actionPerformed relies on these numbers.
		id = 0;

		// Centres the xSize by ySize panel on the scaled screen, e.g. a width of 427 gives (427 -
		// 250) / 2 = 88.
		guiLeft = (this.field_146294_l - xSize) / 2;
		guiTop = (this.field_146295_m - ySize) / 2;

		// Clears widgets from any earlier call, since this runs again whenever the screen is
		// resized.
		widgetManager.resetWidgets();

		int textFieldX = guiLeft + 10;
		int textFieldY = guiTop + 10;

		for (int j = 0; j < txtList.length; ++j) {
			txtList[j] = new GuiTextField(id++, this.field_146289_q, textFieldX, textFieldY + (textFieldHeight + 3) * j, textFieldWidth, textFieldHeight);
			txtList[j].func_146180_a(txtNames[j]);
		}

		id++; // skip id
		// Moves the base row down one field, so the slider and combo offsets below are measured
		// from the top of the second field.
		textFieldY += (textFieldHeight + 3) * 1;

		widgetButton = new WidgetButton(id++, textFieldX + 50, textFieldY + 49, 40, 20, "Add");
		addWidget(widgetButton);

		WidgetSlider sliderRed = new WidgetSlider(id++, textFieldX, textFieldY + 12, 100, 10, 0, 255, ClientProxy.red, "Red") {
			@Override
			public void addTooltip(int mouseX, int mouseY, List<String> curTip, boolean shiftPressed) {
				// sliderPos is scaled to 0..255 the same way actionPerformed does, so a position
				// of 0.5 shows 127.
				curTip.add(String.format("Red: %s", (int) (sliderPos * 255)));
				super.addTooltip(mouseX, mouseY, curTip, shiftPressed);
			}
		};

		WidgetSlider sliderGreen = new WidgetSlider(id++, textFieldX, textFieldY + 23, 100, 10, 0, 255, ClientProxy.green, "Green") {
			@Override
			public void addTooltip(int mouseX, int mouseY, List<String> curTip, boolean shiftPressed) {
				curTip.add(String.format("Green: %s", (int) (sliderPos * 255)));
				super.addTooltip(mouseX, mouseY, curTip, shiftPressed);
			}
		};

		WidgetSlider sliderBlue = new WidgetSlider(id++, textFieldX, textFieldY + 34, 100, 10, 0, 255, ClientProxy.blue, "Blue") {
			@Override
			public void addTooltip(int mouseX, int mouseY, List<String> curTip, boolean shiftPressed) {
				curTip.add(String.format("Blue: %s", (int) (sliderPos * 255)));
				super.addTooltip(mouseX, mouseY, curTip, shiftPressed);
			}
		};

		addWidget(sliderRed);
		addWidget(sliderGreen);
		addWidget(sliderBlue);

		widgetColorPicker = new WidgetColorPicker(id++, textFieldX, textFieldY + 50, 16, 16) {
			@Override
			public void addTooltip(int mouseX, int mouseY, List<String> curTip, boolean shiftPressed) {
				curTip.add(String.format("Red: %s Green: %s Blue: %s", red, green, blue));
				super.addTooltip(mouseX, mouseY, curTip, shiftPressed);
			}
		};
		// Starts the preview in the current shared colour, matching the sliders' initial values.
		widgetColorPicker.setColor(ClientProxy.red, ClientProxy.green, ClientProxy.blue);

		addWidget(widgetColorPicker);

		// Each combo starts at the index of the current EntityRenderer setting, and the rows are
		// 13 pixels apart.
		WidgetComboButton comboState = new WidgetComboButton(id++, textFieldX, textFieldY + 70 + 13, 100, 12, EntityRenderer.State.names(), EntityRenderer.state.ordinal());
		addWidget(comboState);

		WidgetComboButton comboRadius = new WidgetComboButton(id++, textFieldX, textFieldY + 70 + 26, 100, 12, EntityRenderer.getRadiusNames(), EntityRenderer.searchRadius);
		addWidget(comboRadius);

		WidgetComboButton comboFrequency = new WidgetComboButton(id++, textFieldX, textFieldY + 70 + 39, 100, 12, EntityRenderer.getFrequencyNames(), EntityRenderer.updateFrequency);
		addWidget(comboFrequency);

		WidgetComboButton comboLineWidth = new WidgetComboButton(id++, textFieldX, textFieldY + 70 + 52, 100, 12, EntityRenderer.getLineWidthNames(), EntityRenderer.lineWidth);
		addWidget(comboLineWidth);

		// Placed right of the controls; each existing entry gets a WidgetEntry with the next ID,
		// from 13 upward.
		listbox = new WidgetListbox(id++, guiLeft + (xSize / 2) - 10, guiTop + 10, 128, 181);
		listbox.wm = this.widgetManager;
		for (int j = 0; j < EntityRenderer.entries.size(); ++j) {
			EntityEntry entry = EntityRenderer.entries.get(j);
			listbox.addEntry(new WidgetEntry(id++, entry));
		}
		this.addWidget(listbox);
	}

	protected void addWidget(IGuiWidget widget) {
		widgetManager.addWidget(widget);
	}

	/**
	 * Args: mouseX, mouseY, renderPartialTicks
	 */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		field_146297_k.func_110434_K().func_110577_a(texture);
		// Draws the background from the top-left of the texture, before the widgets so that they
		// appear over it.
		this.func_73729_b(guiLeft, guiTop, 0, 0, xSize, ySize);

		widgetManager.draw(mouseX, mouseY, partialTicks);

		for (int i = 0; i < txtList.length; ++i) {
			txtList[i].func_146194_f();
		}

		// The tooltip is drawn last so it sits above every widget and field; null means there is
		// no tooltip to show.
		List<String> tooltip = widgetManager.getTooltip(mouseX, mouseY);
		if (tooltip != null) {
			drawHoveringText(tooltip, mouseX, mouseY, field_146289_q);
		}
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		widgetManager.handleMouseClicked(mouseX, mouseY, mouseButton);

		for (int i = 0; i < txtList.length; ++i) {
			txtList[i].func_146192_a(mouseX, mouseY, mouseButton);
		}

		// Only the first focusing click clears text, and it clears just the field that took focus;
		// later clicks leave both fields as typed.
		if (justOpened) {
			for (int i = 0; i < txtList.length; ++i) {
				if (txtList[i].func_146206_l()) {
					txtList[i].func_146180_a("");
					justOpened = false;
				}
			}
		}
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		super.func_73869_a(typedChar, keyCode);

		String name = "";

		for (int i = 0; i < txtList.length; ++i) {
			txtList[i].func_146201_a(typedChar, keyCode);
		}

		// When the ID field has focus and is not empty, the ID is looked up with EntityList and
		// the class's simple name becomes the name; bad numbers or unknown IDs leave the name
		// empty, and parse errors are dropped by the empty catch.
		if (txtList[1].func_146206_l() && !txtList[1].func_146179_b().equals("")) {
			try {
				int id = Integer.parseInt(txtList[1].func_146179_b());
				Class entityClass = EntityList.func_90035_a(id);
				if (entityClass != null)
					name = entityClass.getSimpleName();
				System.out.println(name);
			} catch (Exception e) {}
		}

		// The name field is overwritten on every key press, and is left empty whenever no class
		// was found or the ID field lacks focus.
		txtList[0].func_146180_a(name);

		// Add is enabled only when both fields are non-empty and the ID parses; passing false
		// means nothing is added here.
		widgetButton.enabled = checkValidText(false);
	}

	@Override
	public void func_146274_d() throws IOException {
		super.func_146274_d();

		int scrollAmount = Mouse.getEventDWheel();
		// LWJGL gives display pixels with the origin at the bottom-left, so this scales to GUI
		// units and flips y; e.g. with an 854x480 display scaled to 427x240, raw (200, 100)
		// becomes x 100 and y 240 - 50 - 1 = 189.
		int x = Mouse.getEventX() * this.field_146294_l / this.field_146297_k.field_71443_c;
		int y = this.field_146295_m - Mouse.getEventY() * this.field_146295_m / this.field_146297_k.field_71440_d - 1;
		widgetManager.handleMouseScroll(x, y, scrollAmount);
	}

	public void actionPerformed(IGuiWidget widget, int button) {
		WidgetBase baseWidget = (WidgetBase) widget;
		int id = baseWidget.getID();

		// ID 3 is the Add button; checkValidText(true) adds the entry, and only then is the change
		// recorded.
		if (id == 3 && checkValidText(true)) {
			changed = true;
		}

		if (id > 3 && id < 7) {
			WidgetSlider ws = (WidgetSlider) baseWidget;
			// Sliders 4, 5 and 6 write red, green and blue as sliderPos times 255 truncated, e.g.
			// 0.999 gives 254, then refresh the preview.
			int val = (int) (ws.sliderPos * 255);
			if (id == 4)
				ClientProxy.red = val;
			if (id == 5)
				ClientProxy.green = val;
			if (id == 6)
				ClientProxy.blue = val;

			widgetColorPicker.setColor(ClientProxy.red, ClientProxy.green, ClientProxy.blue);
		}

		// Combos 8 to 11 store their selected index; for the state combo that index selects from
		// State.values(), matching the names given at creation.
		if (id > 7 && id < 12) {
			int value = baseWidget.value;

			if (id == 8)
				EntityRenderer.state = EntityRenderer.State.values()[value];
			if (id == 9)
				EntityRenderer.searchRadius = value;
			if (id == 10)
				EntityRenderer.updateFrequency = value;
			if (id == 11)
				EntityRenderer.lineWidth = value;

			changed = true;
		}

		// Entry widgets are recognised by membership in the list box; the left button toggles the
		// entry, and the right button removes it from both the list box and EntityRenderer.
		if (listbox.getWidgetIds().contains(id)) {
			EntityEntry entityEntry = ((WidgetEntry) baseWidget).getEntityEntry();
			if (button == 0) {
				entityEntry.toggle();
				changed = true;
			}
			if (button == 1) {
				listbox.removeEntry(id);
				EntityRenderer.removeEntry(entityEntry);
				changed = true;
			}
		}
	}

	/**
	 * Checks that both fields are non-empty and that the ID field parses as an int; with set true
	 * it also builds an enabled entry in the current ClientProxy colour, registers it with
	 * EntityRenderer and adds a list widget using the next free ID.
	 */
	private boolean checkValidText(boolean set) {
		for (int i = 0; i <= 1; ++i) {
			if (txtList[i].func_146179_b().equals("")) {
				return false;
			}
		}

		String name = txtList[0].func_146179_b();
		int id;

		try {
			id = Integer.parseInt(txtList[1].func_146179_b());
		} catch (java.lang.NumberFormatException e) {
			return false;
		}

		if (set) {
			EntityEntry entityEntry = new EntityEntry(name, id, ClientProxy.red, ClientProxy.green, ClientProxy.blue, true);
			EntityRenderer.addEntry(entityEntry);
			listbox.addEntry(new WidgetEntry(this.id++, entityEntry));
		}
		return true;
	}

	@Override
	protected void func_146286_b(int mouseX, int mouseY, int state) {
		super.func_146286_b(mouseX, mouseY, state);
		widgetManager.handleMouseReleased(mouseX, mouseY, state);
	}

	@Override
	public void func_146281_b() {
		// Saves only if something marked the screen as changed.
		if (changed)
			Config.save();
	}

	/**
	 * Returns true if this GUI should pause the game when it is displayed in single-player
	 */
	@Override
	public boolean func_73868_f() {
		return false;
	}
}
