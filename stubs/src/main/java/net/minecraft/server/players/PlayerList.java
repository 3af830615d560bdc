// Host stand-in.
package net.minecraft.server.players;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;

/**
 * Unlike Minecraft's PlayerList, this is a plain HashMap.
 */
public class PlayerList extends HashMap<UUID, ServerPlayer> {
    public ServerPlayer getPlayer(UUID uuid) { return get(uuid); }
}
