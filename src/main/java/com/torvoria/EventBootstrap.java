package com.torvoria;

/**
 * Its static initializer references ModEvents through a class literal.
 */
class EventBootstrap {
    static {
        // Keeps a reference to ModEvents.
        Class<?> touch = ModEvents.class;
    }
}
