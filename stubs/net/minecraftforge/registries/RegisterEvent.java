// Stand-in of Forge's RegisterEvent: fired by the host on each mod bus when entries are to be made.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {}
