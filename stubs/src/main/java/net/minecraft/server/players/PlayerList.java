// Host stand-in.
package net.minecraft.server.players;

import java.util.HashMap;
import java.util.UUID;
import net.minecraft.server.level.ServerPlayer;

/** A player is online once added. */
public class PlayerList {
    private final HashMap<UUID, ServerPlayer> online = new HashMap<>();
    public void add(ServerPlayer player) { online.put(player.getUUID(), player); }
    public ServerPlayer getPlayer(UUID uuid) { return online.get(uuid); }
}
