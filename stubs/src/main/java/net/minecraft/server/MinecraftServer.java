// Host stand-in.
package net.minecraft.server;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
    private final PlayerList players = new PlayerList();
    public PlayerList getPlayerList() { return players; }
}
