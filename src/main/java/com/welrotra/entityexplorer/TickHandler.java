/*
 * Client event listener with two jobs. While ClientProxy.showId is set, interacting with an entity
 * prints that entity's id to chat. On start-phase ticks of the local player, it counts ticks and
 * refreshes EntityRenderer.eList once the count reaches the selected frequency.
 */
package com.welrotra.entityexplorer;

import com.welrotra.entityexplorer.proxy.ClientProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class TickHandler {
    Minecraft mc = Minecraft.func_71410_x();

    @SubscribeEvent
    public void onPlayerInteractEvent(EntityInteractEvent event) {
        if (!ClientProxy.showId) {
            return;
        }

        if (event.target == null) {
            return;
        }

        if (!event.target.field_70170_p.field_72995_K) {
            return;
        }

        int id = EntityList.func_75619_a(event.target);
        event.entityPlayer.func_145747_a(new ChatComponentText(String.format("Entity id: %s", id)));

    }

    /**
     * The counter is static and is not reset while refreshes are paused, so counting resumes from
     * its last value.
     */
    private static int ticksSinceLastUpdate = 0;

    @SubscribeEvent
    public void onPlayerTickEvent(TickEvent.PlayerTickEvent event) {
        // This runs once per tick, for the client's own player on the START phase only.
        if (event.phase.equals(TickEvent.Phase.END) || event.player != mc.field_71439_g) {
            return;
        }

        if (EntityRenderer.getState() == EntityRenderer.State.None) {
            return;
        }

        if (EntityRenderer.entries.size() <= 0) {
            return;
        }

        // Index 0 is the On key setting, so no timed refresh happens here.
        if (EntityRenderer.updateFrequency <= 0) {
            return;
        }

        ticksSinceLastUpdate++;

        // The counter is incremented before this check. For example, index 2 refreshes on every
        // 15th counted tick.
        if (ticksSinceLastUpdate >= EntityRenderer.getUpdateFrequency()) {
            EntityRenderer.eList = EntityRenderer.getMatchingEntities();
            ticksSinceLastUpdate = 0;
        }

    }


}
