// Stand-in of Forge's FMLClientSetupEvent: fired on a client's mod bus; its work runs on the main thread (here: at once).
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
    public void enqueueWork(Runnable work) { work.run(); }
}
