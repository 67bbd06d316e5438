// Stand-in of Forge's Event: what a bus posts; it may be cancelled.
package net.minecraftforge.eventbus.api;

public class Event {
    boolean canceled;

    public void setCanceled(boolean canceled) { this.canceled = canceled; }
    public boolean isCanceled() { return canceled; }
}
