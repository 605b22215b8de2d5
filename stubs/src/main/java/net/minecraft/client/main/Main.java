/*
 * Stand-in for Minecraft 1.8.9's client entry point: starts the stand-in client, loads the mod
 * through the stand-in loader, then runs typed commands from standard input, one a line, until
 * quit. With --server it loads the mod on the dedicated server side and ends.
 * Usage: --gameDir DIR --mod CLASS [--server]
 */
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

/**
 * Unlike the game's own Main, which parses many launch options and hands control to the client's
 * running loop, this one reads only --gameDir, --mod and --server, prints every key binding once
 * the mod has loaded, and then advances the game solely through the commands it reads, where a bad
 * number or missing argument prints a notice instead of ending the loop.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        List<String> options = Arrays.asList(args);
        File gameDir = new File(options.get(options.indexOf("--gameDir") + 1));
        Class<?> mod = Class.forName(options.get(options.indexOf("--mod") + 1));
        if (options.contains("--server")) {
            Loader.loadMod(mod, gameDir, false);
            return;
        }
        Minecraft mc = new Minecraft();
        Loader.loadMod(mod, gameDir, true);
        for (KeyBinding key : mc.keyBindings) {
            System.out.println("key " + Keyboard.getKeyName(key.keyCode) + ": " + I18n.func_135052_a(key.description) + " (" + key.category + ")");
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            try {
                run(mc, line.trim());
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                System.out.println("bad arguments: " + line);
            }
        }
        Display.destroy();
        System.exit(0);
    }

    private static void run(Minecraft mc, String line) throws Exception {
        String[] word = line.split("\\s+");
        World world = mc.field_71439_g.field_70170_p;
        switch (word[0]) {
            case "spawn":
                Entity entity = EntityList.createEntity(Integer.parseInt(word[1]));
                if (entity == null) {
                    System.out.println("no kind of entity has id " + word[1]);
                    break;
                }
                world.spawn(entity, Double.parseDouble(word[2]), Double.parseDouble(word[3]), Double.parseDouble(word[4]));
                System.out.println("spawned " + entity.getClass().getSimpleName() + " " + entity.func_145782_y());
                break;
            case "key":
                int keyCode = Keyboard.getKeyIndex(word[1]);
                if (keyCode == Keyboard.KEY_NONE) {
                    System.out.println("no key is named " + word[1]);
                    break;
                }
                mc.pressKey(keyCode, (char) 0);
                break;
            case "type":
                mc.typeText(line.substring(5));
                break;
            case "move":
                mc.mouseMove(Integer.parseInt(word[1]), Integer.parseInt(word[2]));
                break;
            case "press":
            case "release":
                mc.mouseButton(Integer.parseInt(word[1]), word[0].equals("press"));
                break;
            case "click":
                mc.click(Integer.parseInt(word[1]), Integer.parseInt(word[2]), word.length > 3 ? Integer.parseInt(word[3]) : 0);
                break;
            case "wheel":
                mc.mouseWheel(Integer.parseInt(word[1]));
                break;
            case "tick":
                for (int i = word.length > 1 ? Integer.parseInt(word[1]) : 1; i > 0; i--) {
                    mc.runTick();
                }
                break;
            case "frame":
                mc.runFrame();
                break;
            case "interact":
                Entity target = world.func_73045_a(Integer.parseInt(word[1]));
                if (target == null) {
                    System.out.println("no entity " + word[1]);
                    break;
                }
                mc.interact(target);
                break;
            case "screenshot":
                ImageIO.write(mc.readFrame(), "png", new File(word[1]));
                System.out.println("saved " + word[1]);
                break;
            default:
                System.out.println("unknown command: " + word[0]);
        }
    }
}
