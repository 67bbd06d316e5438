// Stand-in of Minecraft's Player: prints and keeps each message.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<String> messages = new ArrayList<>();
    final Inventory inventory = new Inventory();
    public boolean sneaking;

    public Player(Level level) { super(level); }
    public void m_5661_(Component message, boolean actionBar) { show(actionBar ? "[action bar] " : "[chat] ", message); }
    public void m_213846_(Component message) { show("[chat] ", message); }
    /**
     * Prints and keeps the text; Minecraft's Player shows messages in game instead.
     */
    void show(String where, Component message) { messages.add(message.text()); System.out.println(where + message); }
    public Inventory m_150109_() { return inventory; }
    public boolean m_6144_() { return sneaking; }
}
