// Stand-in of Forge's NetworkEvent.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        boolean handled;

        /**
         * Runs now, unlike Forge, which queues it.
         */
        public void enqueueWork(Runnable work) { work.run(); }
        public void setPacketHandled(boolean handled) { this.handled = handled; }
    }
}
